/*
 * Lets the user write a short text message to a publisher taken from an order and send it through
 * SendMessagePresenter. startPage puts the publisher bean into the launching Intent, and
 * initWidget reads it back to show the recipient's name and masked phone and to wire the send
 * button. initWidget also shows the stored gold-bean balance and the send cost. sendMsgSuccess
 * closes the screen.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.module.deal.iview.ISendMsgView
import com.rensalia.hudongwang.module.deal.persenter.SendMessagePresenter
import com.rensalia.hudongwang.utils.PhoneUtil
import com.rensalia.hudongwang.view.SimpleTextWatcher
import kotlinx.android.synthetic.main.activity_send_sms.*

class SendSmsActivity : BaseActivity(), ISendMsgView {
    override fun sendMsgSuccess() {
        finish()
    }

    override fun sendMsgFailed() {
    }

    companion object {
        /**
         * startPage writes the bean under this key and initWidget reads it back with the same key,
         * so both sides must keep using it.
         */
        val KEY_BEAN = "aggress"

        fun startPage(context: Activity, bean: AggregateOrder.PublisherBean) {
            val intent = Intent(context, SendSmsActivity::class.java)
            intent.putExtra(KEY_BEAN, bean)
            context.startActivity(intent)
        }
    }

    private lateinit var presenter: SendMessagePresenter

    override fun initLayout(): View {
        // The presenter is lateinit and is assigned here. The send button's click handler reads
        // it, and reading it before assignment would throw.
        presenter = SendMessagePresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_send_sms, null, false)
    }

    @SuppressLint("SetTextI18n")
    override fun initWidget() {
        setTitle("短信发送")
        edit_sms_content.addTextChangedListener(SimpleTextWatcher() {
            // The counter shows the raw length against 20. For example, typing "hello" shows 5/20,
            // and spaces are counted even though the text is trimmed when sent.
            tv_content_number.text = "${it.length}/20"
        })

        // When no balance is stored, this falls back to "0", so the label reads "0金豆".
        val goldCoin= LocalConfig.getString("goldCoin","0")
        tv_gold_dou.text = goldCoin+"金豆"
        tv_tips_send_sms.text = getString(R.string.send_message_reduce_goldbean_hint,GoldBeanUtils.getGoldbean(GoldBeanUtils.SMS))

        // bean ends up null if the intent has no extra under KEY_BEAN or holds an object of
        // another type.
        var bean = intent?.let {
            val serializable = it.getSerializableExtra(KEY_BEAN)
            if (serializable != null && serializable is AggregateOrder.PublisherBean) {
                return@let serializable
            }
            return@let null
        }

        // Without a bean the send button gets no listener, so tapping it does nothing.
        if (bean != null) {
            var hidePhone = PhoneUtil.getHidePhone(bean.phone)
            tv_receive_user.text = bean.userName + "\n" + hidePhone
            btn_send_sms.setOnClickListener {
                presenter.sendMessage(edit_sms_content.getTrimText(),bean.id)
            }
        }
    }

    override fun initData() {
    }

}
