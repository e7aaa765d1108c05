/*
 * Collects a goods-return request for the id passed in as refundGoodsId. A spinner picks express
 * return or face-to-face handover, up to three photos come from the Matisse picker, and express
 * returns also need a courier and a waybill number. Submitting first uploads any local photos
 * through MyOrderHttpHelper, and a CONTINUE_REQUEST message then runs requestTuihuo, which
 * validates the fields, joins the uploaded URLs and posts the return. imgList, webImgList,
 * receivingWay and kuaidiCompanyData are shared state, filled by the spinner handler, the picker
 * results and the upload callback. Once the server accepts, a confirmation screen opens; when it
 * returns, this screen reports result 220 and finishes.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.controller.view.image.GlideV4Engine
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.myorder.adapter.StringAdapter
import com.rensalia.hudongwang.module.myorder.bean.ImgUploadData
import com.rensalia.hudongwang.module.myorder.bean.KuaidiCompanyData
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.permissions.MPermissionsManager
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

/*
* 申请退货页面
* */
class OrderTuihuoActivity : LBaseActivity() {

    /**
     * Id of the goods being returned, read from the intent in initData and sent with the request;
     * it stays 0 when the extra is absent.
     */
    private var itnApplyId = 0

    /**
     * Request codes for the photo picker, the confirmation screen and the courier picker, plus the
     * what values of the two messages mHandler handles.
     */
    companion object {
        const val REQUEST_HEAD_PIC_PHOTO = 101
        const val ITN_REFUND_OKO_ACTIVITY = 121
        const val ITN_UPDATE_VIEW = 103
        const val CONTINUE_REQUEST = 123
        const val REQUEST_KUAI_DI_CODE = 104
    }

    /**
     * Local paths of the picked photos, kept in slot order and capped at three by selectOnePic.
     */
    private var imgList = ArrayList<String>()
    /**
     * Server URLs of uploaded photos; each submission resets this list, and uploadImg refills it
     * before the request is sent.
     */
    private var webImgList = ArrayList<String>()
    private var receivingWay = 0 // 0 快递退货  1协商面交
    /**
     * Courier chosen on the courier picker screen; it is null until that screen returns one, and
     * it is required only when receivingWay is 0.
     */
    private var kuaidiCompanyData: KuaidiCompanyData.Company? = null

