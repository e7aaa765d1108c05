/*
 * Collects server endpoint and web page addresses as public static final String constants, so
 * callers name an address instead of typing its path. Most API endpoints join the private base
 * URL_HOST_API, which has no trailing slash, to a path that begins with "/". Web pages join
 * HTML_URL_HOST, which ends in "/", to a relative path. Each value is a constant expression, so
 * the compiler copies it into every class that reads it, and a change here reaches those classes
 * only after they are recompiled. Constants ending in "/" take a segment appended by the caller,
 * and KLINE_URL and api_trade_trader_confirm_page hold positional %n$s placeholders for
 * String.format.
 */
package com.rensalia.hudongwang.api;

/**
 * Http Uri
 */
public class HttpUrlConstant {


    /**
     * Private, like URL_HOST_API; these two are the only fields here that other classes cannot
     * reference. It holds the class name as plain text.
     */
    private static final String TAG = "HttpUrlConstant";

    //正式
    private static final String URL_HOST_API = "https://api.shop.example";

    /**
     * Ends with a slash, unlike URL_HOST_API, so the page constants built on it add paths with no
     * leading slash. For example, HTML_URL_HOST + "mobile/help.html" gives the host, one slash,
     * then mobile/help.html. A leading slash on those paths would produce a double slash.
     */
    public static final String HTML_URL_HOST = "https://m.shop.example/";

    // 人脸识别
    public static final String URL_user_authentication_recognizeIdentityCard =
            URL_HOST_API + "/api/user/authentication/recognizeIdentityCard?";

    //我的-查询用户信息
    public static final String URL_user_info = URL_HOST_API + "/api/user/info";
    // 发送登录码
    public static final String URL_login_sendCode = URL_HOST_API + "/api/login/sendCode";
    // 验证登录码
    public static final String URL_login_checkCode = URL_HOST_API + "/api/login/checkCode";
    // 登录协议
    public static final String URL_login_protocol = URL_HOST_API + "/api/login/protocol";
    // 登录
    public static final String URL_api_login = URL_HOST_API + "/api/login";
    // 注册
    public static final String URL_api_login_register = URL_HOST_API + "/api/login/register";
    // 退出登录
    public static final String URL_logout = URL_HOST_API + "/api/user/logout";

    // 交易管理，获取所有的交易列表包含 1,2,3,4,5
    public static final String URL_purchase_list = URL_HOST_API + "/api/trade/list";

    // 求购列表主页使用
    public static final String URL_order_list = URL_HOST_API + "/api/order/list/";

    // 锁库列表在主页使用
    public static final String URL_order_list_Home = URL_HOST_API + "/api/order/list";


    // 交易管理，获取所有的交易列表包含 1,2,3,4,5 中只包含包含不同的状态的数量
    public static final String URL_purchase_list_amount =
            URL_HOST_API + "/api/trade/totalTradeAmount/";

    // 交易管理，获取所有的交易列表
    public static final String URL_all_trade_list = URL_HOST_API + "/api/trade/whole/list";

    // 订单管理，获取所有的订单列表
    public static final String URL_all_order_list = URL_HOST_API + "/api/order/whole/list";

    // 获取消息的类型
    public static final String URL_fetch_message_type = URL_HOST_API + "/api/message/my/types";

    // 获取所有的已添加的
    public static final String URL_fetch_message_by_type = URL_HOST_API + "/api/message/types";

    // 操作所有的消息
    public static final String URL_operate_message = URL_HOST_API + "/api/message/operate";

    // 获取消息列表
    public static final String URL_fetch_msg_list = URL_HOST_API + "/api/message/page";


    // 获取求购或订单信息
    public static final String URL_fetch_order_detail = URL_HOST_API + "/api/details/order";

    //交易详情里面的相关交易
    public static final String URL_fetch_relation_trade = URL_HOST_API + "/api/details/related";

    //交易详情里面的求购详情
    public static final String URL_fetch_undeal_trade = URL_HOST_API + "/api/details/related/unsoldOrder";

    // 发布新的求购
    public static final String URL_publish_trade_pan = URL_HOST_API + "/api/trade/publish";

    // 获取客服中心的信息
    public static final String URL_fetch_help_center_page =
            URL_HOST_API + "/api/anon/helpCenter/page";
    // 获取客服中心的信息
    public static final String URL_fetch_help_center_detail =
            URL_HOST_API + "/api/anon/helpCenter/detail/";

    // 行情/搜索大家 获取用户信息
    public static final String URL_fetch_user = URL_HOST_API + "/api/user/find";

    // 我要锁库主界面
    public static final String URL_Fetch_APP_Home = URL_HOST_API + "/api/anon/app/homepage";

    // 获取广告详情
    public static final String URL_fetch_banner_page = URL_HOST_API + "/api/anon/banner/page";

    // 行情页面获取详情接口
    public static final String URL_fetch_circle_summary =
            URL_HOST_API + "/api/details/match/parityCircle/merchandise";

    // 行情页面轮询接口数据
    public static final String URL_fetch_price_circle =
            URL_HOST_API + "/api/details/match/parityCircle";

    // 交易详情页面轮询
    public static final String URL_fetch_price_detail_list =
            URL_HOST_API + "/api/details/match/parityCircle/page/";

    // 参数设置里面开启或关闭推送
    public static final String URL_change_subscribe_status =
            URL_HOST_API + "/api/subscription/state";

    //参数设置里面获取查询用户推送获取状态
    public static final String URL_fetch_subscribe_status =
            URL_HOST_API + "/api/subscription/state/id";


    // 查询用户的所有推送状态
    public static final String URL_fetch_subscribe_all_status =
            URL_HOST_API + "/api/subscription/list";

    // 获取用户的求购订阅列表
    public static final String URL_fetch_subscribe_purchase_list =
            URL_HOST_API + "/api/subscription/trade/list";

    // 获取用户的品种订阅
    public static final String URL_fetch_subscribe_pinzhong_list =
            URL_HOST_API + "/api/subscription/product/list";

    // 求购订阅设置添加
    public static final String URL_add_subscribe = URL_HOST_API + "/api/subscription/add";

