/*
 * Shows one detail entry fetched by id. startPage puts the id into the intent, initData reads it
 * and asks NewsDetailPresenter to fetch it, and the presenter answers through onLoadComments or
 * onError. onLoadComments fills the header, image, source, view count and time, puts the body in a
 * WebFragment, and wires the previous and next links. Those links fetch again with another id, so
 * the same screen is refilled in place. The presenter is lateinit and is created in initLayout, so
 * initLayout must run before initData or any callback.
 */
package com.rensalia.hudongwang.module.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.InformationDetailBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.home.iview.INewsDetailView
import com.rensalia.hudongwang.module.home.presenter.NewsDetailPresenter
import com.rensalia.hudongwang.view.WebFragment
import com.makeramen.roundedimageview.RoundedImageView

class NewsDetailActivity:BaseActivity(),INewsDetailView {
    private lateinit var newsDetailPresenter: NewsDetailPresenter
    var pageNo = 1
    override fun initLayout(): View {
        newsDetailPresenter = NewsDetailPresenter(this,this)
        val inflate = layoutInflater.inflate(R.layout.activity_new_detail, null, false)
        return inflate
    }

    override fun initWidget() {
        setTitle("新闻详情")
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            // With no id extra nothing is fetched and the screen keeps its layout defaults.
            val id = intent.getStringExtra(KEY_PUBLISH_ID)
            if (id != null) {
                newsDetailPresenter.fetchInvoices(id)
            }
        }

    }


    /**
     * A null result leaves the screen unchanged.
     */
    override fun onLoadComments(bean: InformationDetailBean?) {
        if(bean!=null){
            val title=findViewById<TextView>(R.id.headerTitle)
            title.text=bean.title
            val imgUrl = bean.imgUrl
            // The image view is made visible only for a non-null URL. It is never hidden again
            // here, so after prev/next it keeps whatever visibility it had before.
            if (imgUrl != null) {
                findViewById<RoundedImageView>(R.id.imgUrl).visibility = View.VISIBLE
                Glide.with(this).load(imgUrl).into(findViewById<RoundedImageView>(R.id.imgUrl))
            }
            findViewById<TextView>(R.id.source).text = "来源："+bean.source
            findViewById<TextView>(R.id.views).text = bean.views.toString()+"\n浏览量"
            findViewById<TextView>(R.id.newsTime).text = bean.createTime
            val beginTransaction = supportFragmentManager.beginTransaction()
            //newsText以http开头时按网址加载，否则按HTML内容加载
            val fragment = if (bean.newsText.startsWith("http")) {
                WebFragment.getInstance(bean.newsText, false, "", false)
            } else {
                WebFragment.getInstanceHtmlData(bean.newsText, false, "")
            }
            // replace swaps out the previous body fragment, so moving between entries does not
            // stack fragments in fl_container.
            beginTransaction.replace(R.id.fl_container,fragment).commit()
            findViewById<LinearLayout>(R.id.ll_funtion).visibility=View.VISIBLE
            // Each branch sets enabled state, color, text and listener, because the same views are
            // reused when prev/next reloads the screen. Without this, state from the last entry
            // would carry over.
            if (bean.isPre){
                findViewById<TextView>(R.id.pre).isEnabled=true
                findViewById<TextView>(R.id.pre).text = "上一篇："+bean.previousTitle

                findViewById<TextView>(R.id.pre).setTextColor(resources.getColor(R.color.color_1E4BFF))
                findViewById<TextView>(R.id.pre).setOnClickListener {
                    newsDetailPresenter.fetchInvoices(bean.previousId)
                }
            }else{
                findViewById<TextView>(R.id.pre).setTextColor(resources.getColor(R.color.color_999999))
                findViewById<TextView>(R.id.pre).isEnabled=false
                findViewById<TextView>(R.id.pre).text = "上一篇：无"
                // The empty listener replaces a listener set for an earlier entry that still
                // pointed to that entry's previous id.
                findViewById<TextView>(R.id.pre).setOnClickListener {  }
            }
            if (bean.isNext){
                findViewById<TextView>(R.id.next).isEnabled=true
                findViewById<TextView>(R.id.next).setTextColor(resources.getColor(R.color.color_1E4BFF))
                findViewById<TextView>(R.id.next).text = "下一篇："+bean.nextTitle
                findViewById<TextView>(R.id.next).setOnClickListener {
                    newsDetailPresenter.fetchInvoices(bean.nextId)
                }
            }else{
                findViewById<TextView>(R.id.next).setTextColor(resources.getColor(R.color.color_999999))
                findViewById<TextView>(R.id.next).isEnabled=false
                findViewById<TextView>(R.id.next).text = "下一篇：无"
                findViewById<TextView>(R.id.next).setOnClickListener {  }
            }
        }
    }



    override fun onError() {

    }

    companion object {
        /**
         * Extra key shared by startPage, which writes the id, and initData, which reads it.
         */
        val KEY_PUBLISH_ID = "publish_id"
        fun startPage(context: Context,id:String){
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(KEY_PUBLISH_ID,id)
            context.startActivity(intent)
        }
    }
}
