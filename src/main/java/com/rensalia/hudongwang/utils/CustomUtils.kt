/*
 * Formats amounts for display and maps VIP level labels to badge drawables.
 */
package com.rensalia.hudongwang.utils

import com.rensalia.hudongwang.R

object CustomUtils {

    fun reduceNumber(number: String): String {
        val realNum = number.toFloat()
        // Values above 10000 are rounded to whole 万, so "25000" gives "3万". Others keep the float
        // form, so "10000" gives "10000.0元".
        return if (realNum > 10000) {
            val reduceNum = Math.round(realNum / 10000)
            reduceNum.toString() + "万"
        } else {
            realNum.toString() + "元"
        }
    }

    fun textToImage(text: String): Int {
        // Unmatched labels return 0, which is not a drawable id.
        return when (text) {
            "皇冠VIP" -> R.drawable.huangguan
            "蓝钻VIP" -> R.drawable.lanzhuan
            "精英VIP" -> R.drawable.jingying
            "认证会员" -> R.drawable.putong
            "VIP会员" -> R.drawable.putong
            else -> 0
        }
    }
}
