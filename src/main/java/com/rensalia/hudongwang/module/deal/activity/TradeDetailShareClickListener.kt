/*
 * Click handler for the trade detail share button. It builds a share URL from the order id and
 * opens ShareDialog with it, or sends users who are not logged in to the login page. The URL sits
 * in a Ref so the dialog listener can overwrite it.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.view.View

import com.rensalia.hudongwang.module.login.activity.LoginActivity
import com.rensalia.hudongwang.module.person.dialog.ShareDialog
import com.rensalia.hudongwang.usercenter.UserAccount

import kotlin.jvm.internal.Ref

class TradeDetailShareClickListener(private val activity: TradeDetailActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        if (UserAccount.isLogIn()) {
            val url = Ref.ObjectRef<String>()
            url.element = "https://www.market.example/transaction/${activity.mAggressDetialBean?.orderId}"
            // NEW_TRADE and ALL_ONE_TRADE screens share the transaction path, and every other type
            // shares the trade path.
            if (activity.mType == TradeDetailActivity.NEW_TRADE || activity.mType == TradeDetailActivity.ALL_ONE_TRADE
            ) {
                url.element = "https://www.market.example/transaction/${activity.mAggressDetialBean?.orderId}"
            } else {
                url.element = "https://www.market.example/trade/${activity.mAggressDetialBean?.orderId}"
            }
            ShareDialog.newInstance(TradeDetailShareDialogListener(activity, url)).showDialog(activity.supportFragmentManager, "share");
        } else {
            // Nothing is shared on this path; only the login page opens.
            LoginActivity.startPage(activity, "");
        }
    }
}
