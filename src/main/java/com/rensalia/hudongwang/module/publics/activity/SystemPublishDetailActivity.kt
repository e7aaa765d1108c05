/*
 * Shows one system notice with previous and next links, opened through startPage with an id.
 * initData reads the id from the Intent and asks the presenter for it, and the notice arrives
 * through loadComplaintList, which sets the title and time, puts the body into a WebFragment and
 * wires the two neighbour buttons. Each neighbour button calls the presenter again with that
 * neighbour's id, so moving between notices reuses this screen and the same callback instead of
 * starting a new activity.
 */
package com.rensalia.hudongwang.module.publics.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PublicDetaiBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.publics.iviews.ISystemPublishDetailView
import com.rensalia.hudongwang.module.publics.preseneter.SystemPublishDetailPresenter
import com.rensalia.hudongwang.view.WebFragment

import kotlinx.android.synthetic.main.activity_system_publish_detail.*

class SystemPublishDetailActivity : BaseActivity(), ISystemPublishDetailView {
    private lateinit var systemPublishDetailPresenter: SystemPublishDetailPresenter


    companion object {
        val KEY_PUBLISH_ID="publish_id"
        fun startPage(
                context: Context, id: String
        ) {
            var intent: Intent = Intent(context, SystemPublishDetailActivity::class.java)
            intent.putExtra(KEY_PUBLISH_ID, id)
            context.startActivity(intent)
        }
    }

    override fun initLayout(): View {
        // Assigns the lateinit presenter, passing this activity as both Context and view.
        systemPublishDetailPresenter = SystemPublishDetailPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_system_publish_detail, null, false)
    }

    override fun initWidget() {
        setTitle("公告详情")
    }

    override fun initData() {
        // A missing extra means nothing is fetched and the notice area stays empty.
        val id = intent?.getStringExtra(KEY_PUBLISH_ID)
        if (id != null) {
            systemPublishDetailPresenter.fetchInvoices(id)
        }
    }

    override fun loadComplaintList(bean: PublicDetaiBean?) {
        if (bean != null) {
            headerTitle.text = bean.title
            newsTime.text = bean.publishTime
            // replace swaps out the previous article's fragment when the previous and next buttons
            // reload this screen. Text starting with "http" is loaded as a URL, and anything
            // else is rendered as HTML data.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_container,
                            if (bean.noticeText.trimStart().startsWith("http")) WebFragment.getInstance(bean.noticeText, false, "", false)
                            else WebFragment.getInstanceHtmlData(bean.noticeText, false, ""))
                    .commit()
            // The navigation bar is shown only once a non-null notice has arrived.
            ll_funtion.visibility= View.VISIBLE
            // Each call resets the button's enabled state, colour, text and listener, because the
            // same button is reused after every navigation. For example, a notice with no previous
            // entry turns the button grey and disables it.
            if(bean.last!==null){
                pre.isEnabled=true
                pre.text="上一篇：${bean.last.title}"
                pre.setTextColor(resources.getColor(R.color.color_1E4BFF))
                pre.setOnClickListener(View.OnClickListener {
                    // The id captured here belongs to the notice being displayed now, so each
                    // redraw installs a listener for the new neighbour.
                    systemPublishDetailPresenter.fetchInvoices(bean.last.id)
                })
            }else{
                pre.setTextColor(resources.getColor(R.color.color_999999))
                pre.isEnabled=false
                pre.text="上一篇：无"
                pre.setOnClickListener(View.OnClickListener {

                })
            }

            // Mirrors the previous-button branch, using bean.next.
            if(bean.next!==null){
                next.isEnabled=true
                next.setTextColor(resources.getColor(R.color.color_1E4BFF))
                next.text="下一篇：${bean.next.title}"
                next.setOnClickListener(View.OnClickListener {
                    systemPublishDetailPresenter.fetchInvoices(bean.next.id)
                })
            }else{
                next.setTextColor(resources.getColor(R.color.color_999999))
                next.isEnabled=false
                next.text="下一篇：无"
                next.setOnClickListener(View.OnClickListener {

                })
            }
        }
    }


    override fun onError() {
    }
}
