/*
 * Maps a credit level to a drawable id: 0 and 1 each get their own icon, and every other value
 * gets the default one.
 */
package com.rensalia.hudongwang.module.creditrating

import com.rensalia.hudongwang.R

object XinyongUtils {
    // 信用等级
    fun getXinyongIcon(xinyongLevel: Int): Int {
        return when (xinyongLevel) {
            0 -> R.drawable.xingyong_aixin_icon
            1 -> R.drawable.ic_bangzhuzhongxin
            else -> R.drawable.putong
        }
    }
}
