/*
 * Activity with six order-status tabs, each backed by a fragment that is created the first time
 * its tab is selected and then hidden or shown inside content_layout. A click on a tab goes
 * through setFragment, which restyles the tab titles and runs one transaction that hides every
 * created fragment and adds or shows the selected one. A separate two-way list-type toggle is
 * stored in the companion's PUBLISH_LIST_TYPE, which is shared by all instances and re-applied on
 * each onResume. Applying it refreshes every fragment created so far. Search words from the text
 * box travel as INT_SEARCH messages through mHandler to the fragment of the tab that is current
 * when the message is handled. fManager is set only in initWidget, so setFragment must not run
 * before it.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao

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
import com.rensalia.hudongwang.module.myorder.jiaoyibao.fragment.JYBTotalFragment
import com.rensalia.hudongwang.module.myorder.jiaoyibao.fragment.JYBcloseFragment
import com.rensalia.hudongwang.module.myorder.jiaoyibao.fragment.JYBdaifukuanFragment
import com.rensalia.hudongwang.module.myorder.jiaoyibao.fragment.JYBfahuoFragment
import com.rensalia.hudongwang.module.myorder.jiaoyibao.fragment.JYBshouhuoFragment
import com.rensalia.hudongwang.module.myorder.jiaoyibao.fragment.JYBwanchengFragment

import kotlinx.android.synthetic.main.activity_my_jiaoyibao.*

class MyJiaoyibaoActivity : LBaseActivity() {
    // 列表展示类型，默认为0
    companion object {
        /**
         * Kept in the companion so the chosen type outlives this instance and is seen by every
         * instance. 0 highlights tv_tab_xuyao and 1 highlights tv_tab_total.
         */
        var PUBLISH_LIST_TYPE = 0
    }

    // Selected tab, 1 to 6. Starting at -1 means the first setFragment(1) never matches and always
    // builds the view.
    private var fragmentId = -1
    private lateinit var fManager: FragmentManager

    // Each stays null until its tab is first opened, or until initWidget finds a restored
    // instance. From then on it is shown and hidden, never recreated.
    private var totalFragment: JYBTotalFragment? = null
    private var daifukuanFragment: JYBdaifukuanFragment? = null
    private var fahuoFragment: JYBfahuoFragment? = null
    private var shouhuoFragment: JYBshouhuoFragment? = null
    private var wanchengFragment: JYBwanchengFragment? = null
    private var closeFragment: JYBcloseFragment? = null

    // A null view gives a null id and matches no branch. Ids not listed are ignored.
    override fun onClick(v: View?) {
        when (v?.id) {
            //标题页
            R.id.click_total -> setFragment(1)
            R.id.click_daifukuan -> setFragment(2)
            R.id.click_fahuo -> setFragment(3)
            R.id.click_shouhuo -> setFragment(4)
            R.id.click_wancheng -> setFragment(5)
            R.id.click_close -> setFragment(6)
            R.id.tv_tab_xuyao -> selectListType(0)
            R.id.tv_tab_total -> selectListType(1)
            R.id.break_jyb_btn -> finish()
        }
    }

    // Re-applying the stored type on every resume clears the search box and refreshes each created
    // fragment, so a type picked in another instance takes effect here too.
    override fun onResume() {
        super.onResume()
        selectListType(PUBLISH_LIST_TYPE)
    }

    // Stores the type, clears the search, and highlights only the matching toggle. Any value other
    // than 0 or 1 leaves both toggles plain. It then asks each created fragment to refresh;
    // fragments not created yet are skipped by the safe calls.
    private fun selectListType(typeId: Int) {
        PUBLISH_LIST_TYPE = typeId
        // Clearing the box fires editWatcher, which queues an empty search. That message is
        // handled after this method returns, so it reaches the current tab after the refresh calls
        // below.
        edit_search.setText("")
        if (typeId == 0) {
            tv_tab_xuyao.setBackgroundResource(R.drawable.buy_sell_bg_btn_bg)
        } else {
            tv_tab_xuyao.background = null
        }
        if (typeId == 1) {
            tv_tab_total.setBackgroundResource(R.drawable.buy_sell_bg_btn_bg)
        } else {
            tv_tab_total.background = null
        }

        tv_tab_xuyao.setTextColor(if (typeId == 0) ContextCompat.getColor(this, R.color.white) else ContextCompat.getColor(this, R.color.color_858C96))
        tv_tab_total.setTextColor(if (typeId == 1) ContextCompat.getColor(this, R.color.white) else ContextCompat.getColor(this, R.color.color_858C96))

        totalFragment?.refreshTypeList()
        daifukuanFragment?.refreshTypeList()
        fahuoFragment?.refreshTypeList()
        shouhuoFragment?.refreshTypeList()
        wanchengFragment?.refreshTypeList()
        closeFragment?.refreshTypeList()
    }

    // Selecting the tab that is already current does nothing at all: no search reset and no
    // transaction.
    private fun setFragment(fragmentId: Int) {
        if (fragmentId != this.fragmentId) {
            this.fragmentId = fragmentId

            // The empty search queued by the watcher is handled after this.fragmentId has changed,
            // so it goes to the newly selected tab.
            edit_search.setText("")

            // Each pair darkens the title and shows the underline only for the selected index. For
            // example, fragmentId 3 darkens txt2 and shows txt2_bottom, while the other five stay
            // grey with their underlines gone.
            txt0.setTextColor(if (fragmentId == 1) ContextCompat.getColor(this, R.color.color_2B2B2B) else ContextCompat.getColor(this, R.color.color_9BA2AC))
            txt0_bottom.visibility = if (fragmentId == 1) View.VISIBLE else View.GONE

            txt1.setTextColor(if (fragmentId == 2) ContextCompat.getColor(this, R.color.color_2B2B2B) else ContextCompat.getColor(this, R.color.color_9BA2AC))
            txt1_bottom.visibility = if (fragmentId == 2) View.VISIBLE else View.GONE

            txt2.setTextColor(if (fragmentId == 3) ContextCompat.getColor(this, R.color.color_2B2B2B) else ContextCompat.getColor(this, R.color.color_9BA2AC))
            txt2_bottom.visibility = if (fragmentId == 3) View.VISIBLE else View.GONE


            txt3.setTextColor(if (fragmentId == 4) ContextCompat.getColor(this, R.color.color_2B2B2B) else ContextCompat.getColor(this, R.color.color_9BA2AC))
            txt3_bottom.visibility = if (fragmentId == 4) View.VISIBLE else View.GONE


            txt4.setTextColor(if (fragmentId == 5) ContextCompat.getColor(this, R.color.color_2B2B2B) else ContextCompat.getColor(this, R.color.color_9BA2AC))
            txt4_bottom.visibility = if (fragmentId == 5) View.VISIBLE else View.GONE


            txt5.setTextColor(if (fragmentId == 6) ContextCompat.getColor(this, R.color.color_2B2B2B) else ContextCompat.getColor(this, R.color.color_9BA2AC))
            txt5_bottom.visibility = if (fragmentId == 6) View.VISIBLE else View.GONE
            // Hiding all created fragments and then adding or showing one in the same transaction
            // leaves only the selected fragment visible once it is applied.
            val dTransaction = fManager.beginTransaction()
            hideFragments(dTransaction)
            when (fragmentId) {
                // On the first visit the fragment is created and added. Later visits only show it,
                // so its state is kept.
                1 -> if (null == totalFragment) {
                    totalFragment = JYBTotalFragment()
                    dTransaction.add(R.id.content_layout, totalFragment!!)
                } else {
                    dTransaction.show(totalFragment!!)
                }
                2 -> if (null == daifukuanFragment) {
                    daifukuanFragment = JYBdaifukuanFragment()
                    dTransaction.add(R.id.content_layout, daifukuanFragment!!)
                } else {
                    dTransaction.show(daifukuanFragment!!)
                }
                3 -> if (null == fahuoFragment) {
                    fahuoFragment = JYBfahuoFragment()
                    dTransaction.add(R.id.content_layout, fahuoFragment!!)
                } else {
                    dTransaction.show(fahuoFragment!!)
                }
                4 -> if (null == shouhuoFragment) {
                    shouhuoFragment = JYBshouhuoFragment()
                    dTransaction.add(R.id.content_layout, shouhuoFragment!!)
                } else {
                    dTransaction.show(shouhuoFragment!!)
                }
                5 -> if (null == wanchengFragment) {
                    wanchengFragment = JYBwanchengFragment()
                    dTransaction.add(R.id.content_layout, wanchengFragment!!)
                } else {
                    dTransaction.show(wanchengFragment!!)
                }
                6 -> if (null == closeFragment) {
                    closeFragment = JYBcloseFragment()
                    dTransaction.add(R.id.content_layout, closeFragment!!)
                } else {
                    dTransaction.show(closeFragment!!)
                }
            }
            // commit schedules the transaction on the main thread, so it is not applied by the
            // time this method returns.
            dTransaction.commit()
        }
    }


    // The message what-code the handler callback accepts. Other codes are ignored.
    private val INT_SEARCH = 201
    // Created on the current thread's looper, so messages are handled in order after the sending
    // code returns. The tab is read when the message is handled, not when it is sent. An uncreated
    // fragment or an unknown id drops the word. Returning false lets Handler.handleMessage run as
    // well.
    private val mHandler = Handler(Handler.Callback { msg ->
        if (msg.what == INT_SEARCH) {
            // Both senders in this class put a String in obj, so the cast holds for them.
            val word = msg.obj as String
            when (fragmentId) {
                1 -> totalFragment?.searchByWord(word)
                2 -> daifukuanFragment?.searchByWord(word)
                3 ->fahuoFragment?.searchByWord(word)
                4 -> shouhuoFragment?.searchByWord(word)
                5 -> wanchengFragment?.searchByWord(word)
                6 -> closeFragment?.searchByWord(word)
            }
        }
        false
    })

    // Only the text becoming blank is acted on, which resets the current list. Non-blank words are
    // searched only through the keyboard's search action.
    private val editWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val input = edit_search.text.toString()
            // 去掉首尾的空白字符
            var startFound = false
            var start = 0
            var end = input.length - 1
            // Moves start past leading chars at or below ' ', then moves end back past trailing
            // ones. For "  ab ", start ends at 2 and end at 3, giving "ab". For "   ", start
            // reaches 3 with end at 2, giving "". For empty input, end is -1 and the loop never
            // runs.
            while (start <= end) {
                val match = input[if (!startFound) start else end].toInt() <= ' '.toInt()
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        start++
                    }
                } else {
                    if (!match) {
                        break
                    } else {
                        end--
                    }
                }
            }
            val searchWord = input.subSequence(start, end + 1).toString()
            // Non-empty changes send nothing here.
            if (TextUtils.isEmpty(searchWord)) {
                val msg = mHandler.obtainMessage(INT_SEARCH)
                msg.obj = ""
                mHandler.sendMessage(msg)
            }
        }
    }

    // The search key sends the trimmed word whether it is empty or not. Other actions are passed
    // over.
    private val editListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = edit_search.text.toString()
                // 去掉首尾的空白字符
                var startFound = false
                var start = 0
                var end = input.length - 1
                while (start <= end) {
                    val match = input[if (!startFound) start else end].toInt() <= ' '.toInt()
                    if (!startFound) {
                        if (!match) {
                            startFound = true
                        } else {
                            start++
                        }
                    } else {
                        if (!match) {
                            break
                        } else {
                            end--
                        }
                    }
                }
                val searchWord = input.subSequence(start, end + 1).toString()


                // Routed through mHandler like the watcher, so the word reaches whichever tab is
                // current when the message is handled.
                val msg = mHandler.obtainMessage(INT_SEARCH)
                msg.obj = searchWord
                mHandler.sendMessage(msg)
                // Returning false reports the action as not consumed, so the view's default
                // handling still runs.
                return@OnEditorActionListener false
            }
            false
        }


    // The null checks skip tabs never opened. This only adds hide operations to the caller's
    // transaction, which then shows one fragment.
    private fun hideFragments(transaction: FragmentTransaction) {

        if (null != totalFragment) {
            transaction.hide(totalFragment!!)
        }

        if (null != daifukuanFragment) {
            transaction.hide(daifukuanFragment!!)
        }

        if (null != fahuoFragment) {
            transaction.hide(fahuoFragment!!)
        }

        if (null != shouhuoFragment) {
            transaction.hide(shouhuoFragment!!)
        }

        if (null != wanchengFragment) {
            transaction.hide(wanchengFragment!!)
        }
        if (null != closeFragment) {
            transaction.hide(closeFragment!!)
        }
    }

    override fun initWidget() {
        hideTitleLayout()
        // Must come before setFragment below, since the transaction there reads fManager.
        fManager = supportFragmentManager
        // Fragments restored by the fragment manager after re-creation are reused, not added again.
        totalFragment = fManager.fragments.filterIsInstance<JYBTotalFragment>().firstOrNull()
        daifukuanFragment = fManager.fragments.filterIsInstance<JYBdaifukuanFragment>().firstOrNull()
        fahuoFragment = fManager.fragments.filterIsInstance<JYBfahuoFragment>().firstOrNull()
        shouhuoFragment = fManager.fragments.filterIsInstance<JYBshouhuoFragment>().firstOrNull()
        wanchengFragment = fManager.fragments.filterIsInstance<JYBwanchengFragment>().firstOrNull()
        closeFragment = fManager.fragments.filterIsInstance<JYBcloseFragment>().firstOrNull()
        click_total.setOnClickListener(this)
        click_daifukuan.setOnClickListener(this)
        click_fahuo.setOnClickListener(this)
        click_shouhuo.setOnClickListener(this)
        click_wancheng.setOnClickListener(this)
        click_close.setOnClickListener(this)
        tv_tab_xuyao.setOnClickListener(this)
        tv_tab_total.setOnClickListener(this)
        break_jyb_btn.setOnClickListener(this)

        // Single line with the search IME option puts a search key on the keyboard, which
        // editListener handles.
        edit_search.setSingleLine(true)
        edit_search.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // The watcher is attached before setFragment(1), so the setText("") calls in setFragment
        // and selectListType also queue empty searches.
        edit_search.addTextChangedListener(editWatcher)
        edit_search.setOnEditorActionListener(editListener)

        // Because fragmentId is still -1, this always styles the titles and adds or shows the
        // first tab's fragment.
        setFragment(1)

        // Registers this instance with TotalUseUtil under its class name.
        TotalUseUtil.inst().addKeyActivity("MyJiaoyibaoActivity", this)
    }

    override fun initData() {

    }

    // With a null parent, the root view's layout params from the XML are not applied during
    // inflation.
    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_my_jiaoyibao, null)
    }


}
