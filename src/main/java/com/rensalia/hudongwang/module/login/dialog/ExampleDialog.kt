/*
 * Base dialog for the photo-example popups. Subclasses supply a layout and an example image,
 * onViewCreated puts the image into iv_example and makes tv_know dismiss the dialog, and onStart
 * turns the window into a transparent wrap-content box. Callers should open it through showDialog,
 * which skips the show when the dialog is already added or the tag is already taken.
 */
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
 * 认证资料示例：展示需上传照片的示例图片与要求，点"我知道了"关闭
 */
open class ExampleDialog(private val layoutId: Int, private val exampleImageId: Int) : DialogFragment() {

    /**
     * The layout passed in must contain the views iv_example and tv_know, because onViewCreated
     * looks them up by these ids.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // A fully transparent window background lets the layout's own shape and corners show
            // instead of the default dialog frame.
            setBackgroundDrawable(ColorDrawable(0x00000000))
            val params = attributes
            // Wrap-content on both axes sizes the window to the layout, not to the default dialog
            // width.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.iv_example).setImageResource(exampleImageId)
        view.findViewById<TextView>(R.id.tv_know).setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Together, the two checks stop a second copy from being shown when the trigger is tapped
        // twice before the first transaction commits.
        if (!this@ExampleDialog.isAdded) { // 先判断是否被add过
            if (fragmentManager.findFragmentByTag(tag) == null) { // 如果此tag的对象没有被添加
                this@ExampleDialog.show(fragmentManager, tag)
            }
        }
    }
}
