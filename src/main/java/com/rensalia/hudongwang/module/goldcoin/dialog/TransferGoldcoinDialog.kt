/*
 * Shows a fixed-width, non-cancelable dialog confirming a gold bean transfer and collects a
 * payment password. It displays the locally stored bean balance, the transfer amount, the raw rate
 * text and a fee derived from rate and amount. newInstance puts the amount and rate strings into
 * the arguments bundle and the callback into a field. onViewCreated computes the fee and wires the
 * buttons. Submit is enabled while the password field is non-empty; when tapped, it dismisses and
 * then hands the trimmed password to the callback.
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
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.person.activity.ForgetPayPasswdActivity
import com.rensalia.hudongwang.utils.SysConfigUtil
import com.rensalia.hudongwang.view.SimpleTextWatcher
import java.math.BigDecimal

class TransferGoldcoinDialog : DialogFragment() {

    private var mOnClick: ((pwd:String)->Unit)? = null

    private fun setOnClickListener(onClick: ((pwd: String) -> Unit)) {
        mOnClick = onClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
            = inflater.inflate(R.layout.dialog_transfer_goldcoin, container)

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = context.resources.getDimension(R.dimen.dp_260).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Close is wired outside the arguments block, so it works even when no arguments are set.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        arguments?.apply {
            requireView().findViewById<TextView>(R.id.forget_password).setOnClickListener{
                ForgetPayPasswdActivity.startPage(requireActivity())
                dismiss()
            }
            // Reads the goldCoin entry from LocalConfig, showing "0" when none is stored.
            requireView().findViewById<TextView>(R.id.tv_remain_sum).text = "当前金豆余额：${LocalConfig.getString("goldCoin","0")}"
            requireView().findViewById<TextView>(R.id.tv_rate).text = "(费率${getString(KEY_RATE)})"

            SysConfigUtil.getGoldPaymentItem("p_ggf")
            val money = getString(KEY_TRANSFER_AMOUT,"0")
            requireView().findViewById<TextView>(R.id.giveGoldcoinAmount).text = "${money}金豆"
            // Rate comes as a percentage string, e.g. "5%"
            val rate = getString(KEY_RATE)?.split("%")?.get(0)?.let { it.toInt() / 100f }
            // The amount must also be an integer string. With rate 0.05f and money "200", the
            // float widens to about 0.0500000007 and the fee to about 10.00000015, which round
            // then brings to 10.0. A null rate gives a null fee, which is shown as 0.0.
            val fee = rate?.let { it.toDouble() * money.toInt() }
            val roundedFee = round(fee, 2)
            requireView().findViewById<TextView>(R.id.tv_charge_rate).text = "${roundedFee.toString()}金豆"
            requireView().findViewById<TextView>(R.id.submit).setOnClickListener {
                dismiss()
                mOnClick?.invoke(requireView().findViewById<EditText>(R.id.et_pay_password).getTrimText())
            }
            requireView().findViewById<EditText>(R.id.et_pay_password).addTextChangedListener(SimpleTextWatcher {
                requireView().findViewById<TextView>(R.id.submit).isEnabled = requireView().findViewById<EditText>(R.id.et_pay_password).isNotEmpty()
            })
        }
    }

    /**
     * Rounds half up to scale decimal places by dividing by one at that scale. Building the
     * BigDecimal from the Double's string keeps 2.345 as 2.345, so it becomes 2.35; a null value
     * becomes 0.0. A negative scale throws IllegalArgumentException.
     */
    fun round(v: Double?, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(v?.toString() ?: "0.0")
        val b2 = BigDecimal("1")
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }
    companion object {

        fun newInstance(transfer: String, rate:String, onClick: ((pwd:String)->Unit)) : TransferGoldcoinDialog {
            val dialog = TransferGoldcoinDialog()
            dialog.setOnClickListener(onClick)
            val bundle = Bundle()
            bundle.putString(KEY_TRANSFER_AMOUT, transfer)
            bundle.putString(KEY_RATE, rate)
            dialog.arguments = bundle
            dialog.isCancelable = false
            return dialog
        }
        const val KEY_TRANSFER_AMOUT = "key_transfer_amount"
        const val KEY_RATE = "key_rate"
    }


    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Shows only when this instance is not added and no fragment already holds the tag, so
        // repeated calls do not stack dialogs.
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }
}
