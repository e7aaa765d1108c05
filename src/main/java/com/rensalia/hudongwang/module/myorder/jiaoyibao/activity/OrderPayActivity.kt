/*
 * Lets the user pick how to pay one order and then starts that payment through PayManager.
 * initData reads the order id and total from the Intent, initWidget shows the price and stored
 * balance and wires the click targets, and onClick stores the choice in payType while setPayType
 * redraws the highlight. btnGoPay branches on payType. Quick pay first needs a card from
 * PayBankListActivity (request 888, which sets cardId) and an SMS code requested through sms_code.
 * A WeChat payment is noticed on return in onResume through WXEntryActivity.wxIsPay.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.goldcoin.dialog.ChargeGoldBeanDialog
import com.rensalia.hudongwang.module.myorder.bean.PayBankBean
import com.rensalia.hudongwang.module.myorder.event.PayStateEvent
import com.rensalia.hudongwang.pay.PayCallBackListener
import com.rensalia.hudongwang.pay.PayManager
import com.rensalia.hudongwang.wxapi.WXEntryActivity
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

class OrderPayActivity :LBaseActivity(){

    /**
     * Order id from the "orderId" extra, null if the extra is absent; passed as is to PayManager
     * and PayBankListActivity.
     */
    private var itnOrderId :String?=null
    /**
     * Order total from the "totalPrice" extra, 0 when absent; shown with two decimals and given to
     * the balance dialog as a string.
     */
    private var totalPrice =0f
    // 1000 微信, 1001 支付宝, 1002 余额, 1003 快捷支付
    private var payType : Int = PayManager.TYPE_AMOUNT
    /**
     * Stored balance reformatted to two decimals, e.g. a stored "12.5" becomes "12.50"; shown on
     * screen and passed to the balance dialog.
     */
    private var userAmount = "0"
    /**
     * Stays "0" until a request 888 result brings a chosen card; this value is sent with both the
     * SMS code request and the quick payment.
     */
    private var cardId : String = "0"

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_order_pay,null)
    }

    override fun initData() {
        itnOrderId = intent.getStringExtra("orderId")
        totalPrice = intent.getFloatExtra("totalPrice",0f)
    }

    @SuppressLint("SetTextI18n")
    override fun initWidget() {
        // Reset on start because onResume closes the screen as paid whenever this flag is true.
        WXEntryActivity.wxIsPay = false
        setTitle("付款")
        val df = DecimalFormat("0.00")

        val txtPrice :TextView = findViewById(R.id.txt_pay_price)
        txtPrice.text = "￥${df.format(totalPrice)}"

        // Parsing and then formatting gives the balance exactly two decimals.
        userAmount = df.format(LocalConfig.getString("balance","0").toFloat())
        val txt_yue_total :TextView = findViewById(R.id.txt_yue_total)
        txt_yue_total.text = "可用余额：${userAmount}元"

        val layout_kuaijie :RelativeLayout = findViewById(R.id.layout_kuaijie)
        layout_kuaijie.setOnClickListener(this)

        val layout_yue :RelativeLayout = findViewById(R.id.layout_yue)
        layout_yue.setOnClickListener(this)

        val layout_weixin :RelativeLayout = findViewById(R.id.layout_weixin)
        layout_weixin.setOnClickListener(this)

        val layout_zhifubao :RelativeLayout = findViewById(R.id.layout_zhifubao)
        layout_zhifubao.setOnClickListener(this)

        val btn_to_pay :Button = findViewById(R.id.btn_to_pay)
        btn_to_pay.setOnClickListener(this)

        val txt_sms_code :TextView = findViewById(R.id.sms_code)
        txt_sms_code.setOnClickListener(this)

        TotalUseUtil.inst().addKeyActivity("OrderPayActivity",this)
    }

    /**
     * Redraws the selection: the row whose index matches gets the blue outline and its tick, and
     * every other row gets the grey outline with its tick hidden. The indices are local to this
     * method (4 quick pay, 3 balance, 0 WeChat, 1 Alipay) and differ from the PayManager constants
     * held in payType.
     */
    private fun setPayType(type:Int){
        val lp_kuaijie :RelativeLayout = findViewById(R.id.layout_kuaijie)
        lp_kuaijie.setBackgroundResource(if (type==4) R.drawable.shape_1e4bff_hollow_8 else R.drawable.shape_cecece_hollow_8)
        val lp_yue :RelativeLayout = findViewById(R.id.layout_yue)
        lp_yue.setBackgroundResource(if (type==3) R.drawable.shape_1e4bff_hollow_8 else R.drawable.shape_cecece_hollow_8)
        val lp_weixin :RelativeLayout = findViewById(R.id.layout_weixin)
        lp_weixin.setBackgroundResource(if (type==0) R.drawable.shape_1e4bff_hollow_8 else R.drawable.shape_cecece_hollow_8)
        val lp_zhifubao :RelativeLayout = findViewById(R.id.layout_zhifubao)
        lp_zhifubao.setBackgroundResource(if (type==1) R.drawable.shape_1e4bff_hollow_8 else R.drawable.shape_cecece_hollow_8)

        val img_yinlian_tag :ImageView = findViewById(R.id.img_yinlian_tag)
        img_yinlian_tag.visibility = if (type==4) View.VISIBLE else View.INVISIBLE
        val img_yue_tag :ImageView = findViewById(R.id.img_yue_tag)
        img_yue_tag.visibility = if (type==3) View.VISIBLE else View.INVISIBLE
        val img_wx_tag :ImageView = findViewById(R.id.wx_select_img_3)
        img_wx_tag.visibility = if (type==0) View.VISIBLE else View.INVISIBLE
        val img_zfb_tag :ImageView = findViewById(R.id.zfb_select_img_3)
        img_zfb_tag.visibility = if (type==1) View.VISIBLE else View.INVISIBLE

    }


    override fun onClick(v: View?) {
        // Every click hides the SMS row first; the sms_code branch, the 888 result and the quick
        // pay branch of btnGoPay show it again.
        findViewById<RelativeLayout>(R.id.layout_sms).visibility = View.INVISIBLE
        when(v?.id){
            R.id.layout_yinlian->{
                setPayType(4)
            }
            R.id.layout_yue->{
                payType = PayManager.TYPE_AMOUNT
                setPayType(3)
            }
            R.id.layout_weixin->{
                payType = PayManager.TYPE_WX_PAY
                setPayType(0)
            }
            R.id.layout_zhifubao->{
                payType = PayManager.TYPE_ALI_PAY
                setPayType(1)
            }
            R.id.layout_kuaijie->{
                val intent = Intent(this,PayBankListActivity::class.java)
                payType = PayManager.TYPE_KUAIJIE_PAY
                setPayType(4)
                // Limits the code field to digits before the card picker opens.
                findViewById<EditText>(R.id.code).inputType = InputType.TYPE_CLASS_NUMBER
                intent.putExtra("orderId",itnOrderId)
                // Request code 888 is matched in onActivityResult to read the chosen card.
                startActivityForResult(intent,888)
            }
            R.id.sms_code->{
                findViewById<RelativeLayout>(R.id.layout_sms).visibility = View.VISIBLE
                // Requests an SMS code for the current order and cardId, then starts the countdown
                // on the same text view.
                PayManager.getInstance().getFastCode(this,itnOrderId,cardId)
                cutDown()
            }
            R.id.btn_to_pay->{
                btnGoPay()
            }
        }
    }

    /**
     * Counts down on the sms_code text from a Timer that ticks at once and then every 1000 ms.
     * Each tick decrements first, so the label shows 19, 18 ... 0 and then -1. On that
     * twenty-first tick a second post replaces the label with the retry prompt, and posts run in
     * order, so the prompt stays. The text is unclickable until then, which blocks repeat
     * requests. UI changes go through post because run executes on the Timer thread.
     */
    fun cutDown() {
        var midTime : Int = 20
        var timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                midTime--
                findViewById<TextView>(R.id.sms_code).post {
                    findViewById<TextView>(R.id.sms_code).text = midTime.toString()
                    findViewById<TextView>(R.id.sms_code).isClickable = false
                }
                if (midTime < 0) {
                    findViewById<TextView>(R.id.sms_code).post {
                        findViewById<TextView>(R.id.sms_code).text = "重新获取验证码"
                        findViewById<TextView>(R.id.sms_code).isClickable = true
                    }
                    // Cancels both the task and the Timer so the Timer thread stops; purge removes
                    // the cancelled task from its queue.
                    cancel()
                    timer.cancel()
                    timer.purge()
                }
            }
        }, 0, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OrderPayActivity.ITN_SET_PWD_ACTIVITY) {
            var str = ""
            data?.apply {
                if (extras != null) {
                    extras?.apply {
                        str = getString("setTag", "")
                        if (str.isNotEmpty()) {
                            if (str == "ok") {

                            }
                        }
                    }
                }
            }
        }else if (requestCode == OrderPayActivity.ITN_FORGET_PWD_ACTIVITY) {

            if (data!=null) {
                val extras = data.extras
                extras?.apply {
                }
            }
        }else if (requestCode==888&&resultCode== Activity.RESULT_OK){
            // The chosen card arrives as a serializable PayBankBean under "bank". Its id becomes
            // cardId for the SMS code and quick payment calls, and the SMS row opens with the bank
            // name and card number.
            val bank = data!!.getSerializableExtra("bank") as PayBankBean
            cardId = bank.id
            findViewById<RelativeLayout>(R.id.layout_sms).visibility = View.VISIBLE
            findViewById<TextView>(R.id.card_number).text = "${bank.bankName} ${bank.cardNo}"
        }
    }

    /**
     * 处理去支付
     */
    private fun btnGoPay(){
        // Balance: the dialog receives the balance and the total, and the value its callback gets
        // is passed as the third payOrder argument.
        if (payType == PayManager.TYPE_AMOUNT){
            ChargeGoldBeanDialog.newInstance(userAmount,totalPrice.toString()) {
                PayManager.getInstance().payOrder(this,itnOrderId,it,payType,"Trade","/pages/orderpay/orderpay")
            }.showDialog(supportFragmentManager,"pay")
        }else if (payType == PayManager.TYPE_KUAIJIE_PAY){
            findViewById<RelativeLayout>(R.id.layout_sms).visibility = View.VISIBLE
            // Quick pay sends cardId and the typed SMS code; cardId is still "0" if no card was
            // chosen.
            PayManager.getInstance().payFastOrder(this,itnOrderId,cardId,findViewById<EditText>(R.id.code).text.toString())
        }else{
            // WeChat and Alipay go through payOrder with an empty third argument.
            PayManager.getInstance().payOrder(this,itnOrderId,"",payType,"Trade","/pages/orderpay/orderpay")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PayManager.getInstance().onDestory()
    }

    override fun onResume() {
        super.onResume()
        // When WXEntryActivity has set wxIsPay, a success PayStateEvent with code 0 is posted and
        // the screen closes.
        if (WXEntryActivity.wxIsPay){
            EventBus.getDefault().post(PayStateEvent(0,"支付成功"))
            finish()
        }
        // Runs on every resume, even right after the finish above; both callbacks are empty, so no
        // outcome is acted on here.
        PayManager.getInstance().retryWxPay(object : PayCallBackListener {
            override fun onSuccess() {

            }

            override fun onFailture(msg: String) {

            }
        })
    }

    companion object{
        /**
         * 设置交易密码
         */
        const val ITN_SET_PWD_ACTIVITY = 201
        /**
         * 忘记交易密码
         */
        const val ITN_FORGET_PWD_ACTIVITY = 202
    }

}
