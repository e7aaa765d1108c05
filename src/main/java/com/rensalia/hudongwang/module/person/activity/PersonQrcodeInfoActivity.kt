/*
 * Shows an invite page whose QR code encodes the invite URL passed in by startPage. It also shows
 * the locally stored invite code and a rebate percentage read from cached config. Both the share
 * and download buttons turn the ScrollView ll_qrcode_page into a Bitmap through its drawing cache.
 * shareBitmap sends that image to WeChat or to Alipay through createZFBApi, which initWidget
 * creates. saveImageToGallery writes the image as a JPEG under external storage and asks the media
 * scanner to index it.
 */
package com.rensalia.hudongwang.module.person.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.alipay.share.sdk.openapi.APAPIFactory
import com.alipay.share.sdk.openapi.APImageObject
import com.alipay.share.sdk.openapi.APMediaMessage
import com.alipay.share.sdk.openapi.IAPApi
import com.alipay.share.sdk.openapi.SendMessageToZFB
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.controller.view.photozoom.utils.QRCodeUtils
import com.rensalia.hudongwang.module.person.dialog.ShareDialog
import com.rensalia.hudongwang.module.share.WeChatUtil
import com.lzy.imagepicker.util.Utils
import com.tchhy.toast.ToastUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class PersonQrcodeInfoActivity : BaseActivity(), View.OnClickListener {


    override fun initWidget() {
        findViewById<ImageView>(R.id.break_btn_02).setOnClickListener { finish() }
        // createZFBApi is assigned here; the Alipay branch of shareBitmap calls it with ?., so
        // while it is null that share sends nothing.
        createZFBApi = APAPIFactory.createZFBApi(applicationContext, "YOUR_ALIPAY_APP_ID", false)
        val titleTv = findViewById<TextView>(R.id.title_btn_02)
        titleTv.setContent("邀请二维码")

        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val inviteUrl = extras.getString(KEY_USER_INFO)
                if (inviteUrl != null) {
                    // The QR code encodes the inviteUrl passed in by startPage, drawn at 140dp
                    // converted to px. If the extra is missing, no QR image is loaded.
                    Glide.with(this).load(QRCodeUtils.createQRCode(inviteUrl, Utils.dp2px(this, 140f))).into(findViewById<ImageView>(R.id.qrcode))
                }

            }
        }


        // Config is re-read only when GoldBeanUtils has no configData or no sysConfigBean;
        // otherwise the rate TextView keeps its layout text. A rebate of 5 is shown as "5%".
        GoldBeanUtils.apply {
            if (configData.isNullOrBlank() || sysConfigBean == null) {
                configData = LocalConfig.getString("configData", "")
                // The parsed bean is only used for display here; an empty config parses to null
                val sysConfigBean: SysConfigBean? = Gson().fromJson(configData, object : TypeToken<SysConfigBean>() {}.type)
                sysConfigBean?.let {
                    val rate = findViewById<TextView>(R.id.rate)
                    rate.text = "${it.rebate}%"
                }
            }
        }
        findViewById<TextView>(R.id.share).setOnClickListener {
            // ShareDialog reports the chosen target as an index, which is passed straight to
            // shareBitmap.
            val shareDialog= ShareDialog.newInstance(object : ShareDialog.OnClickListener {
                override fun onSubmitMessage(index: Int) {
                    shareBitmap(index)
                }

            })
            shareDialog.showDialog(supportFragmentManager,"share")
        }

        findViewById<TextView>(R.id.download).setOnClickListener {
            // Destroying the cache first makes the snapshot reflect the page as it is now, not an
            // older cached drawing; getDrawingCache(true) asks for an auto-scaled cache.
            findViewById<ScrollView>(R.id.ll_qrcode_page).destroyDrawingCache()
            findViewById<ScrollView>(R.id.ll_qrcode_page).isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(findViewById<ScrollView>(R.id.ll_qrcode_page).getDrawingCache(true))
            findViewById<ScrollView>(R.id.ll_qrcode_page).isDrawingCacheEnabled = false
            saveImageToGallery(this, bitmap)
        }
    }

    override fun onClick(v: View) {

    }

    /**
     * Nullable because it is only set in initWidget.
     */
    var createZFBApi: IAPApi? = null
    override fun initLayout(): View {
        val view = layoutInflater.inflate(R.layout.activity_person_qrcode_info, null, false)
        return view
    }

    override fun initData() {
        // The ?. calls skip these views if the layout lacks them; hiding them leaves only this
        // page's own header.
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE
        // With no stored code the label is shown followed by an empty value.
        val inviteCode = LocalConfig.getString("inviteCode", "")
        val tvInviteCode = findViewById<TextView>(R.id.tv_inviteCode)
        tvInviteCode.text = "邀请码：$inviteCode"
    }

    /**
     * Index 1 calls sharePicture(true, ...) and index 2 calls sharePicture(false, ...); any other
     * value, including 0, goes to the Alipay branch.
     */
    fun shareBitmap(index:Int){
        findViewById<ScrollView>(R.id.ll_qrcode_page).isDrawingCacheEnabled = true
        // Unlike the download handler, the cache is not destroyed first and is requested without
        // auto-scaling.
        val bitmap = Bitmap.createBitmap(findViewById<ScrollView>(R.id.ll_qrcode_page).getDrawingCache())
        findViewById<ScrollView>(R.id.ll_qrcode_page).isDrawingCacheEnabled = false

        when(index){
            1->WeChatUtil.getInstance().sharePicture(true, bitmap)
            2->WeChatUtil.getInstance().sharePicture(false, bitmap)
            else->{
                //向支付宝分享图片
                val imageObject = APImageObject()
                imageObject.imageData = getBitmapByte(bitmap)
                //初始化 APMediaMessage
                val mediaMessage = APMediaMessage()
                mediaMessage.mediaObject = imageObject
                //创建请求对象
                val request = SendMessageToZFB.Req()
                //构造 message
                request.message = mediaMessage
                //唯一标识一个请求
                request.transaction = "ImageShare" + System.currentTimeMillis().toString()
                createZFBApi?.sendReq(request)
            }
        }
    }

    //将图片转化为字节数组
    fun getBitmapByte(bitmap: Bitmap): ByteArray? {
        // The bitmap is encoded as a JPEG at quality 100. After close, toByteArray still returns
        // the written bytes, so the result is never null despite the nullable return type.
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        try {
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return out.toByteArray()
    }

    fun saveImageToGallery(context: Context, bmp: Bitmap) { // 首先保存图片
        // The folder "youbi" sits at the root of external storage; mkdir creates only that one
        // level, and its result is not checked.
        val appDir = File(Environment.getExternalStorageDirectory(), "youbi")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // The millisecond timestamp keeps names apart, giving files such as youbi_<millis>.jpg.
        val fileName = "youbi_" + System.currentTimeMillis() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            Log.e("save", e.message!!)
            e.printStackTrace()
            ToastUtils.show("保存失败")
            return
        }
        // 其次把文件插入到系统图库
        val path: String = file.absolutePath
        try {
            // This asks the media scanner to index the written file in place (no copy is made).
            MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // 最后通知图库更新
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri: Uri = Uri.fromFile(file)
        intent.data = uri
        context.sendBroadcast(intent)
        ToastUtils.show("已保存至手机相册")
    }

    companion object {
        /**
         * This key is shared by startPage, which writes the extra, and initWidget, which reads it.
         */
        val KEY_USER_INFO = "key_user_info"
        /**
         * inviteUrl becomes the content of the QR code shown on this page.
         */
        fun startPage(mContext: Context, inviteUrl: String) {
            val intent = Intent(mContext, PersonQrcodeInfoActivity::class.java)
            intent.putExtra(KEY_USER_INFO, inviteUrl)
            mContext.startActivity(intent)
        }
    }

}
