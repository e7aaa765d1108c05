/*
 * Shows a non-cancellable dialog that downloads an APK from downloadUrl and hands the saved file
 * to the installer. onCreate inflates the layout and starts download(). Its listener turns
 * progress and completion into Messages for UIHandler. For what 1001 the handler updates the size
 * text and progress bar. For what 1000 it dismisses, destroys the OkHttpDownUtil instance and
 * installs the APK. A failure only dismisses the dialog. Messages are sent only while uiHandler is
 * non-null.
 */
package com.rensalia.hudongwang.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.utils.AppUtils
import com.rensalia.hudongwang.utils.HttpDownListener
import com.rensalia.hudongwang.utils.OkHttpDownUtil

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.Call
import okhttp3.Response

class DownloadFileProgressDialog(context: Context, private val downloadUrl: String) : Dialog(context, R.style.CustomDialog) {
    private var uiHandler: UIHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download_file_progress)

        download()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        uiHandler = UIHandler()
    }

    /**
     * Built with the no-arg Handler constructor inside onCreate, so handleMessage runs on that
     * thread's Looper whichever thread sends the message.
     */
    inner class UIHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1000) {
                dismiss()
                OkHttpDownUtil.getInstace().destroy()
                if (msg.obj != null && msg.obj is String) {
                    AppUtils.installApk(context, msg.obj as String?)
                }
            } else if (msg.what == 1001) {
                val alreadyDownLength = msg.arg1
                val totalLen = msg.arg2
                val progress = msg.obj as Int
                if (findViewById<TextView>(R.id.tvFileSize) != null) {
                    findViewById<TextView>(R.id.tvFileSize).text = "$alreadyDownLength/${totalLen}M"
                }
                if (findViewById<ProgressBar>(R.id.progressBar) != null) {
                    findViewById<ProgressBar>(R.id.progressBar).progress = progress
                }
            }
        }
    }

    fun download() {
        if (TextUtils.isEmpty(downloadUrl)) return
        val time = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        // A timestamp to the second gives each download its own file name.
        val savePath = AppUtils.sdcardDownloadDir() + "yb" + time + ".apk"

        OkHttpDownUtil.getInstace().getDownRequest(downloadUrl, File(savePath), object : HttpDownListener {
            override fun onFailure(call: Call?, e: IOException?) {
                e?.printStackTrace()
                dismiss()
            }

            override fun onResponse(call: Call?, response: Response?, totalLen: Long, alreadyDownLength: Long) {
                Log.e("test", "totalLen : $totalLen alreadyDownLength : $alreadyDownLength")
                // Integer division truncates sizes to whole MB. For example, 5,500,000 of
                // 11,000,000 bytes gives 5 and 10, shown as "5/10M", with progress 50. A totalLen
                // of 0 makes the float division NaN or Infinity, which toInt turns into 0 or
                // Int.MAX_VALUE.
                val alreadyDownFileSize = (alreadyDownLength / 1024 / 1024)
                val totalFileSize = (totalLen / 1024 / 1024)
                val progress = (alreadyDownLength.toFloat() / totalLen * 100).toInt()

                val message = uiHandler?.obtainMessage()
                message?.what = 1001
                message?.arg1 = alreadyDownFileSize.toInt()
                message?.arg2 = totalFileSize.toInt()
                message?.obj = progress

                if (uiHandler != null && message != null) {
                    uiHandler?.sendMessage(message)
                }
            }

            override fun onSuccess(path: String?) {
                val message = uiHandler?.obtainMessage()
                message?.what = 1000
                // savePath is sent instead of the callback's path, so installApk gets the file
                // this dialog chose.
                message?.obj = savePath

                if (uiHandler != null && message != null) {
                    uiHandler?.sendMessage(message)
                }
            }

        })
    }
}
