/*
 * Runs a two-step batch publish flow inside one container. The first fragment collects input.
 * next() copies its total money and JY type into the second fragment and switches pages, and
 * publishTrade sends the shared FabuTradePanBean through PiLiangFaBuPresenter. isFirstPage decides
 * whether back returns to the first step or closes the screen. A successful request opens
 * PublishSuccessActivity and finishes this activity.
 */
package com.rensalia.hudongwang.module.fabu.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.FabuTradePanBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.fabu.fragment.BatchPublishFirstFragment
import com.rensalia.hudongwang.module.fabu.fragment.BatchPublishSecondFragment
import com.rensalia.hudongwang.module.fabu.iview.IBatchPublishView
import com.rensalia.hudongwang.module.fabu.presenter.PiLiangFaBuPresenter

open class BatchPublishActivity : BaseActivity(), View.OnClickListener, IBatchPublishView {



    lateinit var batchPublishFirstFragment : BatchPublishFirstFragment
    lateinit var batchPublishSecondFragment : BatchPublishSecondFragment
    /**
     * Only showFirstPage and next() write this; canGoBack reads it.
     */
    private var isFirstPage = true

    override fun onClick(v: View) {
    }
    override fun initData() {
    }

    override fun initWidget() {
        mBackBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                canGoBack()
            }
        })

        // Fragments are looked up by tag first, so ones the FragmentManager restores after
        // recreation are reused rather than duplicated.
        batchPublishFirstFragment = supportFragmentManager.findFragmentByTag("batch_publish_first") as? BatchPublishFirstFragment
            ?: BatchPublishFirstFragment.newInstance()
        batchPublishSecondFragment = supportFragmentManager.findFragmentByTag("batch_publish_second") as? BatchPublishSecondFragment
            ?: BatchPublishSecondFragment.newInstance()


        // The extras default to false, so startPage, which puts none, opens a form that neither
        // edits nor republishes.
        val rePublish = intent.getBooleanExtra(KEY_REPUBLISH, false)
        if(rePublish) {
            val orderId = intent.getStringExtra(KEY_BUYPAN_ORDERID)
            fabuTradePanBean.cancelOrderId = orderId
        }

        val isEdit = intent.getBooleanExtra(KEY_IS_EDIT, false)
        if(isEdit || rePublish) {
            batchPublishFirstFragment.isDefExpiryDate = true
        }

        batchPublishSecondFragment.setFabuTradePanBean(fabuTradePanBean)
        showFirstPage()
        // The fragments are added only when neither is in the manager yet; the second goes in
        // first and is hidden, which leaves the first visible.
        if (!batchPublishFirstFragment.isAdded && !batchPublishSecondFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, batchPublishSecondFragment, "batch_publish_second")
                .add(R.id.fl_container, batchPublishFirstFragment, "batch_publish_first")
                .hide(batchPublishSecondFragment)
                .commit()
        }

        loadBuyPanData()
    }

    private lateinit var piLiangFaBuPresenter: PiLiangFaBuPresenter

    override fun initLayout(): View {
        // publishTrade reads this lateinit presenter, which throws if it is accessed before this
        // assignment.
        piLiangFaBuPresenter = PiLiangFaBuPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_container, null, false)
    }

    /**
     * The bean is passed to the second fragment in initWidget and read by publishTrade and
     * onRequestSuccess.
     */
    var fabuTradePanBean : FabuTradePanBean = FabuTradePanBean()
    private var isEditTrade = false
    /**
     * Every title change in this class goes through this overridable method.
     */
    open fun changeTitle(title : String){
        setTitle(title)
    }

    fun next(){
        if(fabuTradePanBean.tradeType == 0){
            changeTitle("发布买盘")
        }else{
            changeTitle("发布卖盘")
        }
        isFirstPage = false
        // The values are copied on each forward step, so changes made after going back are carried
        // over.
        batchPublishSecondFragment.setTotalMoney(batchPublishFirstFragment.getTotalMoney())
        batchPublishSecondFragment.setJYType(batchPublishFirstFragment.getJYType())
        supportFragmentManager.beginTransaction()
            .show(batchPublishSecondFragment)
            .hide(batchPublishFirstFragment)
            .commit()

    }



    /**
     * Both the toolbar back button and the hardware back key call this.
     */
    private fun canGoBack() {
        if(isFirstPage){
            finish()
        }else{
            showFirstPage()
        }
    }


    fun loadBuyPanData(){
        // orderId is null when the activity starts through startPage, and that null is passed to
        // the first fragment.
        var orderId = intent.getStringExtra(KEY_BUYPAN_ORDERID)
        isEditTrade = intent.getBooleanExtra(KEY_IS_EDIT, false)
        if(batchPublishFirstFragment != null) {
            batchPublishFirstFragment.setBuySellEditOrderId(orderId)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            canGoBack()
            // Returning true consumes the key, so the system does not close the activity while the
            // second page is shown.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestSuccess(data : String) {
        // The returned data is used as the order id when it is non-empty; otherwise the bean's
        // orderId is used.
        if(!TextUtils.isEmpty(data)) {
            PublishSuccessActivity.startPage(this, data)
        } else {
            PublishSuccessActivity.startPage(
                this, fabuTradePanBean!!.orderId.toString())
        }
        finish()
    }

    override fun onRequestFail() {
    }

    fun publishTrade(){

        piLiangFaBuPresenter.requestApiSearchProduct(fabuTradePanBean, isEditTrade)
    }

    private fun showFirstPage() {
        changeTitle("批量发布")
        isFirstPage = true
        supportFragmentManager.beginTransaction()
            .show(batchPublishFirstFragment)
            .hide(batchPublishSecondFragment)
            .commit()
    }

    companion object {

        const val KEY_BUYPAN_ORDERID: String = "orderId"
        const val KEY_IS_EDIT: String = "isEdit"
        const val KEY_REPUBLISH: String = "isRePublish"

        fun startPage(context: Context) {
            val intent = Intent(context, BatchPublishActivity::class.java)
            context.startActivity(intent)
        }

        fun startActivity(
            context: Context,
            orderId: String?,
            isEdit: Boolean,
            isRePublish: Boolean,
        ) {
            val intent = Intent(context, BatchPublishActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_BUYPAN_ORDERID, orderId)
            intent.putExtra(KEY_IS_EDIT, isEdit)
            intent.putExtra(KEY_REPUBLISH, isRePublish)
            context.startActivity(intent)
        }
    }
}