    // 订阅推荐至手机
    public static final String URL_subscribe_phone =
            URL_HOST_API + "/api/subscription/recommend/phone";

    // 意见建议发送
    public static final String URL_publish_complaint_message =
            URL_HOST_API + "/api/leaveMessage/complaint/publish";

    // 意见建议删除
    public static final String URL_delete_message =
            URL_HOST_API + "/api/leaveMessage/del";

    // 帮助中心
    public static final String HELP_CENTER_URL = HTML_URL_HOST + "mobile/help.html";

    // 在线客服
    public static final String CONTACT_URL =
            "https://YOUR_TENANT_ID.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID";

    // 保证问题
    public static final String BAO_ZEHNG_JIN_URL =
            HTML_URL_HOST + "mobile/rules.html?code=margin_rule";

    // 积分规则
    public static final String JIFEN_GUIZE_URL =
            HTML_URL_HOST + "mobile/rules.html?code=integration_rule";

    // 信用说明
    public static final String XIN_YONG_JIFEN_URL =
            HTML_URL_HOST + "mobile/rules.html?code=credit_score_rule";

    // 关于我们
    public static final String ABOUT_US_URL =
            HTML_URL_HOST + "mobile/about-detail.html?code=guanyuwomen";

    // 联系我们
    public static final String LIANXI_US_URL =
            HTML_URL_HOST + "mobile/about-detail.html?code=lianxiwomen";

    // 提现规则
    public static final String TI_XIAN_URL =
            HTML_URL_HOST + "mobile/rules.html?code=withdrawal_rule";

    // VIP等级
    public static final String VIP_LEVEL_URL =
            HTML_URL_HOST + "mobile/rules.html?code=level_description";

    // 注册规则
    public static final String REGISTER_URL =
            HTML_URL_HOST + "mobile/rules.html?code=register_agreement";

    // 授信额度
    public static final String SHOU_XIN_EDU_URL =
            HTML_URL_HOST + "mobile/rules.html?code=credit_amount_rule";

    // K线
    public static final String KLINE_URL =
            HTML_URL_HOST + "mobile/kline.html?token=%1$s&productCode=%2$s&productName=%3$s";

    // 隐私政策
    public static final String YINSI_URL = "https://static.shop.example/privatemz.html";

    //搜索
    public static final String URL_search_product = URL_HOST_API + "/api/search/product/page";

    //搜索
    public static final String URL_search_pinzhong = URL_HOST_API + "/api/search/product/name/page";

    // 搜索大家页面
    public static final String URL_search_vip = URL_HOST_API + "/api/search/user/page";

    // 求购列表搜索条件
    public static final String URL_search_condition =
            URL_HOST_API + "/api/order/searchCondition";

    //获取IM的签名
    public static final String URL_fetch_im = URL_HOST_API + "/api/im/userSig";

    /**
     * Lies under the /api/anon/product/category prefix, which it shares with
     * URL_api_category_child below and URL_fetch_labels further down. It has no trailing slash, so
     * a value appended directly would run into the word list, for example "list" + "3" gives
     * "list3".
     */
    public static final String URL_fetch_category_list =
            URL_HOST_API + "/api/anon/product/category/list";

    // 子品种分类
    public static final String URL_api_category_child =
            URL_HOST_API + "/api/anon/product/category/child";

    /**
     * Another route under the /api/anon/product prefix. Its app/info/list path differs from the
     * catalogs and category routes, so it is a separate route and not an alias of either.
     */
    public static final String URL_api_anon_product_app_info_list =
            URL_HOST_API + "/api/anon/product/app/info/list";

    //开通VIP支付
    public static final String URL_purchase_vip = URL_HOST_API + "/api/user/annual/payment";

    //获取VIP的简介
    public static final String URL_fetch_vip_intro = URL_HOST_API + "/api/user/annual/vipList";

    //获取VIP座位座位号
    public static final String URL_fetch_vip_seat = URL_HOST_API + "/api/anon/user/vip/seat";

    /**
     * A complete address on a host separate from both URL_HOST_API and HTML_URL_HOST. Because it
     * is built from neither base, edits to those bases leave it unchanged.
     */
    public static final String URL_privacy = "https://cointelegraphcn.com/terms-and-privacy";

    //获取授信规则
    public static final String URL_credit_disclosure =
            URL_HOST_API + "/api/user/setting/creditDisclosure";

    //获取开通Vip 申请记录
    public static final String URL_fetch_apply_record =
            URL_HOST_API + "/api/user/annual/applyFormList";

    //获取开通Vip 缴费记录
    public static final String URL_fetch_cost_record =
            URL_HOST_API + "/api/user/annual/paymentList";

    // 个人中心/账户管理/线上支付宝列表
    public static final String URL_fetch_pay_account =
            URL_HOST_API + "/api/user/bank/allPayBank";

    // 账户管理/线上支付列表
    public static final String URL_fetch_cashout_account =
            URL_HOST_API + "/api/user/cash/out/collect/account";

    // 充值金豆列表
    public static final String URL_fetch_goldbean_setting =
            URL_HOST_API + "/api/coin/paymentItem/all";

    // 充值列表设置
    public static final String URL_fetch_goldcoin_setting =
            URL_HOST_API + "/api/coin/payment/coinNumber";

    // 充值金币列表
    public static final String URL_chongzhi_coin_list = URL_HOST_API + "/api/coin";

    //账户管理/收款账号
    public static final String URL_fetch_cashout_detail =
            URL_HOST_API + "/api/user/cash/out/detail/";

    // 提现记录
    public static final String URL_get_cash_page =
            URL_HOST_API + "/api/user/cash/out/page";

    // 查询账户管理
    public static final String URL_get_user_bank =
            URL_HOST_API + "/api/user/bank/all";

    //添加银行卡
    public static final String URL_add_bank_card =
            URL_HOST_API + "/api/user/bank/add";

    //添加线上支付卡
    public static final String URL_add_pay_bank_card =
            URL_HOST_API + "/api/user/bank/PayAdd";

    //删除支付卡
    public static final String URL_pay_card_delete =
            URL_HOST_API + "/api/user/bank/PayCardDel/";

    // 获取用户所有的银行账户
    public static final String URL_get_bank_setting =
            URL_HOST_API + "/api/sys/banks";

