/*
 * Shows three tabs of VIP merchant lists, each a VipListOfNameFragment built with a type code,
 * paged by a ViewPager and labelled by a TabLayout. initData fills the fragments and titles lists
 * in matching order, so index i of one belongs with index i of the other, and the adapter reads
 * both by position. startPage opens the screen with no extras.
 */
package com.rensalia.hudongwang.module.vipnames.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.vipnames.fragment.VipListOfNameFragment

class VipListsOfNameActivity :BaseActivity(){
    private var fragments:ArrayList<Fragment> = arrayListOf()
    private var titles:ArrayList<String> = arrayListOf()

    override fun initWidget() {
        setTitle("VIP名录")
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_vip_list_of_name,null,false)
    }

    override fun initData() {
        // Tabs appear in insertion order, so the type codes run 1, 0, 2. The titles below must be
        // added in that same order, because getPageTitle uses the same position to index titles.
        fragments.add(VipListOfNameFragment.newInstance("1"))
        fragments.add(VipListOfNameFragment.newInstance("0"))
        fragments.add(VipListOfNameFragment.newInstance("2"))
        titles.add("皇冠VIP商户")
        titles.add("蓝钻VIP商户")
        titles.add("精英VIP商户")
        // The fragments are created up front and kept in the list, so getItem hands back those
        // instances instead of building new ones.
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
            // Comparing with === means only the same instance counts as a match. A page object
            // that is no longer in fragments yields POSITION_NONE, which lets ViewPager drop it
            // when the adapter is notified of changes.
            override fun getItemPosition(obj: Any): Int {
                // position is the fragment's index in the fragments list
                val index = fragments.indexOfFirst { it === obj }
                return if (index >= 0) index else POSITION_NONE
            }
        }

        // Tabs take their labels from getPageTitle, so tab i shows titles[i] for page i.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    companion object {
        fun startPage(context: Context){
            context.startActivity(Intent(context,VipListsOfNameActivity::class.java))
        }
    }
}
