/*
 * Shows a prompt with a title, content and confirm and cancel buttons that the back key and
 * outside touches cannot close. newInstance stores the texts and the auto-dismiss flag in the
 * arguments Bundle and keeps the listener in a field. The framework then calls onCreateView to
 * inflate the layout, onViewCreated to read the arguments back and wire the buttons, and onStart
 * to size the window. showDialog is the entry point that avoids stacking a second copy under the
 * same tag.
 */
package com.rensalia.hudongwang.view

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
import com.rensalia.hudongwang.controller.util.setContent

/**
 * 描述: 通用提示框
 */
class CommonStringDialog : DialogFragment() {
    /**
     * These keys are written by newInstance and read by onViewCreated, so renaming one side alone
     * would silently drop the value.
     */
    companion object {
        const val KEY_CONTENT = "content"
        const val KEY_TITLE = "title"
        const val KEY_CONFIRM = "confirm"
        const val KEY_CANCEL = "cancel"
        const val KEY_AUTO_DISMISS = "dismiss"

        /**
         * Passing null for confirm, title or cancel keeps the layout's own text for that view,
         * because onViewCreated skips null strings.
         */
        fun newInstance(
            hintContent: String,
            confirm: String?,
            title: String?,
            cancel: String?,
            mOnClickListener: OnClickListener,
            isAutoDismiss: Boolean = true
        ): CommonStringDialog {
            val fragment = CommonStringDialog()
            fragment.setOnClickListener(mOnClickListener)
            val args = Bundle()
            args.putString(KEY_CONTENT, hintContent)
            args.putBoolean(KEY_AUTO_DISMISS, isAutoDismiss)
            args.putString(KEY_CONFIRM, confirm)
            args.putString(KEY_TITLE, title)
            args.putString(KEY_CANCEL, cancel)
            fragment.arguments = args
            // With isCancelable false only the button handlers can close the dialog.
            fragment.isCancelable = false
            return fragment
        }
    }

    private var mOnClickListener: OnClickListener? = null

    /**
     * onCancel has an empty default, so callers that only care about confirmation implement just
     * onConfirm.
     */
    interface OnClickListener {
        fun onConfirm()
        fun onCancel() {}
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_common_with_cancel, container)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs once the dialog window exists. getDimension returns pixels as a float, and
        // toInt truncates it, so 260.7 becomes 260. The height then wraps the content.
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
            requireView().findViewById<TextView>(R.id.confirm).apply {
                // The callback runs before dismiss, while the fragment is still attached. When
                // auto-dismiss is false the caller must close the dialog itself. The default of
                // true matches the default in newInstance.
                setOnClickListener { _ ->
                    mOnClickListener?.onConfirm()
                    if (it.getBoolean(KEY_AUTO_DISMISS, true)) {
                        dismiss()
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.cancel).apply {
                setOnClickListener { _ ->
                    mOnClickListener?.onCancel()
                    if (it.getBoolean(KEY_AUTO_DISMISS, true)) {
                        dismiss()
                    }
                }
            }
            // The content is always assigned. A missing string gives an empty TextView.
            requireView().findViewById<TextView>(R.id.content).apply {
                text = it.getString(KEY_CONTENT)
            }
            // The inner it shadows the Bundle and refers to the string itself.
            it.getString(KEY_CONFIRM)?.let {
                requireView().findViewById<TextView>(R.id.confirm).setContent(it)
            }

            it.getString(KEY_TITLE)?.let {
                requireView().findViewById<TextView>(R.id.title).setContent(it)
            }
            it.getString(KEY_CANCEL)?.let {
                requireView().findViewById<TextView>(R.id.cancel).setContent(it)
            }
        }
    }

    private fun setOnClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    /**
     * Shows the dialog only if this instance is not added and the manager holds no fragment with
     * this tag, so a quick double tap opens one dialog, not two.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }

}
