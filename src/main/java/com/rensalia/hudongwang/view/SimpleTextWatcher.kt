/*
 * After each edit, block receives the field's text trimmed of surrounding whitespace, or "" when
 * the Editable is null.
 */
package com.rensalia.hudongwang.view

import android.text.Editable
import android.text.TextWatcher

/**
 * 描述: 输入框监听
 */
class SimpleTextWatcher(var block: ((String) -> Unit)) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        block(s?.toString()?.trim() ?: "")
    }
}
