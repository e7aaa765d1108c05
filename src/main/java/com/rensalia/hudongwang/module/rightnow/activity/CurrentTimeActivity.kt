/*
 * A screen shows four CurrentTimeFragment tabs in a ViewPager linked to a TabLayout, plus an
 * online-people label and a clear-screen button. A self-rescheduling Runnable posts a sticky
 * RefreshCurrentDataView event every 25 seconds. onCreate starts this loop, and each run schedules
 * the next through RxSchedulerUtils. The runs share the destroyed flag and the latest disposable
 * with onDestroy, which ends the loop.
 */
package com.rensalia.hudongwang.module.rightnow.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.RefreshCurrentDataView
import com.rensalia.hudongwang.module.rightnow.fragment.CurrentTimeFragment
import com.rensalia.hudongwang.utils.RxSchedulerUtils
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * 即时行情页面
 */
class CurrentTimeActivity : BaseActivity() {

    /**
     * Handle of the most recently scheduled run. It is replaced on every reschedule, so onDestroy
     * disposes only the pending one.
     */
    @Volatile
    private var disposable: Disposable? = null

    /**
     * Set once in onDestroy and read by the runnable on the IO thread, hence volatile.
     */
    @Volatile
    private var destroyed = false

    var runable: Runnable = object : Runnable {
        override fun run() {
            // Stops the loop when a delayed run fires after the activity has been destroyed.
            if (destroyed) return
            EventBus.getDefault().postSticky(RefreshCurrentDataView())
            // 每25秒刷新一次
            disposable = RxSchedulerUtils.runOnIOThreadDelay(this, 25000L)
            // Covers onDestroy running between the check above and the reschedule, which would
            // otherwise leave the new handle pending.
            if (destroyed) disposable?.dispose()
        }
    }

    override fun initWidget() {
        setTitle("即时行情")
    }

    private var fragments: ArrayList<Fragment> = arrayListOf()
    private var titles: ArrayList<String> = arrayListOf()

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_right_now, null, false)
    }

    /**
     * Shows the count with the "人" suffix, for example 1234 becomes "1234人". The layout must
     * already be inflated.
     */
    fun setCurrentPeopleString(people: Number) {
        val tx = findViewById<TextView>(R.id.current_online_number)
        tx.text = "${people}人"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set so that any run already executing will not schedule another after disposal.
        destroyed = true
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable?.dispose()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Starts the loop. The first refresh fires 25 seconds after creation, not immediately.
        disposable = RxSchedulerUtils.runOnIOThreadDelay(runable, 25000L)
    }

    override fun initData() {

        // The four fragments match the four titles by index, and the adapter reads both lists by
        // position, so their sizes must stay equal.
        fragments.add(CurrentTimeFragment.newInstance("0"))
        fragments.add(CurrentTimeFragment.newInstance("1"))
        fragments.add(CurrentTimeFragment.newInstance("2"))
        fragments.add(CurrentTimeFragment.newInstance("3"))
        titles.add("全部")
        titles.add("邮票")
        titles.add("钱币")
        titles.add("其他及磁卡")
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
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

            override fun getItemPosition(`object`: Any): Int {
                return (`object` as View).tag as Int
            }
        }
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

            // Updates the label from the newly selected fragment. The label stays unchanged while
            // that fragment's peopleNum is null.
            override fun onPageSelected(position: Int) {
                val fragment = fragments[position]
                if (fragment is CurrentTimeFragment) {
                    fragment.peopleNum?.let {
                        setCurrentPeopleString(it.toInt())
                    }
                }
            }
        })
        // Resets only the fragment on the current page. The other tabs keep their data.
        findViewById<TextView>(R.id.clearScreen).setOnClickListener {
            for (fragment in fragments) {
                if (fragment is CurrentTimeFragment) {
                    if (fragment == fragments[viewPager.currentItem]) {
                        fragment.resetData()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Launches this screen from the given context.
         */
        fun startPage(context: Context) {
            context.startActivity(Intent(context, CurrentTimeActivity::class.java))
        }
    }
}
