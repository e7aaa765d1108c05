/*
 * Shows a non-cancelable confirmation dialog that lists the gold-bean and points balances and the
 * cost of each publishing option. newInstance stores the listener in a field and packs all values
 * into the fragment arguments. onViewCreated then reads the arguments and compares the two
 * balances against the summed costs to choose a mode. In confirm mode the confirm button reports
 * onConfirm. In short-of-funds mode only a "返回" button is shown, and it reports onCancel. The same
 * pass sets each cost row's text or hides the row.
 */
package com.rensalia.hudongwang.module.fabu.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rensalia.hudongwang.R
import kotlin.math.ceil

class FabuGoidbeanReduceDialog : DialogFragment() {
    /**
     * 点击事件监听器
     */
    private var mOnClickListener: OnClickListener? = null

    /**
     * 布局
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_goldbean_reduce, container)

    /**
     * Sizing runs here because the dialog's window exists by onStart. The width is the dp_260
     * dimension converted to whole pixels, and the height wraps the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = window.attributes.apply {
                width = window.context.resources.getDimension(R.dimen.dp_260).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Writing the attributes back through the window setter is what makes the window apply
            // the new width and height.
            dialog?.window?.attributes = layoutParams
        }
    }

    /**
     * If no arguments were set, the whole block is skipped and the views keep their layout
     * defaults, with no click handlers attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            //金豆、积分余额
            requireView().findViewById<TextView>(R.id.jifen_balance).text =
                "积分余额：${it.getInt(KEY_JIFEN, 0)}"
            requireView().findViewById<TextView>(R.id.goldbean_balance).text =
                "金豆余额：${it.getInt(KEY_GOLDBEAN, 0)}"

            //金豆与积分之和是否足够扣除
            if (it.getInt(KEY_GOLDBEAN, 0) + it.getInt(KEY_JIFEN, 0) >=
               it.getDouble(KEY_ANONYMOUS, 0.0)+it.getInt(KEY_SMS_NOTIFICATION, 0)+it.getInt(KEY_USE_PROPS, 0) ) {
                requireView().findViewById<TextView>(R.id.title).text = " 金豆扣除确认"
                // The dialog is dismissed before the listener is notified, so the callback runs
                // after the dismiss request has been made.
                requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
                    dismiss()
                    mOnClickListener?.onConfirm()
                }
            } else {
                // In short-of-funds mode the cancel button disappears and the confirm button
                // becomes a back button. The two placeholders are shown to take up the freed space
                // beside it.
                requireView().findViewById<TextView>(R.id.cancel).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.confirm).run {
                    text = "返回"
                    requireView().findViewById<View>(R.id.left_placeholder).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.right_place_holder).visibility = View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.title).text = "金豆/积分不足无法发布"
                requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
                    dismiss()
                    mOnClickListener?.onCancel()
                }
            }

            val isShowMsmNotify =  it.getBoolean(KEY_SHOW_MSMNOTIFY, false)

            // These flags set the first visibility of the three rows. The checks below can still
            // hide the anonymous and props rows when their amounts are zero, so each of those rows
            // shows only if its flag is true and its amount is non-zero.
            showDeductionView(it.getBoolean(KEY_SHOW_NIMING, false), isShowMsmNotify, it.getBoolean(KEY_SHOW_DAOJU, false))

            if (it.getDouble(KEY_ANONYMOUS, 0.0) != 0.0){
                var total = it.getLong(KEY_TOTAL,0)
                var itemjindou = it.getDouble(KEY_ANONYMOUS, 0.0)

                // Totals up to 19999 are charged the single per-item amount. Because that amount
                // is a Double, 2.0 is shown as "-2.0金豆".
                if (total <= (20000-1)){
                    requireView().findViewById<TextView>(R.id.anonymous_amount).text = "-"+itemjindou+"金豆"
                }else{
                    // Each started block of 9999 above 19999 adds another per-item amount. For
                    // total 30000 and item 2.0, (30000-19999)/9999 ≈ 1.0002, which ceil raises to
                    // 2, so num is 4.0 and the text reads "-6.0金豆".
                    val num = (ceil (((total.toFloat() - (20000-1))/9999f)) *itemjindou)
                    requireView().findViewById<TextView>(R.id.anonymous_amount).text = "-"+(itemjindou+num)+"金豆"
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.niMimgView).visibility = View.GONE
            }

            // This repeats the visibility already set by showDeductionView and also fills in the
            // SMS cost text.
            if (isShowMsmNotify){
                requireView().findViewById<TextView>(R.id.tv_sms_notification).text =
                    getString(R.string.reduce_goldcoin_num, it.getInt(KEY_SMS_NOTIFICATION, 0))
                requireView().findViewById<LinearLayout>(R.id.msmNotifyView).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.msmNotifyView).visibility = View.GONE
            }

            // A zero props cost hides the props row even when the show flag is true.
            if (it.getInt(KEY_USE_PROPS, 0) != 0) {
                requireView().findViewById<TextView>(R.id.use_props).text =
                    getString(R.string.reduce_goldcoin_num, it.getInt(KEY_USE_PROPS, 0))
            } else {
                requireView().findViewById<LinearLayout>(R.id.jinDouView).visibility = View.GONE
            }

            requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
                dismiss()
                mOnClickListener?.onCancel()
            }
        }
    }

    companion object {
        const val KEY_JIFEN = "content"
        const val KEY_GOLDBEAN = "confirm"
        const val KEY_ANONYMOUS = "cancel"
        const val KEY_SMS_NOTIFICATION = "notification"
        const val KEY_USE_PROPS = "props"
        const val KEY_SHOW_NIMING = "isShowNiMing"//是否显示匿名输入框
        const val KEY_SHOW_MSMNOTIFY = "isShowMsmNotify"//是否显示短信输入框
        const val KEY_SHOW_DAOJU = "isShowDaoJu"//是否显示道具输入框
        const val KEY_TOTAL = "total"

        /**
         * The listener is kept only in a field, not in the arguments, so a dialog created any
         * other way has a null listener. In that case its buttons just dismiss.
         */
        fun newInstance(
            jifen: Int,
            goldbean: Int,
            anonymous: Double,
            notification: Int,
            useProps: Int,
            isShowNiMing: Boolean,
            isShowMsmNotify: Boolean,
            isShowDaoJu: Boolean,
            total: Long,
            mOnClickListener: OnClickListener
        ): FabuGoidbeanReduceDialog = FabuGoidbeanReduceDialog().apply {
            setOnClickListener(mOnClickListener)
            arguments = Bundle().apply {
                putInt(KEY_JIFEN, jifen)
                putInt(KEY_GOLDBEAN, goldbean)
                putDouble(KEY_ANONYMOUS, anonymous)
                putInt(KEY_SMS_NOTIFICATION, notification)
                putInt(KEY_USE_PROPS, useProps)
                putBoolean(KEY_SHOW_NIMING, isShowNiMing)
                putBoolean(KEY_SHOW_MSMNOTIFY, isShowMsmNotify)
                putBoolean(KEY_SHOW_DAOJU, isShowDaoJu)
                putLong(KEY_TOTAL, total)
            }
            // With this set, back presses and outside touches do not close the dialog, so only the
            // buttons end it.
            isCancelable = false
        }
    }

    /**
     * 设置btn点击监听器
     */
    private fun setOnClickListener(onClickListener: OnClickListener) {
        this.mOnClickListener = onClickListener
    }

    /**
     * onCancel has an empty default body, so implementers must supply only onConfirm.
     */
    interface OnClickListener {
        fun onCancel() = Unit
        fun onConfirm()
    }

    //是否显示匿名输入框、短信通知、道具 都不显示完全隐藏
    //KEY_SHOW_NIMING=false  animous isShow=false
    //KEY_SHOW_MSMNOTIFY= false msmNotify isShow= false
    //KEY_SHOW_DAOJU=false   showDaoJu=false
    fun showDeductionView(isShowNiming:Boolean,isShowMsmNotify: Boolean,isShowDaoJu:Boolean){
       if (isShowNiming){
           requireView().findViewById<LinearLayout>(R.id.niMimgView).visibility=View.VISIBLE
       }else{
           requireView().findViewById<LinearLayout>(R.id.niMimgView).visibility=View.GONE
       }

        if (isShowMsmNotify){
            requireView().findViewById<LinearLayout>(R.id.msmNotifyView).visibility=View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.msmNotifyView).visibility=View.GONE
        }

        if (isShowDaoJu){
            requireView().findViewById<LinearLayout>(R.id.jinDouView).visibility=View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.jinDouView).visibility=View.GONE
        }
    }

    /**
     * The isAdded and tag checks stop repeated calls from adding a second instance under the same
     * tag.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }
}
