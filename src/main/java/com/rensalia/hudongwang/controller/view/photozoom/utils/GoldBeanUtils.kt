/*
 * Works out gold-coin charges for paid features and keeps a local coin balance. It parses a cached
 * system-config JSON into a SysConfigBean, caches it here, and looks up payment items by the
 * string codes below. getGoldbean loads the config on demand before each lookup; reduceGoldBean
 * shows a deduction toast and lowers the stored "goldCoin" value.
 */
package com.rensalia.hudongwang.controller.view.photozoom.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.YBApplication
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.tchhy.toast.ToastUtils

/**
 * 描述：金币工具
 */
object GoldBeanUtils {
    /**
     * Parsed config shared by every lookup; stays null until init parses a non-null result.
     */
    var sysConfigBean: SysConfigBean? = null
    /**
     * Raw config JSON read from LocalConfig; blank means it has not been loaded yet.
     */
    var configData: String = ""

    private fun init() {

        // Reloads whenever either cache is missing, so lookups keep retrying until config exists.
        // Once both are set, later changes to the stored "configData" are not reread.
        if (configData.isBlank() || sysConfigBean == null) {
            configData = LocalConfig.getString("configData", "")
            val gson = Gson()
            val type = object : TypeToken<SysConfigBean>() {}.type
            // Gson returns null for an empty string, which leaves sysConfigBean null and makes
            // getGoldbean fall back to "0".
            sysConfigBean = gson.fromJson(configData, type)
        }
    }

    //充值
    val RECHARGE = "recharge"
    //转账给好友
    val ZHUANZHENG = "f_give"
    //赠送
    val PGIVE = "p_give"
    //打赏悬赏
    val REWARD = "p_reward"
    //返佣
    val BACK = "p_back"
    //转赠手续费
    val ZHUANZENGFEE = "p_give_fee"
    //登录提醒
    val NOTIFICATION = "p_loginn"
    //找回密码
    val FINDPASSWORD = "p_fpwd"
    val NOTIFYJIAOGE = "p_dn"
    //推送发帖
    val TUISONGFATIE = "p_plms"
    //推送确认
    val TUISONGQUEREN = "p_plmr"
    //IM推送
    val IMTUISONG = "p_ptm"
    //交易提醒
    val DEAL_TUISONG = "p_pdm"
    //委托成交确认提醒
    val DEAL_SUBRIBEN_NOTI = "p_codn"
    //跟踪持仓浮动通知
    val TRACEING = "p_cpf"
    //短信
    val SMS = "p_sms"
    //客户通过手机APP委托下单的通知
    val SPREAD_NOTIFICATION = "p_mnapp"
    //客户返利
    val REBATE = ""
    //客户通过手机APP委托下单短信通知
    val SPREAD_SMS = "p_mnsms"
    //查看关注的品种、买盘、卖盘
    val FETCH_FAVURITE_PRODUCT = "p_favorite_product"
    //k线图紧缩显示
    val KLINE = "p_kline"
    //匿名发送
    val ANONYMOUS_SEND = "p_anonymous_send"
    //匿名查看
    val ANONYMOUS_OK = "p_anonymous_ok"
    //阻止交易, 切换地址成功
    val BIG_JACK = "p_blj"
    //每日切换收货地址次数
    val CHANGE_ADDRESS = "p_address"
    //每日绑定银行卡切换次数
    val CHANGE_BANK = "p_bank_info"
    //成交通知、切换地址成功通知
    val SMALL_JACK = "p_slj"
    //当日亲密度
    val RED_FIRE = "p_rh"
    //假如是诚信交易 则为诚信交易金币数
    val INTEGRITY_TRANSACTION = "p_im_transaction"
    //【交易】,隐、显币商
    val DEAL_SHOW_HIDE = "p_tihv"
    //修改个人资料
    val CHANGE_PROFILE = "p_md"
    //修改昵称
    val CHANGE_NICKNAME = "p_mun"
    //隐藏参与总人数，币商匆入
    val P_HIDE_AMOUNT = "p_htas"
    //金币转账
    val GOLDCOIN_TRANSFER = "p_gg"
    //金币转账服务费
    val GOLDCOIN_TRANSFER_FEE = "p_ggf"
    //自动匹配
    val AUTO_MATCH = "p_pap"

    //【交易】品种榜查询
    val PINZHONG_RANK_QUERY = "p_css"

    //价格圈详情
    val PRICE_CIRCLE_DETAIL = "p_pcc"
    //【交易】自选买盘查询
    val FOCUS_MAI_PAN = "p_fubss"
    //【交易】自选交易单查询
    val FOUCS_DEAL_QUREY = "p_funds"
    //自选撤单查询
    val FOCUS_REVOKE_QUERY = "p_fcncs"
    //自选买盘、交易单查询
    val FOCUS_PURCHASE_PAN_QUERY = "p_fcabss"
    //自选买盘，卖盘查询
    val FOCUS_ALL_DEAL_QUERY = "p_fcnbss"
    //【交易】品种交易明细图
    val FOCUS_PINZHONG_DEAL = "p_fcnds"

    //买盘
    val PURCHASE_LIST = "p_bsl"
    //卖盘
    val DEAL_LIST = "p_tl"

    val NOTIFICATION_QUERY = "p_ms"

    val FAVORITE_USER = "p_favorite_user"

    val INTEGRAL_NO_TRANSATION = "p_im_un_transaction"

    /**
     * A zero amount does nothing. Otherwise the stored balance is replaced by the old value minus
     * amount, e.g. "50" with amount 10 becomes "40".
     */
    fun reduceGoldBean(amount: Int) {
        if (amount != 0) {
            ToastUtils.show(YBApplication.getInstance().getString(R.string.setting_reduce_gold, amount))
            val goldCoin = LocalConfig.getString("goldCoin", "0")
            LocalConfig.putString("goldCoin", (goldCoin.toInt() - amount).toString())
        }

    }

    /**
     * 返回指定收费项的金币数（按比例收费时带 "%"），未配置时返回 "0"
     */
    fun getGoldbean(value: String): String {
        // Must run first so the lookup below sees loaded config.
        init()
        var goldCoin = "0"
        // The any check guarantees the filter below has at least one element, so [0] is in range.
        if (configData.isNotEmpty() && sysConfigBean != null && sysConfigBean!!.goldPaymentItem.any { it.code == value }) {
            // If several items share the code, the first one wins.
            val config = sysConfigBean!!.goldPaymentItem.filter { it.code == value }[0]
            val coinNumbers = config.coinNumbers.toString()
            val isPercentage = config.percentage
            // For example, coinNumbers 5 with percentage true gives "5%", and with percentage
            // false gives "5".
            goldCoin = coinNumbers + if (isPercentage) "%" else ""
        }
        // Still "0" when config is missing or the code is not listed.
        return goldCoin
    }
}