    /**
     * Handler bound to the thread that builds the activity. It applies spinner changes and resumes
     * submission after an upload. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    private val mHandler = Handler(Handler.Callback {
        when (it.what) {
            ITN_UPDATE_VIEW -> {
                // arg1 carries the spinner position, so position 0 shows the courier and waybill
                // rows and any other position hides them.
                receivingWay = it.arg1
                if (receivingWay == 0) { // 快递退货
                    findViewById<View>(R.id.line_b1).visibility = View.VISIBLE
                    findViewById<View>(R.id.line_b2).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.layout_kuai_com).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.layout_kuai_dan).visibility = View.VISIBLE
                } else { // 协商面交
                    findViewById<View>(R.id.line_b2).visibility = View.GONE
                    findViewById<View>(R.id.line_b1).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layout_kuai_com).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layout_kuai_dan).visibility = View.GONE
                }
            }
            // Sent by uploadImg once the photo URLs are known, so the return request is posted
            // only after the upload has finished.
            CONTINUE_REQUEST -> {
                requestTuihuo()
            }
        }
        false
    })

    override fun initData() {
        itnApplyId = intent.getIntExtra("refundGoodsId", 0)
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_order_tuihuo, null)
    }

    override fun initWidget() {
        setTitle("退货")

        // The order of these entries must match receivingWay, with index 0 for express and index 1
        // for face-to-face, because the spinner position is used directly as that value.
        val itemDatas = ArrayList<String>()
        itemDatas.add("快递退货")
        itemDatas.add("协商面交")

        findViewById<AppCompatSpinner>(R.id.spinner_tuihuo).adapter =
            StringAdapter(this@OrderTuihuoActivity, itemDatas)

        findViewById<AppCompatSpinner>(R.id.spinner_tuihuo).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position goes through mHandler as arg1 instead of being applied here;
                    // the handler stores it in receivingWay and toggles the courier rows.
                    val msg = mHandler.obtainMessage(ITN_UPDATE_VIEW)
                    msg.arg1 = position
                    mHandler.sendMessage(msg)
                }
            }
        // Express return is the starting choice.
        findViewById<AppCompatSpinner>(R.id.spinner_tuihuo).setSelection(0)
        findViewById<Button>(R.id.btn_tuihuo_apply).setOnClickListener(this)

        TotalUseUtil.inst().addKeyActivity("OrderTuihuoActivity", this)

        findViewById<RelativeLayout>(R.id.click_img_1).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.click_img_2).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.click_img_3).setOnClickListener(this)

        findViewById<ImageView>(R.id.img_close_1).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_close_2).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_close_3).setOnClickListener(this)

        findViewById<Button>(R.id.btn_tuihuo_apply).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_kuai_com).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // Close buttons map to list indices 0 to 2 in slot order, matching how showPhotos draws
        // imgList.
        when (v?.id) {
            R.id.img_close_1 -> {
                deleteOnePic(0)
            }
            R.id.img_close_2 -> {
                deleteOnePic(1)
            }
            R.id.img_close_3 -> {
                deleteOnePic(2)
            }

            R.id.click_img_1 -> {
                selectOnePic()
            }

            R.id.click_img_2 -> {
                selectOnePic()
            }

            R.id.click_img_3 -> {
                selectOnePic()
            }

            R.id.btn_tuihuo_apply -> {
                userRefundGoods()
            }

            R.id.tv_kuai_com -> {
                // Opens the courier list; its choice comes back in onActivityResult under
                // REQUEST_KUAI_DI_CODE.
                ExpressDeliveryActivity.startActivitiy(this, REQUEST_KUAI_DI_CODE)
            }
        }
    }

    // 申请退款: picked photos are uploaded first, and CONTINUE_REQUEST then sends the request
    private fun userRefundGoods() {
        // A fresh list on each attempt keeps URLs from an earlier attempt from being sent again.
        // With no photos the request goes out at once with an empty image string.
        webImgList = ArrayList<String>()
        if (imgList.size > 0) uploadImg() else requestTuihuo()
    }

    private fun requestTuihuo() {
        // Courier and waybill are checked only for express return. Face-to-face sends a null
        // courier code and whatever the hidden waybill field holds.
        if (receivingWay == 0 && kuaidiCompanyData == null) {
            ToastUtils.show("请选择快递公司")
            return
        }
        val et_kuai_dan = findViewById<EditText>(R.id.edit_kuai_dan)
        // The waybill text is used as typed, without trimming, while the note below is trimmed.
        val kuaiDan = et_kuai_dan.text.toString()

        if (receivingWay == 0 && kuaiDan.isEmpty()) {
            ToastUtils.show("请输入快递单号")
            return
        }
        val et_kuaidi_msg = findViewById<EditText>(R.id.edit_kuaidi_msg)
        val kuaiDanMsg = et_kuaidi_msg.text.toString().trim()

        // Uploaded URLs are joined with commas and the trailing comma is cut: for [a, b] the loop
        // builds "a,b," and the substring leaves "a,b". With no URLs the string stays empty.
        var imgUrl = ""
        if (webImgList.size > 0) {
            var i = 0
            while (i < webImgList.size) {
                imgUrl += webImgList[i]
                imgUrl += ","
                i++
            }
            val l = imgUrl.length
            imgUrl = imgUrl.substring(0, l - 1)
        }

        MyOrderHttpHelper.requestGoodsReturn(this@OrderTuihuoActivity,
            itnApplyId,
            receivingWay,
            kuaidiCompanyData?.code,
            kuaiDan,
            imgUrl,
            kuaiDanMsg,
            object : DataRequset.QueryCallback {
                // Both callbacks hide the progress dialog before doing anything else.
                override fun onSuccess(result: JSONObject?) {
                    MyProgressUtil.hideProgress()
                    val code = result!!.getString("code")
                    val msg = result!!.getString("msg")

                    // Only the code string 200 counts as accepted. The confirmation screen then
                    // opens with goType goodsRefund, and its return is handled in
                    // onActivityResult.
                    if ((code.length > 0) && (code == "200")) {
                        ToastUtils.show("申请退货请求成功")

                        val intent = Intent(
                            this@OrderTuihuoActivity,
                            OrderPayOkActivity::class.java
                        )
                        intent.putExtra("goType", "goodsRefund")
                        startActivityForResult(intent, ITN_REFUND_OKO_ACTIVITY)
                    } else {
                        // Other codes show the server message, or nothing when that message is
                        // empty.
                        if (msg.length > 0) {
                            ToastUtils.show("$msg")
                        }
                    }
                }

                // On failure the progress dialog is hidden and the server tip, or a default, is shown.
                override fun onFail(serverTip: String?) {
                    MyProgressUtil.hideProgress()
                    ToastUtils.show(serverTip?.takeIf { it.isNotEmpty() } ?: "申请退货失败")
                }
            })
    }

    // 上传图片
    private fun uploadImg() {
        // All of imgList is uploaded in one call, and each entry of the response's data list
        // supplies one completeImageUrl.
        MyOrderHttpHelper.requestUploadPics(
            this@OrderTuihuoActivity,
            imgList,
            object : DataRequset.UploadFileCallback {
                override fun onSuccess(result: JSONObject?) {
                    MyProgressUtil.hideProgress()
                    val code = result!!.getString("code")
                    val msg = result!!.getString("msg")

                    if ((code.length > 0) && (code == "200")) {
                        val jsonStr = result!!.toString()

                        val getBean: ImgUploadData =
                            GsonUtil.inst().getTypeJson(jsonStr, ImgUploadData::class.java)

                        val datas: List<ImgUploadData.Img>? = getBean.data
                        if ((datas != null) && (datas.size > 0)) {
                            // The URL list is filled only when the response has at least one
                            // image. Otherwise it stays empty. Submission continues either way.
                            webImgList = ArrayList<String>()
                            for (i in 0 until getBean.data.size) {
                                webImgList.add(getBean.data[i].completeImageUrl)
                            }
                        }

                        // Submission continues through the handler rather than by calling
                        // requestTuihuo directly, so the request runs on the handler's thread.
                        mHandler.sendEmptyMessage(CONTINUE_REQUEST)
                    } else {
                        // A non-200 upload stops here: the server message is shown and no return
                        // request is sent.
                        ToastUtils.show(msg)
                    }
                }

                override fun onFail(serverTip: String?) {
                    MyProgressUtil.hideProgress()
                    // A failed upload also ends the submission, and this fixed text is shown
                    // instead of the server tip.
                    ToastUtils.show("图片上传失败")
                }

                override fun onProgress(bytesWritten: Long, totalSize: Long) {
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results are appended to imgList, so new pictures fill the slots after the earlier
        // picks.
        if (requestCode == REQUEST_HEAD_PIC_PHOTO) {
            if (resultCode == RESULT_OK) {
                imgList.addAll(Matisse.obtainPathResult(data))
                showPhotos()
            }
        }

        // When the confirmation screen closes, whatever its result code, this screen hands result
        // 220 with tuihuoState ok back to its caller and closes.
        if (requestCode == ITN_REFUND_OKO_ACTIVITY) {
            val intent = Intent(this, JybBuyerInfoActivity::class.java)
            intent.putExtra("tuihuoState", "ok")
            setResult(220, intent)
            finish()
        }

        // The courier screen returns a serializable company under the key company. Its name is
        // shown on the same TextView that opens the picker.
        if ((resultCode == RESULT_OK) && (requestCode == REQUEST_KUAI_DI_CODE) && (data != null)) {
            val kuaidiData = data.getSerializableExtra("company")
            if (kuaidiData != null) {
                kuaidiCompanyData = kuaidiData as KuaidiCompanyData.Company
                findViewById<TextView>(R.id.tv_kuai_com).text = kuaidiCompanyData?.name
            }
        }
    }

    // 显示横条的可选图片
    private fun showPhotos() {
        // With no pictures only the first slot stays visible, and it is reset to the add
        // placeholder.
        if (imgList.isEmpty()) {
            imgList = ArrayList<String>()
            findViewById<RelativeLayout>(R.id.click_img_2).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.click_img_3).visibility = View.GONE
            findViewById<ImageView>(R.id.img_close_1).visibility = View.GONE
            findViewById<ImageView>(R.id.img_update_1)
                .setImageResource(R.drawable.img_update_img)
            return
        }

        // Close button 1 and slot 3 are hidden first; the branches below show them again only for
        // the counts that need them.
        findViewById<ImageView>(R.id.img_close_1).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.click_img_3).visibility = View.GONE
        // For n pictures, slots 1 to n show thumbnails with close buttons. When n is below 3, slot
        // n+1 shows the add placeholder without a close button. For example, two pictures fill
        // slots 1 and 2 and leave slot 3 as the add button.
        when (imgList.size) {
            1 -> {
                Tools.drawRoundedCorner(
                    this@OrderTuihuoActivity,
                    findViewById<ImageView>(R.id.img_update_1),
                    imgList[0],
                    R.drawable.ic_add_identity_card
                )

                findViewById<ImageView>(R.id.img_update_2)
                    .setImageResource(R.drawable.img_update_img)
                findViewById<ImageView>(R.id.img_close_1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.click_img_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_close_2).visibility = View.GONE
            }
            2 -> {
                Tools.drawRoundedCorner(
                    this@OrderTuihuoActivity,
                    findViewById<ImageView>(R.id.img_update_1),
                    imgList[0],
                    R.drawable.ic_add_identity_card
                )
                Tools.drawRoundedCorner(
                    this@OrderTuihuoActivity,
                    findViewById<ImageView>(R.id.img_update_2),
                    imgList[1],
                    R.drawable.ic_add_identity_card
                )

                findViewById<ImageView>(R.id.img_update_3)
                    .setImageResource(R.drawable.img_update_img)
                findViewById<ImageView>(R.id.img_close_1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.click_img_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_close_2).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.click_img_3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_close_3).visibility = View.GONE
            }
            3 -> {
                Tools.drawRoundedCorner(
                    this@OrderTuihuoActivity,
                    findViewById<ImageView>(R.id.img_update_1),
                    imgList[0],
                    R.drawable.ic_add_identity_card
                )
                Tools.drawRoundedCorner(
                    this@OrderTuihuoActivity,
                    findViewById<ImageView>(R.id.img_update_2),
                    imgList[1],
                    R.drawable.ic_add_identity_card
                )
                Tools.drawRoundedCorner(
                    this@OrderTuihuoActivity,
                    findViewById<ImageView>(R.id.img_update_3),
                    imgList[2],
                    R.drawable.ic_add_identity_card
                )

                findViewById<ImageView>(R.id.img_close_1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.click_img_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_close_2).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.click_img_3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_close_3).visibility = View.VISIBLE
            }
        }
    }

    private fun deleteOnePic(index: Int) {
        // An index past the end is ignored, as when close 3 is tapped with two pictures. Removal
        // shifts later pictures down: deleting index 0 of [a, b, c] leaves [b, c], redrawn in
        // slots 1 and 2.
        if (imgList.size > index) {
            imgList.removeAt(index)
            showPhotos()
        }
    }

    /**
     * Every slot opens the same picker, unless three pictures are already chosen. New picks are
     * appended rather than replacing the tapped slot.
     */
    private fun selectOnePic() {
        if (imgList.size >= 3) return
        // Storage permission is requested with request code 11. When the call returns false, a
        // dialog explains that storage access is needed and the picker is not opened.
        if (MPermissionsManager().requestExternalStoragePermission(
                this@OrderTuihuoActivity,
                11
            )
        ) {
            // The picker accepts only JPEG, PNG, BMP and WEBP, and allows at most three minus the
            // current count, so one picture already chosen leaves room for two more. Its result
            // comes back under REQUEST_HEAD_PIC_PHOTO.
            Matisse.from(this@OrderTuihuoActivity)
                .choose(
                    HashSet<MimeType>().apply {
                        add(MimeType.JPEG)
                        add(MimeType.PNG)
                        add(MimeType.BMP)
                        add(MimeType.WEBP)
                    }
                )// 选择 mime 的类型
                .showSingleMediaType(true)
                .countable(true)// true:选中后显示数字;false:选中后显示对号
                .maxSelectable(3 - imgList.size)// 总数最多3张
                .restrictOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                )// 不限制屏幕方向
                .thumbnailScale(0.85f)// 缩放比例
                .imageEngine(GlideV4Engine())// 使用的图片加载引擎
                .forResult(REQUEST_HEAD_PIC_PHOTO)// 设置作为标记的请求码
        } else {
            registeredPermissionDialog("访问图片需要获取存储权限")
        }
    }

}
