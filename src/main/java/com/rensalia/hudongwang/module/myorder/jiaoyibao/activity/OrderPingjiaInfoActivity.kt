/*
 * Loads the pingjia entries of one order through MyOrderHttpHelper.requestPinjiaList and shows at
 * most the first two, in two fixed blocks of views. initData takes the order id from the launching
 * Intent, and initWidget sends the request with it. On a "200" response the body is parsed into
 * PingjiaListData with GsonUtil. Its data list is then posted to mHandler, whose callback fills
 * the views on the thread the handler was created on.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.myorder.bean.PingjiaListData
import com.rensalia.hudongwang.module.myorder.bean.PingjiaListData.PingjiaData
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_order_pingjia_info.*

@SuppressLint("SetTextI18n")
class OrderPingjiaInfoActivity : LBaseActivity() {

    // Message code that mHandler's callback checks before touching any view.
    private val ITN_UPDATE_VIEW = 101

    private var itnOrderId: String = ""

    // Last list received from the server. It stays null until a successful response has been
    // handled.
    var pingjiaList: List<PingjiaData>? = null

    // Built while the activity is constructed, so it is bound to the main thread's Looper. The
    // callback therefore runs there, whichever thread delivers the response.
    private val mHandler: Handler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == ITN_UPDATE_VIEW) {
                // A null list leaves every view as the layout defines it.
                pingjiaList = msg.obj as List<PingjiaData>?
                if (pingjiaList != null && pingjiaList != null) {
                    // An empty list hides the first block with INVISIBLE, which keeps its space. A
                    // missing second entry, below, uses GONE instead, which removes the block from
                    // the layout.
                    if (!(pingjiaList!!.isEmpty())) {
                        // An empty head image, user name or time leaves the layout's own content
                        // in place. Score and content are always set.
                        val pingjiaData: PingjiaData = pingjiaList!![0]
                        // set user head
                        if (pingjiaData.headImg.isNotEmpty()) {
                            Tools.drawRounded(
                                this@OrderPingjiaInfoActivity, user_head1, pingjiaData.headImg, R.drawable.df_head
                            )
                        }

                        // set user name
                        if (pingjiaData.userName.isNotEmpty()) {
                            user_name1.setText(pingjiaData.userName)
                        }

                        // set user pingjia state
                        var pingjiaStateStr: String
                        // Maps 0, 1 and 2 to three labels; any other value falls back to the same
                        // label as 0.
                        when (pingjiaData.evaluateLevel) {
                            0 -> pingjiaStateStr = "好评"
                            1 -> pingjiaStateStr = "中评"
                            2 -> pingjiaStateStr = "差评"
                            else -> pingjiaStateStr = "好评"
                        }
                        user_ping_state1.setText(pingjiaStateStr)

                        // set user score
                        user_ping_score1.setText(pingjiaData.score.toString() + "分")

                        // set user pingjia content
                        user_ping_cont1.setText(pingjiaData.content)

                        // set ping time
                        if (pingjiaData.createTime.isNotEmpty()) {
                            user_ping_time1.setText(pingjiaData.createTime)
                        }
                    } else {
                        layout_pingjia1.setVisibility(View.INVISIBLE)
                    }

                    // Entries beyond index 1 are never shown.
                    if (pingjiaList!!.size > 1) {
                        val pingjiaData: PingjiaData = pingjiaList!!.get(1)
                        // set user head
                        if (pingjiaData.headImg.isNotEmpty()) {
                            Tools.drawRounded(
                                this@OrderPingjiaInfoActivity, user_head2, pingjiaData.headImg, R.drawable.df_head
                            )
                        }

                        // set user name
                        if (pingjiaData.userName.isNotEmpty()) {
                            user_name2.setText(pingjiaData.userName)
                        }

                        // set user pingjia state
                        var pingjiaStateStr: String
                        when (pingjiaData.evaluateLevel) {
                            0 -> pingjiaStateStr = "好评"
                            1 -> pingjiaStateStr = "中评"
                            2 -> pingjiaStateStr = "差评"
                            else -> pingjiaStateStr = "好评"
                        }
                        user_ping_state2.setText(pingjiaStateStr)

                        // set user score
                        user_ping_score2.setText(pingjiaData.score.toString() + "分")

                        // set user pingjia content
                        user_ping_cont2.setText(pingjiaData.content)

                        // set ping time
                        if (pingjiaData.createTime.isNotEmpty()) {
                            user_ping_time2.setText(pingjiaData.createTime)
                        }
                    } else {
                        layout_pingjia2.setVisibility(View.GONE)
                    }

                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback, as the
            // Handler.Callback contract specifies.
            return false
        }
    })

    override fun initWidget() {
        setTitle("评价信息")
        // Uses itnOrderId as initData left it. If this runs before initData, the request goes out
        // with the empty string.
        MyOrderHttpHelper.requestPinjiaList(this, itnOrderId, object : DataRequset.QueryCallback {
            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val curCode: String = result!!.getString("code")
                val msgStr: String? = result.getString("msg")
                // Any other code shows the server message as a toast. onFail only hides the
                // progress and tells the user nothing.
                if (!(curCode.isEmpty()) && curCode == "200") {
                    val json: String = result.toString()
                    // The full response, code and msg included, is turned back into a string and
                    // parsed as PingjiaListData; only its data list is used afterwards.
                    val pingjiaListData = GsonUtil.inst().getTypeJson(json, PingjiaListData::class.java)
                    val message: Message = mHandler.obtainMessage(ITN_UPDATE_VIEW)
                    // Posting here instead of updating views directly keeps every view change on
                    // the handler's thread.
                    message.obj = pingjiaListData.data
                    mHandler.sendMessage(message)
                } else {
                    ToastUtils.show(msgStr)
                }
            }

            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

        })
    }

    override fun initData() {
        itnOrderId = intent.getStringExtra("orderId")
    }

    override fun initLayout(): View {
        val view: View = layoutInflater.inflate(R.layout.activity_order_pingjia_info, null)
        return view
    }

    override fun onClick(v: View?) {

    }

}
