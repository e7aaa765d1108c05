/*
 * Lets any item type give ChoicePopupWindow the string it both displays and compares.
 */
package com.rensalia.hudongwang.module.cashout.popupwindow

interface IPopupWindowItem {
    fun getValue(): String
}
