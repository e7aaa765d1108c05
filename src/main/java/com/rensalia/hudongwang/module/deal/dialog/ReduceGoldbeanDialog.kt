/*
 * Shows a confirmation dialog that back presses and outside taps cannot close. Its message is the
 * string reduce_goldcoin_hint formatted with an amount from the caller, and part of the message is
 * tinted. newInstance stores the amount in the arguments and the listener in a field.
 * onViewCreated reads the amount back to build the tinted text and wires both buttons, and onStart
 * sets the window width to dp_260. Each button dismisses the dialog first and then reports the
 * choice to the listener.
 */
package com.rensalia.hudongwang.module.deal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rensalia.hudongwang.R
import kotlinx.android.synthetic.main.dialog_common_with_cancel.view.*

/**
 * 减少金豆弹窗
 */
class ReduceGoldbeanDialog : DialogFragment() {


    companion object {
        const val KEY_CONTENT = "content"

        /**
         * isCancelable is false, so only the two buttons can close the dialog.
         */
        fun newInstance(goldbeanNo: String, mOnClickListener: OnClickListener): ReduceGoldbeanDialog {
            val dialog = ReduceGoldbeanDialog()
            dialog.setOnClickListener(mOnClickListener)
            val bundle = Bundle()
            bundle.putString(KEY_CONTENT, goldbeanNo)
            dialog.arguments = bundle
            dialog.isCancelable = false
            return dialog
        }
    }


    // The listener is held only in this field, not in the arguments; when it is null, the buttons
    // still dismiss the dialog but notify nobody.
    private var mOnClickListener: OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_common_with_cancel, container)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // getDimension returns pixels as a float, and toInt truncates that value to get the
            // window width.
            params.width = it.context.resources.getDimension(R.dimen.dp_260).toInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything in this block runs only when arguments are present, and newInstance always
        // sets them.
        arguments?.let {
            requireView().confirm.setOnClickListener {
                dismiss()
                mOnClickListener?.onConfirm()
            }
            requireView().cancel.setOnClickListener {
                dismiss()
                mOnClickListener?.onCancel()
            }

            val text = SpannableString(
                resources.getString(
                    R.string.reduce_goldcoin_hint,
                    it.getString(KEY_CONTENT)
                )
            )
            // The tint starts at character 10 and is as long as the amount, so an amount of "250"
            // colors characters 10 up to 13, with 13 excluded; a missing amount gives a span of
            // zero length.
            text.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_FF413C)),
                10,
                10 + (it.getString(KEY_CONTENT) ?: "").length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val content = requireView().content
            content.text = text
        }


    }

    private fun setOnClickListener(listener: OnClickListener) {
        this.mOnClickListener = listener
    }


    interface OnClickListener {
        fun onConfirm()
        fun onCancel() {}

    }


    fun showDialog(
        fragmentManager: FragmentManager,
        tag: String
    ) {
        // The dialog is not shown when this instance is already added or a fragment with the same
        // tag is present, so repeated calls do not stack copies.
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) show(
            fragmentManager,
            tag
        )
    }
}
