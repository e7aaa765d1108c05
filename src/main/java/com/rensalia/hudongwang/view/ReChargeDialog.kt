/*
 * Shows a recharge choice dialog with a gold option, a VIP option and a close image, and the back
 * key and outside touches cannot close it. newInstance keeps the listener in a field and sets an
 * empty arguments Bundle. onViewCreated wires each option to call its listener method and then
 * dismiss. The close image dismisses without a callback. onStart sets the window width from a
 * dimen and lets the height wrap.
 */
package com.rensalia.hudongwang.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rensalia.hudongwang.R

/**
 * 描述: 充值
 */
class ReChargeDialog : DialogFragment() {
    companion object {
        fun newInstance(
            onClickListener: OnClickListener
        ): ReChargeDialog {
            val fragment = ReChargeDialog()
            val args = Bundle()
            fragment.setOnClickListener(onClickListener)
            // The Bundle is empty but non-null, and onViewCreated wires the buttons only inside
            // arguments?.let, so without it no click would be handled.
            fragment.arguments = args
            fragment.isCancelable = false
            return fragment
        }
    }

    private var mOnClickListener: OnClickListener? = null

    /**
     * Both methods are abstract, so every caller must handle both choices.
     */
    interface OnClickListener {
        fun onGoldBean()
        fun onVip()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_recharge, container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            val windowParams = window.attributes
            windowParams.width = window.context.resources.getDimension(R.dimen.dp_260).toInt()
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = windowParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            requireView().findViewById<TextView>(R.id.recharge_gold).apply {
                setOnClickListener {
                    // The listener is called before dismiss, so it runs while the fragment is
                    // still attached.
                    mOnClickListener?.onGoldBean()
                    dismiss()
                }
            }

            requireView().findViewById<TextView>(R.id.recharge_vip).apply {
                setOnClickListener {
                    mOnClickListener?.onVip()
                    dismiss()
                }
            }

            // The close image dismisses without calling either listener method.
            requireView().findViewById<ImageView>(R.id.dismiss_dialog).apply {
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    private fun setOnClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    /**
     * Skips the show when this instance is already added or its tag is already taken in the
     * manager, which prevents duplicate dialogs.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }
}
