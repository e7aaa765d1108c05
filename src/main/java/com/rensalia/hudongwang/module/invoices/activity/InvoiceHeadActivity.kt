/*
 * Lists the user's invoice headers and opens the add and edit screens. InvoiceHeadListPresenter,
 * created in initLayout, fetches the list and calls back loadInvoiceHeads, which refills the list
 * shared with InvoiceHeadSummaryAdapter. A refetch happens three ways: in initData, when the add
 * screen returns RESULT_OK, and when an EventInvoiceHeadChangeView event is posted on the EventBus
 * while this activity is registered between onCreate and onDestroy.
 */
package com.rensalia.hudongwang.module.invoices.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.InvoiceBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventInvoiceHeadChangeView
import com.rensalia.hudongwang.module.invoices.adapter.InvoiceHeadSummaryAdapter
import com.rensalia.hudongwang.module.invoices.iview.IinvoiceHeadView
import com.rensalia.hudongwang.module.invoices.presenter.InvoiceHeadListPresenter

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InvoiceHeadActivity : BaseActivity(),IinvoiceHeadView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread whatever thread posted the event. It uses the lateinit presenter, so
     * it relies on initLayout having run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventInvoiceHeadChangeView) {
        invoiceHeadListPresenter.fetchInvoices()
    }

    /**
     * The request codes only need to differ from each other; onActivityResult compares against
     * REQ_ADD_INVOICE alone.
     */
    private var REQ_ADD_INVOICE = 0x9829
    private val REQ_EDIT_INVOICE = 0x8982
    private var invoiceAdapter: InvoiceHeadSummaryAdapter? = null
    private lateinit var invoiceHeadListPresenter: InvoiceHeadListPresenter
    /**
     * Backing list handed to the adapter in initWidget; loadInvoiceHeads changes its contents in
     * place rather than replacing the reference.
     */
    private val invoiceheads = ArrayList<InvoiceBean.HeaderInfoBean>()

    override fun initWidget() {
        setTitle("抬头信息管理")
        findViewById<TextView>(R.id.add_bankcard).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                AddInvoiceHeadActivity.startPage(this@InvoiceHeadActivity,REQ_ADD_INVOICE)
            }
        })
        invoiceAdapter = InvoiceHeadSummaryAdapter(this, invoiceheads)
        invoiceAdapter?.setListener(object :InvoiceHeadSummaryAdapter.OnClickListener{
            override fun onClick(bean: InvoiceBean.HeaderInfoBean) {

            }

            override fun onEdit(bean: InvoiceBean.HeaderInfoBean) {
                EditInvoiceHeadActivity.startPage(this@InvoiceHeadActivity,REQ_EDIT_INVOICE,bean)
            }

        })
        findViewById<RecyclerView>(R.id.recycler_view).adapter = invoiceAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_ADD_INVOICE && resultCode == Activity.RESULT_OK) {
            invoiceHeadListPresenter.fetchInvoices()
        }
    }

    override fun initLayout(): View {
        // The presenter is built here because initData, onActivityResult and the event handler
        // read the lateinit field, which throws if it is read before this assignment.
        invoiceHeadListPresenter = InvoiceHeadListPresenter(this,this)
        return layoutInflater.inflate(R.layout.activity_invoice_header,null,false)
    }

    override fun initData() {
        invoiceHeadListPresenter.fetchInvoices()
    }

    override fun loadInvoiceHeads(item: ArrayList<InvoiceBean.HeaderInfoBean>?) {
        // A null result leaves the current rows untouched, while an empty list clears them.
        item?.let {
            invoiceheads.clear()
            invoiceheads.addAll(it)
            invoiceAdapter?.notifyDataSetChanged()
        }
    }

    override fun onError() {

    }
    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, InvoiceHeadActivity::class.java))
        }
    }
}
