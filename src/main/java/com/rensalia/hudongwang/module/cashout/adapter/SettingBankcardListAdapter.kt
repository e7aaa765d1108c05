/*
 * Shows the user's bank cards for management, one item_setting_bank_item row per BankCardBean.
 * Each row has a review-state badge and an edit link that opens EditBankCardActivity for that
 * card. onBindViewHolder fills in the branch, the bank name, and the owner with a masked phone,
 * and toggles the default marker. The card's state then decides the badge text, colour and
 * background, whether editing is offered, and whether the card number is masked.
 */
package com.rensalia.hudongwang.module.cashout.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.module.cashout.activity.EditBankCardActivity

/**
 * @desc:管理卡片列表
 */
class SettingBankcardListAdapter(
    var activity: Activity,
    var list:ArrayList<BankCardBean>
) : RecyclerView.Adapter<SettingBankcardListAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
     return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_setting_bank_item,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bankCardBean = list[position]
        holder.zhihang.text = "(${bankCardBean.openBank})"
        holder.bankName.text = bankCardBean.bankName
        // The owner name and phone share one view, separated by four spaces, with the phone passed
        // through NumberUtils.translateHidePhone.
        holder.namePhone.text = bankCardBean.openName+"    "+NumberUtils.translateHidePhone(bankCardBean.phone)
        // Both branches set visibility because a recycled row keeps whatever the previous card
        // set.
        if (bankCardBean.def){
            holder.isDefult.visibility = View.VISIBLE
        }else{
            holder.isDefult.visibility = View.GONE
        }


        holder.editAddress.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                EditBankCardActivity.startPage(activity,bankCardBean)
            }
        })

        // State 0 (审核中) hides editing and shows the full number. State 1 (通过) allows editing and
        // masks the number with NumberUtils.hideBankcard. State 2 (未通过) allows editing and shows
        // the full number. Any other value changes none of these views, so they keep what they
        // showed before.
        when (bankCardBean.state) {
            0 -> {
                holder.addressStatus.text = "审核中"
                holder.addressStatus.setTextColor(activity.resources.getColor(R.color.color_3DA80F))
                holder.addressStatus.setBackgroundResource(R.drawable.address_unshenhe_bg)
                holder.editAddress.visibility = View.GONE
                holder.bankNo.text = bankCardBean.cardNo
            }
            1 -> {
                holder.addressStatus.text = "通过"
                holder.addressStatus.setTextColor(activity.resources.getColor(R.color.color_1E4BFF))
                holder.addressStatus.setBackgroundResource(R.drawable.address_tongguo_bg)
                holder.editAddress.visibility = View.VISIBLE
                holder.bankNo.text = NumberUtils.hideBankcard(bankCardBean.cardNo)
            }
            2 -> {
                holder.addressStatus.text = "未通过"
                holder.addressStatus.setTextColor(activity.resources.getColor(R.color.color_ADB4BE))
                // State 2 restores the background captured when the holder was created, undoing
                // any drawable that states 0 or 1 set on this recycled view.
                holder.addressStatus.background = holder.defaultStatusBg
                holder.editAddress.visibility = View.VISIBLE
                holder.bankNo.text = bankCardBean.cardNo
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
         var bankName: TextView = itemView.findViewById(R.id.tv_bank_name)
         var namePhone: TextView = itemView.findViewById(R.id.tv_name_telephone)
         var bankNo: TextView = itemView.findViewById(R.id.tv_bank_card_no)
         var isDefult: TextView = itemView.findViewById(R.id.is_default)
         var editAddress: TextView = itemView.findViewById(R.id.edit_address)
         var addressStatus: TextView = itemView.findViewById(R.id.address_status)
         /**
          * This is read once at construction, before any bind replaces the background, so it holds
          * the layout's own background for the 未通过 state.
          */
         val defaultStatusBg = addressStatus.background
         var zhihang: TextView = itemView.findViewById(R.id.tv_bank_zhihang)
    }
}
