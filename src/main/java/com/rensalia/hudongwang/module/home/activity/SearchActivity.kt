/*
 * Runs a search screen with a keyword box, a strip of saved keyword chips and three tabbed result
 * pages. Typing turns the search button on and hides the history panel, and clearing the box shows
 * the panel again. Submitting by button or keyboard saves the trimmed keyword into recrodListData,
 * writes it to LocalConfig under "SearchRecrod" as JSON, and posts a sticky EventBus event. The
 * current trimmed text is available through getkeyWord. addSearchRecrodListData reloads
 * recrodListData from storage and redraws the chips, so the stored string is what each redraw
 * shows.
 */
package com.rensalia.hudongwang.module.home.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.google.android.material.tabs.TabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventKeywordChangeView
import com.rensalia.hudongwang.controller.eventbus.EventSearchKeywordChangeView
import com.rensalia.hudongwang.controller.eventbus.HomeSearchKeywordChangeView
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.view.FlexBoxLayout
import com.rensalia.hudongwang.module.home.fragment.ProductListFragment
import com.rensalia.hudongwang.module.home.fragment.PurchaseSearchFragment
import com.rensalia.hudongwang.module.home.fragment.VipListFragment
import com.rensalia.hudongwang.view.SimpleTextWatcher
import org.greenrobot.eventbus.EventBus

class SearchActivity:BaseActivity() {
    companion object{
        fun startPage(context: Context){
          context.startActivity(Intent(context,SearchActivity::class.java))
        }
    }
    /**
     * fragments and titles are parallel lists: index i in each describes the same tab, so the adds
     * below must stay in matching order.
     */
    private var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()
    override fun initWidget() {
        // The button hides the history panel, saves the keyword, then posts
        // HomeSearchKeywordChangeView sticky, so EventBus keeps it for subscribers that register
        // later.
        findViewById<TextView>(R.id.search).setOnClickListener {
            findViewById<LinearLayout>(R.id.jiluView).visibility=View.GONE
            addSearchHistory()
            EventBus.getDefault().postSticky(HomeSearchKeywordChangeView())
        }
        // The button is enabled only while the box holds text. The history panel is visible only
        // while the box is empty.
        findViewById<EditText>(R.id.edit_search).addTextChangedListener(SimpleTextWatcher { str ->
                findViewById<TextView>(R.id.search).isEnabled = str.isNotEmpty()

                if(str.isNotEmpty()){
                    findViewById<LinearLayout>(R.id.jiluView).visibility=View.GONE
                }else{
                    findViewById<LinearLayout>(R.id.jiluView).visibility=View.VISIBLE
                }
        })
        // Storing an empty string makes the redraw skip parsing, so the list ends empty and no
        // chips remain, while the panel is still forced visible.
        findViewById<ImageView>(R.id.delView).setOnClickListener {
            LocalConfig.putString("SearchRecrod", "" )
            addSearchRecrodListData()
            findViewById<LinearLayout>(R.id.jiluView).visibility=View.VISIBLE
        }

        fragments.add(ProductListFragment.newInstance())
        fragments.add(PurchaseSearchFragment.newInstance())
        fragments.add(VipListFragment.newInstance())

        titles.add("品名")
        titles.add("买卖盘")
        titles.add("会员")
        val pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

            override fun getItem(i: Int): Fragment {
                return fragments[i]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }


            override fun getItemPosition(obj: Any): Int {
                val tag = (obj as View).tag as Int
                return tag
            }
        }




        // TabLayout takes its tab labels from getPageTitle, meaning from titles in the same order
        // as fragments.
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        findViewById<TabLayout>(R.id.tabLayout)
                .setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))

        // Acts on an action without a key event, or on the key-down of one. It returns true, so the action is
        // always consumed. This path posts EventKeywordChangeView, not the button's event.
        findViewById<EditText>(R.id.edit_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_NULL) {
                if(event==null || event.action==KeyEvent.ACTION_DOWN){
                    addSearchHistory()
                    EventBus.getDefault().postSticky(EventKeywordChangeView())
                }
            }
            true
        }

    }
    /**
     * A keyword already in the list causes no write and no redraw. For example, with ["a"] stored,
     * submitting "a" changes nothing, while "b" stores ["a","b"] and adds a chip at the end. This
     * check relies on recrodListData having been filled by addSearchRecrodListData.
     */
    private fun addSearchHistory(){
        val searchKey = findViewById<EditText>(R.id.edit_search).getTrimText()

        if(!recrodListData.contains(searchKey)){
            recrodListData.add(searchKey)
            // Saved as a JSON array string, the same format addSearchRecrodListData parses back
            // with JSON.parseArray.
            LocalConfig.putString("SearchRecrod", recrodListData.toJSONString() )
            addSearchRecrodListData()
        }
    }
    /**
     * Returns the box's current trimmed text each time it is called, not a value saved at submit
     * time.
     */
    fun  getkeyWord():String{
        val searchKey = findViewById<EditText>(R.id.edit_search).getTrimText()
        return searchKey
    }
    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_search,null,false)
    }

    /**
     * The safe calls tolerate layouts without these header views. Loading history first lets the
     * panel be shown only when at least one saved keyword exists.
     */
    override fun initData() {
        findViewById<View>(R.id.backImage).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE
        addSearchRecrodListData()
        if(!recrodListData.isEmpty()){
            findViewById<LinearLayout>(R.id.jiluView).visibility=View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.jiluView).visibility=View.GONE
        }

        }
    /**
     * In-memory copy of the saved history. Each call to addSearchRecrodListData empties and
     * refills it.
     */
    private val recrodListData=  JSONArray()
     /**
      * Rebuilds the chips from storage: old chips and the list are cleared first, so redrawing
      * never adds duplicates, and one chip is inflated for each stored entry.
      */
     fun addSearchRecrodListData(){
        findViewById<FlexBoxLayout>(R.id.hostLayout).removeAllViews()
         recrodListData.clear()
        val string = LocalConfig.getString("SearchRecrod", "")
        // A missing or empty stored string skips parsing and leaves no chips.
        if (!TextUtils.isEmpty(string)) {
            recrodListData.addAll(JSON.parseArray(string))
        }
        for(i in 0 until recrodListData.size){
            val inflate = layoutInflater.inflate(R.layout.item_search_host_item, null, false)
            inflate.findViewById<TextView>(R.id.text_view).text =recrodListData.getString(i)
            // The tag holds the chip's index into recrodListData. This stays valid because the
            // list and the chips are always rebuilt together.
            inflate.tag = i
            inflate.setOnClickListener {
                val index = it.tag as Int
                findViewById<EditText>(R.id.edit_search).setText(recrodListData.getString(index))
                // Puts the cursor after the filled-in keyword.
                findViewById<EditText>(R.id.edit_search).setSelection(  recrodListData.getString(index).length)
                // A chip tap posts EventSearchKeywordChangeView and does not save to history
                // again. The button, the keyboard and the chips each post a different event type.
                EventBus.getDefault().postSticky(EventSearchKeywordChangeView())
            }

            findViewById<FlexBoxLayout>(R.id.hostLayout).addView(inflate)
        }


    }

}
