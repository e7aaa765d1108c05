/*
 * Shows a paged, filterable list of invoices that the user can check, and keeps a select-all box,
 * an apply button and a fetched total in step with the checked rows. Filter values (category
 * index, price range and time range) live in fields, and refreshData sends them to the presenter
 * together with a page number. Results come back through fetchAvaiables, onError and loadAmount. A
 * page-1 response replaces the list, while later pages append to it. The syncingSelectAll flag
 * stops code-driven changes to the select-all box from being pushed back onto every row.
 */
package com.rensalia.hudongwang.module.invoices.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AvailableBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.invoices.adapter.AvailableInvoiceAdapter
import com.rensalia.hudongwang.module.invoices.dialog.AvailableListPopupWindow
import com.rensalia.hudongwang.module.invoices.iview.IAvailableListView
import com.rensalia.hudongwang.module.invoices.presenter.AvailableInvoicesPresenter
import kotlinx.android.synthetic.main.activity_available_invoices.*

class AvailableInoviceListActivity : BaseActivity(), IAvailableListView {
    // Popup entries built from the invoice_type string array, where each key is the array index
    // that defaultType later holds.
    var categorys: ArrayList<PopupWindowData> = ArrayList()
    var defaultType = 0
    private var availableInvoiceAdapter: AvailableInvoiceAdapter? = null
    // Total row count reported by the last response; load-more stops asking once the loaded list
    // reaches it.
    private var mTotalNum = 0
    private var availableBeans: ArrayList<AvailableBean> = ArrayList()
    // Created in initLayout, so every refreshData or getInvoiceAmount call depends on that having
    // run first.
    private lateinit var availableInvoicesPresenter: AvailableInvoicesPresenter
    private var mPageIndex = 1
    // Set only while refreshBottomData writes the select-all state, so the checkbox listener
    // ignores that change.
    private var syncingSelectAll = false
    var mStartTime = ""
    var mEndTime = ""
    var mMinPrice = ""
    var mMaxPrice = ""
    override fun initWidget() {
        setTitle("发票申请")

        availableInvoiceAdapter = AvailableInvoiceAdapter(this, availableBeans,
            object : AvailableInvoiceAdapter.OnItemClickListener {
                override fun onClick(integralRecordBean: AvailableBean) {
                    refreshBottomData()
                }
            })
        categorys.addAll(toCashArray())
        rvMedicine.layoutManager = LinearLayoutManager(this)
        rvMedicine.adapter = availableInvoiceAdapter
        refreshData(mPageIndex)
        //刷新数据
        smartRefreshLayout.setOnRefreshListener {
            mPageIndex = 1
            refreshData(mPageIndex)
        }
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener {
            // With 20 of 45 rows loaded, this asks for mPageIndex + 1, where mPageIndex is the
            // page the last response reported.
            if (availableBeans.size < mTotalNum) {
                refreshData(mPageIndex + 1)
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        apply_invoice.setOnClickListener {
        }
        ll_trade_category.setOnClickListener {
            ListPopupWindow(
                this,
                categorys,
                defaultType,
                object : ListPopupWindow.PopupItemClickListener {
                    override fun onClick(value: PopupWindowData) {
                        // Keeps the index, which getStateString turns into the state code sent
                        // with each request.
                        defaultType = value.key
                        iv_trade_category.text = value.value
                        // Filters changed, so paging restarts at page 1 and the old rows are
                        // cleared on reply.
                        resetData()
                    }
                }).showPopupWindowBottom(ll_trade_category)

        }
        ll_trade_time.setOnClickListener {
            AvailableListPopupWindow(
                this,
                getSupportFragmentManager(),
                object : AvailableListPopupWindow.PopupItemClickListener {
                    override fun onClick(
                        minPrice: String,
                        maxPrice: String,
                        startTime: String,
                        endTime: String
                    ) {
                        mStartTime = startTime
                        mEndTime = endTime
                        mMinPrice = minPrice
                        mMaxPrice = maxPrice
                        resetData()
                    }
                }).showPopupWindowBottom(ll_trade_time)
        }
    }

    private fun refreshBottomData() {
        syncingSelectAll = true
        // Checked only when the list is non-empty and every row is checked, so an empty list
        // leaves it unchecked.
        select_all_img.isChecked =
            !availableBeans.isNullOrEmpty() && availableBeans.all { it.isChecked }
        syncingSelectAll = false
        apply_invoice.isEnabled = availableBeans.any { it.isChecked }
        // The total of the checked rows arrives in loadAmount.
        availableInvoicesPresenter.getInvoiceAmount(
            availableBeans.filter { it.isChecked }.joinToString(",") { it.id },
            getStateString()
        )
    }

    fun resetData() {
        mPageIndex = 1
        refreshData(1)
    }

    fun toCashArray(): ArrayList<PopupWindowData> {
        val array = resources.getStringArray(R.array.invoice_type)
        val result: ArrayList<PopupWindowData> = ArrayList<PopupWindowData>()
        // For example, the second string becomes key 1, which maps to state "1".
        array.forEachIndexed { index, s -> result.add(PopupWindowData(index, s, "0")) }
        return result
    }

    override fun initLayout(): View {
        availableInvoicesPresenter = AvailableInvoicesPresenter(this, this)
        val view = layoutInflater.inflate(R.layout.activity_available_invoices, null, false)
        return view
    }

    override fun initData() {
        refreshData(mPageIndex)
    }

    override fun fetchAvaiables(commonListRes: CommonListRes<AvailableBean>?) {
        // A null response empties the list and zeroes the total, so load-more finds nothing left
        // to fetch.
        if (commonListRes == null) {
            availableBeans.clear()
            mTotalNum = 0
        }
        commonListRes?.let {
            if (it.page == 1)
                availableBeans.clear()
            // The page comes from the response rather than the request, so the next load-more
            // continues from what actually arrived.
            mPageIndex = it.page
            mTotalNum = it.total
            availableBeans.addAll(it.items)
        }
        availableInvoiceAdapter?.notifyDataSetChanged()
        // Both finish calls run on every reply, so either spinner stops whichever gesture started
        // the request.
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()

        // The listener is installed only once rows exist; toggling it checks or unchecks every
        // row, then recomputes the bottom bar.
        if (availableBeans.isNotEmpty()) {
            select_all_img.isEnabled = true
            select_all_img.setOnCheckedChangeListener { buttonView, isChecked ->
                if (syncingSelectAll) return@setOnCheckedChangeListener
                availableBeans.forEach {
                    it.isChecked = isChecked
                }
                refreshBottomData()
                availableInvoiceAdapter?.notifyDataSetChanged()

            }

        }

    }

    override fun onError() {
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

    override fun loadAmount(totalAmount: String) {
        tv_totalAmount.setText(totalAmount)
    }

    private fun getStateString(): String {
        // Maps the category index to a state code: 0 gives "-1", 1 gives "1", and any other index
        // gives "2".
        return when (defaultType) {
            0 -> "-1"
            1 -> "1"
            else -> "2"
        }
    }

    fun refreshData(pageNum: Int) {
        // Sends the stored price and time filters unchanged, and empty strings are passed through
        // as they are.
        availableInvoicesPresenter.fetchInvoices(
            pageNum.toString(),
            getStateString(),
            mMinPrice,
            mMaxPrice,
            mStartTime,
            mEndTime
        )
    }

    companion object {
        fun startPage(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AvailableInoviceListActivity::class.java
                )
            )
        }
    }
}
