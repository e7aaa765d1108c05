/*
 * Shows a non-cancelable sheet anchored to the bottom of the screen where the user picks one prop
 * or none, and reports the choice to a callback. newInstance stores the callback in a field and
 * puts the current selection flag in the arguments, and showDialog then adds the dialog at most
 * once per tag. When the view is created, the flag decides whether the prop row is highlighted.
 * The props list from SysConfigUtil supplies that row's label and the bean passed back. Each
 * button dismisses first and then calls onConfirm: the prop row reports true with the bean, and
 * cancel and the no-choice row report false with null.
 */
package com.rensalia.hudongwang.module.fabu.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.utils.SysConfigUtil

class SuperpositionPropsDialog : DialogFragment() {

    /**
     * Read from the arguments in onViewCreated and used there only to decide whether the prop row
     * is highlighted.
     */
    private var isRedFireChoiced: Boolean = false

    /**
     * Held in a plain field rather than in the arguments, so if the system recreates this fragment
     * the field is null and the buttons only dismiss.
     */
    var mOnClickListener: OnClickListener? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_superposition_props,
            container
        )
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; clearing the background leaves
        // only the layout's own drawing, and full width with bottom gravity makes it span the
        // bottom edge.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attribute: WindowManager.LayoutParams? = attributes
            attribute?.width = WindowManager.LayoutParams.MATCH_PARENT
            attribute?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = attribute
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        // newInstance always sets arguments; if they are absent, no button gets a listener.
        if (bundle != null) {

            requireView().findViewById<TextView>(R.id.cancel).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    this@SuperpositionPropsDialog.dismiss()
                    this@SuperpositionPropsDialog.mOnClickListener?.onConfirm(
                        false,
                        null
                    )
                }
            })
            // Reads the same key as KEY_CONTENT; a missing value counts as false and leaves the
            // row's default colour.
            this.isRedFireChoiced = bundle.getBoolean("content", false)
            if (isRedFireChoiced) {
                requireView().findViewById<TextView>(R.id.big_jack).setTextColor(
                    resources.getColor(
                        R.color.color_1E4BFF
                    )
                )
            }
            requireView().findViewById<TextView>(R.id.no_choice).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        this@SuperpositionPropsDialog.dismiss()
                        this@SuperpositionPropsDialog.mOnClickListener?.onConfirm(
                            false,
                            null
                        )
                    }
                })

            var propsBean:SysConfigBean.PropsBean? = null
            // Every prop whose name equals the literal overwrites propsBean and the label, so the
            // last match wins; with no match propsBean stays null, the row keeps its layout text,
            // and a tap still reports true with a null bean.
            for (it: SysConfigBean.PropsBean in (SysConfigUtil.getPropsList() as Iterable<SysConfigBean.PropsBean>)){
                if (it.propName == "红色火焰") {
                    propsBean = it
                    requireView().findViewById<TextView>(R.id.big_jack).text = "${it?.propName}(扣${it.coinNumbers}金豆/扣${it.scoreNumbers}积分)"
                }
            }
            requireView().findViewById<TextView>(R.id.big_jack).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // propsBean is captured when the view is built, so this click sees the
                        // prop found by the loop above, not later list contents.
                        this@SuperpositionPropsDialog.dismiss()
                        this@SuperpositionPropsDialog.mOnClickListener?.onConfirm(
                            true,
                            propsBean
                        )
                    }
                })
            requireView().findViewById<TextView>(R.id.no_choice).setTextColor(
                Color.BLACK
            )
            requireView().findViewById<TextView>(R.id.no_choice).text = "不选择"
            requireView().findViewById<TextView>(R.id.no_choice).visibility = View.VISIBLE

            // Replaces the listener set on the same row earlier; it still dismisses and then
            // reports false with null.
            requireView().findViewById<TextView>(R.id.no_choice).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        this@SuperpositionPropsDialog.dismiss()
                        this@SuperpositionPropsDialog.mOnClickListener?.onConfirm(
                            false,
                            null
                        )
                    }
                })
        }
    }

    private fun setOnClickListener(mOnClickListener: OnClickListener) {
        this.mOnClickListener = mOnClickListener
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Does nothing if this instance is already added or any fragment already holds the tag, so
        // repeated calls don't stack copies.
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }

    companion object {
        const val KEY_CONTENT: String = "content"
        fun newInstance(
            redFireChoiced: Boolean,
            mOnClickListener: OnClickListener
        ): SuperpositionPropsDialog {
            val dialog = SuperpositionPropsDialog()
            dialog.setOnClickListener(mOnClickListener)
            val bundle = Bundle()
            bundle.putBoolean(KEY_CONTENT, redFireChoiced)
            dialog.arguments = bundle
            // Not cancelable, so back presses and outside taps don't close it; only the buttons
            // wired in onViewCreated do.
            dialog.isCancelable = false
            return dialog
        }
    }

    interface OnClickListener {
        /**
         * isRedFireChoiced is true only from the prop row, and bean is always null when it is
         * false.
         */
        fun onConfirm(isRedFireChoiced:Boolean, bean: SysConfigBean.PropsBean?)
    }
}
