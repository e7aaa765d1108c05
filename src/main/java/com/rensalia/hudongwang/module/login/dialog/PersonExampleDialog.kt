package com.rensalia.hudongwang.module.login.dialog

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

/**
 * 个人认证证件照示例：展示需上传的证件正反面及手持证件照的示例与要求
 */
class PersonExampleDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_person_example, container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(0x00000000))
            val params = attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.iv_example).setImageResource(R.drawable.ic_add_identity_card)
        view.findViewById<TextView>(R.id.tv_know).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): PersonExampleDialog {
            val fragment = PersonExampleDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        if (!this@PersonExampleDialog.isAdded) { // 先判断是否被add过
            if (fragmentManager.findFragmentByTag(tag) == null) { // 如果此tag的对象没有被添加
                this@PersonExampleDialog.show(fragmentManager, tag)
            }
        }
    }
}
