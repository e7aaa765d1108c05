/*
 * Shows a fixed-width-content, non-cancelable dialog with the current membership level read from
 * LocalConfig under "vipName", falling back to "0". It offers three actions. The show_shouxin
 * button reports onAuthNow but leaves the dialog open. The tv_auth_no button reports onNoAuth and
 * then dismisses. The up button opens VipIntroActivity while the dialog stays open. The listener
 * is set only through newInstance.
 */
package com.rensalia.hudongwang.module.fabu.dialog

import android.graphics.Color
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
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.vip.activity.VipIntroActivity

class ShouXinEDialog : DialogFragment() {
    /**
     * 点击事件监听器
     */
    private var mOnClickListener: OnClickListener? = null

    /**
     * 布局
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_shouyin_buzu, container)

    /**
     * Both dimensions wrap the content, and the transparent background leaves only the layout's
     * own drawing visible.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = window.attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            dialog?.window?.attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //立即实名
        requireView().findViewById<TextView>(R.id.show_shouxin).setOnClickListener {
            mOnClickListener?.onAuthNow()
        }
        //暂不实名
        requireView().findViewById<TextView>(R.id.tv_auth_no).setOnClickListener {
            // The listener is notified before dismiss is called.
            mOnClickListener?.onNoAuth()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.dengji).text = "当前会员等级:"+LocalConfig.getString("vipName","0")
        // The activity is started from the view's context without closing the dialog.
        requireView().findViewById<TextView>(R.id.up).setOnClickListener {
            VipIntroActivity.startPage(view.context)
        }
    }

    companion object{
        fun newInstance(mOnClickListener: OnClickListener): ShouXinEDialog = ShouXinEDialog().apply {
            setOnClickListener(mOnClickListener)
            arguments = Bundle().apply { }
            // Because of this flag, tv_auth_no is the only control in the dialog that closes it.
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
     * onAuthNow has an empty default body, so implementers must supply only onNoAuth.
     */
    interface OnClickListener {
        fun onNoAuth()
        fun onAuthNow() = Unit
    }


    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // The isAdded and tag checks stop a second instance from being shown under the same tag.
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }
}
