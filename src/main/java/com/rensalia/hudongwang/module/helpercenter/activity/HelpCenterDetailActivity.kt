/*
 * Shows one help center article and lets the reader step to the previous or next article without
 * leaving the screen. initData reads a HelpCenterSummary from the intent and asks
 * HelpCenterDetailPresenter for its detail, which arrives in loadHelpCenter. Each load sets the
 * title and time, replaces the content fragment, and rewires the previous and next buttons from
 * the bean's last and next links. A button click fetches another id, so loadHelpCenter runs again
 * on the same activity.
 */
package com.rensalia.hudongwang.module.helpercenter.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.HelpCenterDetailBean
import com.rensalia.hudongwang.api.bean.HelpCenterSummary
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.helpercenter.iview.IHelpCenterDetailView
import com.rensalia.hudongwang.module.helpercenter.presenter.HelpCenterDetailPresenter
import com.rensalia.hudongwang.view.WebFragment
import kotlinx.android.synthetic.main.activity_help_center_detail.*

class HelpCenterDetailActivity : BaseActivity(), View.OnClickListener, IHelpCenterDetailView {

    lateinit var helpcenterListPresenter: HelpCenterDetailPresenter
    override fun initWidget() {
        setTitle("帮助中心")
    }

    override fun initData() {
        // With no extra, or an extra of another type, nothing is fetched and the screen stays
        // without content.
        val intent = intent ?: return;
        val intentSerial = intent.getSerializableExtra(KEY_HELP_CENTER_SUMMARY) ?: return
        if (intentSerial is HelpCenterSummary) {
            helpcenterListPresenter.fetchHelpCenters(intentSerial.id)
        }
    }

    override fun initLayout(): View {
        // initData uses this lateinit presenter, so it must be assigned before initData runs.
        helpcenterListPresenter = HelpCenterDetailPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_help_center_detail, null, false)
    }

    override fun loadHelpCenter(bean: HelpCenterDetailBean) {
        headerTitle.text = bean.question
        newsTime.text = bean.createTime
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl_container,
                //前 5 个字符含 http 时按网址加载，否则作为 HTML 内容加载
                if (bean.answer.length > 5 &&
                    bean.answer.substring(0, 5).contains("http"))
                    WebFragment.getInstance(bean.answer, false, "", false)
                else
                    WebFragment.getInstanceHtmlData(bean.answer, false, "")
            )
            .commit()
        // The previous/next bar is made visible only after an article has arrived.
        ll_funtion.visibility = View.VISIBLE;
        // A linked previous article enables the button, colors it blue and makes it fetch that
        // article's id.
        if(bean.last!=null) {
            pre.isEnabled = true
            pre.text = "上一篇：" + bean.last.question
            pre.setTextColor(resources.getColor(R.color.color_1E4BFF));
            pre.setOnClickListener {
                helpcenterListPresenter.fetchHelpCenters(bean.last.id)
            }
        }else{
            // The listener is reset to an empty one so a click cannot fetch the id wired up by an
            // earlier article.
            pre.setTextColor(resources.getColor(R.color.color_999999));
            pre.isEnabled = false
            pre.text = "上一篇：无" ;
            pre.setOnClickListener{

            }
        }
        // Mirrors the previous button for the next article.
        if(bean.next!=null) {
            next.isEnabled = true
            next.setTextColor(resources.getColor(R.color.color_1E4BFF));
            next.text = "下一篇：" + bean.next.question
            next.setOnClickListener {
                helpcenterListPresenter.fetchHelpCenters(bean.next.id)
            }
        }else{
                next.setTextColor(resources.getColor(R.color.color_999999));
            next.isEnabled = false
            next.text = "下一篇：无" ;
            next.setOnClickListener {

            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onError() {
    }

    companion object {
        /**
         * The same key is written by startPage and read back in initData.
         */
        val KEY_HELP_CENTER_SUMMARY = "key_help_center"

        /**
         * The summary must be Serializable for putExtra, and initData only accepts an extra of
         * this type.
         */
        fun startPage(context: Context, helpCenterSummary: HelpCenterSummary) {
            val intent = Intent(context, HelpCenterDetailActivity::class.java)
            intent.putExtra(KEY_HELP_CENTER_SUMMARY, helpCenterSummary)
            context.startActivity(intent)
        }
    }
}
