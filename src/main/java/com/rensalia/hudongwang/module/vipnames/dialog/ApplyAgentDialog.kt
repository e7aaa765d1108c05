/*
 * Shows a bottom-anchored form for applying one VIP user as an agent, and returns the answer
 * through OnClickListener. newInstance puts the VipItemBean and a state code into the arguments
 * and keeps the listener in a field. onStart stretches the window across the bottom of the screen.
 * onViewCreated reads the arguments back, shows the user's name, masked phone and tier label, and
 * wires up the remark field, the cancel icon and the submit button.
 */
package com.rensalia.hudongwang.module.vipnames.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.VipItemBean
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.view.SimpleTextWatcher

class ApplyAgentDialog : DialogFragment() {

    companion object {
        val KEY_VIP_ITEM = "vip_item"
        val KEY_STATE = "state"

        /**
         * Build the dialog only through this factory, because it is the only place the listener is
         * set and the arguments bundle is filled.
         */
        fun newInstance(
            vipItemBean: VipItemBean,
            state: String,
            mOnClickListener: OnClickListener
        ): ApplyAgentDialog {
            val dialog = ApplyAgentDialog()
            dialog.setOnClickListener(mOnClickListener)
            val bundle = Bundle()
            bundle.putSerializable(KEY_VIP_ITEM, vipItemBean)
            bundle.putString(KEY_STATE, state)
            dialog.arguments = bundle
            // With cancelling disabled, back presses and outside touches do nothing, so only the
            // cancel icon or the submit button closes the dialog.
            dialog.isCancelable = false
            return dialog
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_vip_apply_agent, container)
    }

    /**
     * The window only exists once the dialog has been created, so its layout is changed here
     * rather than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.run {
                val params = attributes
                // The transparent background lets the rounded or padded shape of the inflated
                // layout show, instead of the default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Writing the edited attributes back is what applies the new width and height to
                // the window.
                dialog.window?.attributes = params
                dialog.window?.setGravity(Gravity.BOTTOM)
            }
        }

    }


    interface OnClickListener {
        fun onSubmitVip(
            id: String,
            def: Boolean,
            remark: String
        )
    }

    private var mOnClickListener: OnClickListener? = null

    private fun setOnClickListener(onClickListener: OnClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * The guard prevents a second show when a tap repeats quickly: the fragment is already added,
     * or another fragment holds the same tag in this manager.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // 已添加或同标签的弹窗已存在时不再显示
        if (isAdded || fragmentManager.findFragmentByTag(tag) != null) return
        show(fragmentManager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vipItem = arguments?.getSerializable(KEY_VIP_ITEM)
        if (vipItem != null) {
            requireView().findViewById<ImageView>(R.id.cancel).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    dismiss()
                }
            })

            // The submit button stays disabled while the remark is empty or only whitespace. The
            // counter shows the raw length, spaces included, against 140.
            requireView().findViewById<EditText>(R.id.et_remark).addTextChangedListener(SimpleTextWatcher{
                requireView().findViewById<TextView>(R.id.commit_btn).isEnabled = it.isNotBlank()
                requireView().findViewById<TextView>(R.id.text_hint).text = "${it.length}/140"
            })

            if (vipItem is VipItemBean) {
                // A missing state falls back to "0", so the first label is shown. If there are no
                // arguments, the value is null and the else label is used.
                var vipState = arguments?.getString(KEY_STATE,"0")
                requireView().findViewById<TextView>(R.id.agent_detail_info).text="${vipItem.userName}(${hidePhone(vipItem.phone)})【${when
                (vipState) {
                        "0"->"蓝钻VIP"
                        "1"->"皇冠VIP"
                        else -> "精英VIP"
                    }}】"
                requireView().findViewById<TextView>(R.id.commit_btn).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The dialog is dismissed before the listener is called. The switch state
                        // and the trimmed remark are still read from this dialog's views.
                        dismiss()
                        mOnClickListener?.onSubmitVip(vipItem.userId,
                            requireView().findViewById<SwitchCompat>(R.id.sc_apply).isChecked,
                            requireView().findViewById<EditText>(R.id.et_remark).getTrimText()
                        )
                    }
                })
            }
        }
    }



    /**
     * Keeps the first four digits and replaces digits 4 to 7 with four stars. For example,
     * "13812345678" becomes "1381****678", and "123456" becomes "1234****". A number of four
     * digits or fewer returns an empty string, so no part of it is shown.
     */
    fun hidePhone(phone: String): String{
        var sb = ""
        if (phone.length > 8) {
            sb = phone.substring(0, 4) + "****" + phone.substring(8)
        } else if (phone.length > 4) {
            sb = phone.substring(0, 4) + "****"
        }
        return sb
    }

}
