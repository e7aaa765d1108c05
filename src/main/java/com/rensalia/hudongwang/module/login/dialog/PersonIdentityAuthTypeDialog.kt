/*
 * A full-width dialog pinned to the bottom of the screen that lists credential types parsed from
 * the locally stored config JSON. Picking one dismisses the dialog and then hands the choice to
 * the listener set through newInstance. Callers build it with newInstance and show it with
 * showDialog. The dialog cannot be cancelled, so the only way it closes here is a pick.
 */
package com.rensalia.hudongwang.module.login.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.login.adapter.IdentityPersonTypeAdapter

class PersonIdentityAuthTypeDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_person_identity, container)
    }
    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its size and placement are set here: transparent
        // background, full width, height fitted to content, gravity bottom.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(0x00000000))
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.setGravity(Gravity.BOTTOM)
            dialog?.window?.attributes = params
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val configData = LocalConfig.getString("configData", "")
        // The TypeToken gives Gson the full SysConfigBean type, and the adapter is built from its
        // credentialsType list.
        val configBean=Gson().fromJson<SysConfigBean>(configData, object : TypeToken<SysConfigBean>() {}.type)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter=
            IdentityPersonTypeAdapter(requireContext(),configBean.credentialsType){
                // Dismiss runs before the callback, so the dialog is already closing when the
                // listener reacts to the choice.
                dismiss()
                // The listener lives only in a field, not in arguments. If the system recreates
                // this fragment, the listener is null and the safe call skips it.
                mOnClickListener?.juming(it)
            }
    }
    companion object {
        fun newInstance(mOnClickListener: OnClickListener): PersonIdentityAuthTypeDialog {
            val fragment = PersonIdentityAuthTypeDialog()
            fragment.setOnClickListener(mOnClickListener)
            fragment.arguments = Bundle()
            // Back press and outside taps do not close it.
            fragment.isCancelable=false
            return fragment
        }
    }
    private var mOnClickListener: OnClickListener? = null
    private fun setOnClickListener(onClickListener: OnClickListener) {
        this@PersonIdentityAuthTypeDialog.mOnClickListener = onClickListener
    }
    interface OnClickListener {
        fun juming(configBean: SysConfigBean.CredentialsTypeBean)
    }
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Both checks together keep a second copy from being shown, for example on a repeated tap.
        // isAdded covers this instance, and the tag lookup covers another instance already in the
        // manager.
        if (!this@PersonIdentityAuthTypeDialog.isAdded) { // 先判断是否被add过
            if (fragmentManager.findFragmentByTag(tag) == null) { // 如果此tag的对象没有被添加
                this@PersonIdentityAuthTypeDialog.show(fragmentManager, tag)
            }
        }
    }
}
