/*
 * Hosts a buy-side list screen with a search box, two list-type tabs and five status tabs, and
 * swaps two fragments in a shared content area. initWidget wires the views to the click and editor
 * listeners, then opens the status tab given by the intent's "type" extra. Status tabs go through
 * setFragment, which stores the current id in fragmentId; the search listener uses that id to pick
 * which fragment gets the query. List-type tabs go through selectListType, which writes the shared
 * PUBLISH_LIST_TYPE and passes the type to every fragment created so far.
 */
package com.rensalia.hudongwang.module.buysell

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.buysell.fragment.BuyDaijiaoyiFragment
import com.rensalia.hudongwang.module.buysell.fragment.BuyShixiaoFragment
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import kotlin.jvm.JvmField

class BuyPanListActivity : LBaseActivity() {

    /**
     * Assigned in initWidget before the first setFragment call, which begins a transaction on it;
     * reading it earlier throws.
     */
    private lateinit var fManager : FragmentManager
    /**
     * Current status tab id. It starts at -1 so the first setFragment call, whatever id it gets,
     * passes the equality check and builds the tab state.
     */
    private var fragmentId = -1

    /**
     * Created on the first selection of tab 1 (tab 5 for the next field) and kept afterwards, so
     * tab switches hide and show these instances instead of recreating them.
     */
    private var daijiaoyiFragment : BuyDaijiaoyiFragment? = null
    private var shixiaoFragment : BuyShixiaoFragment? = null

    private val INT_SEARCH = 201
    /**
     * Receives INT_SEARCH messages from editWatcher. The callback returns false, so the Handler's
     * own handleMessage also runs afterwards.
     */
    private val mHandler = Handler(Handler.Callback {
        if(it.what == INT_SEARCH){
            var searchWord = it.obj as String
        }
    false})

