/*
 * Presents a message sheet at the bottom of the screen, full width, which back presses and outside
 * taps cannot dismiss. The user types text, sees its length counted against 140, and may tick two
 * options. The costs of those options come from GoldBeanUtils and appear next to the stored
 * balance. Committing closes the dialog and passes the trimmed text and both checkbox states to
 * the listener set by newInstance, while cancel only closes it.
 */
package com.rensalia.hudongwang.module.deal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.view.SimpleTextWatcher
import kotlinx.android.synthetic.main.dialog_submit_complaint_message.view.*

/**
 * 留言弹窗
 */
class SubmitComplaintMessageDialog : DialogFragment() {

    companion object {
        fun newInstance(mOnClickListener: OnClickListener): SubmitComplaintMessageDialog {
            val dialog = SubmitComplaintMessageDialog().also {
                it.setOnClickListener(mOnClickListener)
                // An empty Bundle is attached so that arguments is not null, although this class
                // never reads anything from it.
                it.arguments = Bundle()
                it.isCancelable = false
            }
            return dialog
        }
    }


    private var mOnClickListener: OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_submit_complaint_message, container)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params

            // Bottom gravity combined with MATCH_PARENT width pins the sheet to the bottom edge
            // across the whole screen width.
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every edit: typing "hello" shows "5/140", and the commit button is enabled
        // only while isNotEmpty reports that the field has content.
        requireView().et_content.addTextChangedListener(SimpleTextWatcher {
            requireView().text_hint.text = "${it.length}/140"
            requireView().commit_btn.isEnabled = requireView().et_content.isNotEmpty()
        })

        //撤销
        requireView().cancel.setOnClickListener {
            dismiss()
        }

        // The balance comes from the locally stored "goldCoin" value and shows "0" when nothing is
        // stored; it is only displayed and is never checked against the option costs.
        val goldCoin = LocalConfig.getString("goldCoin", "0")
        requireView().goldbean_balance.text = "${goldCoin}金豆"
        requireView().first_goldbean.text =
            "-${GoldBeanUtils.getGoldbean(GoldBeanUtils.TUISONGFATIE)}金豆"

        requireView().goldbean_second.text =
            "-${GoldBeanUtils.getGoldbean(GoldBeanUtils.TUISONGQUEREN)}金豆"


        // The text is trimmed before it is delivered; cb_frist maps to the listener's one
        // parameter and cb_second to two.
        requireView().commit_btn.setOnClickListener {
            dismiss()
            mOnClickListener?.onSubmitMessage(
                requireView().et_content.getTrimText(),
                requireView().cb_frist.isChecked,
                requireView().cb_second.isChecked
            )
        }

    }

    private fun setOnClickListener(listener: OnClickListener) {
        this.mOnClickListener = listener
    }


    interface OnClickListener {
        fun onSubmitMessage(content: String, one: Boolean, two: Boolean)

    }


    fun showDialog(
        fragmentManager: FragmentManager,
        tag: String
    ) {
        // This guard stops the same instance, or a second fragment with the same tag, from being
        // shown twice.
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) show(
            fragmentManager,
            tag
        )
    }
}
