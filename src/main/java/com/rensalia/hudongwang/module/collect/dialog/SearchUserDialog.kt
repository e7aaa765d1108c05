/*
 * Shows a dialog that pages through users matching a keyword and passes the tapped user to a
 * registered listener. search() stores the keyword, clears the list and requests page 1, and each
 * load-more pull requests the next page from SearchListPresenter. The presenter answers through
 * the ISearchVipListView callbacks: loadData(bean) appends results and marks the end on an empty
 * page, and onError() steps pageNo back. The presenter is created in onCreate, so search() called
 * before it sends no request.
 */
package com.rensalia.hudongwang.module.collect.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.VipInfoBean
import com.rensalia.hudongwang.module.home.iview.ISearchVipListView
import com.rensalia.hudongwang.module.home.presenter.SearchListPresenter
import kotlinx.android.synthetic.main.dialog_search_user.*

class SearchUserDialog(context: Context) : Dialog(context, R.style.CustomDialog), ISearchVipListView {
    interface IOnSelectClickListener {

        fun onSelect(item: VipInfoBean)
    }


    private var userAdapter: SearchUserAdapter? = null
    private var prestener: SearchListPresenter? = null
    private var pageNo: Int = 1
    private var userName = ""
    private var listener: IOnSelectClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_search_user)
        rcyView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        userAdapter = SearchUserAdapter()
        rcyView.adapter = userAdapter
        prestener = SearchListPresenter(context, this)

        userAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as VipInfoBean
            // The listener runs before dismiss(), so it gets the bean while the dialog is still
            // showing.
            listener?.onSelect(bean)
            dismiss()
        }
        refreshLayout.setOnLoadMoreListener {
            loadData()
        }
    }

    private fun loadData() {
        // pageNo is raised before every request; search() resets it to 0, so a new keyword asks
        // for page 1.
        pageNo++
        prestener?.fetchCatalogs(pageNo.toString(), userName)
    }

    fun search(keyword: String) {
        userName = keyword
        pageNo = 0
        userAdapter?.apply {
            data?.clear()
            notifyDataSetChanged()
        }
        // A new keyword may have more pages even if the last one ran out.
        refreshLayout?.setNoMoreData(false)
        loadData()
    }

    fun setOnSelectClickListener(listener: IOnSelectClickListener) {
        this.listener = listener
    }

    override fun onError() {
        // Undoes the increment made in loadData() so the next load-more asks for the same page: a
        // failed page 3 request leaves pageNo at 2, and the retry raises it back to 3. The guard
        // keeps pageNo from going below 0.
        if (pageNo > 0) pageNo--
        refreshLayout.finishLoadMore()
    }

    override fun loadData(bean: CommonListRes<VipInfoBean>?) {
        // Runs first, so the load-more indicator stops even when bean is null.
        refreshLayout.finishLoadMore()
        bean?.let {
            val list = it.items
            // An empty page means there are no further pages; a null items list sets neither the
            // flag nor any data.
            if (list?.isEmpty() == true) {
                refreshLayout.setNoMoreData(true)
            }
            if (!list.isNullOrEmpty()) {
                userAdapter?.addData(list)
            }
        }
    }
}