    // 获取我的授信信息
    public static final String URL_get_user_creditScroe =
            URL_HOST_API + "/api/user/account/creditScore";

    // 删除一个银行卡
    public static final String URL_delete_bank_card =
            URL_HOST_API + "/api/user/bank/del/";

    // 修改银行卡
    public static final String URL_change_bank_card =
            URL_HOST_API + "/api/user/bank/edit/";

    //账户管理/获得申请提现费率
    public static final String URL_cash_out_rate =
            URL_HOST_API + "/api/user/cash/out/rate";

    //申请提现
    public static final String URL_apply_cash_out =
            URL_HOST_API + "/api/user/cash/out/apply";

    //查询钱包
    public static final String URL_wallet =
            URL_HOST_API + "/api/user/account/wallet";

    //订单交易信息
    public static final String api_user_order_trade_info =
            URL_HOST_API + "/api/user/order/trade/info/";

    //查询扣款明细
    public static final String URL_fetch_foud_type =
            URL_HOST_API + "/api/user/account/paymentItemList";

    //保证金列表查询，逾期查询
    public static final String URL_amount_list =
            URL_HOST_API + "/api/user/account/log/page";

    //信用积分
    public static final String URL_get_credit_rating_page =
            URL_HOST_API + "/api/user/account/creditScore/log/page";

    //个人积分
    public static final String URL_get_personal_score =
            URL_HOST_API + "/api/user/account/personalScore/log/page";

    //金豆列表
    public static final String URL_gold_coin_page =
            URL_HOST_API + "/api/user/account/goldCoin/log/page";

    //转让金豆
    public static final String URL_give_gold_coin =
            URL_HOST_API + "/api/coin/transfer";

    //获取注册协议
    public static final String URL_api_sys_config =
            URL_HOST_API + "/api/sys/config";

    // 获取用户所有的地址
    public static final String URL_get_user_receive_address =
            URL_HOST_API + "/api/receiving/all";

    // 新增用户收货地址
    public static final String URL_add_address =
            URL_HOST_API + "/api/receiving/add";

    // 删除用户收货地址
    public static final String URL_delete_address =
            URL_HOST_API + "/api/receiving/del/";

    // 编辑收货地址
    public static final String URL_edit_address =
            URL_HOST_API + "/api/receiving/edit/";

    // 交货地区
    public static final String URL_JIAO_ADDRESS_LIST =
            URL_HOST_API + "/api/sys/setting/deliveryArea";

    //矿库
    public static final String URL_fetch_list = URL_HOST_API + "/api/trade/aggregation/list";

    //获取热点关注的新闻
    public static final String URL_fetch_hot_news =
            URL_HOST_API + "/api/news/hot";

    //新闻详情
    public static final String URL_fetch_news =
            URL_HOST_API + "/api/news/details";

    //矿库详情
    public static final String URL_api_trade_aggregation_detail =
            URL_HOST_API + "/api/trade/aggregation/detail";

    //获取评论
    public static final String URL_fetch_comments =
            URL_HOST_API + "/api/trade/aggregation/comment/list";

    //获取开通会员时所需要选择的地址
    public static final String URL_fetch_city_list =
            URL_HOST_API + "/api/areas";

    //矿库点赞
    public static final String URL_fetch_likes =
            URL_HOST_API + "/api/details/likes";

    //更改个人头像的接口
    public static final String URL_modify_user_avatar =
            URL_HOST_API + "/api/userinfo/modifyPicture";

    //上传用户图片
    public static final String URL_upload_userimgage =
            URL_HOST_API + "/api/upload/userImage?";

    //修改会员昵称
    public static final String URL_change_user_name =
            URL_HOST_API + "/api/userinfo/modifyUserName";

    // 查询用户是否设置支付密码
    public static final String URL_check_user_isSet_paywd =
            URL_HOST_API + "/api/user/pwd/payment/isSet";

    // 解冻保证金
    public static final String URL_freeze =
            URL_HOST_API + "/api/user/freeze";

    //我要提货/原始个人日常没有买家的数据，直接提货使用提交这个接口
    public static final String URL_submit_big_deal =
            URL_HOST_API + "/api/trade/blockTrades/apply";

    //我的提货申请
    public static final String URL_fetch_big_deal_list =
            URL_HOST_API + "/api/trade/blockTrades/page";

    // 所有提货申请
    public static final String URL_fetch_all_big_deal_list =
            URL_HOST_API + "/api/trade/blockTrades/apply/page";

    // 删除提货申请
    public static final String URL_delete_big_deal_apply =
            URL_HOST_API + "/api/trade/blockTrades/del";

    //修改登录密码
    public static final String URL_change_user_login_passwd =
            URL_HOST_API + "/api/user/pwd/modify";

    //修改支付密码
    public static final String URL_change_user_pay_passwd =
            URL_HOST_API + "/api/user/pwd/payment/modify";

    // 获取投诉的列表
    public static final String URL_fetch_complaint_messages =
            URL_HOST_API + "/api/anon/complaint/list";

    // 创建一个投诉
    public static final String URL_complaint =
            URL_HOST_API + "/api/complaint/";

    // 获取投诉的详情
    public static final String URL_complaint_detail =
            URL_HOST_API + "/api/complaint/trade/detail";

    // 举报
    public static final String URL_jubao =
            URL_HOST_API + "/api/trade/report/submit/";

    //获取售后失败的理由
    public static final String api_trade_refunds_reasons =
            URL_HOST_API + "/api/trade/refunds/reasons";

    //售后记录
    public static final String api_trade_refunds_record =
            URL_HOST_API + "/api/trade/refunds/record/";

    //收藏用户自动续期
    public static final String api_collect_user_autoRenew =
            URL_HOST_API + "/api/collect/user/autoRenew/";

    //收藏用户批量发送消息
    public static final String api_collect_user_sendBatch_message =
            URL_HOST_API + "/api/collect/user/sendBatch/message";

    //删除交易
    public static final String api_user_trade_del =
            URL_HOST_API + "/api/user/trade/del";

    //我的推广
    public static final String api_trade_marketing_my_page = "https://api.shop.example/api/trade/marketing/my/page";

