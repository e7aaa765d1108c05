/*
 * Runs a two-step form for publishing a single buy or sell trade, with PublishFirstFragment and
 * PublishSecondFragment stacked in fl_container and only one shown at a time. Intent extras decide
 * the trade type, whether an existing order is edited or republished, and the product details
 * handed to the first fragment. next moves to the second step carrying the first step's total,
 * while the back button and back key step back or close. publishTrade sends the shared
 * fabuTradePanBean through PiLiangFaBuPresenter, whose callbacks open PublishSuccessActivity or a
 * ShouXinEDialog.
 */
package com.rensalia.hudongwang.module.fabu.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.YBApplication
import com.rensalia.hudongwang.api.bean.FabuTradePanBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.credit.view.MyCreditActivity
import com.rensalia.hudongwang.module.fabu.dialog.ShouXinEDialog
import com.rensalia.hudongwang.module.fabu.fragment.PublishFirstFragment
import com.rensalia.hudongwang.module.fabu.fragment.PublishSecondFragment
import com.rensalia.hudongwang.module.fabu.iview.IBatchPublishView
import com.rensalia.hudongwang.module.fabu.presenter.PiLiangFaBuPresenter

open class SinglePublishActivity : BaseActivity(),IBatchPublishView {



    companion object {
        val KEY_IS_BUY = "is_buy" //true 买盘 false 卖盘

        fun startPage(context: Context, isBuy: Boolean) {
            var intent = Intent(context, SinglePublishActivity::class.java)
            intent.putExtra(KEY_IS_BUY, isBuy)
            context.startActivity(intent)
        }

        /**
         * Used for editing or republishing an existing order; the NEW_TASK flag lets callers pass
         * a Context that is not an Activity.
         */
        fun startActivity(context: Context, orderId: String?, isEdit: Boolean, isBuy: Boolean, isRePublish: Boolean = false) {
            var intent = Intent(context,SinglePublishActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_BUYPAN_ORDERID, orderId)
            intent.putExtra(KEY_IS_EDIT, isEdit)
            intent.putExtra(KEY_IS_BUY, isBuy)
            intent.putExtra(KEY_REPUBLISH, isRePublish)
            context.startActivity(intent)
        }

        /**
         * Used for publishing a given product; name, code, tag, unitName and isInit are forwarded
         * to the first fragment by loadBuyPanData.
         */
        fun startActivity(context: Context, isBuy: Boolean,name: String?, code: String?, tag: String?, unitName: String, isInit: Boolean){
            var intent = Intent(context, SinglePublishActivity::class.java)
            intent.putExtra(KEY_IS_BUY,isBuy)
            intent.putExtra(KEY_NAME, name)
            intent.putExtra(KEY_CODE, code)
            intent.putExtra(KEY_TAG, tag)
            intent.putExtra(KEY_UNIT_NAME, unitName)
            intent.putExtra(KEY_IS_INIT, isInit)
            context.startActivity(intent)
        }

        const val KEY_IS_EDIT = "isEdit"
        const val KEY_IS_INIT = "isInit"
        const val KEY_NAME = "name"
        const val KEY_CODE = "code"
        const val KEY_TAG = "tag"
        const val KEY_UNIT_NAME = "unitName"
        const val KEY_REPUBLISH = "isRePublish"
        const val KEY_BUYPAN_ORDERID = "orderId"
    }

    /**
     * Request body sent by publishTrade; this class sets publishWay, tradeType and, on republish,
     * cancelOrderId, and reads orderId after an edit succeeds.
     */
    var fabuTradePanBean = FabuTradePanBean()

    lateinit var batchPublishFirstFragment: PublishFirstFragment
    lateinit var batchPublishSecondFragment: PublishSecondFragment

    private var isEditTrade = false
    private lateinit var piLiangFaBuPresenter: PiLiangFaBuPresenter
    /**
     * True while the first fragment is shown; canGoBack uses it to choose between closing and
     * stepping back.
     */
    private var isFirstPage: Boolean = true

