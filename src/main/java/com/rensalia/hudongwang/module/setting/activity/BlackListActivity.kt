/*
 * Manages the user's blacklist: it loads the list page by page through BlackListPresenter, finds a
 * member by name to add, and removes entries through the adapter callback. The presenter is
 * created in initLayout, and the listeners in initWidget and the call in initData use it. Results
 * come back through the IBlackListView callbacks, which update the shared blacklist, pageNo and
 * totalCount. A search from the keyboard fetches members shown in a dropdown. Picking one stores
 * memberBean, which enables the add button, and editing the text away from that name clears it
 * again.
 */
package com.rensalia.hudongwang.module.setting.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BlackListBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.MemberBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.module.cashout.popupwindow.BlackListPopupWindow
import com.rensalia.hudongwang.module.setting.adapter.BlackListAdapter
import com.rensalia.hudongwang.module.setting.iviews.IBlackListView
import com.rensalia.hudongwang.module.setting.presenter.BlackListPresenter
import com.rensalia.hudongwang.view.SimpleTextWatcher
import kotlinx.android.synthetic.main.activity_black_list.*

class BlackListActivity : BaseActivity(),View.OnClickListener,IBlackListView {
    // Member picked from the dropdown; it is non-null only while the field still shows that
    // member's name, and this gates the add button.
    private var memberBean: MemberBean? = null
    private lateinit var blackListPresenter: BlackListPresenter
    private var blackListAdapter: BlackListAdapter? = null
    // Adapter backing list: page 1 responses replace it, and later pages append to it.
    private var blacklist = ArrayList<BlackListBean>()
    // Total taken from the last response, compared with the list size to decide whether load-more
    // requests another page.
    private var totalCount = 0
    private var userId: String? = null
    // Last page received; load-more asks for pageNo + 1, and the page in the response becomes the
    // new pageNo.
    private var pageNo = 1
    private var pageSize = 20

    override fun initWidget() {
        setTitle(R.string.blacklist)
        // The adapter's callback passes the clicked entry to the presenter; the local list changes
        // only in onRemoveBlackList.
        blackListAdapter = BlackListAdapter(this, blacklist) {
            blackListPresenter.removeBlackListMember(it)
        }
        listview.adapter = blackListAdapter
        refreshLayout.setOnLoadMoreListener {
            // Example: with totalCount 45 and 40 rows loaded, 40 < 46, so the next page is
            // requested; otherwise the indicator is just stopped.
            if (blacklist.size < totalCount + 1) {
                blackListPresenter.fetchBlackList(
                    (pageNo + 1).toString(),
                    pageSize.toString()
                )
            } else {
                refreshLayout.finishLoadMore()
            }
        }
        // Only load-more paging is used; pull-to-refresh is turned off.
        refreshLayout.setEnableRefresh(false)
        search_vip.addTextChangedListener(SimpleTextWatcher {
            // Any difference between the trimmed text and the picked name, such as typing after a
            // pick, drops the selection; with nothing picked the name compares as empty.
            if (search_vip.getTrimText() != (memberBean?.userName ?: "").trim()) {
                memberBean = null
            }
            refreshBtn()
        })
        search_vip.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; other actions return false, so default
                // handling continues.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false
                } else {
                    blackListPresenter.fetchMembers(v?.text.toString())
                    return true
                }
            }
        })
        add_black_list.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends an empty id when no member is picked; refreshBtn keeps the button disabled
                // in that state.
                blackListPresenter.addBlackListMember(memberBean?.id ?: "")
            }
        })
    }

    private fun refreshBtn() {
        add_black_list.isEnabled = memberBean != null
    }

    override fun initLayout(): View {
        blackListPresenter = BlackListPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_black_list, null, false)
    }

    // Not getUserId(): android-all makes Context.getUserId() (an int) visible, and the names would clash.
    fun getBlackUserId(): String? {
        return userId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun initData() {
        blackListPresenter.fetchBlackList(pageNo.toString(), pageSize.toString())
    }

    override fun onLoadBlackListBean(res: CommonListRes<BlackListBean>?) {
        // A null response or page 1 clears the list, so a reload from page 1 replaces the rows
        // rather than appending duplicates.
        if (res == null || res.page == 1) {
            blacklist.clear()
        }
        if (res!=null) {
            totalCount = res.total
            pageNo = res.page
            blacklist.addAll(res.items)
        }

        blackListAdapter?.notifyDataSetChanged()
        // Stops the load-more indicator on both the null and non-null paths.
        refreshLayout.finishLoadMore()
    }

    override fun onRemoveBlackList(blackMember: String) {
        // Removes every entry with that userId, so duplicate rows go too.
        blacklist.removeAll {
            it.userId == blackMember
        }
        blackListAdapter?.notifyDataSetChanged()
    }

    override fun onLoadSuccessBlack() {
    }

    override fun onLoadListError() {
        // Stops the indicator so a later load-more can try again.
        refreshLayout.finishLoadMore()
    }

    override fun onLoadMembers(members: ArrayList<MemberBean>?) {
        // Null or empty results show no dropdown.
        if (members != null && members.size > 0) {
            BlackListPopupWindow(this, members, object : BlackListPopupWindow.PopupItemClickListener {
                override fun onClick(value: MemberBean) {
                    memberBean = value
                    // memberBean is assigned before the text is set, so the text watcher compares
                    // against this name, keeps the selection and enables the button.
                    setContent(search_vip, memberBean?.userName ?: "")
                    // Places the cursor after the inserted name.
                    search_vip.setSelection(search_vip.getTrimText().length)
                }
            }).showAsDropDown(search_vip)
        }
    }

    override fun loadAddBlack() {
        // Resets to page 1 so the response clears the list and reloads it with the new member.
        pageNo = 1
        blackListPresenter.fetchBlackList(pageNo.toString(), pageSize.toString())
    }

    override fun onClick(v: View) {

    }

    companion object {
        /**
         * Starts this activity from any Context.
         */
        fun startPage(context: Context) {
            val intent = Intent(context, BlackListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
