/*
 * Filters a list by price range and date range from a PopupWindow. The init block inflates the
 * layout and wires MoneyTextWatchers that copy each amount into minPriceString/maxPriceString. It
 * also wires date pickers that write yyyy-MM-dd into the two time views, and a confirm button that
 * dismisses the popup and hands all four values to itemClickListener. The two show methods place
 * the popup below or above an anchor view and do nothing while it is already showing.
 */
package com.rensalia.hudongwang.module.invoices.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.view.MoneyTextWatcher
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener

class AvailableListPopupWindow(
    var context: Activity,
    var fm: FragmentManager,
    var itemClickListener: PopupItemClickListener
) :
    PopupWindow() {
    /**
     * Assigned in init before any listener can read it.
     */
    lateinit var minPrice: EditText
    lateinit var maxPrice: EditText
    /**
     * Last values reported by the money watchers; these strings, not the EditText text, are what
     * the confirm button passes on.
     */
    var minPriceString = ""
    var maxPriceString = ""
    lateinit var tvStartTime:TextView
    lateinit var tvEndTime:TextView

    fun showPopupWindowBottom(parent: View) {
        if (!this.isShowing) {
            // 以下拉方式显示popupwindow
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            // Offset = anchor top + anchor height puts the popup's top at the anchor's bottom
            // edge. For example, an anchor at y 200 with height 48 gives 248.
            this.showAtLocation(parent, Gravity.TOP or Gravity.END, 0, parent.height + location[1])
        }
    }

    init {

        // Inflated with a null parent because a PopupWindow has no parent view; width and height
        // are set on the window instead.
        val mMenuView: View =
            (context.getSystemService("layout_inflater") as LayoutInflater).inflate(
                R.layout.popupwindow_available_list,
                null
            )
        this.contentView = mMenuView
        this.animationStyle = R.style.pop_animation
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        minPrice = mMenuView.findViewById(R.id.minPrice)
        maxPrice = mMenuView.findViewById(R.id.maxPrice)
        this.tvStartTime = mMenuView.findViewById(R.id.startTime)
        this.tvEndTime = mMenuView.findViewById(R.id.endTime)

        minPrice.addTextChangedListener(MoneyTextWatcher(minPrice) {
            minPriceString = it
        })
        maxPrice.addTextChangedListener(MoneyTextWatcher(maxPrice) {
            maxPriceString = it
        })

        // Reset clears only the two price fields; the date views keep whatever was picked.
        mMenuView.findViewById<View>(R.id.reset).setOnClickListener {
            minPrice.setText("")
            maxPrice.setText("")
        }

        tvStartTime.setOnClickListener {
            showTime("起始时间",tvStartTime)
        }
        tvEndTime.setOnClickListener {
            showTime("截止时间",tvEndTime)
        }

        mMenuView.findViewById<View>(R.id.sure).apply {
            this.setOnClickListener {
                // Dismisses first, then reports the price strings and the trimmed text of both
                // date views.
                dismiss()
                itemClickListener.onClick(minPriceString, maxPriceString, tvStartTime.getTrimText(), tvEndTime.getTrimText())
            }
        }

        // Focusable so the price EditTexts can take keyboard input.
        this.isFocusable = true
        this.update()
        this.isOutsideTouchable = false
    }


    fun showPopupWindow(parent: View) {
        if (!this.isShowing) {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            // Offset = anchor top minus anchor height puts the popup's top one anchor height above
            // the anchor. For example, top 300 with height 48 gives 252.
            this.showAtLocation(parent, Gravity.TOP or Gravity.END, 0, location[1] - parent.height)
        }
    }

    interface PopupItemClickListener {
        fun onClick(minPrice:String,maxPrice:String,startTime:String,endTime:String)
    }

    /**
     * Builds a non-cyclic date picker that opens at the current time, is bounded by fixed minimum
     * and maximum millisecond values, and is shown through fm under a fixed tag. The chosen date
     * is written into textView.
     */
    fun showTime(title:String, textView:TextView){
        TimePickerDialog.Builder()
            .setCyclic(false)
            .setWheelItemTextNormalColor(Color.parseColor("#9EA7B9"))
            .setWheelItemTextSelectorColor(Color.parseColor("#333333"))
            .setWheelItemTextSize(18)
            .setCurrentMillseconds(System.currentTimeMillis())
            .setMinMillseconds(-28800000L)
            .setMaxMillseconds(3001947610000L)
            .setTitleStringId(title)
            .setCallBack(object : OnDateSetListener {
                // Tools.stampToDate takes the timestamp as a string, so the millisecond value is
                // converted before formatting.
                override fun onDateSet(millseconds: Long) {
                    textView.text = Tools.stampToDate(millseconds.toString(), "yyyy-MM-dd")
                }
            })
            .build().show(fm, "yxqMoreView")
    }
}
