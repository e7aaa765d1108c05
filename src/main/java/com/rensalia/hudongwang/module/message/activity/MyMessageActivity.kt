/*
 * Screen with two swipeable tabs, one listing the user's own messages and one listing messages
 * from others. initData fills parallel lists of fragments and titles and installs a pager adapter
 * that reads both lists by position. It then links the tab strip to the pager, so the tab labels
 * come from the titles list.
 */
package com.rensalia.hudongwang.module.message.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.message.fragment.MyMessageFragment
import com.rensalia.hudongwang.module.message.fragment.TAMessageFragment

import java.util.ArrayList

class MyMessageActivity : BaseActivity() {
    /**
     * Parallel to titles: index i of each list describes the same page, so both must be appended
     * in matching order.
     */
    private var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()

    override fun initWidget() {
        setTitle("留言")
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_message, null, false)
    }

    override fun initData() {
        fragments.add(MyMessageFragment.newInstance())
        fragments.add(TAMessageFragment.newInstance())
        titles.add("我的留言")
        titles.add("TA的留言")
        // The adapter is set before setupWithViewPager runs, so the tab layout can read page
        // titles from it.
        findViewById<ViewPager>(R.id.viewPager).adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }

            override fun getItemPosition(obj: Any): Int {
                return (obj as View).tag as Int
            }
        }
        //      ViewPager绑定TabLayout
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    companion object {
        /**
         * Launches this screen from any context; no extras are passed.
         */
        fun startPage(context: Context) {
            context.startActivity(Intent(context, MyMessageActivity::class.java))
        }
    }
}
