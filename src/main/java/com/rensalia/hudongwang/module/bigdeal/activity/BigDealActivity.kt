package com.rensalia.hudongwang.module.bigdeal.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.BigDealEventSearchKeywordChangeView
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.module.bigdeal.fragment.BigListFragment

import kotlinx.android.synthetic.main.activity_big_deal.*

import org.greenrobot.eventbus.EventBus

/**
 * 大宗交易: the public block-trade list, one BigListFragment page per trade type. The pages read
 * searchType and searchKey from this activity when they load.
 */
class BigDealActivity : BaseActivity() {

    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, BigDealActivity::class.java))
        }
    }

    /**
     * Sent with every list request as searchType.
     */
    var searchType: Int = 0

    /**
     * The keyword; an empty one is left out of the request.
     */
    var searchKey: String = ""

    private val titles = arrayListOf("全部", "收购", "出售")

    // The page ids are the tradeType values: "-1" is all, "0" buy, "1" sell.
    private val fragments = arrayListOf<Fragment>(
        BigListFragment.newInstance("-1"),
        BigListFragment.newInstance("0"),
        BigListFragment.newInstance("1")
    )

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_big_deal, null, false)
    }

    override fun initWidget() {
        setTitle("大宗交易")
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence? = titles[position]
        }
        tabLayout.setupWithViewPager(viewPager)

        tv_search.setOnClickListener {
            search()
        }
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
    }

    /**
     * Stores the keyword and tells every page to reload from page 1.
     */
    private fun search() {
        searchKey = et_search.getTrimText()
        EventBus.getDefault().post(BigDealEventSearchKeywordChangeView())
    }
}
