/*
 * A non-cancelable dialog with two buttons, sized to its layout on a transparent window. "Auth
 * now" calls onAuthNow and leaves the dialog open. The other button calls onNoAuth and then
 * dismisses. The listener is set only through newInstance, and showDialog shows the dialog only
 * when neither this instance nor one with the same tag is already added.
 */
package com.rensalia.hudongwang.module.login.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.rensalia.hudongwang.R

class RegisterSuccessDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_register_success, container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(0x00000000))
            val params = attributes
            // Both dimensions wrap content, so the layout alone sets the dialog's size.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_auth_now).setOnClickListener {
            // No dismiss here. The dialog stays on screen unless the listener or the caller closes
            // it.
            mOnClickListener?.onAuthNow()
        }
        requireView().findViewById<TextView>(R.id.tv_auth_no).setOnClickListener {
            // The listener runs before dismiss.
            mOnClickListener?.onNoAuth()
            dismiss()
        }
    }

    companion object {
        fun newInstance(mOnClickListener: OnClickListener): RegisterSuccessDialog {
            val fragment = RegisterSuccessDialog()
            fragment.setOnClickListener(mOnClickListener)
            // Arguments hold nothing. The listener is kept only in a field, so a fragment
            // recreated by the system has a null listener and its buttons do nothing.
            fragment.arguments = Bundle()
            fragment.isCancelable=false
            return fragment
        }
    }

    private var mOnClickListener: OnClickListener? = null
    private fun setOnClickListener(onClickListener: OnClickListener) {
        this@RegisterSuccessDialog.mOnClickListener = onClickListener
    }

    interface OnClickListener {
        /**
         * The empty default means implementers only have to supply onNoAuth.
         */
        fun onAuthNow(){}
        fun onNoAuth()
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // isAdded blocks showing this same instance twice. The tag check blocks a second instance
        // shown under the same tag.
        if (!this@RegisterSuccessDialog.isAdded) { // 先判断是否被add过
            if (fragmentManager.findFragmentByTag(tag) == null) { // 如果此tag的对象没有被添加
                this@RegisterSuccessDialog.show(fragmentManager, tag)
            }
        }
    }
}
