/*
 * Shows a full-width sheet pinned to the bottom of the screen with three share rows and a cancel
 * row. Each share row closes the dialog and then reports a fixed index to the listener passed to
 * newInstance. onStart shapes the window once the dialog exists, and onViewCreated wires the rows.
 * The listener lives only in a field, and the arguments bundle is left empty.
 */
package com.rensalia.hudongwang.module.person.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rensalia.hudongwang.R

class ShareDialog : DialogFragment() {

    private var mOnClickListener: OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_share, container)

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (null != dialog) {
            val window = dialog.window
            if (null != window) {
                val params = window.attributes
                //去掉Dialog默认的padding
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // MATCH_PARENT width with WRAP_CONTENT height and bottom gravity make the dialog
                // span the screen edge to edge and grow only as tall as its content.
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = params
                dialog?.window?.setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The indexes do not follow the row order: qq sends 0, moment sends 1 and wechat sends 2.
        // Each row dismisses before calling back.
        view.findViewById<LinearLayout>(R.id.qq).setOnClickListener {
            dismiss()
            mOnClickListener?.onSubmitMessage(0)
        }
        view.findViewById<LinearLayout>(R.id.wechat).setOnClickListener {
            dismiss()
            mOnClickListener?.onSubmitMessage(2)
        }
        view.findViewById<LinearLayout>(R.id.moment).setOnClickListener {
            dismiss()
            mOnClickListener?.onSubmitMessage(1)
        }
        // Cancel only dismisses and never calls the listener. Because newInstance turns off
        // isCancelable, this row and the share rows are the only ways to close the dialog.
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()

        }
    }

    /** 分享选项的监听  */
    interface OnClickListener {
        //index的选择跳转
        fun onSubmitMessage(index: Int)
    }

    /**
     * 设置按钮的监听  */
    private fun setOnClickListener(onClickListener: OnClickListener) {
        this.mOnClickListener = onClickListener
    }

    /**
     * 显示dialog
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Skips show when this instance is already added or another fragment already holds the
        // tag, so repeated calls do not stack dialogs.
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }

    companion object {

        /**
         * This is the only place a listener can be attached, since the setter is private.
         */
        fun newInstance(mOnClickListener: OnClickListener): ShareDialog {
            val fragment = ShareDialog()
            fragment.setOnClickListener(mOnClickListener)
            val args = Bundle()
            fragment.arguments = args
            //独立点dialog之外都不能够关闭
            fragment.isCancelable = false
            return fragment
        }
    }

}
