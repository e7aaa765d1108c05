/*
 * Bottom-anchored dialog that lets the user choose between an SMS notice and an App notice, each
 * label showing its gold bean cost. newInstance stores the initial choice in the arguments and
 * keeps the callback in a field. onViewCreated reads that choice to highlight one option, builds
 * the labels from GoldBeanUtils, and wires every button. Each option dismisses the dialog and then
 * reports through onConfirm, while cancel only dismisses.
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
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils

/**
 * 短信或app
 */
class TuiguangStyleDialog : DialogFragment() {

    private var mOnClickListener: OnClickListener? = null
    private var isBigJackChoiced = false
    /**
     * 回调监听接口
     */
    interface OnClickListener {
        /**
         * Receives true when the App option was tapped, and false for the SMS option or the
         * no-choice button.
         */
        fun onConfirm(isRedFireChoiced: Boolean)
    }

    companion object {
        /**
         * Argument key holding the initially selected option as a Boolean.
         */
        const val KEY_CONTENT = "content"
        fun newInstance(
            bigjackChoiced: Boolean,
            mOnClickListener: OnClickListener
        ): TuiguangStyleDialog {
            val dialog = TuiguangStyleDialog()
            dialog.setOnClickListener(mOnClickListener)
            val bundle = Bundle()
            bundle.putBoolean(KEY_CONTENT, bigjackChoiced)
            dialog.arguments = bundle
            // Back presses and outside taps do not close it, so only the buttons dismiss it.
            dialog.isCancelable = false
            return dialog

        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.dialog_goldbean_stype, container)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.let {
            // A transparent window background lets the layout's own background show. Full width,
            // content height and bottom gravity make the dialog sit along the bottom edge.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = attributes
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
                dismiss()
            }

            // A missing key falls back to false, which highlights the SMS option.
            isBigJackChoiced = arguments.getBoolean(KEY_CONTENT, false)
            if (isBigJackChoiced) {
                requireView().findViewById<TextView>(R.id.big_jack)
                    .setTextColor(resources.getColor(R.color.color_1E4BFF))
                requireView().findViewById<TextView>(R.id.small_jack)
                    .setTextColor(resources.getColor(R.color.color_2B2B2B))
            } else {
                requireView().findViewById<TextView>(R.id.small_jack)
                    .setTextColor(resources.getColor(R.color.color_1E4BFF))
                requireView().findViewById<TextView>(R.id.big_jack)
                    .setTextColor(resources.getColor(R.color.color_2B2B2B))
            }
            // Reports false, the same as the SMS option, so the caller cannot tell these two
            // apart.
            requireView().findViewById<TextView>(R.id.no_choice).setOnClickListener {
                dismiss()
                mOnClickListener?.onConfirm(false)
            }

            // The cost suffix appears only when the value is not exactly "0". For example, "5"
            // gives 短信通知(扣5金豆/扣5积分), while "0" gives plain 短信通知.
            var goldbean = GoldBeanUtils.getGoldbean(GoldBeanUtils.SPREAD_SMS)
            requireView().findViewById<TextView>(R.id.small_jack).text = "短信通知" + if (goldbean != "0") {
                "(扣$goldbean" + "金豆/扣$goldbean" + "积分)"
            } else {
                ""
            }
            var bigGoldbean = GoldBeanUtils.getGoldbean(GoldBeanUtils.SPREAD_NOTIFICATION)
            requireView().findViewById<TextView>(R.id.big_jack).text = "App通知" + if (bigGoldbean != "0") {
                "(扣$bigGoldbean" + "金豆/扣$bigGoldbean" + "积分)"
            } else {
                ""
            }
            // dismiss runs before the callback, so the caller receives the choice after the dialog
            // has started closing.
            requireView().findViewById<TextView>(R.id.big_jack).setOnClickListener {
                dismiss()
                mOnClickListener?.onConfirm(true)
            }
            requireView().findViewById<TextView>(R.id.small_jack).setOnClickListener {
                dismiss()
                mOnClickListener?.onConfirm(false)
            }
        }
    }


    private fun setOnClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }


    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Skips showing when this instance is already added or another fragment holds the same
        // tag, so repeated taps do not stack dialogs.
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
           show(fragmentManager, tag)
        }
    }


}
