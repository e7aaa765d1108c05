/*
 * Builds and shows a non-cancellable update prompt with a message, a cancel button and an update
 * button. The Builder collects texts, a forced flag and a click listener. create() then shows the
 * dialog before applying them, because the views exist only after onCreate has run setContentView
 * during show(). In forced mode the cancel button and its divider are hidden, so the update button
 * is the only way out.
 */
package com.rensalia.hudongwang.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.rensalia.hudongwang.R

class UpdateAppDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_app)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<Button>(R.id.btnCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }

        })
    }

    fun setContent(content: String) {
        (findViewById<TextView>(R.id.tvUpdateInfo)).text = content
    }

    fun setLeftText(text: String) {
        (findViewById<Button>(R.id.btnCancel)).text = text
    }

    fun setRightText(text: String) {
        (findViewById<Button>(R.id.btnUpdate)).text = text
    }

    /**
     * Records the last value passed to setForcyUpdate.
     */
    var isForcUpdate: Boolean = false

    /**
     * Passing false restores the cancel button and divider, so the call can be repeated either
     * way.
     */
    fun setForcyUpdate(isForcy: Boolean) {
        this.isForcUpdate = isForcy
        if (isForcy) {
            (findViewById<Button>(R.id.btnCancel)).visibility = View.GONE
            findViewById<View>(R.id.lineView2).visibility = View.GONE
        } else {
            (findViewById<Button>(R.id.btnCancel)).visibility = View.VISIBLE
            findViewById<View>(R.id.lineView2).visibility = View.VISIBLE
        }
    }

    /**
     * The listener is wrapped so the dialog dismisses before the caller's handler runs; null
     * removes any click handler from the update button.
     */
    fun setRigthClickListener(listener: View.OnClickListener?) {
        if (listener != null)
            (findViewById<Button>(R.id.btnUpdate)).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                    listener.onClick(v)
                }

            })
        else
            (findViewById<Button>(R.id.btnUpdate)).setOnClickListener(null)
    }

    class Builder(context: Context) {
        private var context: Context? = context
        /**
         * content is applied even when empty, unlike the button texts.
         */
        private var content: String = ""
        private var leftText: String = ""
        private var rightText: String = ""
        private var isForcy: Boolean = false
        private var rightClickListener: View.OnClickListener? = null

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setLeftText(text: String): Builder {
            leftText = text
            return this
        }

        fun setRightText(text: String): Builder {
            rightText = text
            return this
        }

        fun setForcy(isForcy: Boolean): Builder {
            this.isForcy = isForcy
            return this
        }

        fun setRigthClickListener(listener: View.OnClickListener): Builder {
            rightClickListener = listener
            return this
        }

        fun create(): UpdateAppDialog? {
            val dialog = context?.let { UpdateAppDialog(it) }
            dialog?.show()
            dialog?.setContent(content)
            // Empty texts, the Builder's defaults, leave the button labels from the layout
            // unchanged.
            if (leftText.isNotEmpty()) {
                dialog?.setLeftText(leftText)
            }
            if (rightText.isNotEmpty()) {
                dialog?.setRightText(rightText)
            }
            dialog?.setForcyUpdate(isForcy)
            dialog?.setRigthClickListener(rightClickListener)
            return dialog
        }
    }
}
