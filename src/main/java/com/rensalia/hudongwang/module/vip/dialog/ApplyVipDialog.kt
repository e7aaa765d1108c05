/*
 * Bottom dialog where the user types a remark to apply for a membership level, shown alongside the
 * current and requested level names. It must be built through newInstance, which puts the two
 * names into the arguments and attaches the OnClickListener; without a listener, onCreate closes
 * it. onViewCreated fills the labels, enables submit only while the remark has non-blank text, and
 * on submit closes the dialog and passes the remark to onSubmitVip. showDialog keeps a second copy
 * from appearing under the same tag.
 */
package com.rensalia.hudongwang.module.vip.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.view.SimpleTextWatcher

class ApplyVipDialog :DialogFragment() {

    private var mOnClickListener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated after rotation or a restored process has no listener, so its submit
        // would send nothing; it closes instead and the user applies again.
        if (mOnClickListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_apply_vip, container)
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Done in onStart because the dialog window exists by then; the transparent
                // background leaves only the inflated layout drawn, and full width with bottom
                // gravity pins the dialog to the bottom edge.
                val lp = window.attributes
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.setAttributes(lp)
                dialog?.window?.setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.cancel).setOnClickListener {
            dismiss()
        }

        // Submit is enabled only while the remark holds a non-blank character, so text made only
        // of whitespace keeps it disabled.
        requireView().findViewById<EditText>(R.id.con_et).addTextChangedListener(SimpleTextWatcher({ text ->
            requireView().findViewById<TextView>(R.id.commit_btn).isEnabled = text.isNotBlank()
        }))

        // Each label is set only when its argument is present; otherwise the layout's default text
        // stays.
        arguments?.getString(KEY_current_status)?.let {
            requireView().findViewById<TextView>(R.id.name_tv).text ="当前等级：${ it}"
        }

        arguments?.getString(key_request_status)?.let {
            requireView().findViewById<TextView>(R.id.apply_vips).text ="申请会员：${ it}"
        }

        // Closes the dialog first, then hands the remark to the listener if one is set; with no
        // listener, the text is dropped.
        requireView().findViewById<TextView>(R.id.commit_btn).setOnClickListener {
            dismiss()
            mOnClickListener?.let {
                it.onSubmitVip(
                    requireView().findViewById<EditText>(R.id.con_et).getTrimText()
                )
            }
        }
    }

    /**
     * 回调事件
     */
    private fun setOnClickListener(onClickListener: OnClickListener) {
        this.mOnClickListener = onClickListener
    }

    interface OnClickListener {
        fun onSubmitVip(remark: String)
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Returns without showing if this instance is already added or any fragment already uses
        // the tag, so repeated taps do not stack dialogs.
        if (this.isAdded || fragmentManager.findFragmentByTag(tag) != null) return
        show(fragmentManager, tag)
    }


    companion object{
        val KEY_current_status = "current"
        val key_request_status = "request"

        /**
         * The listener is set on the instance, not stored in the arguments, so a recreated dialog
         * closes at once (see onCreate). The dialog is not cancelable, so back presses and outside
         * touches do nothing; only the cancel icon or submit closes it.
         */
        fun newInstance(current:String,
                        request:String,
                        mOnClickListener: OnClickListener
        ): ApplyVipDialog {
            val dialog = ApplyVipDialog()
            dialog.setOnClickListener(mOnClickListener)
            val args = Bundle()
            args.putSerializable(KEY_current_status, current)
            args.putString(key_request_status,request )
            dialog.arguments = args
            dialog.isCancelable = false
            return dialog
        }

    }
}
