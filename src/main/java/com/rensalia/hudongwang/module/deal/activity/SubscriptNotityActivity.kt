/*
 * Screen for subscribing to notifications about one traded product. It reads an AggregateOrder
 * from the launching intent, collects phone numbers as deletable tags, lets the user switch three
 * paid notification channels on and off, and submits the subscription through
 * SubscriptionNotifyPrenstener. A channel switch goes through onClick, which turns a channel off
 * at once but asks for confirmation through showTipDialog before turning one on. Both paths end in
 * culGlodCoinNun, which keeps the shared totalCoin sum and shows it in tvGold. Every listener
 * reaches its views through dataBinding, so initWidget must run after initLayout.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.databinding.ActivitySubscriptNotityBinding
import com.rensalia.hudongwang.dialog.NormalDialog
import com.rensalia.hudongwang.module.deal.iview.ISubscriptionNotifyView
import com.rensalia.hudongwang.module.deal.persenter.SubscriptionNotifyPrenstener
import com.rensalia.hudongwang.utils.SysConfigUtil
import com.rensalia.hudongwang.view.tagview.Tag
import com.tchhy.toast.ToastUtils

class SubscriptNotityActivity : BaseActivity() ,View.OnClickListener,ISubscriptionNotifyView {
    override fun initData() {

    }

    companion object {
        const val KEY_DATA = "productBean"
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so a context that is not an Activity can start the screen.
         * The order goes in as an extra under KEY_DATA and is read back with getSerializableExtra.
         * It may be null, in which case initWidget leaves the product and order ids empty.
         */
        fun startActivity(context: Context, data: AggregateOrder?) {
            val intent = Intent(context, SubscriptNotityActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_DATA,data)
            context.startActivity(intent)
        }
    }

    var dataBinding: ActivitySubscriptNotityBinding ?=null

    /**
     * Inflates with no parent view and returns the root to BaseActivity. dataBinding is assigned
     * only here, so any code that touches views must run after this call.
     */
    override fun initLayout(): View {
        dataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_subscript_notity,
            null,
            false
        )
        return dataBinding!!.root
    }

    override fun initWidget() {
        setTitle("订阅通知")
        // Only the first entry of productList is used. The ids stay "" when the extra is missing
        // or is not an AggregateOrder. A tradeType of 0 selects the purchase label and any other
        // value selects the sale label.
        var data = intent.getSerializableExtra(KEY_DATA)
        var baseOrderId = ""
        var productId = ""
        if(data is AggregateOrder){
            val list = ArrayList<String>()
            list.add(if (data.tradeType == 0) "收购" else "出售")
            val productBean = data.productList[0]
            productId = productBean.id
            baseOrderId = productBean.baseOrderId
            dataBinding?.titleView?.setContentAndTag(data.tradeType == 0,productBean.productName,list)
        }

        // Each press adds the current phone text as a new tag. Empty text is rejected with a
        // toast, but duplicate numbers are accepted and the input field is not cleared.
        dataBinding?.btnSave?.setOnClickListener {
            val etText: String = dataBinding?.editPhone?.text.toString()
            if (etText.isEmpty()){
                ToastUtils.show("请输入手机号码")
                return@setOnClickListener
            }
                dataBinding?.tagView?.addTag(getTag(etText))
        }

        // Phone numbers are required only when the phone channel is selected; otherwise the
        // request is sent even with no tags. Each press creates a new presenter.
        dataBinding?.btnSubmit?.setOnClickListener {
            val tags = dataBinding?.tagView?.tags
            val selected = dataBinding?.phoneCbx?.isSelected!!
           if(selected){
               if(tags!!.isEmpty()){
                   ToastUtils.show("请输入手机号码")
                   return@setOnClickListener
               }

           }
            SubscriptionNotifyPrenstener(this,this).requestSubscriptionAppAdd(getTags(),productId,baseOrderId)
        }
        dataBinding?.buySellMsgNotify?.setOnClickListener(this)
        dataBinding?.pinZhongMsmNotify?.setOnClickListener(this)
        dataBinding?.tvPhoneTips?.setOnClickListener(this)
        dataBinding?.msgCbx?.setOnClickListener(this)
        dataBinding?.msmCbx?.setOnClickListener(this)
        dataBinding?.phoneCbx?.setOnClickListener(this)
    }


    /**
     * Returns a styled tag with isDeletable set to true, so the user can remove a wrongly entered
     * number.
     */
    fun getTag(text: String): Tag {
        val tag = Tag(text)
        tag.tagTextColor = Color.parseColor("#1E4BFF")
        tag.layoutColor = Color.parseColor("#D9E1FF")
        tag.layoutColorPress = Color.parseColor("#D9E1FF")
        tag.radius = 8.0f
        tag.tagTextSize = 14.0f
        tag.isDeletable = true
        return tag
    }


    /**
     * Joins the tag texts with commas and no trailing separator. For example, tags "a", "b" and
     * "c" give "a,b,c", and no tags give an empty string.
     */
    fun  getTags():String{
        var sb = StringBuilder()
        dataBinding?.tagView?.tags?.forEachIndexed { index, tag ->
            if(index > 0){
                sb.append(",")
            }
            sb.append(tag.text.toString())
        }
        return sb.toString()
    }

    /**
     * A row label maps to its own checkbox, and a click on a checkbox maps to that checkbox. A
     * selected box is switched off immediately, while an unselected one is switched on only after
     * the dialog is confirmed.
     */
    override fun onClick(v: View?) {
        val cbx: View? = when (v!!.id) {
            R.id.buySellMsgNotify -> dataBinding?.msgCbx
            R.id.pinZhongMsmNotify -> dataBinding?.msmCbx
            R.id.tvPhoneTips -> dataBinding?.phoneCbx
            else -> v
        }
        if(cbx?.isSelected == true){
            culGlodCoinNun(false,v.id)
        }else{
            showTipDialog(v.id)
        }

    }

    /**
     * One message template gets the coin cost of whichever channel matches id. An id that matches
     * none of them leaves the %s placeholder unfilled. The confirm handler selects the matching
     * box and then calls culGlodCoinNun, which sets the same state again.
     */
    fun showTipDialog(id:Int?){
        val pdmCoin =SysConfigUtil.getGoldPaymentItem("p_pdm").coinNumbers
        val smsCoin =SysConfigUtil.getGoldPaymentItem("p_sms").coinNumbers
        val codnCoin =SysConfigUtil.getGoldPaymentItem("p_codn").coinNumbers
        var content ="订阅后，发布的买卖盘被确认交易后，将以手机短信的形式发送给您，每条短信扣减%s个金豆"
        if(id == R.id.buySellMsgNotify || id == R.id.msgCbx){
            content = String.format(content,pdmCoin)
        }else if(id == R.id.pinZhongMsmNotify || id == R.id.msmCbx){
            content = String.format(content,smsCoin)
        }else if(id == R.id.tvPhoneTips || id == R.id.phoneCbx){
            content = String.format(content,codnCoin)
        }

        NormalDialog.newStance(content,
            View.OnClickListener {
                if(id == R.id.buySellMsgNotify || id == R.id.msgCbx){
                    dataBinding?.msgCbx?.isSelected = true
                    culGlodCoinNun(true,R.id.msgCbx)
                }else if(id == R.id.pinZhongMsmNotify || id == R.id.msmCbx){
                    dataBinding?.msmCbx?.isSelected = true
                    culGlodCoinNun(true,R.id.msmCbx)
                }else if(id == R.id.tvPhoneTips || id == R.id.phoneCbx){
                    dataBinding?.phoneCbx?.isSelected = true
                    culGlodCoinNun(true,R.id.phoneCbx)
                }
            }).show(supportFragmentManager,"NormalDialog")
    }


    /**
     * Running coin total for the selected channels. It starts at 0 for each Activity instance, and
     * only culGlodCoinNun changes it.
     */
    var totalCoin = 0
    /**
     * Accepts either a row id or its checkbox id, sets the box state, and adds or subtracts that
     * channel's cost. For example, if pdm costs 2 and sms costs 3, selecting both gives 5 and then
     * deselecting sms gives 2. The total stays correct only if callers add for unselected boxes
     * and subtract for selected ones, which is how onClick calls it.
     */
    fun culGlodCoinNun(isSel:Boolean,id:Int?){
        val pdmCoin =SysConfigUtil.getGoldPaymentItem("p_pdm").coinNumbers
        val smsCoin =SysConfigUtil.getGoldPaymentItem("p_sms").coinNumbers
        val codnCoin =SysConfigUtil.getGoldPaymentItem("p_codn").coinNumbers
        if(id == R.id.buySellMsgNotify || id == R.id.msgCbx){
            dataBinding?.msgCbx?.isSelected = isSel
            if(isSel){
                totalCoin += pdmCoin
            }else{
                totalCoin -= pdmCoin
            }
        }else if(id == R.id.pinZhongMsmNotify || id == R.id.msmCbx){
            dataBinding?.msmCbx?.isSelected = isSel
            if(isSel){
                totalCoin += smsCoin
            }else{
                totalCoin -= smsCoin
            }
        }else if(id == R.id.tvPhoneTips || id == R.id.phoneCbx){
            dataBinding?.phoneCbx?.isSelected = isSel
            if(isSel){
                totalCoin += codnCoin
            }else{
                totalCoin -= codnCoin
            }
        }

        dataBinding?.tvGold?.text = totalCoin.toString()
    }

    /**
     * A null or empty message is not shown, and the screen closes either way.
     */
    override fun onSuccess(msg: String?) {
      if(!TextUtils.isEmpty(msg)){
          ToastUtils.show(msg)
      }
        finish()
    }

    override fun onError() {

    }
}
