/*
 * Reacts to the option picked in ShareDialog. It builds a text from the activity's current order
 * bean, then shares it to the WeChat friend circle, shares it as a mini-program page, or copies
 * the URL. The URL arrives in a Ref shared with TradeDetailShareClickListener.
 */
package com.rensalia.hudongwang.module.deal.activity

import com.rensalia.hudongwang.module.person.dialog.ShareDialog
import com.rensalia.hudongwang.utils.ShareUtil

import kotlin.jvm.internal.Ref

class TradeDetailShareDialogListener(private val activity: TradeDetailActivity, private val url: Ref.ObjectRef<String>) :
    ShareDialog.OnClickListener {
    /**
     * index 1 shares a web page to the friend circle, index 2 shares a mini program to a friend,
     * and any other value copies the link.
     */
    override fun onSubmitMessage(index: Int) {
        val name = activity.mAggressDetialBean?.title
        val content: String
        // A null bean, a null list or an empty product list all leave content empty, and only the
        // first product is used.
        if (activity.mAggressDetialBean?.productList?.isNotEmpty() == true) {
            val firstProduct =
                activity.mAggressDetialBean?.productList?.get(0)
            val operateType = activity.mAggressDetialBean?.tradeType
            // tradeType 0 gives the 收购 (buy) prefix, and any other value, including null, gives 出售
            // (sell).
            if (operateType == 0) {
                // New and all-one trades show confirmQuantity, and other types show
                // surplusQuantity. For example, name Rice, price 3, quantity 10 and unit kg give
                // "收购Rice 3元 10kg".
                content =
                    if (activity.mType == TradeDetailActivity.NEW_TRADE || activity.mType == TradeDetailActivity.ALL_ONE_TRADE) {
                        "收购$name ${firstProduct?.price}元 ${firstProduct?.confirmQuantity}${firstProduct?.unitsName}"
                    } else {
                        "收购$name ${firstProduct?.price}元 ${firstProduct?.surplusQuantity}${firstProduct?.unitsName}"
                    }
            } else {
                content =
                    if (activity.mType == TradeDetailActivity.NEW_TRADE || activity.mType == TradeDetailActivity.ALL_ONE_TRADE) {
                        "出售$name ${firstProduct?.price}元 ${firstProduct?.confirmQuantity}${firstProduct?.unitsName}"
                    } else {
                        "出售$name ${firstProduct?.price}元 ${firstProduct?.surplusQuantity}${firstProduct?.unitsName}"
                    }
            }
        } else {
            content = ""
        }
        when (index) {
            1 -> {
                ShareUtil.wxShareWebUrl(
                    activity,
                    ShareUtil.ShareType.WX_FRIEND_CIRCLE,
                    url.element,
                    content,
                    content,
                    ""
                )
            }
            2 -> {
                if (activity.mType == TradeDetailActivity.NEW_TRADE || activity.mType == TradeDetailActivity.ALL_ONE_TRADE) {
                    // This replaces the web URL held in the shared Ref with a mini-program page
                    // path whose type is order or trade.
                    url.element =
                        "pages/transaction/transactionDetails/transactionDetails?id=${activity.mAggressDetialBean?.orderId}&type=order"
                } else {
                    url.element =
                        "pages/transaction/transactionDetails/transactionDetails?id=${activity.mAggressDetialBean?.orderId}&type=trade"
                }
                ShareUtil.wxShareMiniUrl(
                    activity,
                    ShareUtil.ShareType.WX_FRIEND,
                    url.element,
                    name,
                    content,
                    ""
                )
            }
            else -> {
                // This copies whatever string url.element holds at the time of the call.
                activity.copyText(url.element)
            }
        }
    }
}
