/*
 * Shows a settings screen of five SMS notification switches and two rows that open subscription
 * list screens. initLayout inflates the layout and creates the presenter, and initData asks that
 * presenter for the current status. The loadSUbscribeStatusAll view callback then sets each switch
 * and only afterwards attaches its change listener. Each toggle opens a confirm dialog, where
 * confirming sends that switch's type code to the presenter and cancelling sets the switch back to
 * unchecked.
 */
package com.rensalia.hudongwang.module.sms.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SubscribeStatus
import com.rensalia.hudongwang.api.bean.SubscribeStatusBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.view.dialog.CancelConfirmDialog
import com.rensalia.hudongwang.module.sms.iviews.ISubscribeStatusView
import com.rensalia.hudongwang.module.sms.presenter.SubscribeDetailPresenter
import com.rensalia.hudongwang.view.SwitchChangeListener

class SubscribeDetailActivity : BaseActivity(), ISubscribeStatusView {

    /**
     * Assigned in initLayout, so initLayout must run before initData or any dialog callback reads
     * it, or the lateinit access throws.
     */
    lateinit var subscribePresenter: SubscribeDetailPresenter

    companion object {
        /**
         * Opens the screen with an explicit Intent and no extras, so every instance starts with
         * the same state.
         */
        fun startPage(context: Context) {
            val intent = Intent(context, SubscribeDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {
        setTitle("订阅消息")
        // These navigation rows work before the status has loaded, because they do not depend on
        // the presenter's result.
        findViewById<RelativeLayout>(R.id.query_purchase).setOnClickListener {
            PurchaseSubscribeListActivity.startPage(this)
        }
        findViewById<RelativeLayout>(R.id.query_pinzhong).setOnClickListener {
            PinZhongSubscribeActivity.startPage(this)
        }
    }

    override fun initLayout(): View {
        // The activity is passed twice, once as the Context and once as the ISubscribeStatusView
        // that receives the results.
        subscribePresenter = SubscribeDetailPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_subscribe_detail, null, false)
    }

    override fun initData() {
        subscribePresenter.fetchSubscribeStatus()
    }

    /**
     * Left empty, because this screen updates only from the full status bean.
     */
    override fun loadSubscribeStatus(subscribeStatus: SubscribeStatus) {
    }

    override fun loadSUbscribeStatusAll(bean: SubscribeStatusBean) {
        // Each switch's checked state is set before any listener is attached, so this first sync
        // does not trigger a confirm dialog or a presenter call. The fields map as loginSms to
        // login, imSms to im, productSms to pinzhong, tradeSms to purchase and commentSms to
        // purchase message.
        var loginNotification = findViewById<SwitchCompat>(R.id.login_notification)
        loginNotification.isChecked = bean.loginSms

        var imNotification = findViewById<SwitchCompat>(R.id.im_notification)
        imNotification.isChecked = bean.imSms

        var pinzhongNotification = findViewById<SwitchCompat>(R.id.pinzhong_notification)
        pinzhongNotification.isChecked = bean.productSms

        var purchaseNotification = findViewById<SwitchCompat>(R.id.purchase_notification)
        purchaseNotification.isChecked = bean.tradeSms

        var purchaseMessageNotification = findViewById<SwitchCompat>(R.id.purchase_message_notification)
        purchaseMessageNotification.isChecked = bean.commentSms

        // The block receives the new checked state and uses it only to pick the opening or closing
        // prompt. The type codes are "0" login, "1" im, "2" comment, "3" purchase and "4"
        // pinzhong, each sent with an empty first argument.
        purchaseMessageNotification.setOnCheckedChangeListener(SwitchChangeListener(block = { checked ->
            var tops = if (checked) "确定开启买卖盘留言短信通知吗？" else "确定关闭买卖盘留言短信通知吗？"
            showTipsDialog(tops, object : CancelConfirmDialog.OnCallbackListener {
                override fun onCancelCallback() {
                    // Unchecks the switch whichever way it was moved.
                    findViewById<SwitchCompat>(R.id.purchase_message_notification).isChecked = false
                }

                override fun onConfirmCallback() {
                    // Only the type code is sent and the checked state is not, so turning on and
                    // turning off make the same presenter call.
                    subscribePresenter.changeSubscribeStatus("", "2")
                }

            })
        }))

        // The closing prompt warns that all subscribed pinzhong trades are deleted when this is
        // turned off.
        pinzhongNotification.setOnCheckedChangeListener(SwitchChangeListener(block = { checked ->
            var tops = if (checked) "确定开启订阅品种成交吗？" else "确定关闭订阅品种成交吗？关闭后已订阅品种成交全部删除！"
            showTipsDialog(tops, object : CancelConfirmDialog.OnCallbackListener {
                override fun onCancelCallback() {
                    findViewById<SwitchCompat>(R.id.pinzhong_notification).isChecked = false
                }

                override fun onConfirmCallback() {
                    subscribePresenter.changeSubscribeStatus("", "4")
                }

            })
        }))

        loginNotification.setOnCheckedChangeListener(SwitchChangeListener(block = { checked ->
            var tops = if (checked) "确定开启登录短信通知吗？" else "确定关闭登录短信通知吗？"
            showTipsDialog(tops, object : CancelConfirmDialog.OnCallbackListener {
                override fun onCancelCallback() {
                    findViewById<SwitchCompat>(R.id.login_notification).isChecked = false
                }

                override fun onConfirmCallback() {
                    subscribePresenter.changeSubscribeStatus("", "0")
                }

            })
        }))

        imNotification.setOnCheckedChangeListener(SwitchChangeListener(block = { checked ->
            var tops = if (checked) "确定开启即时消息通知吗？" else "确定关闭即时消息通知吗？"
            showTipsDialog(tops, object : CancelConfirmDialog.OnCallbackListener {
                override fun onCancelCallback() {
                    findViewById<SwitchCompat>(R.id.im_notification).isChecked = false
                }

                override fun onConfirmCallback() {
                    subscribePresenter.changeSubscribeStatus("", "1")
                }

            })
        }))

        // Like pinzhong, the closing prompt warns that existing purchase subscriptions are
        // deleted.
        purchaseNotification.setOnCheckedChangeListener(SwitchChangeListener(block = { checked ->
            var tops = if (checked) "确定开启买卖盘成交吗？" else "确定关闭买卖盘成交吗？关闭后已订阅买卖盘成交全部删除！"
            showTipsDialog(tops, object : CancelConfirmDialog.OnCallbackListener {
                override fun onCancelCallback() {
                    findViewById<SwitchCompat>(R.id.purchase_notification).isChecked = false
                }

                override fun onConfirmCallback() {
                    subscribePresenter.changeSubscribeStatus("", "3")
                }

            })
        }))
    }

    /**
     * Builds a dialog whose cancel and confirm buttons share one colour resource. Only the cancel
     * text is set here, so the confirm label comes from CancelConfirmDialog's own default.
     */
    internal fun showTipsDialog(text: String, listener: CancelConfirmDialog.OnCallbackListener) {
        val colorRef = ContextCompat.getColor(this, R.color.color_1E4BFF)
        CancelConfirmDialog.buildDialog(this)
            .setInfoContext(text)
            .setCancelColor(colorRef)
            .setCancelText("再考虑一下")
            .setConfirmColor(colorRef)
            .setOnCallbackListener(listener)
            .show()
    }

    /**
     * Left empty, so on a failure the switches keep whatever state they already show.
     */
    override fun onError() {
    }
}
