/*
 * Lets the user transfer gold beans to another member. Typing in the recipient field or pressing
 * search asks the presenter for matching members. A popup lists the results, and picking one
 * stores it in memberBean and fills the field. refreshData enables submit when an amount is
 * entered and a member is chosen. Submit opens a confirmation dialog whose callback passes the
 * amount, the member id and the dialog's value to the presenter. Member search is wired up only
 * once a pay password is set, and success posts GoldSendEvent before closing the page.
 */
package com.rensalia.hudongwang.module.goldcoin.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.GoldCoinCostBean
import com.rensalia.hudongwang.api.bean.MemberBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.FinishEvent
import com.rensalia.hudongwang.controller.eventbus.GoldSendEvent
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.MemberPopupWindow
import com.rensalia.hudongwang.module.goldcoin.dialog.TransferGoldcoinDialog
import com.rensalia.hudongwang.module.goldcoin.iview.IGiveGoldcoinView
import com.rensalia.hudongwang.module.goldcoin.presenter.GiveGoldcoinPresenter
import com.rensalia.hudongwang.module.setting.activity.SetPayPasswordActivity
import com.rensalia.hudongwang.view.CommonStringDialog
import com.rensalia.hudongwang.view.SimpleTextWatcher

import kotlinx.android.synthetic.main.activity_gold_coin_give.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的金豆 -> 金豆转赠
 */
class GoldCoinGiveActivity : BaseActivity(), View.OnClickListener, IGiveGoldcoinView {


