/*
 * Shows a fixed-width, non-cancelable dialog for a gold bean charge. It displays the balance and
 * amount passed to newInstance and collects a payment password. newInstance stores the two amounts
 * in the arguments bundle and the callback in a field. onViewCreated reads the amounts back, and
 * submit hands the trimmed password to the callback before dismissing. A text watcher keeps submit
 * enabled only while the trimmed password has exactly six characters, and showDialog avoids
 * showing a second copy under the same tag.
 */
package com.rensalia.hudongwang.module.goldcoin.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.module.person.activity.ForgetPayPasswdActivity
import com.rensalia.hudongwang.view.SimpleTextWatcher

class ChargeGoldBeanDialog : DialogFragment() {

    /**
     * Set only through newInstance; submit invokes it when present, and if it is null submit just
     * dismisses.
     */
    private var mOnClick: ((pwd:String) -> Unit)? = null

    private fun setOnClickListener(onClick: ((pwd:String) -> Unit)) {
        mOnClick = onClick
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
        Bundle?): View?
        = inflater.inflate(R.layout.dialog_charge_goldbean, container)

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; it clears the default window
        // background and sets the width from the dp_260 dimension in pixels with a wrap-content
        // height.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = context.resources.getDimension(R.dimen.dp_260).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The amount labels and the submit, cancel and watcher wiring happen only when arguments
        // are set, which newInstance always does; a missing string just leaves that label
        // unchanged.
        arguments?.apply {
            getString(KEY_REMAIN_AMOUNT)?.let {
                requireView().findViewById<TextView>(R.id.tv_remain_sum).text = "账户余额：${it}"
            }
            getString(KEY_TRANSFER_AMOUT)?.let {
                requireView().findViewById<TextView>(R.id.tv_amount).text = "￥" + NumberUtils.transMoney(it)
            }
            requireView().findViewById<TextView>(R.id.submit).setOnClickListener {
                // The password is read at click time and trimmed, then delivered to the callback
                // before the dialog is dismissed.
                mOnClick?.invoke(requireView().findViewById<EditText>(R.id.edit_set_password).getTrimText())
                dismiss()
            }
            requireView().findViewById<ImageView>(R.id.cancel).setOnClickListener {
                dismiss()
            }
            requireView().findViewById<EditText>(R.id.edit_set_password).addTextChangedListener(SimpleTextWatcher { refreshBtn() })
        }

        view.findViewById<View>(R.id.tv_forget_password).setOnClickListener {
            ForgetPayPasswdActivity.startPage(requireContext())
            dismiss()
        }

    }

    // The payment password has six characters
    private fun refreshBtn(){
        // Enables submit only for an exact trimmed length of 6, so five or seven characters both
        // disable it.
        requireView().findViewById<TextView>(R.id.submit).isEnabled = requireView().findViewById<EditText>(R.id.edit_set_password).getTrimText().length == 6
    }

    companion object {

        fun newInstance(remain: String, transfer:String, onClick: (pwd:String) -> Unit) : ChargeGoldBeanDialog {
            val dialog = ChargeGoldBeanDialog()
            val bundle = Bundle()
            bundle.putString(KEY_REMAIN_AMOUNT, remain)
            bundle.putString(KEY_TRANSFER_AMOUT,transfer)
            dialog.arguments = bundle
            dialog.setOnClickListener(onClick)
            dialog.isCancelable = false
            return dialog
        }
        const val KEY_REMAIN_AMOUNT = "key_remain_amount"
        const val KEY_TRANSFER_AMOUT = "key_transfer_amount"

    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Skips showing when this instance is already added or another fragment already holds the
        // tag, so repeated calls do not stack dialogs.
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }
}
