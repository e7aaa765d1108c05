/*
 * Shows a full-width dropdown list of PopupWindowData rows below or above an anchor view and
 * reports which row was tapped. The constructor inflates the popup layout, sizes it from the list
 * length and connects a RecyclerView to the inner adapter. The show methods only position the
 * popup. On each bind, the row whose index equals defaultKey is highlighted. A tap passes that
 * row's data to itemClickListener and then closes the popup.
 */
package com.rensalia.hudongwang.module.cashout.popupwindow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.lzy.imagepicker.util.Utils

/**
 * defaultKey is compared with the row position, not with PopupWindowData.key, so it selects the
 * highlighted row by index.
 */
@SuppressLint("ServiceCast")
class ListPopupWindow(context: Activity, list: List<PopupWindowData>, var defaultKey: Int, var itemClickListener: PopupItemClickListener?) :
    PopupWindow(){
    private val recyclerView: RecyclerView
    private val adapter: MyViewAdapter

    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.popupwindow_spinner, null)
        animationStyle = R.style.pop_animation
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // More than 10 items fixes the height at 500dp so the list scrolls inside it. For example,
        // 11 items give 500dp, while 10 items wrap their content.
        height = if (list.size > 10) Utils.dp2px(context, 500F) else ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        update()
        isOutsideTouchable = false
        adapter = MyViewAdapter(
            context,
            list
        )
        // contentView has to be inflated first, because the RecyclerView is looked up inside it.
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
        // A call made while the popup is already open does nothing rather than showing it a second
        // time.
        if (!isShowing) {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            // With TOP gravity, y is measured from the screen top, so an anchor at y 800 with
            // height 100 puts the popup's top at 900. END with x 0 pins it to the right edge.
            showAtLocation(
                parent, Gravity.TOP or Gravity.END,
                0, location[1] + parent.height
            )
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
            // The popup's top is set one anchor height above the anchor's top. For example, an
            // anchor at y 800 with height 100 puts it at y 700.
            showAtLocation(
                parent, Gravity.TOP or Gravity.END,
                0, location[1] - parent.height
            )
        }
    }


    inner class MyViewAdapter(
        var context: Context,
        var list: List<PopupWindowData>
    ) :
        RecyclerView.Adapter<MyViewAdapter.ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = list[if (position != -1) position else 0]
            // Both colours are set explicitly because recycled holders would otherwise keep the
            // colour from their previous row.
            if (position == defaultKey){
                holder.value.setTextColor(context.resources.getColor(R.color.color_1E4BFF))
            }else{
                holder.value.setTextColor(context.resources.getColor(R.color.color_2B2B2B))
            }
            holder.value.text = bean.value
            if (position != -1) {
                holder.value.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The listener runs before dismiss. With a null listener, a tap only
                        // closes the popup.
                        itemClickListener?.onClick(bean)
                        dismiss()
                    }

                })
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because the RecyclerView attaches each row view itself.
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
     * As a fun interface, it lets Kotlin callers pass a lambda.
     */
    fun interface PopupItemClickListener {
        fun onClick(value: PopupWindowData)
    }
}
