/*
 * Asks whether an invoice header belongs to an enterprise or a person, in a dialog pinned to the
 * bottom of the screen that cannot be cancelled. newInstance stores the listener and an empty
 * arguments bundle. onStart makes the window full width with a transparent background.
 * onViewCreated wires three buttons, each of which dismisses first and the latter two then notify
 * the listener. showDialog keeps a second copy from being added under the same tag.
 */
package com.rensalia.hudongwang.module.invoices.dialog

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

class ChoiceInvoiceHeaderTypeDialog : DialogFragment() {
    /**
     * Kept only in memory, not in arguments. If the system recreates the fragment, this is null
     * and the enterprise and person buttons only dismiss.
     */
    private var mOnClickListener: OnClickListener? = null

    companion object {
        fun newInstance(mOnClickListener: OnClickListener): ChoiceInvoiceHeaderTypeDialog {
            val fragment = ChoiceInvoiceHeaderTypeDialog()
            fragment.setOnClickListener(mOnClickListener)
            val args = Bundle()
            fragment.arguments = args
            // Not cancelable, so back presses and outside taps leave it open; only its buttons
            // close it.
            fragment.isCancelable = false
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_invoice_header_choice, container)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog has been created, which is why the styling
        // happens in onStart.
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: Bundle? = arguments
        // Buttons are wired only when arguments exist; newInstance always sets a bundle, so
        // instances made through it always get their listeners.
        if (args != null) {
            requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
                dismiss()
            }
            requireView().findViewById<TextView>(R.id.enterprise).setOnClickListener {
                dismiss()
                mOnClickListener?.onEnterpriseClick()
            }
            requireView().findViewById<TextView>(R.id.person).setOnClickListener {
                dismiss()
                mOnClickListener?.onPersonClick()
            }
        }
    }

    private fun setOnClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Checks both this instance and the manager's tag so rapid repeated calls do not stack two
        // dialogs.
        if (!this.isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }


    interface OnClickListener {
        fun onEnterpriseClick()
        fun onPersonClick()
    }
}
