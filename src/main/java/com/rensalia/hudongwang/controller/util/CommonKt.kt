/*
 * Adds Kotlin extension helpers for Android views, which Java sees under the class name CommonKt.
 * The TextView content setters skip null input and leave the current text as it is, while the tag
 * setters and setBgText hide the view instead. The number readers trim the text and fall back to
 * zero when it is blank or cannot be parsed. The Spinner helper installs a touch listener that
 * resets a private AdapterView field by reflection.
 */
@file:JvmName("CommonKt")

package com.rensalia.hudongwang.controller.util

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import com.rensalia.hudongwang.YBApplication

/**
 * 一些公用的方法
 **/

//设置文本
fun TextView.setContent(text: String?) {
    // Null keeps the existing text rather than clearing it.
    if (text != null) {
        this.text = text
    }
}

//设置颜色
fun TextView.setContentColor(color: Int?) {
    if (color != null) {
        // The argument is used as a color resource id and is resolved through the application
        // instance's resources.
        this.setTextColor(YBApplication.getInstance().resources.getColor(color))
    }
}

//设置文本(背景会随着文本有无有所改变)
fun TextView.setBgText(text: String?) {
    if (text != null) this.text = text
    // Null hides the view with GONE, so it takes no layout space; any non-null text, even an empty
    // one, shows it.
    this.visibility = if (text == null) View.GONE else View.VISIBLE
}

//清除点击事件
fun View.clearClickEvent() {
    // Setting an empty listener keeps the view clickable but makes clicks do nothing.
    this.setOnClickListener {

    }
}

//设置内容
fun TextView.setContent(text: Int?) {
    if (text != null) {
        this.text = text.toString()
    }
}

fun TextView.setContent(text: Float?) {
    if (text != null) {
        this.text = text.toString()
    }
}

//设置文本(控件作参数)
@JvmName("setContentOf")
fun setContent(textView: TextView, text: String?) = textView.setContent(text)

//isnull
fun TextView.isEmpty(): Boolean = this.text.toString().trim() == ""

fun TextView.isNotEmpty(): Boolean = this.text.toString().trim() != ""

fun TextView.getTrimText(): String {
    return this.text.toString().trim()
}

fun TextView.setTagText(text: String?) {
    // Blank text, such as three spaces, hides the view just as null does.
    if (text == null || text.isBlank()) this.visibility = View.GONE else {
        this.visibility = View.VISIBLE
        this.text = text
    }
}

/**
 * Whitespace-only strings count as blank, so this returns false for them.
 */
fun String.isNotBlank(): Boolean = !isBlank()

fun TextView.setTagText(text: Int?) {
    if (text == null) this.visibility = View.GONE else {
        this.visibility = View.VISIBLE
        this.text = text.toString()
    }
}

fun TextView.getDoubleNumber(): Double {
    // For example, " 3.5 " gives 3.5, while blank text or "12a" gives 0.0.
    return if (this.text.toString().trim() == "") {
        0.00
    } else {
        try {
            this.text.toString().trim().toDouble()
        } catch (e: Exception) {
            0.00
        }
    }
}

fun TextView.getDoubleNumberString(): String {
    return if (this.text.toString().trim() == "") {
        // Returns the parsed value written out again, so "3" becomes "3.0", and blank or
        // unparseable text becomes "0.0".
        0.00.toString()
    } else {
        try {
            (this.text.toString().trim().toDouble()).toString()
        } catch (e: Exception) {
            0.00.toString()
        }
    }
}

fun Spinner.setRepaitClick() {
    this.setOnTouchListener( { view, motionEvent ->
        try {
            // Reflection reaches a private field of AdapterView; if the lookup or the write fails,
            // the exception is printed and the touch still goes through.
            val filed = AdapterView::class.java.getDeclaredField("mOldSelectedPosition")
            filed.isAccessible = true //设置mOldSelectedPosition可访问
            // Resetting the field to INVALID_POSITION on each touch means the next selection is
            // compared against no prior position.
            filed.setInt(view, AdapterView.INVALID_POSITION) //设置mOldSelectedPosition的值
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning false leaves the touch unconsumed, so the Spinner still handles it normally.
        false
    })
}