    //删除收藏品种
    public static final String api_collect_variety_del =
            URL_HOST_API + "/api/collect/variety/del/";

    /**
     * Pairs with api_collect_variety_del just above, and both end in a slash. A segment appended
     * to either, such as 5, gives .../autoRenew/5 or .../del/5.
     */
    public static final String api_collect_variety_autoRenew =
            URL_HOST_API + "/api/collect/variety/autoRenew/";

    /**
     * Resolves to exactly the same string as api_collect_user_add further down, so either name
     * reaches the same route.
     */
    public static final String URL_collect_user =
            URL_HOST_API + "/api/collect/user/add";

    /**
     * Shares the /api/collect/user prefix with URL_collect_user and api_collect_user_autoRenew.
     * Unlike the autoRenew constant, it has no trailing slash.
     */
    public static final String URL_collect_user_renew =
            URL_HOST_API + "/api/collect/user/renew";

    /**
     * Buyer-side route under /api/trade/buyer. It sits next to the /api/trade/refunds/buyer
     * constants that follow, but its prefix is different.
     */
    public static final String api_trade_buyer_invoiceApply =
            URL_HOST_API + "/api/trade/buyer/invoiceApply";

    //买家售后发货
    public static final String api_trade_refunds_buyer_ship =
            URL_HOST_API + "/api/trade/refunds/buyer/ship";

    /**
     * One of three /api/trade/refunds/buyer routes (ship above, cancel here, apply below). The
     * three differ only in their last segment, and none ends in a slash.
     */
    public static final String api_trade_refunds_buyer_cancel =
            URL_HOST_API + "/api/trade/refunds/buyer/cancel";
    //售后申请
    public static final String api_trade_refunds_buyer_apply =
            URL_HOST_API + "/api/trade/refunds/buyer/apply";


    /**
     * Uses the /api/user/order prefix, as api_user_order_trade_info does. It lacks that constant's
     * trailing slash, so an appended id would fuse onto evaluateList.
     */
    public static final String api_user_order_evaluateList =
            URL_HOST_API + "/api/user/order/evaluateList";
    //交易评价
    public static final String api_trade_trade_evaluation =
            URL_HOST_API + "/api/trade/trade/evaluation";


    /**
     * First of four /api/trade/refunds/seller routes: refund, confirm, refuseApply and
     * refuseRefund. Each is a distinct path under the same prefix, and none takes an appended
     * segment.
     */
    public static final String api_trade_refunds_seller_refund =
            URL_HOST_API + "/api/trade/refunds/seller/refund";

    /**
     * Seller confirm route. It shares the refunds/seller prefix with the refund route above and
     * the two refuse routes below.
     */
    public static final String api_trade_refunds_seller_confirm =
            URL_HOST_API + "/api/trade/refunds/seller/confirm";

    /**
     * Differs from api_trade_refunds_seller_refuseRefund below only in the final word, refuseApply
     * versus refuseRefund. Mixing the two names up would reach the other route.
     */
    public static final String api_trade_refunds_seller_refuseApply =
            URL_HOST_API + "/api/trade/refunds/seller/refuseApply";

    /**
     * Last of the four refunds/seller routes. Its final word is refuseRefund, not refuseApply.
     */
    public static final String api_trade_refunds_seller_refuseRefund =
            URL_HOST_API + "/api/trade/refunds/seller/refuseRefund";

    //编辑交易
    public static final String api_trade_edit =
            URL_HOST_API + "/api/user/trade/edit";
    //延期
    public static final String api_trade_online_delayed =
            URL_HOST_API + "/api/trade/online/delayed";
    //拒绝取消
    public static final String api_trade_online_refuse_cancel =
            URL_HOST_API + "/api/trade/online/refuse/cancel";

    //撤销取消
    public static final String api_trade_online_revoke_cancel =
            URL_HOST_API + "/api/trade/online/revoke/cancel";

    //确认收货
    public static final String api_trade_online_buyer_receive =
            URL_HOST_API + "/api/trade/online/buyer/receive";

    //买家付款
    public static final String api_trade_online_buyer_pay =
            URL_HOST_API + "/api/trade/online/buyer/pay";
    //发货
    public static final String api_trade_online_seller_ship =
            URL_HOST_API + "/api/trade/online/seller/ship";

    //线下交易确认
    public static final String api_trade_offline_buyer_confirmComplete =
            URL_HOST_API + "/api/trade/offline/buyer/confirmComplete";

    /**
     * With the constant above and the two below, it covers each pairing of buyer or seller with
     * confirmComplete or confirmFail under /api/trade/offline. This one is buyer plus confirmFail.
     */
    public static final String api_trade_offline_buyer_confirmFail =
            URL_HOST_API + "/api/trade/offline/buyer/confirmFail";

    /**
     * Seller counterpart of api_trade_offline_buyer_confirmComplete. Only the buyer/seller segment
     * differs.
     */
    public static final String api_trade_offline_seller_confirmComplete =
            URL_HOST_API + "/api/trade/offline/seller/confirmComplete";

    /**
     * Seller plus confirmFail, the fourth of the offline confirmation pairings.
     */
    public static final String api_trade_offline_seller_confirmFail =
            URL_HOST_API + "/api/trade/offline/seller/confirmFail";
    //快递
    public static final String api_express_delivery_getExpressLogistics =
            URL_HOST_API + "/api/express/delivery/getExpressLogistics";
    //物流信息
    public static final String api_express_delivery_getLogisticsl =
            URL_HOST_API + "/api/express/delivery/getLogistics";

    /**
     * Third route under /api/express/delivery. Unlike the two above, its last segment is all
     * rather than a get-prefixed name.
     */
    public static final String api_express_delivery_all =
            URL_HOST_API + "/api/express/delivery/all";

    //推送注册
    public static final String api_login_push_register =
            URL_HOST_API + "/api/login/push/register";

    //收藏品种
    public static final String api_collect_variety =
            URL_HOST_API + "/api/collect/variety";

    /**
     * Resolves to exactly the same string as api_collect_variety just above, so the two names
     * reach one route. Keeping them equal means editing both together.
     */
    public static final String URL_api_collect_variety =
            URL_HOST_API + "/api/collect/variety";

