/*
 * Lets the user pick one price circle from a list passed in as Parcelable extras. initData reads
 * the list and hands it to loadCircles. loadCircles turns each circle into a popup row and
 * attaches a click handler that opens the popup. Picking a row stores its index in defaultTimeType
 * and shows the row's name on the label.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PriceCircleBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData

class RelationPriceActivity : BaseActivity() {


    /**
     * Index of the selected circle. It is passed as the initial selection each time the popup
     * opens, so reopening highlights the last choice.
     */
    var defaultTimeType = 0;
    override fun initLayout(): View {

        return layoutInflater.inflate(R.layout.fragment_price_circles, null, false);
    }

    override fun initData() {
        intent?.let {
            val circles = it.getParcelableArrayListExtra<PriceCircleBean>(KEY_CIRCLES)
            loadCircles(circles)
        }
    }

    fun loadCircles(circles: List<PriceCircleBean>?) {
        var datas = arrayListOf<PopupWindowData>()
        // Each key is the circle's position, not its id; the id travels as the third field. For
        // circles [A, B], the keys are 0 and 1.
        circles?.forEachIndexed { index, priceCircleBean ->
            datas.add(PopupWindowData(index, priceCircleBean.name, priceCircleBean.id))
        }
        // The label is only clickable when there is at least one circle; a null or empty list
        // leaves it inert.
        if (circles != null && circles.isNotEmpty()) {
            findViewById<TextView>(R.id.iv_trade_time).setOnClickListener {
                ListPopupWindow(this,
                    datas,
                    defaultTimeType,
                    object : ListPopupWindow.PopupItemClickListener {
                        override fun onClick(value: PopupWindowData) {
                            // The index is stored rather than the id because the popup's initial
                            // selection is given as a key.
                            defaultTimeType = value.key
                            findViewById<TextView>(R.id.iv_trade_time).text = value.value
                        }

                    }).showPopupWindowBottom(findViewById<LinearLayout>(R.id.ll_time));

            }

        }
    }

    override fun initWidget() {
    }

    companion object {
        /**
         * Circles must be an ArrayList of Parcelable beans to go through
         * putParcelableArrayListExtra; initData reads them back under the same KEY_CIRCLES.
         */
        fun startPage(context: Activity, orderId: String, circles: java.util.ArrayList<PriceCircleBean>) {
            val intent = Intent(context, RelationPriceActivity::class.java);
            intent.putExtra(KEY_ID, orderId)
            intent.putParcelableArrayListExtra(KEY_CIRCLES, circles)
            context.startActivity(intent)

        }

        val KEY_ID = "orderId"
        val KEY_CIRCLES = "circles"

    }


}
