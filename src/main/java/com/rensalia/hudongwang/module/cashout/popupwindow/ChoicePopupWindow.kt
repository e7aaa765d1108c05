/*
 * Shows a content-sized, focusable popup that lists IPopupWindowItem entries by their getValue
 * text and highlights the entry that matches a preselected item. The constructor stores the
 * selection and the listener, inflates popupwindow_spinner, configures the window, and binds the
 * list to a vertical RecyclerView through the inner adapter. Tapping a row passes that item to
 * itemClickListener, if one is set, and then dismisses the popup. The show methods place the popup
 * against an anchor view and do nothing while it is already showing.
 */
package com.rensalia.hudongwang.module.cashout.popupwindow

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

class ChoicePopupWindow : PopupWindow {
    /**
     * Holds the current selection. Rows are compared to it by their getValue string, not by
     * identity, so every entry with an equal value is highlighted, and null highlights none. It is
     * read when rows bind, so a change shows only on rows bound afterwards.
     */
    var iPopupWindowItem: IPopupWindowItem? = null
    var itemClickListener: PopupItemClickListener? = null
    private var recyclerView: RecyclerView

    private val adapter: MyViewAdapter

    constructor(
        context: Activity,
        list: List<IPopupWindowItem>,
        iPopupWindowItem: IPopupWindowItem?,
        itemClickListener: PopupItemClickListener?
    ) {
        this.iPopupWindowItem = iPopupWindowItem
        this.itemClickListener = itemClickListener
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Set the custom layout as the view for the PopUp Window.
        this.contentView = inflater.inflate(R.layout.popupwindow_spinner, null)
        animationStyle = R.style.pop_animation

        // sets the width and height of PopUp Window menu
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Set the PopUp Window to be focusable
        isFocusable = true
        update()

        // Don't dismiss the PopUp Window when touched from outside.
        isOutsideTouchable = false

        // Set input method to be needed when PopUp Window is presented.
        inputMethodMode = INPUT_METHOD_NEEDED
        // Resize the PopUp Window when the soft keypad is shown.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        adapter = MyViewAdapter(context, list)
        recyclerView = this.contentView.findViewById(R.id.recyclerView)
        recyclerView.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(context)

        this.itemClickListener = itemClickListener
    }


    /**
     * The y offset is the anchor's screen top plus its height, x is 0, and gravity is
     * START|BOTTOM; a top of 300 and a height of 80 give 380.
     */
    fun showPopupWindowBottom(parent: View) {
        if (!isShowing) {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            showAtLocation(
                parent, Gravity.START or Gravity.BOTTOM, 0, location[1] +
                        parent.height
            )
        }
    }

    /**
     * Subtracts the anchor height instead and uses END|TOP gravity; a top of 300 and a height of
     * 80 give a y offset of 220.
     */
    fun showPopupWindow(parent: View) {
        if (!isShowing) {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            showAtLocation(
                parent, Gravity.END or Gravity.TOP, 0, location[1] -
                        parent.height
            )
        }
    }


    /**
     * The adapter is inner so it can read the popup's selection and listener and call dismiss.
     */
    inner class MyViewAdapter(context: Context, list: List<IPopupWindowItem>) :
        RecyclerView.Adapter<MyViewAdapter.ViewHolder?>() {
        var context: Context

        var list: List<IPopupWindowItem>

        init {
            this.context = context
            this.list = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.popuwindow_spinner_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item: IPopupWindowItem = list.get(position)
            // Highlight the currently selected item
            if (iPopupWindowItem != null) {
                // For example, when the selection's value is "B", only rows whose value is also
                // "B" get color_1E4BFF.
                if (iPopupWindowItem!!.getValue().equals(item.getValue())) {
                    holder.value.setTextColor(context.resources.getColor(R.color.color_1E4BFF))
                }
                else{
                    holder.value.setTextColor(context.resources.getColor(R.color.color_2B2B2B))
                }
            }
            else{
                holder.value.setTextColor(context.resources.getColor(R.color.color_2B2B2B))

            }
            holder.value.setText(item.getValue())
            // The listener is reattached on every bind, so a recycled holder reports the item now
            // at its position.
            holder.value.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (itemClickListener != null) {
                        itemClickListener!!.onClick(item)
                    }
                    // Dismisses after the listener is notified, and also when no listener is set.
                    dismiss()
                }
            })
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            var value: TextView

            init {
                this.value = item.findViewById<TextView>(R.id.value)
            }
        }
    }

    interface PopupItemClickListener {
        fun onClick(value: IPopupWindowItem)
    }
}
