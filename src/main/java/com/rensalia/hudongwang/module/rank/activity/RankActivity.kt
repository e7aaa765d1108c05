/*
 * Shows a ranking screen with four tabs that share one container, R.id.fl_container. The four tab
 * fragments are created once in initData and kept in a list. Each tab click first hides all four
 * underline views, then shows its own underline and replaces the container with the fragment at
 * the matching list position. The first fragment goes into the container when initData runs.
 * Nothing wires the clicks to the fragments except the list index, so changing the order of the
 * adds or the indexes in the listeners changes which tab opens which fragment.
 */
package com.rensalia.hudongwang.module.rank.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.rank.fragment.ProductDealFragment
import com.rensalia.hudongwang.module.rank.fragment.RankItemFragment
import com.rensalia.hudongwang.module.rank.fragment.VipDealFragment

import kotlinx.android.synthetic.main.activity_rank.*

class RankActivity : BaseActivity() {

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_rank, null,false)
    }

    override fun initWidget() {
    }

    // The list order is the tab order: 0 is tv_vip_deal, 1 is tv_product_deal, 2 is today_update
    // and 3 is today_low. Each entry is reused on every click instead of being created again.
    private var fragments = ArrayList<Fragment>()

    override fun initData() {
        iv_back.setOnClickListener {
            finish()
        }

        // The safe calls mean a layout without these ids is skipped rather than failing, so hiding
        // the shared header does not depend on the layout containing it.
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE

        fragments.add(VipDealFragment.newInstance())
        fragments.add(ProductDealFragment.newInstance())
        // The same fragment class fills two tabs and is told apart only by the string argument,
        // "1" for index 2 and "0" for index 3.
        fragments.add(RankItemFragment.newInstance("1"))
        fragments.add(RankItemFragment.newInstance("0"))

        tv_vip_deal.setOnClickListener {
            // Clearing all four underlines before showing one keeps exactly one visible, whichever
            // tab was selected before.
            hideAllIndex()
            indexView1.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[0]).commit()
        }
        tv_product_deal.setOnClickListener {
            hideAllIndex()
            indexView2.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[1]).commit()
        }
        today_update.setOnClickListener {
            hideAllIndex()
            indexView3.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[2]).commit()

        }
        today_low.setOnClickListener {
            hideAllIndex()
            indexView4.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[3]).commit()

        }
        // Puts the index 0 fragment in the container before any click, so the screen opens on the
        // first tab's content.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[0]).commit()
    }

    // Sets all four underline views to GONE. Each click listener then shows only its own.
    private fun hideAllIndex() {
        indexView1.visibility = View.GONE
        indexView2.visibility = View.GONE
        indexView3.visibility = View.GONE
        indexView4.visibility = View.GONE
    }


    companion object {

        fun startPage(context: Context) {
            context.startActivity(Intent(context, RankActivity::class.java))
        }
    }

}
