/*
 * Hosts three list fragments in a ViewPager tabbed by a TabLayout, and broadcasts a keyword-change
 * event when the user searches. The search button and the keyboard's search action post the same
 * EventKeywordChangeView, which carries no data, so a listener must read the text back itself.
 * initWidget wires the search inputs and initData builds the pages.
 */
package com.rensalia.hudongwang.module.publics.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventKeywordChangeView
import com.rensalia.hudongwang.module.publics.fragment.ComplaintSummaryFragment
import com.rensalia.hudongwang.module.publics.fragment.PublishPunishCommentsFragment
import com.rensalia.hudongwang.module.publics.fragment.SystemPublishFragment

import org.greenrobot.eventbus.EventBus

/**
 * Public board (公示): notices, complaints and penalties in three tabs. The complaint and penalty
 * lists read the keyword through getkeyWord, and reload when EventKeywordChangeView is posted.
 */
class SystemPublishActivity : BaseActivity() {

    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, SystemPublishActivity::class.java))
        }
    }

    private var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_system_publish, null, false)
    }

    override fun initWidget() {
        setTitle("公示")
        findViewById<TextView>(R.id.search).setOnClickListener {
            EventBus.getDefault().post(EventKeywordChangeView())
        }
        // Returning true only for the search action consumes it; other editor actions keep their
        // default handling.
        findViewById<EditText>(R.id.edit_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EventBus.getDefault().post(EventKeywordChangeView())
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
        // fragments and titles are filled in step, so index i pairs a page with its tab label.
        fragments.add(SystemPublishFragment.newInstance())
        fragments.add(ComplaintSummaryFragment.newInstance())
        fragments.add(PublishPunishCommentsFragment.newInstance())
        titles.add("公告")
        titles.add("投诉")
        titles.add("处罚")
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // With the limit equal to the page count, every page stays created while another tab is
        // shown.
        viewPager.offscreenPageLimit = fragments.size
        // The adapter hands back the fragment objects already held in fragments instead of
        // creating new ones for each position.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // setupWithViewPager builds the tabs from the adapter, so their labels come from
        // getPageTitle and therefore from titles.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }

    /**
     * The keyword typed in the search box, trimmed; empty when nothing is typed.
     */
    fun getkeyWord(): String {
        return findViewById<EditText>(R.id.edit_search).text.toString().trim()
    }
}
