/*
 * Hosts six order-list fragments in one container and switches between them from a tab row, with a
 * two-way list-type toggle and a search box above. setFragment hides every fragment created so far
 * and then adds or shows the chosen one in one transaction, so each tab keeps its own instance and
 * state. Search text is trimmed and sent through mHandler, which forwards it to searchByWord on
 * the fragment matching fragmentId. selectListType writes the shared PUBLISH_LIST_TYPE and calls
 * refreshTypeList on every existing fragment, both on toggle clicks and on each resume. initWidget
 * must run first, since it sets fManager, which setFragment dereferences with !!.
 */
package com.rensalia.hudongwang.module.myorder.xianxia

import android.annotation.SuppressLint
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.myorder.xianxia.fragment.XXBuyjiaogeFragment
import com.rensalia.hudongwang.module.myorder.xianxia.fragment.XXSelljiaogeFragment
import com.rensalia.hudongwang.module.myorder.xianxia.fragment.XXTotalFragment
import com.rensalia.hudongwang.module.myorder.xianxia.fragment.XXdaijiaogeFragment
import com.rensalia.hudongwang.module.myorder.xianxia.fragment.XXshibaiFragment
import com.rensalia.hudongwang.module.myorder.xianxia.fragment.XXwanchengFragment
import kotlinx.android.synthetic.main.activity_my_xianxia.*

class MyXianxiaActivity: LBaseActivity() {
    // Each fragment stays null until its tab is first opened or a restored instance is found by
    // tag; the null checks below rely on this.
    private var totalFragment: XXTotalFragment? = null
    private var daijiaogeFragment: XXdaijiaogeFragment? = null
    private var buyjiaogeFragment: XXBuyjiaogeFragment? = null
    private var selljiaogeFragment: XXSelljiaogeFragment? = null
    private var wanchengFragment: XXwanchengFragment? = null
    private var shibaiFragment: XXshibaiFragment? = null

    // Currently selected tab, 1 to 6; it starts at -1 so the first setFragment(1) is never skipped
    // by the equality check.
    private var fragmentId = -1
    private var fManager: FragmentManager? = null
    // Message code that mHandler matches to tell search requests from any other message.
    private val INT_SEARCH = 0xc9

    // Built while the activity is constructed, so the handler uses the main looper; search keys
    // are delivered after the current input event has finished.
    @SuppressLint("HandlerLeak")
    private val mHandler = Handler(Handler.Callback { msg ->
        if (msg.what == INT_SEARCH) {
            // The key is sent to the fragment for fragmentId as it is when the message is handled,
            // not when it was queued; an id outside 1 to 6 drops it.
            val key = msg.obj as String
            when (fragmentId) {
                1 -> totalFragment?.searchByWord(key)
                2 -> daijiaogeFragment?.searchByWord(key)
                3 -> buyjiaogeFragment?.searchByWord(key)
                4 -> selljiaogeFragment?.searchByWord(key)
                5 -> wanchengFragment?.searchByWord(key)
                6 -> shibaiFragment?.searchByWord(key)
            }
        }
        // Returning false lets Handler.handleMessage run after this callback.
        false
    })

    override fun initData() {
    }

    override fun initWidget() {
        hideTitleLayout()

        fManager = supportFragmentManager
        // After a restore, the FragmentManager may already hold fragments under these tags;
        // reusing them stops setFragment adding a second copy, and as? leaves null when a tag is
        // absent.
        totalFragment = fManager!!.findFragmentByTag("xx_tab_1") as? XXTotalFragment
        daijiaogeFragment = fManager!!.findFragmentByTag("xx_tab_2") as? XXdaijiaogeFragment
        buyjiaogeFragment = fManager!!.findFragmentByTag("xx_tab_3") as? XXBuyjiaogeFragment
        selljiaogeFragment = fManager!!.findFragmentByTag("xx_tab_4") as? XXSelljiaogeFragment
        wanchengFragment = fManager!!.findFragmentByTag("xx_tab_5") as? XXwanchengFragment
        shibaiFragment = fManager!!.findFragmentByTag("xx_tab_6") as? XXshibaiFragment
        click_total.setOnClickListener(this)
        click_daifukuan.setOnClickListener(this)
        click_fahuo.setOnClickListener(this)
        click_shouhuo.setOnClickListener(this)
        click_wancheng.setOnClickListener(this)
        click_close.setOnClickListener(this)

        tv_tab_xuyao.setOnClickListener(this)
        tv_tab_total.setOnClickListener(this)

        break_jyb_btn.setOnClickListener(this)

        edit_search.setSingleLine(true)
        edit_search.imeOptions = EditorInfo.IME_ACTION_SEARCH
        edit_search.addTextChangedListener(editWatcher)
        edit_search.setOnEditorActionListener(editListener)

        // Opens the first tab by default.
        setFragment(1)
        TotalUseUtil.inst().addKeyActivity("MyXianxiaActivity", this)
    }

