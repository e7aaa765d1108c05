/*
 * Bottom-anchored sheet that lists AggregateOrder.ProductListBean entries passed in through
 * arguments and reports the tapped product to a listener. newstance serializes the list into
 * arguments and sets the listener. onViewCreated attaches ProductListAdapter to a vertical
 * RecyclerView and fills it, and onStart gives the window full width, a 378 dp height and bottom
 * gravity. Each row tap casts the item to ProductListBean, calls the listener with it and the
 * position, and then dismisses. A flag set in show and cleared in onDestroy makes repeated show
 * calls return early.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.module.deal.adapter.ProductListAdapter
import com.rensalia.hudongwang.utils.ScreenUtil

class ProductNameListDialog : DialogFragment() {

     /**
      * A null listener means a tap just closes the sheet.
      */
     var mOnItemSelectClickListener:OnItemSelectClickListener ?=null

    companion object {
        const val KEY_PRODUCT_LIST = "productList"
        fun newstance(dataList: ArrayList<AggregateOrder.ProductListBean>,listener:OnItemSelectClickListener): ProductNameListDialog {
            var args = Bundle()
            var fragment = ProductNameListDialog()
            // The list travels in the argument Bundle through putSerializable, so its elements
            // need to be Serializable whenever the Bundle is saved.
            args.putSerializable(KEY_PRODUCT_LIST, dataList)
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
        // Reuses the dialog_product_name_list layout and leaves its title view as the layout
        // defines it.
        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener { dismiss() }
        requireView().findViewById<RecyclerView>(R.id.rcyProduct).apply {
            layoutManager = LinearLayoutManager(this@ProductNameListDialog.context, RecyclerView.VERTICAL, false)
        }

        var productListAdapter = ProductListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rcyProduct).adapter = productListAdapter
        productListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // The adapter is typed as Any, so each item is cast to ProductListBean before it
                // reaches the listener typed for that class.
                var item = adapter?.getItem(position) as AggregateOrder.ProductListBean
                if (mOnItemSelectClickListener!=null){
                    mOnItemSelectClickListener?.onItemSelectClick(item, position)
                }
                dismiss()
            }
        })
        arguments?.apply {
            var productList = getSerializable(KEY_PRODUCT_LIST)

            if (productList!=null){
                // Cast back to ArrayList<Any> to match the adapter's element type.
                productListAdapter.addData(productList as ArrayList<Any>)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                val lp = attributes
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Same geometry as the payment-way sheet: full width, 378 dp converted to pixels,
                // anchored at the bottom, and not closed by outside touches.
                lp.height = ScreenUtil.dp2px(context,378f)
                dialog?.window?.setAttributes(lp)
                dialog?.window?.setGravity(Gravity.BOTTOM)
                dialog?.setCanceledOnTouchOutside(false)
            }
        }
    }

    interface OnItemSelectClickListener {
        fun onItemSelectClick(item: AggregateOrder.ProductListBean, position: Int)
    }

    fun setOnItemSelectClickListener(listener: OnItemSelectClickListener){
        mOnItemSelectClickListener = listener;
    }

    private var showPending = false

    override fun show(manager: FragmentManager, tag: String?) {
        // isAdded alone lags behind, because the show transaction commits asynchronously, so the
        // flag covers calls that arrive before it runs.
        if (isAdded || showPending) {
            return
        }
        // The flag is raised before super.show, so a re-entrant call made during the first show
        // already sees it.
        showPending = true
        super.show(manager, tag)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy runs once dismissal has removed the fragment, and clearing the flag here lets
        // this instance be shown again later.
        showPending = false
    }
}
