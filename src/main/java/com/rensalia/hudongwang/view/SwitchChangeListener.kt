/*
 * Forwards checked changes to block only while the button is pressed, so setChecked calls from
 * code are ignored.
 */
package com.rensalia.hudongwang.view

import android.widget.CompoundButton

// 开关监听
class SwitchChangeListener(var block: ((Boolean) -> Unit)) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.isPressed) {
            block.invoke(isChecked)
        }
    }
}