    override fun initWidget() {
        mBackBtn.setOnClickListener {
            canGoBack()
        }
        batchPublishFirstFragment = PublishFirstFragment.newInstance()
        batchPublishSecondFragment = PublishSecondFragment.newInstance()
        val isRePublish = intent.getBooleanExtra(KEY_REPUBLISH,false)
        if (isRePublish) {
            val orderId = intent.getStringExtra(KEY_BUYPAN_ORDERID)
            // On republish, the incoming order id is recorded as cancelOrderId in the request.
            fabuTradePanBean.cancelOrderId = orderId
        }
        if (intent.getBooleanExtra(KEY_IS_EDIT,false) || isRePublish){
            batchPublishFirstFragment.isDefExpiryDate = true
        }
        initFristPage()
        // Both fragments are added once and then toggled with show and hide, so each keeps its
        // input; the first is added last so it sits on top, and the second starts hidden.
        supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, batchPublishSecondFragment)
                .add(R.id.fl_container, batchPublishFirstFragment)
                .hide(batchPublishSecondFragment)
                .commit()
        loadBuyPanData()
    }

    fun changeTitle(title: String) {
      setTitle(title)
    }


    // 下一步
    fun next() {
        isFirstPage = false
        // The total is copied only at the moment of switching, so changes made later on the first
        // page reach the second only on the next call.
        batchPublishSecondFragment.setTotalMoney(batchPublishFirstFragment.getTotalMoney())
        supportFragmentManager.beginTransaction()
                .show(batchPublishSecondFragment)
                .hide(batchPublishFirstFragment)
                .commit()
    }



    private fun canGoBack() {
        if(isFirstPage){
            finish()
        }else {
            initFristPage()
        }

    }

    /**
     * Back is consumed by returning true, so the system does not finish the activity itself;
     * canGoBack decides instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    canGoBack()
                    true
                }
                else -> super.onKeyDown(keyCode, event)
            }

    private fun initFristPage() {
        isFirstPage = true
        supportFragmentManager.beginTransaction()
                .show(batchPublishFirstFragment)
                .hide(batchPublishSecondFragment)
                .commit()
    }

    override fun initLayout(): View {
        piLiangFaBuPresenter = PiLiangFaBuPresenter(this,this)
        return layoutInflater.inflate(R.layout.activity_container, null, false)
    }

    override fun initData() {
        fabuTradePanBean.publishWay = 0
        //获取买卖类型
        intent?.let {
            //默认卖盘 为false
            fabuTradePanBean.tradeType = if(it.getBooleanExtra(KEY_IS_BUY,false)) 0 else 1
            isEditTrade = false
        }
        if (fabuTradePanBean.tradeType == 0){
            changeTitle("发布买盘")
        }else{
            changeTitle("发布卖盘")
        }
    }

    fun loadBuyPanData() {
          // 获取编辑盘单的信息
          val orderId = intent.getStringExtra(KEY_BUYPAN_ORDERID)
          // initData clears isEditTrade while this line sets it from KEY_IS_EDIT, so its final
          // value depends on which of the two runs last.
          isEditTrade = intent.getBooleanExtra(KEY_IS_EDIT,false)
          batchPublishFirstFragment.setBuySellEditOrderId(orderId)
          var name = intent.getStringExtra(KEY_NAME)
          var code = intent.getStringExtra(KEY_CODE)
          var tag = intent.getStringExtra(KEY_TAG)
          var unitName = intent.getStringExtra(KEY_UNIT_NAME)
          var isInit = intent.getBooleanExtra(KEY_IS_INIT,false)

        batchPublishFirstFragment.setProductDetailMsg(name,code,tag,unitName,isInit)

        // Passes tradeType as it stands when this runs; initData is where it gets set.
        batchPublishSecondFragment.setJYType(fabuTradePanBean.tradeType)
    }

    override fun onRequestFail() {
        val shouXinEDialog = ShouXinEDialog.newInstance(object : ShouXinEDialog.OnClickListener {
            override fun onAuthNow() {
                // Opens MyCreditActivity from the context of content_view and leaves this screen
                // open.
                content_view.context.startActivity(Intent(content_view.context, MyCreditActivity::class.java))
            }

            override fun onNoAuth() {
                YBApplication.removeALLActivity()
            }
        })
        shouXinEDialog.showDialog(supportFragmentManager,"shouxin")
    }

    override fun onRequestSuccess(data: String) {
        if (isEditTrade){
            // When editing, the success page gets the bean's existing orderId; for a new publish
            // it gets the data string returned by the request.
            PublishSuccessActivity.startPage(this,fabuTradePanBean.orderId.toString())
        }else{
            PublishSuccessActivity.startPage(this,data)
        }
        // Finishing leaves the success page in place of the form.
        finish()
    }

    /**
     * 发布盘单
     */
    fun publishTrade() {
            piLiangFaBuPresenter.requestApiSearchProduct(fabuTradePanBean,isEditTrade)
    }

}
