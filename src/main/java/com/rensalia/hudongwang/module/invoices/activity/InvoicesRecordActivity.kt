/*
 * Shows the user's invoice records as a paged list with pull-to-refresh and load-more, and each
 * row opens InvoiceDetailActivity. Each fetch passes the current pageNo and pageSize as strings to
 * InvoiceListPresenter. The presenter answers through loadComplaintList or onError. invoiceList is
 * the one list the adapter reads, and it is edited in place.
 */
package com.rensalia.hudongwang.module.invoices.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.InvoiceBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.invoices.adapter.InvoiceRecordAdapter
import com.rensalia.hudongwang.module.invoices.iview.IinvoiceView
import com.rensalia.hudongwang.module.invoices.presenter.InvoiceListPresenter
import kotlinx.android.synthetic.main.activity_recyclerview.*

import java.util.ArrayList

class InvoicesRecordActivity: BaseActivity(), IinvoiceView {

    private var totalNum = 0
    /**
     * This list is handed to the adapter by reference, so it is cleared and appended to but never
     * replaced.
     */
    private var invoiceList = ArrayList<InvoiceBean>()

    private var pageNo = 1
    private var pageSize = 20

    private var invoiceRecordAdapter: InvoiceRecordAdapter? = null
    private lateinit var invoiceListPresenter:InvoiceListPresenter

    override fun initWidget() {
        setTitle(getString(R.string.invoice_manage))
    }

    override fun initLayout(): View {
        // The lateinit presenter is created here, so refreshData fails if it runs before
        // initLayout has run.
        invoiceListPresenter = InvoiceListPresenter(this,this)
        return layoutInflater.inflate(R.layout.activity_recyclerview, null)
    }

    override fun initData() {
        invoiceRecordAdapter =
            InvoiceRecordAdapter(this,invoiceList) { invoiceData ->
                InvoiceDetailActivity.startPage(this,invoiceData)
            }
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = invoiceRecordAdapter
        smartRefreshLayout.setOnRefreshListener {
            pageNo = 1
            refreshData()

        }
        smartRefreshLayout.setOnLoadMoreListener {
            // With a total of 45 and pages of 20, lists of 20 and 40 ask for pages 2 and 3. At 45
            // the layout shows no more data.
            if(invoiceList.size < totalNum) {
                pageNo++
                refreshData()
            }
            else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        refreshData()
    }

    private fun refreshData() {
        invoiceListPresenter.fetchInvoices("$pageNo","$pageSize")

    }

    override fun onError() {
        // Undo the increment so that the next load-more asks for the failed page again. Page 1 is
        // never lowered.
        if (pageNo > 1) {
            pageNo--
        }
    }

    override fun loadComplaintList(item: CommonListRes<InvoiceBean>?) {

        if (item == null){
            invoiceList.clear()
        }
        item?.let {
            // Page 1 replaces the current rows, and later pages append to them.
            if (it.page == 1){
                invoiceList.clear()
            }
            invoiceList.addAll(it.items)
            totalNum = it.total
        }
        invoiceRecordAdapter?.notifyDataSetChanged()
        // Both finishes are delayed by 1000 ms, so whichever gesture is pending ends either way.
        smartRefreshLayout.finishLoadMore(1000)
        smartRefreshLayout.finishRefresh(1000)

    }

    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, InvoicesRecordActivity::class.java))
        }
    }
}
