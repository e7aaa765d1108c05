/*
 * Opens the system dialer or SMS composer prefilled with a phone number; neither method places a
 * call or sends a message itself.
 */
package com.rensalia.hudongwang.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object ContactUtils {
    /**
     * 打开拨号界面
     */
    fun callPhone(context: Context, phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        context.startActivity(intent)
    }

    /**
     *  调用系统短信发送
     */
    fun sendMsg(context: Context, phoneNum: String) {
        val uri = Uri.parse("smsto:$phoneNum")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }
}
