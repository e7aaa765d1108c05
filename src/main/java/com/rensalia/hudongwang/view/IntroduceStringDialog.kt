/*
 * Shows an informational dialog with a title and a content text that the back key and outside
 * touches cannot close. Both the ok button and the close image simply dismiss it, and nothing is
 * reported back to the caller. newInstance puts both strings into the arguments Bundle.
 * onViewCreated reads them back and wires the buttons, and onStart fixes the window width and lets
 * the height wrap.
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
import com.rensalia.hudongwang.controller.util.setContent

class IntroduceStringDialog : DialogFragment() {
    companion object {
        const val KEY_CONTENT = "content"
        const val KEY_TITLE = "confirm"

        /**
         * Both strings are non-null here, so the title branch in onViewCreated always runs for
         * dialogs built this way.
         */
        fun newInstance(
            hintContent: String,
            title: String
        ): IntroduceStringDialog {
            val fragment = IntroduceStringDialog()
            val args = Bundle()
            args.putString(KEY_CONTENT, hintContent)
            args.putString(KEY_TITLE, title)
            fragment.arguments = args
            fragment.isCancelable = false
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_introduce, container)
    }

    override fun onStart() {
        super.onStart()
        // Sets a transparent color drawable as the window background. The width comes from dimen
        // dp_260 in pixels, truncated by toInt, and the height wraps the content.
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
            // Inside setOnClickListener, it is the clicked View and no longer the Bundle, so the
            // arguments are not used in these handlers.
            requireView().findViewById<TextView>(R.id.ok).apply {
                setOnClickListener {
                    dismiss()
                }
            }
            requireView().findViewById<ImageView>(R.id.dismiss_dialog).apply {
                setOnClickListener {
                    dismiss()
                }
            }
            // Setting a null content leaves the TextView empty.
            requireView().findViewById<TextView>(R.id.content).apply {
                text = it.getString(KEY_CONTENT)
            }
            it.getString(KEY_TITLE)?.let {
                requireView().findViewById<TextView>(R.id.tv_title).setContent(it)
            }
        }
    }

    private var mOnClick: (() -> Unit)? = null

    private fun setOnClickListener(onClick: (() -> Unit)) {
        mOnClick = onClick
    }

    /**
     * Does nothing if this instance is already added or the manager already holds a fragment under
     * this tag, which keeps repeated taps from stacking dialogs.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }
}
