/*
 * Keeps an EditText in a money format as the user types at the end. A lone dot becomes "0.", a
 * leading zero is dropped before a digit, and a second dot or a third decimal digit is cut off.
 * Each rewrite detaches the watcher, calls setText and then reattaches it. This stops the rewrite
 * from re-entering onTextChanged. After every change, the current trimmed text goes to block.
 */
package com.rensalia.hudongwang.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.rensalia.hudongwang.controller.util.getTrimText

/**
 * 描述: 输入框金钱 监听
 */
class MoneyTextWatcher(
    var editText: EditText,
    var block: ((String) -> Unit)
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            // A single "." becomes "0.", and the cursor is placed after the dot at index 2.
            if (s.length == 1) {
                if (s.contains(".")) {
                    editText.removeTextChangedListener(this)
                    editText.setText("0.")
                    editText.setSelection(2)
                    editText.addTextChangedListener(this)
                }
            } else if (s.length == 2) {
                if (s.subSequence(0, 1)
                        .toString() == "0" && s.subSequence(1, s.length).toString() != "."
                ) {
                    editText.removeTextChangedListener(this)
                    editText.setText(s.subSequence(1, s.length).toString())
                    editText.addTextChangedListener(this)
                    editText.setSelection(1)
                }
            } else if (s.length == 3) {
                // This counts the dots. For "1..", two dots are found, so the last character is
                // removed, leaving "1.".
                if (s.contains(".")) {
                    val stringBuilder = StringBuilder()
                    s.forEachIndexed { index, c ->
                        if (c.toString() == ".") {
                            stringBuilder.append(c)
                        }
                    }
                    if (stringBuilder.length > 1) {
                        editText.removeTextChangedListener(this)
                        editText.setText(s.subSequence(0, s.length - 1).toString())
                        editText.addTextChangedListener(this)
                        editText.setSelection(editText.getTrimText().length)
                    }
                }
            } else if (s.length >= 4) {
                // A dot four from the end means a third decimal was typed, so "12.345" becomes
                // "12.34". A second dot is cut the same way, so "1.2." becomes "1.2".
                if ((s.length > 4 && s.subSequence(s.length - 4, s.length - 3).toString() == ".") ||
                    s.indexOf('.') != s.lastIndexOf('.')
                ) {
                    editText.removeTextChangedListener(this)
                    editText.setText(s.subSequence(0, s.length - 1).toString())
                    editText.addTextChangedListener(this)
                    editText.setSelection(editText.getTrimText().length)
                }
            }
        }
        // This runs on every change, including ones just rewritten, and reads the EditText rather
        // than s. It therefore sees the corrected value, for example "0." after typing ".". A null
        // text becomes "".
        block(editText.text?.toString()?.trim() ?: "")
    }
}
