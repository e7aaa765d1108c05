/*
 * Shows VIP level introductions as swipeable pages under a header image that follows the selected
 * page. initLayout creates the presenter, and initData then fills the header backgrounds, hides
 * two layout views and asks the presenter for the level list. The result comes back through
 * onVipInfo, the IFetchVipInfo callback, which builds one VipLevelFragment per level. It also sets
 * the header from the first level's levelId and moves it along with the page position.
 */
package com.rensalia.hudongwang.module.vip.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.VipLevelIntro
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.module.vip.fragment.VipLevelFragment
import com.rensalia.hudongwang.module.vip.iviews.IFetchVipInfo
import com.rensalia.hudongwang.module.vip.presenter.VipInfoPresenter

class VipIntroActivity : BaseActivity(), IFetchVipInfo {

    companion object {

        /**
         * Launches the page with no extras, so everything it shows comes from the presenter fetch.
         */
        fun startPage(context: Context) {
            val intent = Intent(
                context,
                VipIntroActivity::class.java
            )
            context.startActivity(intent)
        }

    }

    /**
     * lateinit and set only in initLayout, so initData's fetch throws
     * UninitializedPropertyAccessException if it runs before initLayout.
     */
    private lateinit var vipInfoPresenter: VipInfoPresenter

    /**
     * Header drawables indexed by levelId - 1, so the first entry belongs to level id 1 and the
     * sixth to level id 6.
     */
    private var bgs = ArrayList<Int>()

    override fun initLayout(): View {
        vipInfoPresenter =
            VipInfoPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_vip_intro, null, false)
    }

    override fun initData() {
        bgs.add(R.drawable.weirenzheng_bj)
        bgs.add(R.drawable.renzhenghuiyuan_bj)
        bgs.add(R.drawable.viphuiyuan_bj)
        bgs.add(R.drawable.jingyingvip_bj)
        bgs.add(R.drawable.lanzhuangvip_bj)
        bgs.add(R.drawable.huangguanvip_bj)
        // The safe call lets the layout leave out either view without a crash.
        findViewById<View>(R.id.statusHeightView)?.let {
            it.visibility = View.GONE
        }
        findViewById<View>(R.id.title_Layout)?.let {
            it.visibility = View.GONE
        }
        // Fetched after bgs is filled because onVipInfo indexes into bgs.
        vipInfoPresenter.fetchVipIntro()
    }

    override fun initWidget() {
        findViewById<TextView>(R.id.title_btn_02).setContent("会员等级说明")
        // The back button only finishes this activity.
        findViewById<ImageView>(R.id.break_btn_02).setOnClickListener {
            finish()
        }
    }

    /**
     * A null or empty list returns early, leaving the pager without an adapter and the header
     * without a background.
     */
    override fun onVipInfo(vipLevelIntros: ArrayList<VipLevelIntro>?) {
        vipLevelIntros?.let { data ->
            if (data.size == 0) {
                return
            }
            val fragmentList = ArrayList<Fragment>()
            data.forEach {
                fragmentList.add(VipLevelFragment.newInstance(it, false))
            }
            // For example, a first entry with levelId 3 gives bgs[2] as the opening header.
            var intro = data.get(0)
            findViewById<ImageView>(R.id.iv_header).setBackgroundResource(bgs.get(intro.levelId-1))
            findViewById<ViewPager>(R.id.viewpager).let { pager ->
                pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                    override fun getItem(i: Int): Fragment {
                        return fragmentList[i]
                    }

                    override fun getCount(): Int {
                        return fragmentList.size
                    }
                }
                pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Treats pages as consecutive levels counted from the first one, so with a
                    // first levelId of 2, page 1 shows bgs[2].
                    override fun onPageSelected(position: Int) {
                        findViewById<ImageView>(R.id.iv_header).setBackgroundResource(bgs.get(intro.levelId-1 + position))
                    }

                })
            }
        }
    }
}