    /**
     * The chosen recipient, set only from a popup pick and cleared by the search watcher on any
     * edit; submit reads its id when the transfer is confirmed.
     */
    private var memberBean: MemberBean? = null
    var memberPopupWindow: MemberPopupWindow? = null
    private lateinit var giveGoldcoinPresenter: GiveGoldcoinPresenter
    /**
     * Kept in a field so the popup can detach it while writing the chosen member into the field.
     */
    private var textWatcher: SimpleTextWatcher? = null
    /**
     * One list reused for each popup, cleared and refilled with every result.
     */
    private var memberList = arrayListOf<MemberBean>()
    override fun initWidget() {
        setTitle("金豆转赠")
        // Read once and used for both the hint text and the confirmation dialog.
        val transferFee = GoldBeanUtils.getGoldbean(GoldBeanUtils.GOLDCOIN_TRANSFER_FEE)

        transfer_gold_coin_hint.text = resources.getString(R.string.transfer_gold_rate, transferFee)

        submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog gets the amount as it is at click time, but the callback reads
                // et_amount again when confirmed, together with the dialog's value.
                TransferGoldcoinDialog.newInstance(
                        et_amount.getTrimText(),
                        transferFee,
                        { value ->
                            giveGoldcoinPresenter.giveGoldcoin(et_amount.getTrimText(), memberBean!!.id, value)
                        }).showDialog(supportFragmentManager, "transfer")
            }
        })
        et_amount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Re-checks the submit state on every change to the amount.
                refreshData()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun onTransGold(rate: String) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun refreshData() {
        submit.isEnabled = et_amount.isNotEmpty() && memberBean != null
    }

    override fun onClick(v: View) {

    }

    override fun initLayout(): View {
        giveGoldcoinPresenter = GiveGoldcoinPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_gold_coin_give, null, false)
    }

    override fun onResume() {
        super.onResume()
        // Read again on each resume, with "0" as the default, so the balance shown follows changes
        // saved to LocalConfig while this page was hidden.
        val goldCoin = LocalConfig.getString("goldCoin", "0")
        tv_account.setContent(goldCoin)
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            // Continues only when the intent carries KEY_ACCOUNT, as startPage sets it; the value
            // itself is not used.
            if (extras != null && extras.getString(KEY_ACCOUNT) != null) {
                val isSetPayPsd = LocalConfig.getString("isSetPayPassword", "False")
                // The check ignores case, so "true" also counts as set; any other value, including
                // the "False" default, shows the dialog instead of enabling search.
                if (!isSetPayPsd.equals("True", true)) {
                    showNoPayDialog()
                } else {
                    setupSearch()
                }
            }
        }
    }

    private fun setupSearch() {
        textWatcher = SimpleTextWatcher {
            // Blank text does not start a search, but memberBean is still cleared, so any edit
            // after a pick drops that pick.
            if (it.isNotBlank()) {
                giveGoldcoinPresenter.fetchMembers(it)
            }
            memberBean = null
        }
        tv_receive.addTextChangedListener(textWatcher)

        tv_receive.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Unlike the watcher, the search key sends the text even when it is blank.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    giveGoldcoinPresenter.fetchMembers(v?.text.toString())
                    return true
                }
                return false
            }
        })

        tvSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val keyword = tv_receive.text.toString()
                giveGoldcoinPresenter.fetchMembers(keyword)
            }
        })
    }

    /**
     * 转赠成功
     */
    override fun onGiveGoldSuccess() {
        // PersonGoldBeanActivity subscribes to GoldSendEvent and re-reads its balance from it.
        EventBus.getDefault().post(GoldSendEvent())
        TransferGoldbeanSuccessActivity.startPage(this, KEY_GIVE_GOLDBEAN)
        finish()
    }


    override fun onLoadMembers(members: ArrayList<MemberBean>?) {
        // A null result is ignored and leaves any open popup as it is.
        if (members != null) {
            // The previous popup is closed so only one dropdown is shown.
            memberPopupWindow?.dismiss()
            memberList.clear()
            memberList.addAll(members)
            memberPopupWindow = MemberPopupWindow(this, memberList, memberBean,
                    object : MemberPopupWindow.PopupItemClickListener {
                        @SuppressLint("SetTextI18n")
                        override fun onClick(value: MemberBean) {
                            memberBean = value
                            // Detached so that setText starts no new search and does not clear the
                            // memberBean just set; it is attached again afterwards.
                            textWatcher?.let { tv_receive.removeTextChangedListener(it) }
                            tv_receive.setText(value.userName + NumberUtils.translateHidePhone(value.phone))
                            tv_receive.setSelection(tv_receive.getTrimText().length)
                            textWatcher?.let { tv_receive.addTextChangedListener(it) }
                            refreshData()
                        }
                    })

            memberPopupWindow?.showAsDropDown(tv_receive)
        }
    }

    override fun onLoadGoldCoin(coinCostBean: GoldCoinCostBean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 201 is handled whatever the request code. It reloads the gold coin setting
        // and wires up the member search that initData skipped.
        if (resultCode == 201) {
            giveGoldcoinPresenter.fetchGoldCoinSetting("")
            setupSearch()
        }
    }

    /**
     * Cancel closes the page. Confirm opens SetPayPasswordActivity for a result, which
     * onActivityResult receives.
     */
    fun showNoPayDialog() {
        CommonStringDialog.newInstance("您还未设置支付密码，无法完成支付", "去设置", null, null,
                object : CommonStringDialog.OnClickListener {
                    override fun onCancel() {
                        finish()
                    }

                    override fun onConfirm() {
                        SetPayPasswordActivity.startActivityResult(this@GoldCoinGiveActivity, KEY_GIVE_GOLDBEAN)
                    }
                }, false).showDialog(supportFragmentManager, "giveGoldbean")
    }

    companion object {

        val KEY_ACCOUNT = "KEY_GOLD_COIN"
        fun startPage(context: Context, account: String) {
            val intent = Intent(context, GoldCoinGiveActivity::class.java)
            intent.putExtra(KEY_ACCOUNT, account)
            context.startActivity(intent)
        }
    }

    /**
     * Request code shared by the set-password screen and the success page.
     */
    private val KEY_GIVE_GOLDBEAN = 0x00001111
}
