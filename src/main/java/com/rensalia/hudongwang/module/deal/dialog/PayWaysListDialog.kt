/*
 * Bottom-anchored sheet that lists payment options passed in as a string list with a title, and
 * reports the tapped item through a listener. newstance packs the list and title into arguments
 * and sets the listener on the fragment. onViewCreated wires a vertical RecyclerView to
 * PayWaysAdapter and fills it from the arguments, and onStart sizes and places the window. Tapping
 * a row calls the listener with the item and its position and then dismisses. The show override
 * and onDetach share a flag that blocks a second show while the first is still pending.
 */
package com.rensalia.hudongwang.module.deal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.deal.adapter.PayWaysAdapter
import com.rensalia.hudongwang.utils.ScreenUtil

class PayWaysListDialog : DialogFragment() {

     /**
      * This field is public, so callers can replace the listener after creation; a null value
      * means taps only dismiss.
      */
     var mOnItemSelectClickListener:OnItemSelectClickListener ?=null

    companion object {
        const val KEY_PAYWAYS_LIST = "payWaysList"
        const val KEY_TITLE = "title"
        fun newstance(dataList: ArrayList<String>,title:String,listener:OnItemSelectClickListener): PayWaysListDialog {
            var args = Bundle()
            var fragment = PayWaysListDialog()
            args.putSerializable(KEY_PAYWAYS_LIST, dataList)
            args.putString(KEY_TITLE,title)
            fragment.arguments = args
            fragment.setOnItemSelectClickListener(listener)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_product_name_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Default title, which the arguments block below overwrites whenever arguments exist.
        requireView().findViewById<TextView>(R.id.tvTitle).text = "付款方式"
        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener { dismiss() }
        requireView().findViewById<RecyclerView>(R.id.rcyProduct).apply {
            layoutManager = LinearLayoutManager(this@PayWaysListDialog.context, RecyclerView.VERTICAL, false)
        }

        var payWaysAdapter = PayWaysAdapter()
        requireView().findViewById<RecyclerView>(R.id.rcyProduct).adapter = payWaysAdapter
        payWaysAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // BaseQuickAdapter.getItem returns null for a position outside its data, in which
                // case let skips the callback. The dialog is dismissed either way.
                adapter?.getItem(position)?.let {
                    if (mOnItemSelectClickListener!=null){
                        mOnItemSelectClickListener?.onItemSelectClick(it, position)
                    }
                }
                dismiss()
            }
        })
        arguments?.apply {
            // The fallback title applies only when the key is absent. newstance always writes the
            // key, so the caller's title is normally shown.
            var title = getString(KEY_TITLE,"付款方式")
            requireView().findViewById<TextView>(R.id.tvTitle).text = title
            var payWaysList = getSerializable(KEY_PAYWAYS_LIST)

            if (payWaysList!=null){
                // The serializable is cast back to ArrayList<Any> to fit the adapter, so items
                // reach the listener typed as Any.
                payWaysAdapter.addData(payWaysList as ArrayList<Any>)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                val lp = attributes
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Full width, a fixed 378 dp height converted to pixels, and bottom gravity make
                // this a bottom sheet. Outside touches no longer close it, but back press still
                // can, since isCancelable is left unchanged.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ScreenUtil.dp2px(context,378f)
                dialog?.window?.setAttributes(lp)
                dialog?.window?.setGravity(Gravity.BOTTOM)
                dialog?.setCanceledOnTouchOutside(false)
            }
        }
    }

    interface OnItemSelectClickListener {
        fun onItemSelectClick(item: Any, position: Int)
    }

    fun setOnItemSelectClickListener(listener: OnItemSelectClickListener){
        mOnItemSelectClickListener = listener;
    }

    /**
     * True from a show call until onDetach. Repeated show calls in between are ignored, even
     * before isAdded turns true, because the show transaction commits asynchronously.
     */
    private var mShowPending = false

    override fun show(manager: FragmentManager, tag: String?) {
        if (mShowPending || isAdded) {
            return
        }
        super.show(manager, tag)
        mShowPending = true
    }

    /**
     * Clearing the flag once the fragment detaches after dismissal lets the same instance be shown
     * again.
     */
    override fun onDetach() {
        super.onDetach()
        mShowPending = false
    }
}
