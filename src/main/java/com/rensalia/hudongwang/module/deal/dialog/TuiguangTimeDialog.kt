/*
 * Bottom-anchored dialog that offers three numbered options and reports the tapped one as 1, 2 or
 * 3. newInstance puts the current option in the arguments and keeps the callback in a field.
 * onViewCreated highlights that option and wires the buttons, and each button dismisses the dialog
 * before calling onConfirm. Cancel closes it without any callback.
 */
package com.rensalia.hudongwang.module.deal.dialog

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

class TuiguangTimeDialog : DialogFragment() {

    private var mOnClickListener: OnClickListener? = null
    /**
     * 回调监听接口
     */
    interface OnClickListener {
        /**
         * index is always 1, 2 or 3, matching the buttons one, two and three.
         */
        fun onConfirm(index:Int)
    }

    companion object {
        const val KEY_CONTENT = "content"
        fun newInstance(
            time: Int,
            mOnClickListener: OnClickListener
        ): TuiguangTimeDialog {
            val dialog = TuiguangTimeDialog()
            dialog.setOnClickListener(mOnClickListener)
            val bundle = Bundle()
            bundle.putInt(KEY_CONTENT, time)
            dialog.arguments = bundle
            // Only the buttons can close it, since back presses and outside taps are disabled.
            dialog.isCancelable = false
            return dialog

        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.dialog_tuiguang_time, container)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = attributes
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Holds the initial option read from the arguments. It stays 1 until onViewCreated reads it.
     */
    private var index = 1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
                dismiss()
            }

            // A missing key falls back to 1. The when below treats every value other than 1 or 2
            // as 3, so 0 or 7 highlights button three.
            index = arguments.getInt(KEY_CONTENT, 1)
            when(index){
                // Only the selected button is recoloured, and the others keep the colour set in
                // the layout.
                1 -> requireView().findViewById<TextView>(R.id.one)
                    .setTextColor(resources.getColor(R.color.color_1E4BFF))
                2 -> requireView().findViewById<TextView>(R.id.two)
                    .setTextColor(resources.getColor(R.color.color_1E4BFF))
                else -> requireView().findViewById<TextView>(R.id.three)
                    .setTextColor(resources.getColor(R.color.color_1E4BFF))

            }

            // The reported values are fixed per button and do not depend on the initial index.
            requireView().findViewById<TextView>(R.id.one).setOnClickListener {
                dismiss()
                mOnClickListener?.onConfirm(1)
            }
            requireView().findViewById<TextView>(R.id.two).setOnClickListener {
                dismiss()
                mOnClickListener?.onConfirm(2)
            }
            requireView().findViewById<TextView>(R.id.three).setOnClickListener {
                dismiss()
                mOnClickListener?.onConfirm(3)
            }
        }
    }


    private fun setOnClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }


    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Skips showing when this instance is already added or another fragment holds the same
        // tag, so the dialog is never added twice under one tag.
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
           show(fragmentManager, tag)
        }
    }


}