    /**
     * Extends the collect/variety path with del/name and no trailing slash. Compare
     * api_collect_variety_del, which ends in del/ and takes an appended segment.
     */
    public static final String URL_api_collect_variety_del_name =
            URL_HOST_API + "/api/collect/variety/del/name";
    /*
    * 道具卡*/
    public static final String api_user_trade_propAdd =
            URL_HOST_API + "/api/user/trade/propAdd";

    /**
     * Has a trailing slash, so appending a segment such as 7 gives .../propUse/7.
     * api_user_trade_propAdd above has no slash and takes nothing appended.
     */
    public static final String api_user_trade_propUse =
            URL_HOST_API + "/api/user/trade/propUse/";

    /**
     * Same string as URL_search_vip defined earlier.
     */
    public static final String api_search_user_page =
            URL_HOST_API + "/api/search/user/page";

    /**
     * Same string as URL_search_product and URL_api_search_product_page, so three names resolve to
     * one route.
     */
    public static final String api_search_product_page =
            URL_HOST_API + "/api/search/product/page";

    /**
     * Same string as URL_fetch_catalogs.
     */
    public static final String api_anon_product_catalogs =
            URL_HOST_API + "/api/anon/product/catalogs";

    /**
     * Part of a set of /api/trade/online routes that each end in cancel. This one puts apply
     * before cancel, and agree, refuse and revoke follow the same verb-then-cancel shape.
     */
    public static final String api_trade_online_apply_cancel =
            URL_HOST_API + "/api/trade/online/apply/cancel";

    /**
     * Uses the /api/trade/publisher prefix, not /api/trade/online as the cancel routes around it
     * do. Swapping it with them changes which server path is hit.
     */
    public static final String api_trade_publisher_cancel =
            URL_HOST_API + "/api/trade/publisher/cancel";

    /**
     * The agree variant of the online cancel routes. The refuse and revoke variants are defined
     * earlier in the class.
     */
    public static final String api_trade_online_agree_cancel =
            URL_HOST_API + "/api/trade/online/agree/cancel";

    /**
     * The only constant here under the /api/payment prefix. Other paths containing the word
     * payment sit under /api/coin, /api/deposit or /api/user.
     */
    public static final String api_payment_state_app =
            URL_HOST_API + "/api/payment/state/app";
    /**
     * 收货记录
     */
    public static final String URL_fetch_user_purchase_list =
            URL_HOST_API + "/api/user/home/trade/";

    /**
     * 交易中心皮交易深度
     */
    public static final String URL_fetch_deal_info =
            URL_HOST_API + "/api/user/home/tradeInfo/";

    /**
     * 撤回记录
     */
    public static final String URL_fetch_user_revoke_list =
            URL_HOST_API + "/api/user/home/revoke/";

    /**
     * 最新成交记录
     */
    public static final String URL_fetch_transaction_list =
            URL_HOST_API + "/api/user/home/latestTransaction/";

    /**
     * 发起投诉
     */
    public static final String URL_complaint_aggress =
            URL_HOST_API + "/api/trade/aggregation/complaint";

    /**
     * 聚合交易管理
     */
    public static final String api_trade_trader_confirm_page =
            URL_HOST_API + "/api/trade/trader/confirm/page/%1$s";

    /**
     * 提交聚合确认
     */
    public static final String URL_submit_confirm_order =
            URL_HOST_API + "/api/trade/trader/confirm";

    // 保存评论
    public static final String URL_submit_comment =
            URL_HOST_API + "/api/details/comment/publish";

    // 短信记录发送
    public static final String URL_send_message =
            URL_HOST_API + "/api/message/user/smsRecord/send";

    // 删除短信记录
    public static final String URL_delete_sms =
            URL_HOST_API + "/api/message/user/smsRecord/del/";

    // 重发短信
    public static final String URL_again_send_sms =
            URL_HOST_API + "/api/message/user/smsRecord/resend/";

    // 短信列表
    public static final String URL_fetch_sms_lists =
            URL_HOST_API + "/api/message/user/smsRecord/page";

    // 获取求购订单的评论
    public static final String URL_fetch_order_comments =
            URL_HOST_API + "/api/details/comment/order/list";

    // 个人中心-销售
    public static final String URL_fetch_purchase_list =
            URL_HOST_API + "/api/trade/list";

    // 获取评论列表
    public static final String URL_fetch_comment_list =
            URL_HOST_API + "/api/user/home/evaluate/";

    // 修改旧手机号码
    public static final String URL_verify_old_phone =
            URL_HOST_API + "/api/user/checkOldUser";

    // 请求验证码
    public static final String URL_verify_phone =
            URL_HOST_API + "/api/userinfo/checkModifyPhone";

    // 修改手机号
    public static final String URL_userinfo_modifyPhone =
            URL_HOST_API + "/api/userinfo/modifyPhone2";

    // 我投诉列表
    public static final String URL_fetch_my_complaint_list =
            URL_HOST_API + "/api/complaint/user/complaint/page";

    // 向我投诉列表
    public static final String URL_fetch_compliant_me_list =
            URL_HOST_API + "/api/complaint/user/complained/page";

    // 你的投诉取消某一条投诉
    public static final String URL_revoke_complaint =
            URL_HOST_API + "/api/complaint/cancel/";

    /**
     * Page route under /api/anon/notice. URL_fetch_notice_detail below shares the prefix and
     * differs only in page versus detail.
     */
    public static final String URL_fetch_notice_list =
            URL_HOST_API + "/api/anon/notice/page";


    /**
     * Has no trailing slash, unlike URL_fetch_help_center_detail. Appending an id here would fuse
     * it onto the word detail instead of forming a new segment.
     */
    public static final String URL_fetch_notice_detail =
            URL_HOST_API + "/api/anon/notice/detail";

    /**
     * Sits under /api/user/setting, the same prefix as URL_credit_disclosure.
     */
    public static final String URL_trade_amount =
            URL_HOST_API + "/api/user/setting/tradeAmount";

    // 规则细则
    public static final String URL_fetch_punlish_list =
            URL_HOST_API + "/api/user/punish/my/page";


