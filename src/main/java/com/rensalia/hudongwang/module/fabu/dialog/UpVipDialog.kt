/*
 * Shows a non-cancelable prompt with two choices and forwards each choice to a listener.
 * newInstance stores the listener and blocks cancelling, and showDialog adds the dialog only once
 * per tag. onStart sizes the window to its content on a transparent background.
 */
package com.rensalia.hudongwang.module.fabu.dialog

import android.graphics.Color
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

class UpVipDialog : DialogFragment() {

    /**
     * Not kept in the arguments, so a recreated fragment has no listener and its taps trigger no
     * callbacks.
     */
    private var mOnClickListener: OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_vip_up, container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attribute: WindowManager.LayoutParams? = attributes
            attribute?.width = WindowManager.LayoutParams.WRAP_CONTENT
            attribute?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = attribute
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This button does not dismiss; the dialog stays open unless the listener closes it.
        requireView().findViewById<TextView>(R.id.tv_auth_now).setOnClickListener {
            mOnClickListener?.onAuthNow()
        }
        requireView().findViewById<TextView>(R.id.tv_auth_no).setOnClickListener {
            // Unlike SuperpositionPropsDialog, this calls the callback before dismissing.
            mOnClickListener?.onNoAuth()
            dismiss()
        }
    }

    private fun setOnClickListener(onClickListener: OnClickListener) {
        this.mOnClickListener = onClickListener
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }

    companion object {
        fun newInstance(mOnClickListener: OnClickListener): UpVipDialog {
            val dialog = UpVipDialog()
            dialog.setOnClickListener(mOnClickListener)
            val bundle = Bundle()
            // Left empty; nothing in this class reads the arguments.
            dialog.arguments = bundle
            dialog.isCancelable = false
            return dialog
        }
    }

    interface OnClickListener {
        fun onNoAuth()
        /**
         * Has an empty default body, so implementers only need to supply onNoAuth.
         */
        fun onAuthNow() {}
    }
}