    override fun initLayout(): View {
        val view = layoutInflater.inflate(R.layout.activity_my_xianxia, null)
        return view
    }

    // The six tab views map to fragment ids 1 to 6, the two toggles to list types 0 and 1, and the
    // back button closes the activity.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.click_total -> setFragment(1)
            R.id.click_daifukuan -> setFragment(2)
            R.id.click_fahuo -> setFragment(3)
            R.id.click_shouhuo -> setFragment(4)
            R.id.click_wancheng -> setFragment(5)
            R.id.click_close -> setFragment(6)
            R.id.break_jyb_btn -> finish()
            R.id.tv_tab_xuyao -> selectListType(0)
            R.id.tv_tab_total -> selectListType(1)
        }
    }

    // Re-applies the stored list type on every resume, which also clears the search box and
    // refreshes all existing fragments.
    override fun onResume() {
        super.onResume()
        selectListType(PUBLISH_LIST_TYPE)
    }

    private fun selectListType(type: Int) {
        // Stored in the companion object, so the choice outlives this instance and is restored by
        // the next onResume.
        PUBLISH_LIST_TYPE = type
        edit_search.setText("")
        // The selected toggle gets the button background and white text; the other loses its
        // background and turns grey.
        if (type == 0) tv_tab_xuyao.setBackgroundResource(R.drawable.buy_sell_bg_btn_bg) else tv_tab_xuyao.background = null
        if (type == 1) tv_tab_total.setBackgroundResource(R.drawable.buy_sell_bg_btn_bg) else tv_tab_total.background = null
        tv_tab_xuyao.setTextColor(if (type == 0) ContextCompat.getColor(this,R.color.white) else ContextCompat.getColor(this,R.color.color_858C96))
        tv_tab_total.setTextColor(if (type == 1) ContextCompat.getColor(this,R.color.white) else ContextCompat.getColor(this,R.color.color_858C96))

        // Only fragments already created are refreshed; tabs not yet opened are skipped by the
        // safe calls.
        totalFragment?.refreshTypeList()
        daijiaogeFragment?.refreshTypeList()
        buyjiaogeFragment?.refreshTypeList()
        selljiaogeFragment?.refreshTypeList()
        wanchengFragment?.refreshTypeList()
        shibaiFragment?.refreshTypeList()
    }

    //Fragment切换
    private fun setFragment(id: Int) {
        // Clicking the tab that is already shown does nothing, so its list and search state stay
        // as they are.
        if (id == fragmentId) return
        fragmentId = id
        // Clearing the text fires editWatcher, which queues an empty key; because fragmentId is
        // already updated, it reaches the newly selected fragment.
        edit_search.setText("")
        // The selected tab gets dark text and a visible underline; every other tab gets grey text
        // and a hidden underline.
        txt0.setTextColor(if (fragmentId == 1) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        txt0_bottom.visibility = if (fragmentId == 1) View.VISIBLE else View.GONE
        txt1.setTextColor(if (fragmentId == 2) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        txt1_bottom.visibility = if (fragmentId == 2) View.VISIBLE else View.GONE
        txt2.setTextColor(if (fragmentId == 3) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        txt2_bottom.visibility = if (fragmentId == 3) View.VISIBLE else View.GONE
        txt3.setTextColor(if (fragmentId == 4) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        txt3_bottom.visibility = if (fragmentId == 4) View.VISIBLE else View.GONE
        txt4.setTextColor(if (fragmentId == 5) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        txt4_bottom.visibility = if (fragmentId == 5) View.VISIBLE else View.GONE
        txt5.setTextColor(if (fragmentId == 6) ContextCompat.getColor(this,R.color.color_2B2B2B) else ContextCompat.getColor(this,R.color.color_9BA2AC))
        txt5_bottom.visibility = if (fragmentId == 6) View.VISIBLE else View.GONE

        // Hiding everything first and then showing one fragment in a single transaction makes sure
        // only the selected tab is visible.
        val transaction = fManager!!.beginTransaction()
        hideFragments(transaction)
        when (fragmentId) {
            // The first visit creates the fragment and adds it under the same tag that initWidget
            // looks up; later visits only show it, because fragments are never removed.
            1 -> if (null == totalFragment) {
                totalFragment = XXTotalFragment()
                transaction.add(R.id.content_layout, totalFragment!!, "xx_tab_1")
            } else {
                transaction.show(totalFragment!!)
            }
            2 -> if (null == daijiaogeFragment) {
                daijiaogeFragment = XXdaijiaogeFragment()
                transaction.add(R.id.content_layout, daijiaogeFragment!!, "xx_tab_2")
            } else {
                transaction.show(daijiaogeFragment!!)
            }
            3 -> if (null == buyjiaogeFragment) {
                buyjiaogeFragment = XXBuyjiaogeFragment()
                transaction.add(R.id.content_layout, buyjiaogeFragment!!, "xx_tab_3")
            } else {
                transaction.show(buyjiaogeFragment!!)
            }
            4 -> if (null == selljiaogeFragment) {
                selljiaogeFragment = XXSelljiaogeFragment()
                transaction.add(R.id.content_layout, selljiaogeFragment!!, "xx_tab_4")
            } else {
                transaction.show(selljiaogeFragment!!)
            }
            5 -> if (null == wanchengFragment) {
                wanchengFragment = XXwanchengFragment()
                transaction.add(R.id.content_layout, wanchengFragment!!, "xx_tab_5")
            } else {
                transaction.show(wanchengFragment!!)
            }
            6 -> if (null == shibaiFragment) {
                shibaiFragment = XXshibaiFragment()
                transaction.add(R.id.content_layout, shibaiFragment!!, "xx_tab_6")
            } else {
                transaction.show(shibaiFragment!!)
            }
        }
        // commit schedules the transaction, so the add or show takes effect after this method
        // returns.
        transaction.commit()
    }

    // Called only from setFragment, inside the transaction it is building; fragments never created
    // are skipped.
    private fun hideFragments(transaction: FragmentTransaction) {
        if (null != totalFragment) transaction.hide(totalFragment!!)
        if (null != daijiaogeFragment) transaction.hide(daijiaogeFragment!!)
        if (null != buyjiaogeFragment) transaction.hide(buyjiaogeFragment!!)
        if (null != selljiaogeFragment) transaction.hide(selljiaogeFragment!!)
        if (null != wanchengFragment) transaction.hide(wanchengFragment!!)
        if (null != shibaiFragment) transaction.hide(shibaiFragment!!)
    }

    // Reacts only when the trimmed text becomes empty, sending an empty key; typed text is not
    // searched until the keyboard search action fires.
    private val editWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val content = edit_search.text.toString()
            // trim leading and trailing whitespace
            var start = 0
            // Scans inward from both ends for characters at or below the space code. Example: for
            // "  ab " start moves from 0 to 2, then end moves from 4 to 3, giving "ab". For
            // all-blank or empty text start ends past end, so the result is "".
            var end = content.length - 1
            var hasChar = false
            while (start <= end) {
                val target = if (hasChar) end else start
                // Before the first non-blank character is found, only the start is tested; after
                // that, only the end is trimmed.
                val isBlankChar = content[target] <= ' '
                if (hasChar) {
                    if (isBlankChar) {
                        end--
                    } else {
                        break
                    }
                } else {
                    if (isBlankChar) {
                        start++
                    } else {
                        hasChar = true
                    }
                }
            }
            // end + 1 makes the bound exclusive; when start is past end, both bounds are equal and
            // this yields an empty string.
            val searchWord = content.subSequence(start, end + 1).toString()
            if (TextUtils.isEmpty(searchWord)) {
                val message = mHandler.obtainMessage(INT_SEARCH)
                message.obj = ""
                mHandler.sendMessage(message)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    // Runs on the keyboard search action and sends the trimmed text, even when empty, through
    // mHandler to the current tab's fragment.
    private val editListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val content = edit_search.text.toString()
            // trim leading and trailing whitespace
            var start = 0
            var end = content.length - 1
            var hasChar = false
            while (start <= end) {
                val target = if (hasChar) end else start
                val isBlankChar = content[target] <= ' '
                if (hasChar) {
                    if (isBlankChar) {
                        end--
                    } else {
                        break
                    }
                } else {
                    if (isBlankChar) {
                        start++
                    } else {
                        hasChar = true
                    }
                }
            }
            val searchWord = content.subSequence(start, end + 1).toString()
            // Goes through the handler instead of a direct call, so searchByWord runs after the
            // editor action has returned.
            val message = mHandler.obtainMessage(INT_SEARCH)
            message.obj = searchWord
            mHandler.sendMessage(message)
            // Returning false lets the default editor-action handling go ahead as well.
            return@OnEditorActionListener false
        }
        false
    }

    companion object {
        /**
         * 0 selects the tv_tab_xuyao toggle and 1 the tv_tab_total toggle; any other value leaves
         * both toggles unhighlighted.
         */
        var PUBLISH_LIST_TYPE = 0
    }
}