    /**
     * Detail counterpart of URL_fetch_punlish_list, both under /api/user/punish.
     * URL_punish_page_list adds a third route there under notice/page.
     */
    public static final String URL_punish_detail =
            URL_HOST_API + "/api/user/punish/detail";

    // 信用排行榜
    public static final String URL_fetch_rase_low_rank =
            URL_HOST_API + "/api/anon/leaderboard/product/riseAndFall";

    // 品种交易排行
    public static final String URL_fetch_transaction =
            URL_HOST_API + "/api/anon/leaderboard/transaction";

    // 交易成交量
    public static final String URL_fetch_deal_accomplished =
            URL_HOST_API + "/api/anon/leaderboard/user/deal";

    // 交易成交量
    public static final String URL_fetch_product_deal =
            URL_HOST_API + "/api/anon/leaderboard/product/deal";

    // 获取霓虹里的滚动列表
    public static final String URL_fetch_trade_dynamics =
            URL_HOST_API + "/api/anon/trade/dynamics";

    // 查询添加惩罚详情
    public static final String URL_punish_page_list = URL_HOST_API + "/api/user/punish/notice/page";

    // 获取个人主页的信息
    public static final String URL_fetch_his_main_page =
            URL_HOST_API + "/api/user/home/info/";

    // 快讯详情
    public static final String URL_ku_detail = "http://m.cointelegraphcn.com/flashnews/#/?isApp=true&id=";

    // 获取所有新闻
    public static final String URL_FETCH_NEWS = URL_HOST_API + "/api/news";

    /**
     * Shares the /api/news prefix with URL_FETCH_NEWS, URL_fetch_hot_news and URL_fetch_news. Only
     * the final segment tells them apart.
     */
    public static final String URL_FETCH_NEWS_CATEGORY = URL_HOST_API + "/api/news/categories";

    /**
     * Same path as URL_fetch_transaction_list but without its trailing slash. Appending 9 gives
     * latestTransaction9 here and latestTransaction/9 there, so the two are not interchangeable.
     */
    public static final String URL_FETCH_HOME_DEAL_LIST =
            URL_HOST_API + "/api/user/home/latestTransaction";

    // 获取开票公司抬头
    public static final String URL_fetch_invoice_heads = URL_HOST_API + "/api/invoice/header/list";

    // 增加开票公司抬头
    public static final String URL_add_invoice_heads = URL_HOST_API + "/api/invoice/header/add";

    // 编辑开票公司抬头
    public static final String URL_edit_invoice_heads = URL_HOST_API + "/api/invoice/header/edit/";

    // 删除某张发票抬头
    public static final String URL_delete_head_info = URL_HOST_API + "/api/invoice/header/del/";

    // 获取所有的发票信息
    public static final String URL_fetch_invoices = URL_HOST_API + "/api/invoice/list";

    // 获取可开票金额
    public static final String URL_fetch_available = URL_HOST_API + "/api/invoice/available/list";

    // 获取所有的已邀请过的代理人
    public static final String URL_MYAGENT_LIST = URL_HOST_API + "/api/user/agent/myAgent";

    /**
     * Same string as URL_MYAGENT_LIST just above.
     */
    public static final String URL_api_user_agent_myAgent = URL_HOST_API + "/api/user/agent/myAgent";

    // 添加代理商
    public static final String URL_add_agent = URL_HOST_API + "/api/user/agent/addAgent";

    /**
     * Sits under /api/invoice alongside the header and list routes. It has no trailing slash.
     */
    public static final String URL_get_invoice_total_amount = URL_HOST_API + "/api/invoice/totalAmount";

    // 代理人列表
    public static final String URL_AGENT_LIST = URL_HOST_API + "/api/user/agent/list";

    // 提交公司认证
    public static final String URL_company_auth = URL_HOST_API + "/api/user/companyAuthentication";

    // 提交个人认证
    public static final String URL_person_auth = URL_HOST_API + "/api/user/personalAuthentication";

    // 修改个人认证
    public static final String URL_personalAuthentication_edit =
            URL_HOST_API + "/api/user/personalAuthentication/edit";


    // 微信登录相关URl
    // 获取微信信息
    public static final String URL_fetch_wechat_info = URL_HOST_API + "/api/login/third/wechat";

    // 第三方绑定
    public static final String URL_third_bind = URL_HOST_API + "/api/login/third/bind";

    // 微信验证码
    public static final String URL_fetch_wechat_auth = URL_HOST_API + "/api/login/third/wechat/auth";

    // 支付宝登录
    // 获取支付宝信息
    public static final String URL_fetch_alipay_info = URL_HOST_API + "/api/login/third/alipay";

    // 支付宝授权
    public static final String URL_fetch_alipay_auth = URL_HOST_API + "/api/login/third/alipay/auth";

    // 支付宝登录
    public static final String URL_alipay_login = URL_HOST_API + "/api/login/third/alipay";

    // 第三方注册
    public static final String URL_third_register = URL_HOST_API + "/api/login/third/register";

    // 获取最新的品种切割表单
    public static final String URL_FETCH_LIST = URL_HOST_API + "/api/trade/aggregation/list";

    // 获取最新的品种以及是否要求切割
    public static final String URL_fetch_catalogs = URL_HOST_API + "/api/anon/product/catalogs";

    // 获取所有的品种标签
    public static final String URL_fetch_labels = URL_HOST_API + "/api/anon/product/category/labels";

    // 获取企业认证状态
    public static final String URL_fetch_auth_status =
            URL_HOST_API + "/api/user/authenticationInfo";

    // 获取留言列表
    public static final String URL_fetch_leaveMessage =
            URL_HOST_API + "/api/leaveMessage/user/list";

    // 个人-销售 汇总接口
    public static final String URL_api_user_trade_list =
            URL_HOST_API + "/api/user/trade/list/";

    // 订单搜索条件
    public static final String URL_api_order_info =
            URL_HOST_API + "/api/user/order/info";

    // 销售搜搜条件
    public static final String URL_api_search_product_page =
            URL_HOST_API + "/api/search/product/page";

    // 加入黑名单
    public static final String URL_add_black_list =
            URL_HOST_API + "/api/user/add/blacklist/";

