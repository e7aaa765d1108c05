/*
 * Shows the detail page of one buy or sell listing and its actions: cancel, edit, add props,
 * promote and republish. initData reads the goods id, trade type and title from the launch intent,
 * then initWidget wires the buttons and calls requestInfo. The network callback parses the
 * response and posts it to mHandler, which stores it in infoData and renders it with setInfoMsg. A
 * pending listing starts countTime, which re-posts itself every second until expiry is near, and
 * onDestroy drops those posts. A confirmed cancel and a return from the add-prop screen both call
 * requestInfo again to refresh the page.
 */
package com.rensalia.hudongwang.module.buysell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.ScrollListView
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.adapter.BuySellInfoGoodsAdapter
import com.rensalia.hudongwang.module.buysell.adapter.BuySellInfoRecordAdapter
import com.rensalia.hudongwang.module.buysell.bean.BuySellInfoData
import com.rensalia.hudongwang.module.buysell.http.BuySellHttpHelper
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.deal.activity.TuiguangActivity
import com.rensalia.hudongwang.module.fabu.activity.BatchPublishActivity
import com.rensalia.hudongwang.module.fabu.activity.SinglePublishActivity
import com.rensalia.hudongwang.module.myorder.dialog.CenterPaddingDialog
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SetTextI18n")
class BuyPanInfoActivity : LBaseActivity(), View.OnClickListener {

    /**
     * startPage puts the three KEY_ extras that initData reads back, and ACT_ADD_DAOJU is the
     * request code onActivityResult matches to trigger a refresh.
     */
    companion object {
        const val ACT_ADD_DAOJU = 201
        const val KEY_GOODS_ID = "goodsId"
        const val KEY_TITLE = "title"
        const val KEY_TRADE_TYPE = "tradeType"

        fun startPage(activity: Activity, goodsId: String, tradeType: Int, title: String) {
            val intent = Intent(activity, BuyPanInfoActivity::class.java)
            intent.putExtra(KEY_GOODS_ID, goodsId)
            intent.putExtra(KEY_TRADE_TYPE, tradeType)
            intent.putExtra(KEY_TITLE, title)
            activity.startActivity(intent)
        }
    }

    /**
     * Message codes dispatched by mHandler; only INT_COUNT_TIME is cleared in onDestroy.
     */
    private val INT_INFO_MSG = 101
    private val INT_COUNT_TIME = 102
    private val INT_CANCEL_OK = 103

    private var cancelDialog: CenterPaddingDialog? = null
    /**
     * Stays null until the first successful requestInfo; addDaoju and requestCancelOrder
     * dereference it with !!, so they expect the listing to be loaded first.
     */
    private var infoData: BuySellInfoData? = null
    private var goodsId: String? = ""
    private var panTitle: String? = ""
    private var tradeType: Int = 0
    private var goodsAdapter: BuySellInfoGoodsAdapter? = null
    private var recordAdapter: BuySellInfoRecordAdapter? = null

