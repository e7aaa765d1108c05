/*
 * Shows a dialog at the bottom of the screen for picking a big jack, a small jack, or neither. The
 * two options are mutually exclusive. newInstance stores the listener and the starting selection,
 * and onViewCreated reads that selection from the arguments to colour the preselected option. Each
 * option's label is built from the configured props list and shows its coin and score cost. Any
 * tap on an option, or on "no choice", reports the resulting flags and the matching props bean to
 * the listener, then closes the dialog. The dialog cannot be cancelled by tapping outside it or
 * pressing back.
 */
package com.rensalia.hudongwang.module.fabu.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.utils.SysConfigUtil

/**
 * 选择大小千斤顶 弹窗
 */
class ChoicePropsDialog : DialogFragment() {

    /**
     * These flags track which option is highlighted. They start from the arguments and are flipped
     * by the option taps, so they hold the state sent to onConfirm.
     */
    var isBigJackChoiced = false
    var isSmallJackChoiced = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_choice_props, container)
    }

    override fun onStart() {
        super.onStart()
        // The background is made transparent and the window is stretched to full width, with its
        // height set by the content. Aligning it to the bottom gives the bottom-sheet look.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT  // 设置窗口宽度
            layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT  // 设置窗口高度，也可以设置为适合内容的高度
            dialog?.window?.attributes = layoutParams // 将 LayoutParams 传递给窗口

            dialog?.window?.setGravity(Gravity.BOTTOM) // 将窗口对齐到底部
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If there are no arguments, nothing below runs: no labels are built and no click handlers
        // are set, including cancel.
        val arguments = arguments ?: return

        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        if (arguments.getBoolean(KEY_IS_BIG, false)) {
            isBigJackChoiced = true
            requireView().findViewById<TextView>(R.id.big_jack).setTextColor(
                resources.getColor(R.color.color_1E4BFF)
            )
        }
        if (arguments.getBoolean(KEY_IS_SMALL, false)) {
            isSmallJackChoiced = true
            requireView().findViewById<TextView>(R.id.small_jack).setTextColor(
                resources.getColor(R.color.color_1E4BFF)
            )
        }
        //大小千斤顶
        var big: SysConfigBean.PropsBean? = null
        var small: SysConfigBean.PropsBean? = null

        // If the list has no entry with either exact name, that bean stays null and its label
        // keeps the layout text. Tapping that option then sends null to the listener.
        for (bean in SysConfigUtil.getPropsList()) {
            if (bean.propName == "大千斤顶") {
                big = bean
                requireView().findViewById<TextView>(R.id.big_jack).text =
                    "大千斤顶" + "(扣${bean.coinNumbers}金豆/扣${bean.scoreNumbers}积分)"
            } else if (bean.propName == "小千斤顶") {
                small = bean
                requireView().findViewById<TextView>(R.id.small_jack).text =
                    "小千斤顶" + "(扣${bean.coinNumbers}金豆/扣${bean.scoreNumbers}积分)"
            }
        }
        // Tapping big first clears small, then toggles big. Example: if big was already chosen,
        // the callback gets (false, false, big bean). If it was not chosen, it gets (true, false,
        // big bean). The bean is passed either way.
        requireView().findViewById<TextView>(R.id.big_jack).setOnClickListener {
            isSmallJackChoiced = false
            requireView().findViewById<TextView>(R.id.small_jack).setTextColor(
                resources.getColor(R.color.color_2B2B2B)
            )
            isBigJackChoiced = !isBigJackChoiced
            requireView().findViewById<TextView>(R.id.big_jack).setTextColor(
                if (isBigJackChoiced) resources.getColor(R.color.color_1E4BFF) else resources.getColor(
                    R.color.color_2B2B2B
                )
            )
            mOnClickListener?.onConfirm(isBigJackChoiced, isSmallJackChoiced, big)
            dismiss()
        }
        // This mirrors the big-jack handler: big is cleared, small is toggled, and the small bean
        // is always passed.
        requireView().findViewById<TextView>(R.id.small_jack).setOnClickListener {
            isBigJackChoiced = false
            requireView().findViewById<TextView>(R.id.big_jack).setTextColor(
                resources.getColor(R.color.color_2B2B2B)
            )
            isSmallJackChoiced = !isSmallJackChoiced
            requireView().findViewById<TextView>(R.id.small_jack).setTextColor(
                if (isSmallJackChoiced) resources.getColor(R.color.color_1E4BFF) else resources.getColor(
                    R.color.color_2B2B2B
                )
            )
            mOnClickListener?.onConfirm(isBigJackChoiced, isSmallJackChoiced, small)
            dismiss()
        }

        // The "no choice" option is forced visible, black and labelled here, whatever the layout
        // sets.
        requireView().findViewById<TextView>(R.id.no_choice).setTextColor(
            Color.BLACK
        )
        requireView().findViewById<TextView>(R.id.no_choice).text =
            "不选择"
        requireView().findViewById<TextView>(R.id.no_choice).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.no_choice).setOnClickListener {
            mOnClickListener?.onConfirm(false, false, null)
            dismiss()
        }
        // Closes first, then reports that neither jack is chosen, with no bean.
        requireView().findViewById<TextView>(R.id.no_choice).setOnClickListener {
            dismiss()
            mOnClickListener?.onConfirm(false, false, null)
        }

    }

    //设置点击回调
    private var mOnClickListener: OnClickListener? = null

    /**
     * The setter is private, so newInstance is the only place the listener is set.
     */
    private fun setOnClickListener(onClickListener: OnClickListener) {
        this.mOnClickListener = onClickListener
    }

    /**
     * Only shows the dialog if this instance is not already added and no fragment with the same
     * tag is present, so repeated calls do not stack copies.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }

    interface OnClickListener {
        fun onConfirm(bigjack: Boolean, smalljack: Boolean, bean: SysConfigBean.PropsBean?)
    }

    companion object {
        //是否选中大千斤顶
        const val KEY_IS_BIG = "content"
        //是否选中小千斤顶
        const val KEY_IS_SMALL = "confirm"

        /**
         * The listener is kept on the instance rather than in the arguments. Setting isCancelable
         * to false means only the buttons in the dialog close it.
         */
        fun newInstance(
            bigjackChoiced: Boolean,
            smalljackChoiced: Boolean,
            mOnClickListener: OnClickListener
        ): ChoicePropsDialog {
            val dialog = ChoicePropsDialog()
            dialog.setOnClickListener(mOnClickListener)
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_BIG, bigjackChoiced)
            bundle.putBoolean(KEY_IS_SMALL, smalljackChoiced)
            dialog.arguments = bundle
            dialog.isCancelable = false
            return dialog
        }
    }
}
