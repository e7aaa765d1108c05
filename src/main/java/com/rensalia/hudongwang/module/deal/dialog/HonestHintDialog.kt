/*
 * Shows a fixed-size, non-cancelable confirmation dialog. It states two gold-bean prices, one for
 * taking an order and one for not, colours both numbers inside a formatted message, and shows the
 * locally stored gold-bean balance. newInstance puts the order flag into arguments and hands the
 * listener straight to the fragment. onStart sizes the window, and onViewCreated reads the prices
 * and balance and then decides what the confirm button reports. Confirm always dismisses first and
 * then calls onConfirm with true when the balance is below the chosen price and with false
 * otherwise, while cancel only dismisses.
 */
package com.rensalia.hudongwang.module.deal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils

class HonestHintDialog : DialogFragment() {

    /**
     * Receiver of the confirm result. It is assigned by newInstance before the dialog is shown,
     * and a null value means confirm only dismisses.
     */
    private var mOnClickListener: OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_honest_hint, container)
    }

    companion object {
        val KEY_ISORDER = "isOrder"

        /**
         * The order flag is stored under KEY_ISORDER and read back in onViewCreated, where a
         * missing key counts as false.
         */
        fun newInstance(isOrder: Boolean, mOnClickListener: HonestHintDialog.OnClickListener): HonestHintDialog {
            val args = Bundle()
            val fragment = HonestHintDialog()
            fragment.setOnClickListener(mOnClickListener)
            args.putBoolean(KEY_ISORDER, isOrder)
            fragment.arguments = args
            // Turns off back-press and outside-touch dismissal, so only the cancel and confirm
            // buttons close the dialog.
            fragment.isCancelable = false

            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                val lp = attributes
                // A transparent window background lets the layout's own drawable show instead of
                // the default frame. The width comes from the dp_260 dimension and the height
                // follows the content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                lp.width = resources.getDimension(R.dimen.dp_260).toInt()
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.setAttributes(lp)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both prices come back as strings. They are inserted into the message and later parsed
        // with toInt, so they must be decimal integers.
        var transactionNo = GoldBeanUtils.getGoldbean(GoldBeanUtils.INTEGRITY_TRANSACTION)
        var notransactionNo = GoldBeanUtils.getGoldbean(GoldBeanUtils.INTEGRAL_NO_TRANSATION)
        var content = getString(R.string.honest_mig_hint, transactionNo, notransactionNo)

        //文字部分颜色设置
        var spannableString = SpannableString(content)
        // Two span objects are needed even though the colour is the same, because setSpan on an
        // already attached span moves it instead of adding a second range.
        val transactionColor = ForegroundColorSpan(resources.getColor(R.color.color_FF413C))
        val notransactionColor = ForegroundColorSpan(resources.getColor(R.color.color_FF413C))
        //价格部分用红色
        spannableString.setSpan(transactionColor, 19, 19 + transactionNo.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Offsets count from the start of the formatted honest_mig_hint text. For example, with
        // transactionNo "20" and notransactionNo "5", the first span covers 19 to 21, and the
        // second runs from 19 + 14 + 2 = 35 to 36.
        spannableString.setSpan(notransactionColor, 19 + 14 + transactionNo.length, 19 + 14 + transactionNo.length + notransactionNo.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        requireView().findViewById<TextView>(R.id.content).text = spannableString
        // The balance defaults to "0" when nothing is stored under goldCoin, which sends any
        // positive price down the recharge branch.
        val goldcoin = LocalConfig.getString("goldCoin", "0")
        requireView().findViewById<TextView>(R.id.goldbean_balance).text = "金豆余额：" + goldcoin + "金豆"
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        arguments?.apply {
            // The order flag picks which price the balance is compared with. For example, balance
            // 10 against price 20 gets the recharge background and onConfirm(true), while balance
            // 20 against price 20 is not below, so confirm reports false.
            if (getBoolean(KEY_ISORDER, false)) {//接入订单
                if (goldcoin.toInt() < transactionNo.toInt()) {//去充值
                    requireView().findViewById<TextView>(R.id.confirm).setBackgroundResource(R.drawable.honest_hint_recharge_bg)
                    requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
                        // In every branch dismiss runs before the callback, so the dialog is
                        // already closing when the listener is told.
                        dismiss()
                        mOnClickListener?.onConfirm(true)
                    }
                } else {//确定下单
                    requireView().findViewById<TextView>(R.id.confirm).setBackgroundResource(R.drawable.btn_common_bg_selected)
                    requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
                        dismiss()
                        mOnClickListener?.onConfirm(false)
                    }
                }
            } else {//不接入订单
                if (goldcoin.toInt() < notransactionNo.toInt()) {//去充值
                    requireView().findViewById<TextView>(R.id.confirm).setBackgroundResource(R.drawable.honest_hint_recharge_bg)
                    requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
                        dismiss()
                        mOnClickListener?.onConfirm(true)
                    }
                } else {//确定下单
                    requireView().findViewById<TextView>(R.id.confirm).setBackgroundResource(R.drawable.btn_common_bg_selected)
                    requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
                        dismiss()
                        mOnClickListener?.onConfirm(false)
                    }
                }
            }
        }
    }

    /**
     * isCharge is true when the balance fell short of the chosen price and false when the order
     * can go ahead.
     */
    interface OnClickListener {
        fun onConfirm(isCharge: Boolean)
    }

    private fun setOnClickListener(onClickListener: HonestHintDialog.OnClickListener) {
        this.mOnClickListener = onClickListener
    }

    /**
     * Skips the show when this instance is already added or when the manager already holds a
     * fragment under the same tag, so repeated calls do not stack dialogs.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }

}