    // 黑名单查询
    public static final String URL_get_user_black_list =
            URL_HOST_API + "/api/user/blacklist/page";

    // 黑名单移除
    public static final String URL_remove_black_list =
            URL_HOST_API + "/api/user/remove/";

    // 发票提醒，申请代理提醒，代理认证申请提醒等提示红点的接口
    public static final String URL_fetch_switch_info =
            URL_HOST_API + "/api/user/switchInfo";

    // 申请推广
    public static final String URL_apply_tuiguang =
            URL_HOST_API + "/api/trade/marketing/apply";

    // 获取推广品的类型
    public static final String URL_fetch_tuiguang_price =
            URL_HOST_API + "/api/trade/marketing/checkPrice";

    /**
     * Page route under /api/automatic/pairing. api_automatic_pairing_details later shares the
     * prefix.
     */
    public static final String api_automatic_pairing_page =
            URL_HOST_API + "/api/automatic/pairing/page";

    /**
     * Identical string to URL_areas_tree right below.
     */
    public static final String URL_api_areas_tree =
            URL_HOST_API + "/api/areas/tree";

    /**
     * Identical string to URL_api_areas_tree just above.
     */
    public static final String URL_areas_tree =
            URL_HOST_API + "/api/areas/tree";


    /**
     * Identical string to URL_fetch_chengxin below. Both resolve to the order route under
     * /api/user/magnifier.
     */
    public static final String URL_fetch_order_honest_magnifier = URL_HOST_API + "/api/user/magnifier/order";

    /**
     * Same string as URL_fetch_order_honest_magnifier above.
     */
    public static final String URL_fetch_chengxin = URL_HOST_API + "/api/user/magnifier/order";


    /**
     * Trade counterpart of the two order constants above. The path differs only in its final
     * segment.
     */
    public static final String URL_fetch_trade_honest_magnifier = URL_HOST_API + "/api/user/magnifier/trade";

    /**
     * Extends URL_fetch_user_recommend's path /api/user/myRecommend with /rebate/page.
     */
    public static final String URL_fetch_recomend_people = URL_HOST_API + "/api/user/myRecommend/rebate/page";

    /**
     * Base myRecommend path that URL_fetch_recomend_people extends.
     */
    public static final String URL_fetch_user_recommend = URL_HOST_API + "/api/user/myRecommend";

    //即时行情
    public static final String URL_fetch_current = URL_HOST_API + "/api/immediateQuotes";

    //道具
    public static final String URL_api_user_props_list = URL_HOST_API + "/api/user/props/all/list";

    /*重大投诉*/
    public static final String URL_complaint_trade_page = URL_HOST_API + "/api/complaint/trade/page";

    /*代理统计*/
    public static final String api_user_agent_statistics = URL_HOST_API + "/api/user/agent/statistics";

    /**
     * The only route in this /api/user/agent block with a trailing slash. A segment appended here,
     * for example 42, becomes .../resend/42.
     */
    public static final String api_user_agent_resend = URL_HOST_API + "/api/user/agent/resend/";

    /**
     * Paged route under agent/myUser. Compare api_user_agent_myAgent_page just below.
     */
    public static final String api_user_agent_myUser_page = URL_HOST_API + "/api/user/agent/myUser/page";

    /**
     * Extends the path of URL_MYAGENT_LIST and URL_api_user_agent_myAgent with /page.
     */
    public static final String api_user_agent_myAgent_page = URL_HOST_API + "/api/user/agent/myAgent/page";

    /**
     * Same string as URL_add_agent.
     */
    public static final String api_user_agent_addAgent = URL_HOST_API + "/api/user/agent/addAgent";

    /**
     * Route under /api/user/agent with no trailing slash, so nothing appended forms a new segment.
     */
    public static final String api_user_agent_agentReview = URL_HOST_API + "/api/user/agent/agentReview";


    /**
     * Sits beside addAgent and agentReview under the same prefix. It is a separate route from
     * both.
     */
    public static final String api_user_agent_applyAgent = URL_HOST_API + "/api/user/agent/applyAgent";

    /**
     * Differs from api_user_agent_delUser below only in the final word, delAgent versus delUser.
     */
    public static final String api_user_agent_delAgent = URL_HOST_API + "/api/user/agent/delAgent";

    /**
     * The user counterpart of api_user_agent_delAgent.
     */
    public static final String api_user_agent_delUser = URL_HOST_API + "/api/user/agent/delUser";

    /**
     * Same string as URL_AGENT_LIST.
     */
    public static final String api_user_agent_list = URL_HOST_API + "/api/user/agent/list";

    /**
     * Extends the path of URL_fetch_likes (/api/details/likes) with /top.
     */
    public static final String api_details_likes_top = URL_HOST_API + "/api/details/likes/top";

    /**
     * Same string as URL_get_user_receive_address.
     */
    public static final String api_receiving_all = URL_HOST_API + "/api/receiving/all";

    /*统一下单*/
    public static final String URL_charge_goldcoin = URL_HOST_API + "/api/coin/unifiedOrder";

    /**
     * Base /api/collect/user path. api_collect_user_add, api_collect_user_del,
     * URL_collect_user_renew and api_collect_user_autoRenew all extend it.
     */
    public static final String api_collect_user = URL_HOST_API + "/api/collect/user";

    /**
     * Same string as URL_collect_user.
     */
    public static final String api_collect_user_add = URL_HOST_API + "/api/collect/user/add";

    /**
     * Ends in del/name with no slash, matching URL_api_collect_variety_del_name, which has the
     * same shape for the variety routes.
     */
    public static final String api_collect_user_del = URL_HOST_API + "/api/collect/user/del/name";


    //订阅相关
    public static final String api_orderWatching = "https://api.shop.example/api/orderWatching";

    /**
     * Built from URL_HOST_API, unlike api_orderWatching above, which is written as a full literal.
     * A change to the base host reaches this and the following concatenated orderWatching routes,
     * but not that literal.
     */
    public static final String api_orderWatching_delete =
            URL_HOST_API + "/api/orderWatching/delete/";

    /**
     * Ends in a slash, so appending 3 gives .../stop/3.
     */
    public static final String api_orderWatching_stop =
            URL_HOST_API + "/api/orderWatching/stop/";

