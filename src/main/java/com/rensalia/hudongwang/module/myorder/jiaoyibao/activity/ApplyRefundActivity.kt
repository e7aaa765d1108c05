/*
 * Collects a refund request for one order and submits it. initData reads the order id, type and
 * amounts from the launching intent, and initWidget shows the maximum amount, fills the reason
 * spinner from TotalUseUtil's shared data and wires the photo slots. The apply button runs
 * userRefundGoods. If there are no photos it calls requestRefund directly. Otherwise uploadImg
 * sends the photos first and, on success, posts CONTINUE_REQUEST to mHandler, which then calls
 * requestRefund. imgList holds the local photo paths used by the picker, the delete icons and
 * showPhotos, while webImgList holds the server URLs from the latest upload.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.controller.view.image.GlideV4Engine
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.bean.TotalUserData
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.myorder.adapter.StringAdapter
import com.rensalia.hudongwang.module.myorder.bean.ImgUploadData
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.permissions.MPermissionsManager
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The lint suppression covers the titles and price hint, which are built from string literals and
 * concatenation.
 */
@SuppressLint("SetTextI18n")
class ApplyRefundActivity : LBaseActivity(), View.OnClickListener {

    // 当前选中的退款原因
    private var selectReasonName: String? = null
    /**
     * Both reason fields stay null until the spinner's onItemSelected runs. selectReasonValue is
     * what requestRefund sends as the reason.
     */
    private var selectReasonValue: String? = null

    private var itnOrderId:String = ""
    /**
     * Type 1 is titled as a plain refund and type 2 as a return with refund. requestRefund also
     * maps this type to the refund type sent to the server.
     */
    private var itnOrderType = 0
    /**
     * The order price is both the prefilled and hinted maximum and the upper bound that
     * requestRefund checks the entered amount against.
     */
    private var itnOrderPrice = 0f
    /**
     * The other-fees amount is only shown in the price hint and is never sent.
     */
    private var itnOtherPrice = 0f

    /**
     * Only a CONTINUE_REQUEST message triggers requestRefund. Returning false lets the Handler's
     * own handleMessage, which this class does not override, run as well.
     */
    private val mHandler = Handler(Handler.Callback { msg ->
        if (msg.what == CONTINUE_REQUEST) { requestRefund() }
        false
    })

    /**
     * The launching intent must carry orderId, since the !! throws without it. A missing type
     * defaults to 1 and missing prices default to 0.
     */
    override fun initData() {
        if (intent != null) {
            itnOrderId = intent.getStringExtra("orderId")!!
            itnOrderType = intent.getIntExtra("orderType", 1)
            itnOrderPrice = intent.getFloatExtra("orderPrice", 0f)
            itnOtherPrice = intent.getFloatExtra("otherPrice", 0f)
        }
    }