    /**
     * The Handler is bound to the looper of the thread that creates the activity, so every UI
     * update posted here runs on that thread; returning false also lets the plain Handler's empty
     * handleMessage run.
     */
    private val mHandler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            INT_INFO_MSG -> {
                // If the parsed object is not a BuySellInfoData (for example null), the previous
                // infoData is kept and simply re-rendered.
                infoData = msg.obj as? BuySellInfoData ?: infoData
                setInfoMsg()
            }
            INT_COUNT_TIME -> {
                // countTime posts this message again itself, so each tick schedules the next one.
                countTime()
            }
            INT_CANCEL_OK -> {
                // Refetch after a successful cancel so the page shows the closed state.
                requestInfo()
            }
        }
        false
    })

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_buy_pan_info, null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_chexiao -> {
                showCancelDialog()
            }
            R.id.btn_bianji -> {
                // startPage never puts "publishType", so the default 0 applies and a page opened
                // through it always opens the publish screen in edit mode.
                goPublishPage(intent.getIntExtra("publishType", 0) == 0, false)
            }
            R.id.btn_add_daoju -> {
                addDaoju()
            }
            R.id.btn_tuiguang -> {
                // getStringExtra may have returned null, so promotion is only launched when both
                // extras were present.
                if (goodsId != null && panTitle != null) {
                    TuiguangActivity.startPage(this, tradeType == 0, goodsId!!, panTitle!!)
                }
            }
            R.id.btn_redo -> {
                goPublishPage(false, true)
            }
            R.id.click_order_info -> {// 订单信息
                TradeDetailActivity.startActivity(this, goodsId, TradeDetailActivity.BUY_SELL_TRADE)
            }
        }
    }

    // 重新发布 编辑
    fun goPublishPage(isEdit: Boolean, isRePublish: Boolean) {
        // publishWay 0 opens the single-item publisher; any other value, including null when
        // nothing is loaded, opens the batch publisher. isBuy is true only when the loaded
        // listing's tradeType is 0.
        val publishWay = this.infoData?.publishWay
        val isBuy: Boolean = (infoData != null) && (infoData!!.tradeType == 0)
        if (publishWay == 0) {// 单物品发布
            SinglePublishActivity.startActivity(this, infoData?.goodsId, isEdit, isBuy, isRePublish)
        } else {// 多物品发布
            BatchPublishActivity.startActivity(this, infoData?.goodsId, isEdit, isRePublish)
        }
    }

    override fun initData() {
        // getStringExtra returns null for a missing key, which replaces the "" defaults.
        goodsId = intent.getStringExtra(KEY_GOODS_ID)
        tradeType = intent.getIntExtra(KEY_TRADE_TYPE, 0)
        panTitle = intent.getStringExtra(KEY_TITLE)
    }

    override fun initWidget() {

        setTitle("交易详情")

        val chexiao = findViewById<TextView>(R.id.btn_chexiao)
        chexiao.setOnClickListener(this)
        val bianjiDingdan = findViewById<TextView>(R.id.btn_bianji)
        bianjiDingdan.setOnClickListener(this)
        val daoju = findViewById<TextView>(R.id.btn_add_daoju)
        daoju.setOnClickListener(this)
        val tuiguang = findViewById<TextView>(R.id.btn_tuiguang)
        tuiguang.setOnClickListener(this)
        val redo = findViewById<TextView>(R.id.btn_redo)
        redo.setOnClickListener(this)

        val clickOrderInfo = findViewById<LinearLayout>(R.id.click_order_info)
        clickOrderInfo.setOnClickListener(this)

        TotalUseUtil.inst().addKeyActivity("BuyPanInfoActivity", this)

        val infoLayout = findViewById<RelativeLayout>(R.id.layout_info_content)
        // The content stays hidden until setInfoMsg finishes filling it, so an empty layout is
        // never shown before data arrives.
        infoLayout.visibility = View.INVISIBLE

        requestInfo()   //请求详细

    }

    //设置界面数据显示
    private fun setInfoMsg() {
        if (infoData == null) {
            return
        }

        // The badge follows the tradeType from the launch intent, not infoData.tradeType, which
        // goPublishPage uses instead.
        if (tradeType == 0) {
            val state_bg = findViewById<TextView>(R.id.order_state_bg)
            state_bg.text = "收购"
            findViewById<TextView>(R.id.order_state_bg).setBackgroundResource(R.drawable.shape_red_chushou_bg)
        } else {
            val state_bg = findViewById<TextView>(R.id.order_state_bg)
            state_bg.text = "出售"
            findViewById<TextView>(R.id.order_state_bg).setBackgroundResource(R.drawable.shape_blue_shougou_bg)
        }

        // State 0 is the pending listing; every other state is treated as closed.
        when (infoData!!.state) {
            0 -> {//待交易
                val state = findViewById<TextView>(R.id.order_state)
                state.text = infoData!!.stateName
                state.setTextColor(ContextCompat.getColor(this, R.color.color_11AA06))
                // Starts the countdown chain only for pending listings.
                countTime()
                val middleLayout = findViewById<LinearLayout>(R.id.layout_daijiaoyi_hint)
                middleLayout.visibility = View.VISIBLE
                val chexiaoLayout = findViewById<LinearLayout>(R.id.layout_chexiao_hint)
                chexiaoLayout.visibility = View.GONE
                val orderTime = findViewById<TextView>(R.id.order_time)
                orderTime.text = "有效期至" + infoData!!.expiryDate

                //底部按钮显示
                val chexiao = findViewById<TextView>(R.id.btn_chexiao)
                chexiao.visibility = View.VISIBLE
                val bianji = findViewById<TextView>(R.id.btn_bianji)
                bianji.visibility = View.VISIBLE
                val daoju = findViewById<TextView>(R.id.btn_add_daoju)
                daoju.visibility = View.VISIBLE
                val tg = findViewById<TextView>(R.id.btn_tuiguang)
                tg.visibility = View.VISIBLE
                val btnRedo = findViewById<TextView>(R.id.btn_redo)
                btnRedo.visibility = View.GONE
            }
            else -> {
                val state = findViewById<TextView>(R.id.order_state)
                state.setTextColor(ContextCompat.getColor(this, R.color.color_858C96))
                // Only 5, 9, 8 and 10 get a fixed label; any other closed state keeps whatever
                // text order_state already had, while stateName still appears in the cancel hint
                // below.
                when (infoData!!.state) {
                    5 -> state.text = "已撤销"
                    9 -> state.text = "已过期"
                    8, 10 -> state.text = "已下架"
                }
                val middleLayout = findViewById<LinearLayout>(R.id.layout_daijiaoyi_hint)
                middleLayout.visibility = View.GONE
                val chexiaoLayout = findViewById<LinearLayout>(R.id.layout_chexiao_hint)
                chexiaoLayout.visibility = View.VISIBLE

                val chexiaoType = findViewById<TextView>(R.id.tv_chexiao_type)
                chexiaoType.text = infoData!!.stateName
                val time = findViewById<TextView>(R.id.tv_chexiao_time)
                time.text = infoData!!.cancelTime

                //底部按钮显示
                val cx = findViewById<TextView>(R.id.btn_chexiao)
                // Cancel, edit and add-prop turn INVISIBLE so they keep their place in the bar,
                // while promote collapses with GONE and redo is shown.
                cx.visibility = View.INVISIBLE
                val bj = findViewById<TextView>(R.id.btn_bianji)
                bj.visibility = View.INVISIBLE
                val dj = findViewById<TextView>(R.id.btn_add_daoju)
                dj.visibility = View.INVISIBLE
                val tggg = findViewById<TextView>(R.id.btn_tuiguang)
                tggg.visibility = View.GONE
                val btnRedo = findViewById<TextView>(R.id.btn_redo)
                btnRedo.visibility = View.VISIBLE
            }
        }

        val format = DecimalFormat("0.00")
        val price = format.format(infoData!!.amount)
        val fee = format.format(infoData!!.otherCharges)
        val feeTv = findViewById<TextView>(R.id.tv_other_price)
        feeTv.text = "￥$fee"
        // The total is amount minus other charges, computed in float and formatted to two
        // decimals: amount 100 and charges 2.5 give "￥97.50".
        val total: String = format.format(infoData!!.amount.toFloat() - infoData!!.otherCharges.toFloat())
        val totalTv = findViewById<TextView>(R.id.tv_total_price)
        totalTv.text = "￥$total"
        val priceTv = findViewById<TextView>(R.id.tv_add_price)
        priceTv.text = "￥$price"

        //物品
        if (infoData!!.products != null && infoData!!.products.size > 0) {
            goodsAdapter = BuySellInfoGoodsAdapter(this, infoData!!.products)
            val goodList = findViewById<ScrollListView>(R.id.goods_listview)
            goodList.adapter = goodsAdapter
        }

        //道具
        if (infoData!!.props == null || infoData!!.props.size <= 0) {
            val layoutGoodsRecord = findViewById<RelativeLayout>(R.id.layout_goods_record)
            layoutGoodsRecord.visibility = View.INVISIBLE
        } else {
            recordAdapter = BuySellInfoRecordAdapter(this, infoData!!.props)
            val recordList = findViewById<ScrollListView>(R.id.record_listview)
            recordList.adapter = recordAdapter
            val layoutGoodsRecord = findViewById<RelativeLayout>(R.id.layout_goods_record)
            layoutGoodsRecord.visibility = View.VISIBLE
        }

        val layoutInfoContent = findViewById<RelativeLayout>(R.id.layout_info_content)
        layoutInfoContent.visibility = View.VISIBLE

        findViewById<TextView>(R.id.tvDetial).setOnClickListener {
            // 交易详情
            val type = intent.getIntExtra("publishType", 1)
            if (type == 5) {
                TradeDetailActivity.startActivity(this, goodsId, TradeDetailActivity.CANCEL_TRADE)
            } else {
                TradeDetailActivity.startActivity(this, goodsId, TradeDetailActivity.BUY_SELL_TRADE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes on any result code, including a cancelled add-prop screen.
        if (requestCode == ACT_ADD_DAOJU) {
            requestInfo()
        }
    }

    //添加道具
    private fun addDaoju() {
        // Props are scanned by name: a name containing 千斤顶 sets qian, otherwise one containing 火焰
        // sets huo. Adding is blocked only when both kinds are present, so [千斤顶] is allowed and
        // [千斤顶, 火焰晶石] shows the toast. Because of the else-if, a single name containing both words
        // counts only as 千斤顶.
        if (infoData!!.props != null && infoData!!.props.size > 0) {
            //先判断 有无千斤顶  火焰晶石 只能同时存在一个
            var qian: CharSequence = ""
            var huo = -1
            for (prop in infoData!!.props) {
                if (prop.propName.contains("千斤顶")) {
                    qian = prop.propName
                } else if (prop.propName.contains("火焰")) {
                    huo = 1
                }
            }
            if (qian.isEmpty() || huo != 1) {
                val intent = Intent(this, BuyAddDaojuActivity::class.java)
                intent.putExtra(KEY_GOODS_ID, goodsId)
                startActivityForResult(intent, ACT_ADD_DAOJU)
            } else {//千斤顶和火焰晶石只能同时存在一个
                Toast.makeText(this, "无法添加道具", Toast.LENGTH_SHORT).show()
            }
        } else {
            val intent = Intent(this, BuyAddDaojuActivity::class.java)
            intent.putExtra(KEY_GOODS_ID, goodsId)
            startActivityForResult(intent, ACT_ADD_DAOJU)
        }
    }

    //撤销
    private fun showCancelDialog() {
        // A new dialog is created on each tap; confirming dismisses it before sending the cancel
        // request.
        cancelDialog = CenterPaddingDialog(this, "提示", "此操作将撤销买卖盘，确认继续吗？")
        cancelDialog!!.show()
        cancelDialog!!.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
            override fun onCancelClick(v: View) {
                cancelDialog!!.dismiss()
            }

            override fun onDefineClick(v: View) {
                cancelDialog!!.dismiss()
                requestCancelOrder()
            }
        })
    }

    private fun requestCancelOrder() {
        // Only a response code of exactly "200" counts as success and triggers a refresh through
        // mHandler; any other code shows the server's msg, and onFail only hides the progress
        // indicator.
        BuySellHttpHelper.requestPublisherCancel(this, infoData!!.goodsId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msge = result.getString("msg")
                if (code.isNotEmpty() && code == "200") {
                    mHandler.sendEmptyMessage(INT_CANCEL_OK)
                } else {
                    ToastUtils.show(msge)
                }
            }

        })
    }

    //获取订单信息
    private fun requestInfo() {
        BuySellHttpHelper.requestBuyOrderWaitInfo(this, goodsId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                // code and msg are read but not checked, so the data field is parsed whatever the
                // code is.
                result!!.getString("code")
                result.getString("msg")
                val dataJson = result.getString("data")
                // The parsed object is handed to mHandler instead of being rendered here, so
                // setInfoMsg runs on the handler's thread.
                val data = GsonUtil.inst().getTypeJson(dataJson, BuySellInfoData::class.java)
                val msg = mHandler.obtainMessage(INT_INFO_MSG)
                msg.obj = data
                mHandler.sendMessage(msg)
            }
        })
    }

    //倒计时
    private fun countTime() {
        try {
            val dateStr = infoData!!.expiryDate
            // The pattern has no explicit locale or time zone, so the expiry is read in the
            // device's default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val expiryTime = sdf.parse(dateStr)
            val cur = Date()
            var dif = expiryTime.time - cur.time
            // Above 5000 ms left, the difference is split into days, hours, minutes and seconds.
            // For 90,061,000 ms: 1 day leaves 3,661,000, 1 hour leaves 61,000, 1 minute leaves
            // 1,000 and 1 second, giving "1天1小时1分1秒".
            if (dif > 5000) {
                var day: Int = (dif / (1000 * 60 * 60 * 24)).toInt()
                dif -= (day.toLong() * (1000 * 60 * 60 * 24))
                var hour = (dif / (1000 * 60 * 60)).toInt()
                // After days are removed, hour is at most 23, so the Int product stays below
                // 82,800,000 and cannot overflow.
                dif -= (hour * (1000 * 60 * 60))
                var min: Int = (dif / (1000 * 60)).toInt()
                dif -= (min * (1000 * 60))
                var seco: Int = (dif / (1000)).toInt()

                val timeStr = "$day" + "天" + hour + "小时" + min + "分" + seco + "秒"
                val str = SpannableString("还剩$timeStr；超时订单过期")
                // The red span starts at index 2, right after the two characters of "还剩", and
                // covers exactly timeStr.
                str.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 2, 2 + timeStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                val orderLeftTime = findViewById<TextView>(R.id.order_left_time)
                orderLeftTime.text = str

                // Schedules the next tick; the chain ends only when 5000 ms or less remain, on an
                // exception, or in onDestroy.
                mHandler.sendEmptyMessageDelayed(INT_COUNT_TIME, 1000)
            } else {
                val orderLeftTime = findViewById<TextView>(R.id.order_left_time)
                // No further tick is posted, so this text stays until the page is rendered again.
                orderLeftTime.text = "订单已超时"
            }
        } catch (ex: Exception) {

        }
    }

    override fun onDestroy() {
        // Stops the pending tick so the countdown chain does not run after the activity is
        // destroyed; other pending message types are not removed.
        mHandler.removeMessages(INT_COUNT_TIME)
        super.onDestroy()
    }
}
