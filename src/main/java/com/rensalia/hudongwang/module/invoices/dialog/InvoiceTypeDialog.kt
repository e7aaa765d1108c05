/*
 * Shows a bottom-anchored, non-cancelable dialog where the user picks one of two invoice types and
 * reports the choice to a caller-supplied listener. newInstance is the entry point: it stores the
 * listener, attaches an empty arguments Bundle and disables cancel. onStart then stretches the
 * dialog window to full width at the bottom of the screen, and onViewCreated wires the three
 * buttons. showDialog guards against showing the same dialog twice.
 */
package com.rensalia.hudongwang.module.invoices.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rensalia.hudongwang.R

class InvoiceTypeDialog : DialogFragment() {

    /**
     * Set only through newInstance and kept only in this instance's memory, so each click handler
     * null-checks it and does nothing when it is absent.
     */
    private var mOnClickListener:OnClickListener?=null

    companion object {
        /**
         * The empty Bundle matters: onViewCreated wires the buttons only inside arguments?.apply,
         * so an instance built without it would show buttons that do nothing.
         */
        fun newInstance(mOnClickListener:OnClickListener): InvoiceTypeDialog {
            val args = Bundle()
            InvoiceTypeDialog().run {
                setOnClickListener(mOnClickListener)
                arguments = args
                // Because the dialog is not cancelable, back presses and outside taps do not close
                // it; only the cancel button's dismiss() does.
                isCancelable=false
                return this
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_invoice_type, container)
        return v
    }
        private fun setOnClickListener(onClickListener: OnClickListener){
            mOnClickListener=onClickListener
        }
    /**
     * The dialog's window is configured here rather than in onCreateView so that the full-width
     * and bottom-gravity settings are applied each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The attributes object is written back so the window picks up the changed width and
            // height.
            dialog?.window?.attributes = lp
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            view.findViewById<TextView>(R.id.cancel).setOnClickListener {
                dismiss()

            }
            // The two type buttons only notify the listener and leave the dialog open, so the
            // listener must dismiss it if it should close.
            view.findViewById<TextView>(R.id.zeng).setOnClickListener {
                mOnClickListener?.onZengClick()
            }
            view.findViewById<TextView>(R.id.common).setOnClickListener {
                mOnClickListener?.onCommonClick()
            }
        }

    }

    fun showDialog(fragmentManager: FragmentManager,tag: String){
        //判断当前dialog是否已经被添加了，如果被添加了再次点击按钮就不会有反应
        if (!isAdded&&fragmentManager.findFragmentByTag(tag)==null) {
            show(fragmentManager,tag)
        }
    }
   interface OnClickListener{
       /**
        * 专票
        *
        */
       fun onZengClick()

       /**
        * 普票
        *
        */
       fun onCommonClick()
   }
}
