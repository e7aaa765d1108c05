/*
 * Row model for ListPopupWindow, where value is the text each row displays.
 */
package com.rensalia.hudongwang.module.cashout.popupwindow

data class PopupWindowData(
    val key: Int,
    val value: String,
    val id: String,
)
