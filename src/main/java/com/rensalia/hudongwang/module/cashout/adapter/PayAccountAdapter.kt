/*
 * Lists the user's payment accounts (PayBankBean) for PayBankListActivity, with a tap handler
 * passed in as mOnClick and a delete button on every row. onBindViewHolder picks the icon by
 * accountType, shows the bank name and the card's tail, and wires both clicks. The delete button
 * calls confimDelete, which posts a delete request for that card's id. When the server answers
 * with code "200", confimDelete asks the activity's bankListPresenter to fetch the accounts again.
 * The adapter does not remove the item from list itself; new data has to come back through the
 * activity.
 */
package com.rensalia.hudongwang.module.cashout.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.CommonInterface
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.myorder.bean.PayBankBean
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.PayBankListActivity
import com.tchhy.toast.ToastUtils

class PayAccountAdapter(
    var activity: PayBankListActivity,
    var list: ArrayList<PayBankBean>,
    var mOnClick:(PayBankBean)->Unit
) : RecyclerView.Adapter<PayAccountAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_bank_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bankCardBean = list[position]

        bankCardBean.run {
            // If accountType is 0, the row loads the bean's own bankIcon; any other value shows
            // the fixed drawable ic_zhifubao_cashout.
            if(this.accountType==0){
                Glide.with(activity).load(bankIcon).into(holder.bankIcon)
            }else{
                Glide.with(activity).load(R.drawable.ic_zhifubao_cashout).into(holder.bankIcon)
            }
            holder.bankName.text = bankName
            // Only the tail returned by NumberUtils.getBankCardTail is shown after the "尾号"
            // prefix, not the full card number.
            holder.bankNo.text = "尾号"+NumberUtils.getBankCardTail(this.cardNo)
        }

        // The callback receives the whole bean, so the caller decides what selecting an account
        // does.
        holder.itemView.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                mOnClick(bankCardBean)
            }
        })

        // The delete button is made visible on every bind, and its listener captures this row's
        // id, so a recycled row deletes the card it currently shows.
        holder.isdelete.visibility = View.VISIBLE
        holder.isdelete.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                confimDelete(bankCardBean.id)
            }
        })
    }


    /**
     * 确定删除
     */
    fun confimDelete(cardId:String?){
        // The base parameters from CommonInterface go in the POST body, while the card id travels
        // in the URL path.
        var params = CommonInterface.getBaseParams()
        // The progress dialog is shown before the request starts and hidden in both callbacks, so
        // it is dismissed after a failure as well as after a success.
        MyProgressUtil.showProgress(activity)
        var request =
            DataRequset("https://api.payservice.example/api/user/bank/PayCardDel/${cardId}", params, object : DataRequset.QueryCallback {
                override fun onFail(serverTip: String) {
                    MyProgressUtil.hideProgress()
                    ToastUtils.show(serverTip)
                }

                override fun onSuccess(result: JSONObject) {
                    MyProgressUtil.hideProgress()
                    // A response counts as success only when its code field equals the string
                    // "200". Otherwise the server's msg is shown in a toast and the list is not
                    // refreshed.
                    if(TextUtils.equals(result.getString("code"),"200")) {
                        ToastUtils.show("删除成功")
                        activity.bankListPresenter.fetchAccounts()
                    }else{
                        ToastUtils.show(result.getString("msg"))
                    }
                }
            })
        request.runPostRequset()
    }


    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bankIcon: ImageView = itemView.findViewById(R.id.iv_bank_card_icon)
        var bankName: TextView = itemView.findViewById(R.id.tv_bank_name)
        var bankType: TextView = itemView.findViewById(R.id.tv_bank_card_category)
        var bankNo: TextView = itemView.findViewById(R.id.tv_bank_card_no)
        var isDefult: ImageView = itemView.findViewById(R.id.is_default)
        var isdelete: ImageView = itemView.findViewById(R.id.delete)
    }
}
