/*
 * Shows MemberBean entries in a fixed-height popup below or above an anchor view and reports the
 * tapped member. Setup follows the same steps as the list popup: inflate, size, then connect a
 * RecyclerView to the inner adapter before a show method positions it. Selection works by id: the
 * row whose id equals iPopupWindowItem's id is highlighted. A tap hands the bean to
 * itemClickListener and then dismisses. Unlike the other list popup, this one wraps its width,
 * keeps the same height for any list length and is configured for the soft keyboard.
 */
package com.rensalia.hudongwang.module.cashout.popupwindow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.MemberBean
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils

@SuppressLint("ServiceCast")
class MemberPopupWindow(context: Activity, list: List<MemberBean>, var iPopupWindowItem: MemberBean?, var itemClickListener: PopupItemClickListener?) :
    PopupWindow(){
    private val recyclerView: RecyclerView
    private val adapter: MyViewAdapter

    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.popupwindow_spinner, null)
        animationStyle = R.style.pop_animation
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The height comes from the dp_500 dimension resource, truncated to whole pixels, and does
        // not depend on how many members there are.
        height = context.resources.getDimension(R.dimen.dp_500).toInt()
        isFocusable = true
        update()
        isOutsideTouchable = false
        // The popup requests the input method, and its window resizes when the soft keyboard
        // appears.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        adapter = MyViewAdapter(
            context,
            list
        )
        recyclerView = contentView.findViewById(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 显示弹窗
     *
     * @param parent
     */
    fun showPopupWindowBottom(parent: View) {
        // A call made while the popup is already shown does nothing.
        if (!isShowing) {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            // With TOP gravity y counts down from the screen's top edge, so the popup's top
            // sits at the anchor's bottom coordinate.
            showAtLocation(parent, Gravity.TOP or Gravity.START, 0, location[1] + parent.height)
        }
    }

    /**
     * 显示弹窗
     *
     * @param parent
     */
    fun showPopupWindow(parent: View) {
        if (!isShowing) {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            // END gravity right-aligns this wrap-content popup, whereas the bottom variant uses
            // START. The y value is the anchor's top minus its height, for example 800 - 100 =
            // 700.
            showAtLocation(
                parent, Gravity.TOP or Gravity.END,
                0, location[1] - parent.height
            )
        }
    }

    inner class MyViewAdapter(
        var context: Context,
        var list: List<MemberBean>
    ) :
        RecyclerView.Adapter<MyViewAdapter.ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Here the position indexes the list directly, with no fallback for out-of-range
            // values.
            val bean = list[position]

            // iPopupWindowItem is read on every bind. When it is null, no row is highlighted. Both
            // colours are set explicitly because holders are recycled.
            if (iPopupWindowItem!=null) {
                if (iPopupWindowItem!!.id == bean.id){
                    holder.value.setTextColor(context.resources.getColor(R.color.color_1E4BFF))
                }else{
                    holder.value.setTextColor(context.resources.getColor(R.color.color_2B2B2B))
                }
            }else{
                holder.value.setTextColor(context.resources.getColor(R.color.color_2B2B2B))
            }
            // The label is userName followed immediately by the phone value passed through
            // NumberUtils.translateHidePhone, with no separator between them.
            holder.value.text = bean.userName + NumberUtils.translateHidePhone(bean.phone)
            holder.value.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The listener is called first, then dismiss. A null listener means the tap
                    // only closes the popup.
                    itemClickListener?.onClick(bean)
                    dismiss()
                }

            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflate =
                LayoutInflater.from(parent.context).inflate(R.layout.popuwindow_spinner_item, parent, false)
            return ViewHolder(inflate)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            var value: TextView

            init {
                value = item.findViewById(R.id.value)
            }
        }
    }


    /**
     * This is a plain interface, so Kotlin callers implement it with an object expression rather
     * than a lambda.
     */
    interface PopupItemClickListener {
        fun onClick(value: MemberBean)
    }
}
