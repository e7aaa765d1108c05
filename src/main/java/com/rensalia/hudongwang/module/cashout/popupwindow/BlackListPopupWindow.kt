/*
 * Shows a full-width, focusable popup that lists members, with each row showing the user name
 * followed directly by NumberUtils.translateHidePhone applied to the phone. The constructor
 * inflates popupwindow_spinner, configures the window, and binds the member list to a vertical
 * RecyclerView through the inner adapter. Tapping a row passes that member to itemClickListener,
 * if one is set, and then dismisses the popup. The two show methods place the popup relative to an
 * anchor view and do nothing while it is already showing.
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
import com.rensalia.hudongwang.api.bean.MemberBean
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils

class BlackListPopupWindow: PopupWindow {
    /**
     * The adapter reads this on each tap instead of capturing it when a row binds, so a listener
     * assigned after construction still gets clicks; when it is null, a tap only dismisses the
     * popup.
     */
    var itemClickListener: PopupItemClickListener? = null
    private var recyclerView: RecyclerView

    private val adapter: MyViewAdapter

    constructor(context: Activity, list: List<MemberBean>, itemClickListener: PopupItemClickListener?){
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Set the custom layout as the view for the PopUp Window.
        this.contentView = inflater.inflate(R.layout.popupwindow_spinner, null)
        animationStyle = R.style.pop_animation
        // Set width to fill parent and height to wrap content.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Set the PopUp Window to be focusable
        isFocusable = true
        update()

        // Don't dismiss the PopUp Window when touched from outside.
        isOutsideTouchable = false

        // Set input method to be needed when PopUp Window is presented.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // Resize the PopUp Window when the soft keypad is shown.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        adapter = MyViewAdapter(context, list)
        // The inflated layout must contain a RecyclerView with the id recyclerView for this lookup
        // to succeed.
        recyclerView = this.contentView.findViewById(R.id.recyclerView)
        recyclerView.adapter = adapter

        // A LinearLayoutManager built from only a context lays the rows out vertically.
        recyclerView.layoutManager = LinearLayoutManager(context)

        this.itemClickListener = itemClickListener
    }



    /**
     * Passes a y offset equal to the anchor's screen top plus its height, with an x offset of 0
     * and START|BOTTOM gravity; for example, a top of 400 and a height of 120 give 520.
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
     * Works like showPopupWindowBottom but subtracts the anchor height and uses END|TOP gravity; a
     * top of 400 and a height of 120 give a y offset of 280.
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
     * The adapter is inner so each row can read the popup's itemClickListener and call its
     * dismiss.
     */
    inner class MyViewAdapter(context: Context, list: List<MemberBean>) :
        RecyclerView.Adapter<MyViewAdapter.ViewHolder?>() {
        var context: Context

        var list: List<MemberBean>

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
            val bean: MemberBean = list.get(position)
            holder.value.setText(bean.userName+NumberUtils.translateHidePhone(bean.phone) )
            // The listener is reattached on every bind, so a recycled holder always reports the
            // member now at its position.
            holder.value.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (itemClickListener != null) {
                        itemClickListener!!.onClick(bean)
                    }
                    // Runs after the listener call, and also runs when no listener is set.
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
        fun onClick(value: MemberBean)
    }
}