    /**
     * Only types 1 and 2 set a title. Any other type keeps the layout's default text.
     */
    override fun initWidget() {
        if (itnOrderType == 1) {
            setTitle("申请退款")
            val txtRefundTitle = findViewById<TextView>(R.id.tv_refund_type)
            txtRefundTitle.text = "申请退款"
        } else if (itnOrderType == 2) {
            setTitle("退货退款")
            val txtRefundTitle = findViewById<TextView>(R.id.tv_refund_type)
            txtRefundTitle.text = "退货退款"
        }

        // DecimalFormat("0.00") with a dot separator always prints two decimals, e.g. 12.5 becomes "12.50" and 99
        // becomes "99.00".
        val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        val otherFee = decimalFormat.format(itnOtherPrice).toString()
        val mainPrice = decimalFormat.format(itnOrderPrice).toString()

        // 显示金额
        findViewById<EditText>(R.id.tv_refund_total_price).setText("$mainPrice")
        // For example, an order price of 12.5 and other fees of 3 give "最多￥12.50，含其他费用￥3.00".
        findViewById<TextView>(R.id.txt_refund_price_hint).text =
            "最多￥$mainPrice" + "，含其他费用￥$otherFee"

        // 退款原因列表
        var reasonList: MutableList<TotalUserData.ReturnGoodsReason>

        val totalUseUtil = TotalUseUtil.inst()
        // If the shared reason list is null or empty, the spinner gets no adapter and no reason is
        // ever selected.
        if (totalUseUtil.totalUserData.returnGoodsReason != null) {
            reasonList = totalUseUtil.totalUserData.returnGoodsReason
            if (reasonList != null && reasonList.isNotEmpty()){
                // 原因名称，用于下拉框显示
                val reasonNames: ArrayList<String> = ArrayList()
                // Names are added in the same order as reasonList, so the spinner position pos
                // indexes reasonList directly in onItemSelected.
                var i = 0
                for (mBean in reasonList) {
                    reasonNames.add(reasonList.get(i).name)
                    i += 1
                }

                //适配器
                val adapter1 = StringAdapter(this, reasonNames)
                findViewById<AppCompatSpinner>(R.id.spinner_reason).adapter = adapter1
                //设置监听器
                findViewById<Spinner>(R.id.spinner_reason).onItemSelectedListener =
                    object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View?, pos: Int,
                            id: Long
                        ) {
                            selectReasonName = reasonList.get(pos).name
                            selectReasonValue = reasonList.get(pos).value
                        }

                        override fun onNothingSelected(arg0: AdapterView<*>?) {}
                    }
            }
        }

        // Initially only the first photo slot is visible, without its delete icon. showPhotos
        // reveals further slots as pictures are added.
        findViewById<ImageView>(R.id.img_close_1).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.click_img_2).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.click_img_3).visibility = View.GONE
        findViewById<Button>(R.id.btn_apply).setOnClickListener(this)

        findViewById<RelativeLayout>(R.id.click_img_1).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.click_img_2).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.click_img_3).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_close_1).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_close_2).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_close_3).setOnClickListener(this)
        TotalUseUtil.inst().addKeyActivity("ApplyRefundActivity", this)
    }

    /**
     * The URL list is reset on every tap, so URLs from an earlier attempt are not sent again.
     */
    private fun userRefundGoods() {
        webImgList = arrayListOf()
        if (imgList.size > 0) {
            uploadImg()
        } else {
            requestRefund()
        }
    }

    private var webImgList:MutableList<String> = arrayListOf()

    /**
     * All local paths in imgList go up in one call. On code "200", each returned completeImageUrl
     * is kept in order, and the refund continues through mHandler instead of a direct call. Any
     * other code or onFail only shows a toast, so no refund is sent.
     */
    private fun uploadImg() {
        MyOrderHttpHelper.requestUploadPics(this, imgList, object : DataRequset.UploadFileCallback {
            override fun onSuccess(json: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = json!!.getString("code")
                val msg = json.getString("msg")
                if (code.isNotEmpty() && code == "200") {
                    val allResponStr = json.toString()
                    val alResponeData = GsonUtil.inst().getTypeJson(
                        allResponStr,
                        ImgUploadData::class.java
                    )

                    // If the response has no image data, webImgList stays empty and the refund
                    // still goes ahead without pictures.
                    if (alResponeData.data != null && alResponeData.data.isNotEmpty()) {
                        webImgList = arrayListOf()
                        val sLen = alResponeData.data.size
                        for (i in 0 until sLen) {
                            webImgList.add(alResponeData.data[i].completeImageUrl)
                        }
                    }

                    // 继续
                    mHandler.sendEmptyMessage(CONTINUE_REQUEST)
                } else {
                    ToastUtils.show(msg)
                }
            }

            override fun onFail(msg: String?) {
                MyProgressUtil.hideProgress()
                ToastUtils.show("图片上传失败")
            }

            override fun onProgress(b: Long, l: Long) {
            }
        })
    }

    private fun requestRefund() {
        val editMsg = findViewById<EditText>(R.id.edit_refund_msg)
        val reasonMsg = editMsg.text.toString().trim()
        // Order type 1 sends refund type 2, order type 2 sends refund type 1, and any other order
        // type sends 2.
        val refundType = if (itnOrderType == 1) { 2 } else if (itnOrderType == 2) { 1 } else { 2 }

        // URLs are joined with commas and the trailing comma is cut. For example, ["a","b"]
        // becomes "a,b," and then "a,b". With no URLs the value stays empty.
        var imgsInfo = ""
        if (webImgList.size > 0) {
            for (i in webImgList.indices) {
                imgsInfo = "$imgsInfo${webImgList[i]},"
            }
            imgsInfo = imgsInfo.substring(0, imgsInfo.length - 1)
        }

        val editRefundPrice = findViewById<EditText>(R.id.tv_refund_total_price)
        val totalMoney = editRefundPrice.text.toString()

        // An empty amount, text that is not a number, or an amount above the shown maximum is rejected here.
        if (totalMoney.isEmpty()) {
            ToastUtils.show("请输入退款金额")
            return
        }
        // The maximum is the order price rounded to two decimals and parsed back. For example,
        // 12.499 formats to "12.50" and becomes 12.5, which matches the amount the user saw.
        val maxMoney = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(itnOrderPrice).toFloat()
        // Text such as "abc" parses to null and is rejected. An entry of "5" against a maximum of
        // 12.5 passes.
        val amount = totalMoney.toFloatOrNull()
        if (amount == null || amount > maxMoney) {
            ToastUtils.show("请输入正确的退款金额")
            return
        }
        // 真正发起退款请求
        MyOrderHttpHelper.requestRefundGoods(
            this, itnOrderId, amount, selectReasonValue,
            refundType, imgsInfo, reasonMsg, object : DataRequset.QueryCallback {
                override fun onSuccess(json: JSONObject?) {
                    MyProgressUtil.hideProgress()
                    val code = json!!.getString("code")
                    val msg = json.getString("msg")
                    // On code "200" the confirmation screen opens for result. Its return is
                    // handled under ITN_REFUND_OKO_ACTIVITY in onActivityResult, which closes this
                    // screen.
                    if (code.isNotEmpty() && code == "200") {
                        ToastUtils.show("申请退款请求成功")
                        val intent = Intent(this@ApplyRefundActivity, OrderPayOkActivity::class.java)
                        intent.putExtra("goType", "applyRefund")
                        startActivityForResult(intent, ITN_REFUND_OKO_ACTIVITY)
                    } else {
                        ToastUtils.show(msg)
                    }
                }

                override fun onFail(msg: String?) {
                    MyProgressUtil.hideProgress()
                    // The server's message is shown when there is one, and the generic failure
                    // text otherwise.
                    ToastUtils.show(if (msg.isNullOrEmpty()) "申请退款失败" else msg)
                }
            })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_apply -> userRefundGoods()
            // All three slots open the same picker, and the picked paths are appended to imgList.
            // Each close icon removes the picture at its slot's index, 0 to 2.
            R.id.click_img_1, R.id.click_img_2, R.id.click_img_3 -> selectOnePic()
            R.id.img_close_1 -> deleteOnePic(0)
            R.id.img_close_2 -> deleteOnePic(1)
            R.id.img_close_3 -> deleteOnePic(2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns early and leaves imgList and the slots unchanged.
        if (requestCode == REQUEST_HEAD_PIC_PHOTO) {
            if (resultCode != RESULT_OK) {
                return
            }
            imgList.addAll(Matisse.obtainPathResult(data))
            showPhotos()
        }

        // This branch runs for any result code from the confirmation screen. It returns result 215
        // with refundState "ok" and the amount text, or "0" when the field is empty, and then
        // finishes.
        if (requestCode == ITN_REFUND_OKO_ACTIVITY) {
            val intent = Intent(this, JybBuyerInfoActivity::class.java)
            intent.putExtra("refundState","ok")
            val editRefundPrice = findViewById<EditText>(R.id.tv_refund_total_price)
            val totalMoney = editRefundPrice.text.toString()
            if (TextUtils.isEmpty(totalMoney)){
                intent.putExtra("money","0")
            }else{
                intent.putExtra("money",totalMoney)
            }
            setResult(215,intent)
            finish()
        }
    }

    /**
     * At most three local paths are kept. selectOnePic refuses to open at three and limits each
     * pick to the remaining room.
     */
    private var imgList: ArrayList<String> = arrayListOf()

    /**
     * showPhotos redraws the slots from imgList. Filled slots show their picture with a delete
     * icon, and the next slot shows the empty placeholder without one. For example, two pictures
     * fill slots 1 and 2 and leave slot 3 as a placeholder.
     */
    private fun showPhotos() {
        if (imgList.isEmpty()) {
            imgList = arrayListOf()

            findViewById<RelativeLayout>(R.id.click_img_2).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.click_img_3).visibility = View.GONE
            findViewById<ImageView>(R.id.img_close_1).visibility = View.GONE

            val img1 = findViewById<ImageView>(R.id.img_update_1)
            img1.setImageResource(R.drawable.img_update_img)
            return
        }

        // The first close icon and the third slot are hidden up front and shown again by whichever
        // size case needs them.
        findViewById<ImageView>(R.id.img_close_1).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.click_img_3).visibility = View.GONE

        when (imgList.size) {
            1 -> {
                Tools.drawRoundedCorner(this, findViewById(R.id.img_update_1), imgList[0],
                    R.drawable.ic_add_identity_card)
                findViewById<ImageView>(R.id.img_update_2).setImageResource(R.drawable.img_update_img)

                findViewById<ImageView>(R.id.img_close_1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.click_img_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_close_2).visibility = View.GONE
            }
            2 -> {
                Tools.drawRoundedCorner(this, findViewById(R.id.img_update_1), imgList[0],
                    R.drawable.ic_add_identity_card)
                Tools.drawRoundedCorner(this, findViewById(R.id.img_update_2), imgList[1],
                    R.drawable.ic_add_identity_card)
                findViewById<ImageView>(R.id.img_update_3).setImageResource(R.drawable.img_update_img)

                findViewById<ImageView>(R.id.img_close_1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.click_img_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_close_2).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.click_img_3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_close_3).visibility = View.GONE
            }
            3 -> {
                Tools.drawRoundedCorner(this, findViewById(R.id.img_update_1), imgList[0],
                    R.drawable.ic_add_identity_card)
                Tools.drawRoundedCorner(this, findViewById(R.id.img_update_2), imgList[1],
                    R.drawable.ic_add_identity_card)
                Tools.drawRoundedCorner(this, findViewById(R.id.img_update_3), imgList[2],
                    R.drawable.ic_add_identity_card)

                findViewById<ImageView>(R.id.img_close_1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.click_img_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_close_2).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.click_img_3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_close_3).visibility = View.VISIBLE
            }
        }
    }

    /**
     * An index past the end is ignored. Removal shifts later pictures forward, so deleting index 0
     * of [a,b,c] leaves [b,c], and showPhotos redraws them in slots 1 and 2.
     */
    private fun deleteOnePic(position: Int) {
        if (imgList.size > position) {
            imgList.removeAt(position)
            showPhotos()
        }
    }

    /**
     * The picker limit is 3 minus the current count. For example, one existing picture allows two
     * more. Without storage permission, a dialog explaining the need is shown instead.
     */
    private fun selectOnePic() {
        if (imgList.size >= 3) return
        val permissionManager = MPermissionsManager()
        if (permissionManager.requestExternalStoragePermission(this, 11)) {
            val mimeTypes = HashSet<MimeType>()
            mimeTypes.add(MimeType.JPEG)
            mimeTypes.add(MimeType.PNG)
            mimeTypes.add(MimeType.BMP)
            mimeTypes.add(MimeType.WEBP)

            val max = 3 - imgList.size
            val thumbnailScale = 0.85f
            Matisse.from(this).choose(mimeTypes).showSingleMediaType(
                true
            ).countable(true).maxSelectable(max)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).thumbnailScale(
                    thumbnailScale
                ).imageEngine(GlideV4Engine()).forResult(REQUEST_HEAD_PIC_PHOTO)
        } else {
            registeredPermissionDialog("访问图片需要获取存储权限")
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_apply_refund, null)
    }

    /**
     * The request codes tell the two results apart in onActivityResult. CONTINUE_REQUEST is the
     * message code that mHandler reacts to.
     */
    companion object {
        const val REQUEST_HEAD_PIC_PHOTO = 101

        const val CONTINUE_REQUEST = 123
        const val ITN_REFUND_OKO_ACTIVITY = 121
    }
}
