/*
 * A full-width popup that lets the user pick a start date and an end date, then hands both back
 * through PopupItemClickListener. The constructor inflates the layout and wires every button.
 * Tapping either date field opens a TimePickerDialog through the given FragmentManager, and the
 * picked time is written into that field as yyyy-MM-dd. The confirm button dismisses the popup and
 * passes both fields' current text to the listener. The two show methods place the popup
 * vertically relative to a given anchor view.
 */
package com.rensalia.hudongwang.module.invoices.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.controller.util.getTrimText
import com.jzxiang.pickerview.TimePickerDialog

class TimeListPopupWindow(context: Activity, fm: FragmentManager,itemClickListener: TimeListPopupWindow.PopupItemClickListener): PopupWindow() {
   lateinit var tvStartTime:TextView
    lateinit var tvEndTime:TextView
    var context: Activity = context
    var fm:FragmentManager = fm
    var itemClickListener:TimeListPopupWindow.PopupItemClickListener = itemClickListener

    init {
        val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.popupwindow_time_choice, null)
        animationStyle = R.style.pop_animation
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        tvStartTime=contentView.findViewById(R.id.startTime)
        tvEndTime=contentView.findViewById(R.id.endTime)
        // Both fields share showTime and differ only in the title and the target TextView, so each
        // picker writes back only into the field that opened it.
        tvStartTime.setOnClickListener {
            showTime("起始时间",tvStartTime)
        }
        tvEndTime.setOnClickListener {
            showTime("截止时间",tvEndTime)
        }
        contentView.findViewById<View>(R.id.certain).setOnClickListener {

            dismiss()
            // The listener receives the text getTrimText reads from each field, so a field the
            // user never set is passed as whatever text the layout gave it.
            this.itemClickListener.onClick(tvStartTime.getTrimText(),tvEndTime.getTrimText())



        }
        // The popup takes focus, and outside touches do not count as touches outside it, so taps
        // outside are not used to close it.
        this.isFocusable = true
        update()
        this.isOutsideTouchable = false

    }

    /**
     * 显示popupWindow在parent的正下方(like spinner)
     * @param parent 参照物的视图空间
     */
    fun showPopupWindowBottom(parent: View) {
        if (!isShowing) {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            // The y offset is the anchor's top on screen plus its height, so the popup begins at
            // the anchor's bottom edge: an anchor at y=200 with height 48 puts it at y=248.
            showAtLocation(parent, Gravity.TOP or Gravity.END , 0,  parent.height+location[1] )
        }
    }

    fun showPopupWindow(parent: View) {
        if (!isShowing) {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)

            // Here the y offset is the anchor's top minus its height: an anchor at y=200 with
            // height 48 puts the popup at y=152.
            showAtLocation(parent, Gravity.TOP or Gravity.END,  0, location[1] - parent.height)
        }
    }

    /**
     * Opens a non-cyclic date wheel that starts at the current time and is bounded by fixed
     * minimum and maximum times.
     */
    fun showTime(title:String,textView: TextView){
        TimePickerDialog.Builder()
                .setCyclic(false)
                .setWheelItemTextNormalColor(Color.parseColor("#9EA7B9"))
                .setWheelItemTextSelectorColor(Color.parseColor("#333333"))
                .setWheelItemTextSize(18)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setMinMillseconds(-28800000L)
                .setMaxMillseconds(3001947610000L)
                .setTitleStringId(title)
                .setCallBack {
                    // The picked milliseconds are turned into a string and formatted by
                    // Tools.stampToDate before being written into the given field.
                    millSeconds->
                    textView.text=Tools.stampToDate(millSeconds.toString(),"yyyy-MM-dd")
                }.build().show(fm,"yxqMoreView")
    }
    interface PopupItemClickListener {
        fun onClick( startTime:String, endTime:String )
    }
}