    /**
     * Ends in a slash. api_orderWatching_details_list below extends the same prefix with list/.
     */
    public static final String api_orderWatching_details =
            URL_HOST_API + "/api/orderWatching/details/";


    /**
     * Ends in a slash, so a segment appended forms .../confirm/X. Appending the word all would
     * give confirm/all, but api_orderWatching_confirm_all below also has its own trailing slash.
     */
    public static final String api_orderWatching_confirm =
            URL_HOST_API + "/api/orderWatching/confirm/";
    /**
     * Extends the confirm path with all/. Its trailing slash means an appended segment lands after
     * all.
     */
    public static final String api_orderWatching_confirm_all =
            URL_HOST_API + "/api/orderWatching/confirm/all/";

    /**
     * Ends in a slash like the other concatenated orderWatching routes. api_orderWatching and
     * api_orderWatching_add have no trailing slash.
     */
    public static final String api_orderWatching_details_list =
            URL_HOST_API + "/api/orderWatching/details/list/";

    /**
     * A full literal like api_orderWatching, not built from URL_HOST_API. Edits to the base
     * constant leave this value unchanged.
     */
    public static final String api_orderWatching_add = "https://api.shop.example/api/orderWatching/add";

    /**
     * First route under the /api/deposit prefix. The surrender, withdraw and order/list routes
     * below share it.
     */
    public static final String api_deposit_payment =
            URL_HOST_API + "/api/deposit/payment";

    /**
     * The list route of the deposit surrender group. It has no trailing slash, unlike the del/ and
     * cancel/ routes that follow.
     */
    public static final String api_deposit_surrender_list =
            URL_HOST_API + "/api/deposit/surrender/list";

    /**
     * Ends in a slash, so appending 11 gives .../surrender/del/11.
     */
    public static final String api_deposit_surrender_del =
            URL_HOST_API + "/api/deposit/surrender/del/";

    /**
     * Ends in a slash, like api_deposit_surrender_del. An appended segment becomes the last path
     * part.
     */
    public static final String api_deposit_surrender_cancel =
            URL_HOST_API + "/api/deposit/surrender/cancel/";

    /**
     * Deposit route with no trailing slash. It sits under the same prefix as the payment and
     * surrender routes.
     */
    public static final String api_deposit_withdraw =
            URL_HOST_API + "/api/deposit/withdraw";

    /**
     * First of three /api/creditLine routes. It has no trailing slash.
     */
    public static final String api_creditLine_remind =
            URL_HOST_API + "/api/creditLine/remind";

    /**
     * Differs from api_creditLine_trade_useList below only by the extra trade segment.
     */
    public static final String api_creditLine_useList =
            URL_HOST_API + "/api/creditLine/useList";

    /**
     * Inserts trade before useList, so it is a distinct route from api_creditLine_useList.
     */
    public static final String api_creditLine_trade_useList =
            URL_HOST_API + "/api/creditLine/trade/useList";

    /**
     * Adds order/list under the /api/deposit prefix used by the deposit routes above.
     */
    public static final String api_deposit_order_list =
            URL_HOST_API + "/api/deposit/order/list";

    /**
     * Page route under /api/product/catalog/product. The details/ and trade/ routes below extend
     * the same prefix.
     */
    public static final String api_product_catalog_product_page =
            URL_HOST_API + "/api/product/catalog/product/page";

    /**
     * Ends in a slash, so appending 8 gives .../product/details/8.
     */
    public static final String api_product_catalog_product_details =
            URL_HOST_API + "/api/product/catalog/product/details/";

    /**
     * Ends in a slash like the details route above. Only the final word differs.
     */
    public static final String api_product_catalog_product_trade =
            URL_HOST_API + "/api/product/catalog/product/trade/";

    /**
     * URL_api_sys_config plus a trailing slash. Appending abc gives /api/sys/config/abc here,
     * while the same append to URL_api_sys_config gives /api/sys/configabc.
     */
    public static final String api_sys_config =
            URL_HOST_API + "/api/sys/config/";

    /**
     * Extends api_trade_edit's path (/api/user/trade/edit) with /detail.
     */
    public static final String api_user_trade_edit_detail =
            URL_HOST_API + "/api/user/trade/edit/detail";


    /**
     * Details counterpart of api_automatic_pairing_page. Both share the /api/automatic/pairing
     * prefix.
     */
    public static final String api_automatic_pairing_details =
            URL_HOST_API + "/api/automatic/pairing/details";

    /**
     * First of five /api/basket routes: list, add, del, delAll and confirm. None ends in a slash.
     */
    public static final String api_basket_list =
            URL_HOST_API + "/api/basket/list";

    /**
     * Adds order/list under /api/user/trade, next to the edit and propAdd routes there.
     */
    public static final String api_user_trade_order_list =
            URL_HOST_API + "/api/user/trade/order/list";

    /**
     * Has an app segment before add, so it is a different path from URL_add_subscribe, which is
     * /api/subscription/add.
     */
    public static final String api_subscription_app_add =
            URL_HOST_API + "/api/subscription/app/add";

    /**
     * Basket add route, a sibling of list, del, delAll and confirm.
     */
    public static final String api_basket_add =
            URL_HOST_API + "/api/basket/add";

    /**
     * Differs from api_basket_delAll below only by the All suffix. Using the wrong name reaches
     * the other route.
     */
    public static final String api_basket_del =
            URL_HOST_API + "/api/basket/del";

    /**
     * The All variant of the basket delete route.
     */
    public static final String api_basket_delAll =
            URL_HOST_API + "/api/basket/delAll";

    /**
     * Last of the basket routes.
     */
    public static final String api_basket_confirm =
            URL_HOST_API + "/api/basket/confirm";

    // 版本检查
    public static final String api_version_control_latest =
            URL_HOST_API + "/api/version/control/latest";

    // 相对路径，不带主机
    public static final String api_upload_productImage = "api/upload/productImage";

    /**
     * A complete address built from URL_HOST_API. The relative api_upload_productImage above has
     * neither host nor leading slash and has to be joined to a base by whatever reads it.
     */
    public static final String URL_api_upload_productImages =
            URL_HOST_API + "/api/upload/productImages";
}