    override fun initData() {

    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_buy_sell,null)
    }

    //initWidget
    override fun initWidget() {
        hideTitleLayout()
        fManager = supportFragmentManager
        // Fragments restored by the fragment manager after re-creation are reused, not added again.
        daijiaoyiFragment = fManager.fragments.filterIsInstance<BuyDaijiaoyiFragment>().firstOrNull()
        shixiaoFragment = fManager.fragments.filterIsInstance<BuyShixiaoFragment>().firstOrNull()

        // Single-line mode makes Enter fire the editor action instead of inserting a newline, so
        // editListener receives IME_ACTION_SEARCH.
        findViewById<EditText>(R.id.edit_search).isSingleLine = true
        findViewById<ImageView>(R.id.break_buy_btn).setOnClickListener(this)
        findViewById<EditText>(R.id.edit_search).imeOptions = EditorInfo.IME_ACTION_SEARCH //设置输入框点击后的键盘样式
        findViewById<EditText>(R.id.edit_search).setOnEditorActionListener(editListener)
        findViewById<EditText>(R.id.edit_search).addTextChangedListener(editWatcher)

        TotalUseUtil.inst().addKeyActivity("BuyPanListActivity",this)

        //根据传入决定显示哪个页面
        setFragment(intent.getIntExtra("type",1),false)

        findViewById<TextView>(R.id.tv_tab_buy).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_tab_total).setOnClickListener(this)

        findViewById<RelativeLayout>(R.id.click_daijiaoyi).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.click_zhengzai).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.click_wancheng).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.click_shibai).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.click_shixiao).setOnClickListener(this)
    }


    private val editWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
        // Runs on every edit, including the setText("") calls in setFragment and selectListType.
        // It posts an INT_SEARCH message with an empty string only when the box holds nothing but
        // whitespace: typing "  " posts one, "ab" posts none.
        override fun afterTextChanged(s: Editable?) {
            var searchWord = findViewById<EditText>(R.id.edit_search).text.toString()
            if(TextUtils.isEmpty(searchWord.trim())){
                var message = mHandler.obtainMessage(INT_SEARCH)
                message.obj=""
                mHandler.sendMessage(message)
            }
        }
    }

    //传入搜索信息
    private val editListener = object : TextView.OnEditorActionListener{
        // Returns false, so the action is not marked as consumed. The trimmed text goes only to
        // the current tab's fragment: id 1 to daijiaoyiFragment, id 5 to shixiaoFragment. Any
        // other id, or a fragment not yet created, drops the query.
        override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                var searchWord = findViewById<EditText>(R.id.edit_search).text.toString()
                searchWord = searchWord.trim()
                if(fragmentId == 1){
                    if(daijiaoyiFragment != null){
                        daijiaoyiFragment!!.searchByWord(searchWord)
                    }
                }
                if(fragmentId == 5){
                    if(shixiaoFragment != null){
                        shixiaoFragment!!.searchByWord(searchWord)
                    }
                }
            }
            return false
        }
    }

    //click
    override fun onClick(v: View?) {
        // v is asserted non-null, so a null view throws. Ids with no branch here have no effect.
        when(v!!.id){
            R.id.break_buy_btn -> {
                Log.e("onClick","break_btn")
                finish()
            }
            R.id.tv_tab_buy -> {
                selectListType(0)
            }
            R.id.tv_tab_total -> {
                selectListType(1)
            }
            R.id.click_daijiaoyi -> {
                setFragment(1,true)
            }
            R.id.click_shixiao -> {
                setFragment(5,true)
            }
        }
    }

    /**
     * typeId 0 highlights tv_tab_buy and 1 highlights tv_tab_total. For example, 1 gives
     * tv_tab_total the button background and white text, while tv_tab_buy loses its background and
     * turns grey. Any non-zero id reaches the fragments as publish type 1, and every existing
     * fragment refreshes, whether it is shown or hidden.
     */
    private fun selectListType(typeId : Int){
        // Stored in the companion, so the value outlives this activity instance.
        PUBLISH_LIST_TYPE = typeId
        findViewById<EditText>(R.id.edit_search).setText("")
        if(typeId == 0){
            findViewById<TextView>(R.id.tv_tab_buy).setBackgroundResource(R.drawable.buy_sell_bg_btn_bg)
        }else{
            findViewById<TextView>(R.id.tv_tab_buy).background = null
        }
        if(typeId == 1){
            findViewById<TextView>(R.id.tv_tab_total).setBackgroundResource(R.drawable.buy_sell_bg_btn_bg)
        }else{
            findViewById<TextView>(R.id.tv_tab_total).background = null
        }

        findViewById<TextView>(R.id.tv_tab_buy).setTextColor(if(typeId == 0) ContextCompat.getColor(this,R.color.white) else ContextCompat.getColor(this,R.color.color_858C96))
        findViewById<TextView>(R.id.tv_tab_total).setTextColor(if(typeId == 1) ContextCompat.getColor(this,R.color.white) else ContextCompat.getColor(this,R.color.color_858C96))

        if(daijiaoyiFragment != null){
            if(typeId == 0){
                daijiaoyiFragment!!.setPublishType(0)
            }else{
                daijiaoyiFragment!!.setPublishType(1)
            }
            daijiaoyiFragment?.refreshTypeList()
        }
        if(shixiaoFragment != null){
            if(typeId == 0){
                shixiaoFragment!!.setPublishType(0)
            }else{
                shixiaoFragment!!.setPublishType(1)
            }
            shixiaoFragment?.refreshTypeList()
        }
    }


    /**
     * Returns at once when the id is already current, so repeat taps on the same tab neither clear
     * the search nor run a transaction. Otherwise it clears the search box and gives tab
     * fragmentId_ dark text and a visible underline. The other four tabs get grey text and a
     * hidden underline. One transaction then hides both fragments and adds or shows the one for
     * the new id. Only ids 1 and 5 have a fragment; for any other id both stay hidden.
     */
    private fun setFragment(fragmentId_ : Int,isClearSearch : Boolean){
        if(fragmentId_ == fragmentId)
            return
        fragmentId = fragmentId_

        findViewById<EditText>(R.id.edit_search).setText("")

        findViewById<TextView>(R.id.txt1).setTextColor(if(fragmentId_ == 1) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        findViewById<View>(R.id.txt1_bottom).visibility = if(fragmentId_ == 1) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.txt2).setTextColor(if(fragmentId_ == 2) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        findViewById<View>(R.id.txt2_bottom).visibility = if(fragmentId_ == 2) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.txt3).setTextColor(if(fragmentId_ == 3) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        findViewById<View>(R.id.txt3_bottom).visibility = if(fragmentId_ == 3) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.txt4).setTextColor(if(fragmentId_ == 4) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        findViewById<View>(R.id.txt4_bottom).visibility = if(fragmentId_ == 4) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.txt5).setTextColor(if(fragmentId_ == 5) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        findViewById<View>(R.id.txt5_bottom).visibility = if(fragmentId_ == 5) View.VISIBLE else View.GONE

        // Hiding every fragment first and then showing one leaves at most one of them visible once
        // the transaction applies.
        var transaction = fManager.beginTransaction()
        hideFragments(transaction)

        if(this.fragmentId == 1){
            // After re-creation, the restored instance found in initWidget is shown here instead
            // of a second one being added.
            if(daijiaoyiFragment == null){
                daijiaoyiFragment = BuyDaijiaoyiFragment()
                transaction.add(R.id.content_layout,daijiaoyiFragment!!)
            }else {
                transaction.show(daijiaoyiFragment!!)
            }

            // isClearSearch is false for the initial call from initWidget and true for tab clicks,
            // so only a tab switch by the user resets the fragment's search.
            if(daijiaoyiFragment != null && isClearSearch){
                daijiaoyiFragment!!.searchByWord("")
            }

        }

        if(this.fragmentId == 5){
            if(shixiaoFragment == null){
                shixiaoFragment = BuyShixiaoFragment()
                transaction.add(R.id.content_layout,shixiaoFragment!!)
            }else {
                transaction.show(shixiaoFragment!!)
            }

            if(shixiaoFragment != null && isClearSearch){
                shixiaoFragment!!.searchByWord("")
            }

        }

        // commit schedules the transaction, so the add, show and hide take effect after this
        // method returns.
        transaction.commit()
    }

    /**
     * Queues a hide for each fragment created so far; a null field is skipped because that
     * fragment was never added.
     */
    private fun hideFragments(transaction : FragmentTransaction){
        if(daijiaoyiFragment != null){
            transaction.hide(daijiaoyiFragment!!)
        }
        if(shixiaoFragment != null){
            transaction.hide(shixiaoFragment!!)
        }
    }

    companion object{
        @JvmField
        public var PUBLISH_LIST_TYPE = 0
    }
}
