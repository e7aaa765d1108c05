/*
 * Hosts two complaint tabs in a ViewPager, one for complaints the user filed and one for
 * complaints made against the user. startPage launches the screen. initData fills fragments and
 * titles in the same order, because the pager adapter reads both lists with the same position.
 */
package com.rensalia.hudongwang.module.complaint.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.complaint.fragment.ComplaintMeFragment
import com.rensalia.hudongwang.module.complaint.fragment.MyComplaintFragment
import kotlinx.android.synthetic.main.activity_message.*

class ComplaintActivity : BaseActivity() {


    companion object {


        fun startPage(context: Context) {
            val intent = Intent(context, ComplaintActivity::class.java)
            context.startActivity(intent)

        }
    }

    private var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()


    override fun initWidget() {
        setTitle("投诉")
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_message, null, false)
    }

    override fun initData() {
        fragments.add(MyComplaintFragment.newInstance())
        fragments.add(ComplaintMeFragment.newInstance())
        // Titles must stay in the same order as the fragments added above, or tabs get the wrong
        // labels.
        titles.add("我的投诉")
        titles.add("投诉我的")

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

            override fun getItemPosition(item: Any): Int {
                return (item as View).tag as Int
            }
        }
        // Runs after the adapter is set, so the TabLayout builds one tab per page and labels it
        // from getPageTitle.
        tabLayout.setupWithViewPager(viewPager)

    }

}
