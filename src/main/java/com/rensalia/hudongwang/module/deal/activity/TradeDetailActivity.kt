package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.flyco.tablayout.SlidingScaleTabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.CommentSummaryBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.chat.ChatActivity
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.deal.adapter.LatestLikeAdaper
import com.rensalia.hudongwang.module.deal.adapter.PicDisplayAdapter
import com.rensalia.hudongwang.module.deal.adapter.TradeBannerAdaper
import com.rensalia.hudongwang.module.deal.dialog.ProductNameListDialog
import com.rensalia.hudongwang.module.deal.fragment.AutoPairingFragment
import com.rensalia.hudongwang.module.deal.fragment.ComparePriceFragment
import com.rensalia.hudongwang.module.deal.fragment.ProduceDetailFragment
import com.rensalia.hudongwang.module.deal.fragment.RelationTradeFragment
import com.rensalia.hudongwang.module.deal.iview.IDealDetailView
import com.rensalia.hudongwang.module.deal.iview.IGetBeanView
import com.rensalia.hudongwang.module.deal.persenter.TradeDetail2Presenter
import com.rensalia.hudongwang.module.dingpan.view.SaoPanAct
import com.rensalia.hudongwang.module.login.activity.LoginActivity
import com.rensalia.hudongwang.usercenter.UserAccount
import com.rensalia.hudongwang.utils.ContactUtils
import com.rensalia.hudongwang.utils.ScreenUtil
import com.rensalia.hudongwang.view.ChildViewPager
import com.rensalia.hudongwang.view.CustomPopWindow
import com.rensalia.hudongwang.view.SpaceItemDecoration
import com.previewlibrary.GPreviewBuilder
import com.tchhy.toast.ToastUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.zhpan.bannerview.BannerViewPager

import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus

/**
 * @desc  交易详情
 *
 */
class TradeDetailActivity : BaseActivity(), IDealDetailView, IGetBeanView {
    private lateinit var presenter: TradeDetail2Presenter
    var bannerView: BannerViewPager<String>? = null
    private val lists = ArrayList<AggregateOrder.LatestCommentsBean>()
    private var latestLikeAdaper: LatestLikeAdaper? = null
    var mAggressDetialBean: AggregateOrder? = null

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    internal var mType = Companion.NEW_TRADE
    private var tradeType = "trade"
    private val KEY_CONFIRE_ORDER = 0x1192
    override fun initWidget() {
        title = "详情"
        setMenuImg(R.drawable.ic_detail_share_ic)
        setMenuViewOnClickListener(TradeDetailShareClickListener(this))
        // Types 2 and 5 (BUY_SELL_TRADE, ALL_BUY_SELL_TRADE) show the confirm bar and the ivSaoPan
        // button. Every other type shows the complaint/report bar instead.
        if (mType != Companion.BUY_SELL_TRADE && mType != Companion.ALL_BUY_SELL_TRADE) {
            findViewById<LinearLayout>(R.id.tsjbView).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_deal_bottom).visibility = View.GONE
            findViewById<TextView>(R.id.tv_tips_confirm_deal).visibility = View.GONE
            findViewById<ImageView>(R.id.ivSaoPan).visibility = View.GONE
            findViewById<FrameLayout>(R.id.btnTouSu).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (mType == Companion.NEW_TRADE || mType == Companion.ALL_ONE_TRADE) {
                        if (mAggressDetialBean?.orderId != null) {
                            val tradeType = mAggressDetialBean?.tradeType ?: return
                            // The last argument here is NEW_TRADE in both branches; only the
                            // "order"/"trade" source string differs. Nothing opens unless orderId
                            // and tradeType are both present.
                            ComplainActivity.startPage(this@TradeDetailActivity, mAggressDetialBean?.orderId!!, mAggressDetialBean?.title,
                                    tradeType, "order", REQ_COMPLAINT, Companion.NEW_TRADE)
                        }
                    } else {
                        if (mAggressDetialBean?.orderId != null) {
                            val tradeType = mAggressDetialBean?.tradeType ?: return
                            ComplainActivity.startPage(this@TradeDetailActivity, mAggressDetialBean?.orderId!!, mAggressDetialBean?.title,
                                    tradeType, "trade", REQ_COMPLAINT, Companion.NEW_TRADE)
                        }
                    }
                }

            })
            findViewById<FrameLayout>(R.id.btnJuBao).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val tradeType: String
                    if (mType == Companion.NEW_TRADE || mType == Companion.ALL_ONE_TRADE) {
                        tradeType = mAggressDetialBean?.orderId ?: ""
                        // An orderId that is still null is sent as an empty string rather than
                        // skipping the report.
                        presenter.jubao(tradeType, "order")
                    } else {
                        tradeType = mAggressDetialBean?.orderId ?: ""
                        presenter.jubao(tradeType, "trade")
                    }
                }

            })
        } else {
            findViewById<RelativeLayout>(R.id.rl_deal_bottom).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tips_confirm_deal).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tsjbView).visibility = View.GONE
            findViewById<ImageView>(R.id.ivSaoPan).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivSaoPan).setOnClickListener {
                val tradeId = mAggressDetialBean?.orderId
                val productList = mAggressDetialBean?.productList
                // Joins all product ids with commas, e.g. ids 7 and 9 give "7,9". An empty list
                // still sends "", and a null list sends nothing.
                val builder = StringBuilder()
                if (productList != null) {
                    for ((index, productListBean) in productList.withIndex()) {
                        if (index > 0) {
                            builder.append(",")
                        }
                        builder.append(productListBean.id)
                    }
                    presenter.basketAdd(tradeId, builder.toString())
                }
            }
        }
        var bannerAdapter = TradeBannerAdaper(this)
        bannerView = findViewById(R.id.banner_view)
        if (bannerView != null) {
            // The indicator style and slide mode are passed as raw library constants.
            bannerView!!.setIndicatorStyle(4)
            bannerView!!.setIndicatorSlideMode(4)
            bannerView!!.setIndicatorSliderRadius(resources.getDimensionPixelOffset(R.dimen.dp_4), resources.getDimensionPixelOffset(R.dimen.dp_5));
            // Tying the banner to the activity lifecycle lets the library pause and resume
            // auto-play with it. Pages turn every 5000 ms.
            bannerView!!.setLifecycleRegistry(lifecycle)
            bannerView!!.adapter = bannerAdapter
            bannerView!!.setInterval(5000)
            bannerView!!.setIndicatorGravity(0)
            //设置indicator样式
            bannerView!!.setIndicatorSliderColor(Color.parseColor("#7FFFFFFF"), Color.parseColor("#FFFFFF"))
                    .setIndicatorSliderWidth(ScreenUtil.dp2px(bannerView!!.getContext(), 9f), ScreenUtil.dp2px(bannerView!!.context, 20f))
                    .setIndicatorHeight(ScreenUtil.dp2px(bannerView!!.context, 1f))
                    .setIndicatorMargin(0, 0, ScreenUtil.dp2px(bannerView!!.context, 20f), ScreenUtil.dp2px(bannerView!!.context, 12f))
                    .setOnPageClickListener { clickedView, position ->
                        Log.e("test", "onPageClick position : $position")
                        val images = bannerView?.data as List<String>
                        if (images != null && !images.isEmpty()) {
                            val userInfos: MutableList<PicDisplayAdapter.UserViewInfo> = java.util.ArrayList<PicDisplayAdapter.UserViewInfo>()
                            for (image in images) {
                                userInfos.add(PicDisplayAdapter.UserViewInfo(image))
                            }
                            // Opens a full-screen preview of all banner images, starting at the
                            // clicked position, with a numeric indicator.
                            GPreviewBuilder.from(this@TradeDetailActivity)
                                    .setData(userInfos)
                                    .setCurrentIndex(position)
                                    .setSingleFling(false)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start()
                        }
                    }
        }
        findViewById<ImageView>(R.id.check_collect).setOnClickListener {
            // Collecting always acts on the first product. The button's selected state decides the
            // call: selected sends a delete request, otherwise an add request.
            if (mAggressDetialBean != null && mAggressDetialBean!!.productList.size > 0) {
                val productListBean = mAggressDetialBean!!.productList[0]
                if (findViewById<ImageView>(R.id.check_collect).isSelected) {
                    presenter.requestCollectDelName(productListBean.productCode, productListBean.productName)
                } else {
                    presenter.requestCollectVariety(productListBean.productCode, productListBean.productName)
                }
            }

        }
        val viewpaper = findViewById<BannerViewPager<String>>(R.id.banner_layout)
        if (viewpaper != null) {
            viewpaper.removeDefaultPageTransformer()
        }
        val latestLikeRecycle = findViewById<RecyclerView>(R.id.rv_tie_head_photo)
        // The six-column grid holds one row of liker avatars, with 15dp spacing.
        latestLikeRecycle.layoutManager = GridLayoutManager(this, 6)
        latestLikeRecycle.addItemDecoration(SpaceItemDecoration(6, ScreenUtil.dp2px(this, 15f), false))
        latestLikeAdaper = LatestLikeAdaper()
        latestLikeRecycle.adapter = latestLikeAdaper
        findViewById<Button>(R.id.btnLates).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (UserAccount.isLogIn()) {
                    // Liking needs a logged-in user; otherwise the login screen opens and no
                    // request is sent.
                    tradeType = if (mType == Companion.NEW_TRADE || mType == Companion.ALL_ONE_TRADE) {
                        "order"
                    } else {
                        "trade"
                    }
                    val orderId = mAggressDetialBean?.orderId
                    presenter.likesTop(orderId, tradeType)
                } else {
                    val loginIntent = Intent(this@TradeDetailActivity, LoginActivity::class.java)
                    startActivity(loginIntent)
                }

            }

        })
        findViewById<TextView>(R.id.btn_more_message).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mAggressDetialBean != null) {
                    val tradeId = mAggressDetialBean!!.orderId
                    tradeType = if (mType == Companion.NEW_TRADE || mType == Companion.ALL_ONE_TRADE) {
                        "order"
                    } else {
                        "trade"
                    }
                    OrderMessageActivity.startPage(this@TradeDetailActivity, tradeId, tradeType)
                }
            }
        })
        findViewById<ImageView>(R.id.ivMsg).setOnClickListener {
            if (UserAccount.isLogIn()) {
                if (mAggressDetialBean != null) {
                    val userInfo = mAggressDetialBean!!.publisher
                    if (userInfo != null) {
                        jumpChatActivity(userInfo)
                    }
                }
            } else {
                LoginActivity.startPage(this@TradeDetailActivity, "")
            }

        }
        // Sets the unread-message dot once while the widgets are set up.
        getMsgUnReadCount()
    }

    fun copyText(url: String?) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
        val clip = ClipData.newPlainText("text", url)
        cm.setPrimaryClip(clip)
        ToastUtils.show("复制成功")
    }

    override fun initData() {
        // NEW_TRADE and ALL_ONE_TRADE map to "order", and all other types map to "trade". The same
        // mapping is repeated wherever tradeType is set.
        mType = intent.getIntExtra(KEY_TYPE, Companion.NEW_TRADE)
        val tradeId = intent.getStringExtra(KEY_TRADE_ID)
        tradeType = if (mType == Companion.NEW_TRADE || mType == Companion.ALL_ONE_TRADE) {
            "order"
        } else {
            "trade"
        }
        // tradeView appears only for orders.
        if ("order" == tradeType) {
            findViewById<View>(R.id.tradeView).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.tradeView).visibility = View.GONE
        }
        presenter.requestTradeDetail(tradeId, tradeType)
        // Asks for the first page of comments, 10 per page.
        presenter.fetchComments("1", "10", tradeId, tradeType)
    }

    override fun initLayout(): View {
        presenter = TradeDetail2Presenter(this, this)
        val contentView = layoutInflater.inflate(R.layout.activity_deal_trade_detail, null, false)
        return contentView
    }

    private fun initMsgFlipper() {
        for (comment in lists) {
            val itemView = layoutInflater.inflate(R.layout.item_detail_comment, null)
            val profileImage = itemView.findViewById<ImageView>(R.id.profile)
            var name = itemView.findViewById<TextView>(R.id.name)
            var commentMsg = itemView.findViewById<TextView>(R.id.comment)
            Glide.with(this@TradeDetailActivity).load(comment.headImg).error(R.drawable.df_head).into(profileImage)
            name.text = comment.userName
            commentMsg.text = comment.content
            val flipper = findViewById<ViewFlipper>(R.id.view_flipper)
            flipper.addView(itemView)
        }
    }

    override fun onLoadDataBean(data: AggregateOrder?) {
        if (data != null) {
            mAggressDetialBean = data
            if (data.latestComments != null) {
                // latestComments is a single bean, appended to lists. initMsgFlipper then inflates
                // a flipper item for every entry currently in lists.
                lists.add(data.latestComments!!)
                initMsgFlipper()
            }
            findViewById<ImageView>(R.id.ivTradeState).visibility = View.VISIBLE
            // data.state arrives as a string and is parsed with Integer.parseInt. A non-numeric or
            // empty value throws NumberFormatException here.
            findViewById<ImageView>(R.id.ivTradeState).setImageResource(getState(Integer.parseInt(data.state), data.tradeType, mType))
            findViewById<TextView>(R.id.btn_subscribe).setOnClickListener {
                SubscriptNotityActivity.startActivity(this@TradeDetailActivity, mAggressDetialBean)
            }
            findViewById<TextView>(R.id.btn_confirm_deal).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val publisherId=data?.publisher?.id
                    // A user cannot confirm their own post; this compares the current account id
                    // with the publisher id.
                    if( UserAccount.getId()==publisherId){
                        ToastUtils.show("无法确认自己的买卖盘")
                        return
                    }
                    // levelId is stored as a string with default "0". Level 1 is stopped with a
                    // certification prompt, and non-numeric text makes toInt throw.
                    val levelId = LocalConfig.getString("levelId", "0").toInt()
                    if (levelId == 1) {
                        ToastUtils.show("请先进行认证")
                        return
                    }
                    // KEY_CONFIRE_ORDER is the request code for the confirm-order screen.
                    ConfirmOrderActivity.startPage(this@TradeDetailActivity, data, KEY_CONFIRE_ORDER)

                }

            })
            findViewById<ImageView>(R.id.img_integrity_glass).setOnClickListener { goChengXinGlass() }
            findViewById<ImageView>(R.id.imgIntegrityGlass).setOnClickListener {
                if (UserAccount.isLogIn()) {
                    if (mType != Companion.NEW_TRADE && mType != Companion.ALL_ONE_TRADE) {
                        HonestyMagnifierTradeActivity.startPage(this@TradeDetailActivity, data)
                    } else {
                        HonestyMagnifierOrderActivity.startPage(this@TradeDetailActivity, data.orderId, data.tradeType, false)
                    }
                } else {
                    LoginActivity.startPage(this@TradeDetailActivity, "")
                }
            }
            findViewById<TextView>(R.id.tv_all_money).text = data.amount
            findViewById<TextView>(R.id.tv_ding_tie_amount).text = "顶帖量 " + data.likesAmount
            if (!data.productList.isEmpty()) {
                initViewProductFliter(data.tradeType, data.productList[0], data.productList.size > 1)
            }
            //更多
            initMoreBtn()

            if (data.latestLikes != null) {
                latestLikeAdaper?.data?.clear()
                var latestLikes = data.latestLikes
                // Shows at most the first 5 likers. subList(0, 5) is a view over the bean's list,
                // not a copy.
                if (latestLikes.size > 5) {
                    latestLikes = latestLikes!!.subList(0, 5)
                }
                latestLikeAdaper?.addData(latestLikes)
            }
            findViewById<TextView>(R.id.tv_page_view).text = resources.getString(R.string.page_view) + "  " + data.views
            findViewById<TextView>(R.id.tv_pay_type).text = data.tradeWays
            findViewById<TextView>(R.id.tv_province).text = data.deliveryMethods
            val publisher = data.publisher
            if (publisher != null) {
                initPublisherView(publisher, data.publishAnonymous)
            }
            data.trader?.run {
                initTraderView(this, data.tradeAnonymous)
            }

            loadBottomTabData()
            EventBus.getDefault().post(EventUpdateView(EventUpdateView.EventUpdateEnum.DETAIL_LOADED))
        }
    }

    private fun goChengXinGlass() {
        if (UserAccount.isLogIn()) {
            if (mType == Companion.NEW_TRADE || mType == Companion.ALL_ONE_TRADE) {
                mAggressDetialBean?.run {
                    HonestyMagnifierOrderActivity.startPage(this@TradeDetailActivity, orderId, tradeType, false)
                }
            } else {//买卖盘内容
                mAggressDetialBean?.run {
                    HonestyMagnifierTradeActivity.startPage(this@TradeDetailActivity, this)
                }

            }
        } else {
            LoginActivity.startPage(this@TradeDetailActivity, "")
        }


    }

    override fun onCollectSuc(isCollect: Boolean) {
        // The selected state set here is what the next click on check_collect reads to choose
        // between adding and deleting.
        findViewById<ImageView>(R.id.check_collect).isSelected = true
        ToastUtils.show("收藏成功")
    }

    override fun onCancelCollectSuc(isCollect: Boolean) {
        findViewById<ImageView>(R.id.check_collect).isSelected = false
        ToastUtils.show("取消收藏成功")
    }

    /**
     * 发布者信息
     *
     * @param publisher
     * @param publishAnonymous
     */
    fun initPublisherView(publisher: AggregateOrder.PublisherBean, publishAnonymous: Boolean) {

        // Shows the "me" label when the locally stored id equals the publisher id.
        if (LocalConfig.getString("id", "") == publisher.id) {
            findViewById<TextView>(R.id.tv_issuer_wo).visibility = View.VISIBLE
        }
        Glide.with(this@TradeDetailActivity).load(publisher.headImg).error(R.drawable.profile_placeholder).into(findViewById<CircleImageView>(R.id.img_issuer_head_photo))
        findViewById<CircleImageView>(R.id.img_issuer_head_photo).setOnClickListener(TradeDetailPublisherClickListener(publisher, this, publisher, publishAnonymous))
        // For an anonymous publisher, the name and deal info are hidden and only the auth badge is
        // shown in imgInde. The contact button is disabled too.
        if (publishAnonymous) {
            findViewById<LinearLayout>(R.id.nimingView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_issuer_name).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_deal_info).visibility = View.GONE
            if (publisher.isAuth) {
                // authType 0 shows the personal badge, and any other value shows the enterprise
                // badge.
                if (publisher.authType == 0) {
                    findViewById<ImageView>(R.id.imgInde).setImageResource(R.drawable.ic_person_auth)
                } else {
                    findViewById<ImageView>(R.id.imgInde).setImageResource(R.drawable.ic_enterprise_auth)
                }
            } else {
                findViewById<ImageView>(R.id.imgInde).setImageResource(R.drawable.ic_no_auth)
            }
            findViewById<TextView>(R.id.btn_issuer_contact).isEnabled = false
        } else {
            findViewById<TextView>(R.id.btn_issuer_contact).isEnabled = true
            findViewById<LinearLayout>(R.id.nimingView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_issuer_name).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_deal_info).visibility = View.VISIBLE
            if (publisher.isAuth) {
                if (publisher.authType == 0) {
                    findViewById<ImageView>(R.id.img_identity_type).setImageResource(R.drawable.ic_person_auth)
                } else {
                    findViewById<ImageView>(R.id.img_identity_type).setImageResource(R.drawable.ic_enterprise_auth)
                }
            } else {
                findViewById<ImageView>(R.id.img_identity_type).setImageResource(R.drawable.ic_no_auth)
            }
            findViewById<TextView>(R.id.tv_issuer_name).text = publisher.userName
            findViewById<TextView>(R.id.tv_deal_number).text = "交易次数     " + publisher.dealTimes

            //good rate
            val rawPraiseRate = publisher.praiseRate
            // The literal string "null" and the empty string both count as a 0 rate. Any other
            // value goes to toFloat, so "98.5" shows as "98.5%" and "0" shows as "0.0%".
            // Non-numeric text throws NumberFormatException.
            val praiseRate = if ("null" == rawPraiseRate || rawPraiseRate != null && rawPraiseRate.isEmpty()) {
                "0"
            } else {
                rawPraiseRate
            }
            val rate = praiseRate.toFloat()
            findViewById<TextView>(R.id.tv_praiseRate).text = "好评率     $rate%"
            var userLevel = publisher.userLevel
            Glide.with(this@TradeDetailActivity).load(userLevel?.icon).into(findViewById<ImageView>(R.id.img_vip_level))
            //credit rating
            Glide.with(this@TradeDetailActivity).load(publisher.userCreditScore.icon).into(findViewById<ImageView>(R.id.img_userCreditScore))
        }

        // Tapping the publisher row opens chat only when the publisher is not anonymous.
        if (!publishAnonymous) {
            findViewById<RelativeLayout>(R.id.rl_fapu).setOnClickListener { jumpChatActivity(publisher) }
        }
        initPublisher(publisher)
    }


    /**
     * 接盘人信息
     *
     * @param trader
     * @param tradeAnonymous
     */
    fun initTraderView(trader: AggregateOrder.PublisherBean, tradeAnonymous: Boolean) {
        Glide.with(this@TradeDetailActivity).load(trader.headImg).error(R.drawable.profile_placeholder)
                .into(findViewById<CircleImageView>(R.id.civTraddeImg))
        findViewById<CircleImageView>(R.id.civTraddeImg).setOnClickListener(TradeDetailTraderClickListener(trader, this, trader, tradeAnonymous))
        // For an anonymous trader, the name and deal info are hidden and the anonymous label is
        // shown.
        if (tradeAnonymous) {
            findViewById<RelativeLayout>(R.id.rlDealInfo).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llIssuerName).visibility = View.GONE
            findViewById<TextView>(R.id.tvNMTrader).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvNMTrader).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlDealInfo).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llIssuerName).visibility = View.VISIBLE
            if (trader.isAuth) {
                if (trader.authType == 0) {
                    Glide.with(this@TradeDetailActivity).load(R.drawable.ic_person_auth).into(findViewById<ImageView>(R.id.imgIdentityType))
                } else {
                    Glide.with(this@TradeDetailActivity).load(R.drawable.ic_enterprise_auth).into(findViewById<ImageView>(R.id.imgIdentityType))
                }
            } else {
                Glide.with(this@TradeDetailActivity).load(R.drawable.ic_no_auth).into(findViewById<ImageView>(R.id.imgIdentityType))
            }
            findViewById<TextView>(R.id.tvTradeName).text = trader.userName
            findViewById<TextView>(R.id.tvDealNumber).text = "交易次数     ${trader.dealTimes}"
            val rawPraiseRate = trader.praiseRate
            // Same normalisation as the publisher's rate: "null" or an empty value shows as
            // "0.0%".
            val praiseRate = if ("null" == rawPraiseRate || rawPraiseRate != null && rawPraiseRate.isEmpty()) {
                "0"
            } else {
                rawPraiseRate
            }
            val rate = praiseRate.toFloat()
            findViewById<TextView>(R.id.tvPraiseRate).text = "好评率     $rate%"
            Glide.with(this@TradeDetailActivity).load(trader.userLevel?.icon).into(findViewById<ImageView>(R.id.imgVipLevel))
            Glide.with(this@TradeDetailActivity).load(trader.userCreditScore.icon).into(findViewById<ImageView>(R.id.imgUserCreditScore))
        }

        // Tapping the trader row opens chat only when the trader is not anonymous.
        if (!tradeAnonymous) {
            findViewById<RelativeLayout>(R.id.rlTrade).setOnClickListener { jumpChatActivity(trader) }
        }
        initTrader(trader)

    }

    /**
     * @param tradeType salseType 0:收购 非0:出售
     */
    private fun initViewProductFliter(tradeType: Int, data: AggregateOrder.ProductListBean, isMore: Boolean) {
        // tradeType 0 is tagged 收购 on red; any other value is tagged 出售 on blue.
        if (tradeType == 0) {
            findViewById<TextView>(R.id.tv_tag).setText("收购")
            findViewById<TextView>(R.id.tv_tag).setBackgroundResource(R.drawable.tag_title_red_bg)
        } else {
            findViewById<TextView>(R.id.tv_tag).setText("出售")
            findViewById<TextView>(R.id.tv_tag).setBackgroundResource(R.drawable.tag_title_blue_bg)
        }
        val productCode = data.productCode
        // The product code is appended in brackets only when present, so name "A" with code "123"
        // shows as "A(123)", and with no code just "A".
        findViewById<TextView>(R.id.tv_breed_name).text = if (productCode.isEmpty()) data.productName else data.productName + "(" + productCode + ")"
        // With more than one product, the name gets a border and opens the picker to switch the
        // displayed product.
        if (isMore) {
            findViewById<TextView>(R.id.tv_breed_name).setBackgroundResource(R.drawable.shape_tag_frame)
            findViewById<TextView>(R.id.tv_breed_name).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showProductDialog(tradeType, mAggressDetialBean?.productList as java.util.ArrayList<AggregateOrder.ProductListBean>)
                }
            })
        }
        // The collect button's initial state comes from the displayed product, so picking another
        // product in the dialog updates it.
        findViewById<ImageView>(R.id.check_collect).isSelected = data.isCollect
        findViewById<TextView>(R.id.tv_price).text = data.price
        findViewById<TextView>(R.id.tv_units).text = "/" + data.unitsName
        // Buy/sell types show the remaining quantity and the minimum confirmable quantity. Order
        // types show only the confirmed quantity and hide the minimum line.
        if (mType != Companion.NEW_TRADE && mType != Companion.ALL_ONE_TRADE) {
            findViewById<TextView>(R.id.tv_amount).text = "数量：" + data.surplusQuantity + data.unitsName
            findViewById<TextView>(R.id.tv_amount_min).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_amount_min).text = "最小确认数：" + data.minQuantity + data.unitsName
        } else {
            findViewById<TextView>(R.id.tv_amount).text = "成交数量：" + data.confirmQuantity + data.unitsName
            findViewById<TextView>(R.id.tv_amount_min).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_quality).text = data.exteriorName
        findViewById<TextView>(R.id.tv_goods_category).text = StringBuilder().append(data.categoryName).toString()
        // With no images, the banner gets a default background and no pages are created.
        if (data.images == null || data.images.isEmpty()) {
            bannerView?.background = ContextCompat.getDrawable(this, R.drawable.default_image)
        } else {
            bannerView?.create(data.images as List<String>)
        }

    }


    fun initMoreBtn() {
        val popMsg = LayoutInflater.from(this).inflate(R.layout.pop_window_deal_more, null)
        val moreWindow = CustomPopWindow.PopupWindowBuilder(this)
                .setView(popMsg)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
        findViewById<TextView>(R.id.btn_more).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The y offset lifts the popup above the button instead of below it. It moves up
                // by the anchor height, then the popup height, then a 23dp gap. For example, a
                // 40px button, a 200px popup and 23dp at 3x density (69px) give -309.
                moreWindow.showAsDropDown(findViewById(R.id.btn_more), 0, -(Tools.dip2px(this@TradeDetailActivity, 23f) + findViewById<TextView>(R.id.btn_more).height + moreWindow.height))
            }
        })
        popMsg.findViewById<View>(R.id.btn_tou_su).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                moreWindow.dissmiss()
                // In the more-menu, the last complaint argument is 1 for "order" and 2 for
                // "trade", taken from the activity's tradeType string.
                val reqType: Int = if ("order" == tradeType) {
                    1
                } else {
                    2
                }
                if (mType == Companion.NEW_TRADE || mType == Companion.ALL_ONE_TRADE) {
                    if (mAggressDetialBean?.orderId != null) {
                        val tradeType = mAggressDetialBean?.tradeType ?: return
                        ComplainActivity.startPage(this@TradeDetailActivity, mAggressDetialBean?.orderId!!, mAggressDetialBean?.title,
                                tradeType, "order", REQ_COMPLAINT, reqType)
                    }
                } else {
                    if (mAggressDetialBean?.orderId != null) {
                        val tradeType = mAggressDetialBean?.tradeType ?: return
                        ComplainActivity.startPage(this@TradeDetailActivity, mAggressDetialBean?.orderId!!, mAggressDetialBean?.title,
                                tradeType, "trade", REQ_COMPLAINT, reqType)
                    }
                }

            }

        })
        popMsg.findViewById<View>(R.id.btn_ju_bao).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                moreWindow.dissmiss()
                if (mType == Companion.NEW_TRADE || mType == Companion.ALL_ONE_TRADE) {
                    presenter.jubao(mAggressDetialBean?.orderId ?: "", "order")
                } else {
                    presenter.jubao(mAggressDetialBean?.orderId ?: "", "trade")
                }
            }

        })
    }


    fun initPublisher(publisher: AggregateOrder.PublisherBean) {
        // Each call inflates fresh popups and replaces the button listeners, so the latest
        // publisher bean is the one they use.
        val popDeal = LayoutInflater.from(this).inflate(R.layout.pop_window_deal_contact, null)
        val contactWindow = CustomPopWindow.PopupWindowBuilder(this@TradeDetailActivity)
                .setView(popDeal)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
        findViewById<TextView>(R.id.btn_contact).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                contactWindow.showAsDropDown(findViewById(R.id.btn_contact), 0, -(Tools.dip2px(this@TradeDetailActivity, 23f) + findViewById<TextView>(R.id.btn_contact).height + contactWindow.height))
            }
        })
        popDeal.findViewById<View>(R.id.btn_im_message).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                /**
                 *
                 * 1 跳转聊天页面
                 */
                contactWindow.dissmiss()
                // Contact is refused only when the post is anonymous and the publisher has no
                // userId. The !! throws if the detail bean has not loaded yet.
                if (mAggressDetialBean?.publishAnonymous!! && TextUtils.isEmpty(publisher.userId)) {
                    ToastUtils.show("匿名用户无法联系")
                } else {
                    jumpChatActivity(publisher)
                }

            }
        })
        popDeal.findViewById<View>(R.id.btn_sms_send).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                /**
                 * 信息
                 */
                contactWindow.dissmiss()
                if (mAggressDetialBean?.publishAnonymous!! && TextUtils.isEmpty(publisher.userId)) {
                    ToastUtils.show("匿名用户无法联系")
                } else {
                    SendSmsActivity.startPage(this@TradeDetailActivity, publisher)
                }

            }

        })
        popDeal.findViewById<View>(R.id.btn_call_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                /**
                 * call cell phone
                 */
                contactWindow.dissmiss()
                // For calls, the anonymity check looks at phone, not userId, since the phone
                // number is what gets dialled.
                if (mAggressDetialBean?.publishAnonymous!! && TextUtils.isEmpty(publisher.phone)) {
                    ToastUtils.show("匿名用户无法联系")
                } else {
                    ContactUtils.callPhone(this@TradeDetailActivity, publisher.phone)
                }
            }

        })


        val popIssuerDeal = LayoutInflater.from(this).inflate(R.layout.pop_window_deal_issuer_contact, null)
        val issuerWindow = CustomPopWindow.PopupWindowBuilder(this@TradeDetailActivity)
                .setView(popIssuerDeal)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
        findViewById<TextView>(R.id.btn_issuer_contact).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The x offset right-aligns the popup with the button. For example, a 300px popup
                // and an 80px button give -220, so both right edges line up.
                issuerWindow.showAsDropDown(findViewById(R.id.btn_issuer_contact), -issuerWindow.width + findViewById<TextView>(R.id.btn_issuer_contact).width, 0)
            }
        })
        popIssuerDeal.findViewById<View>(R.id.btn_im_message).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                /**
                 *
                 * 1 跳转聊天页面
                 */
                issuerWindow.dissmiss()
                if (mAggressDetialBean?.publishAnonymous!! && TextUtils.isEmpty(publisher.userId)) {
                    ToastUtils.show("匿名用户无法联系")
                } else {
                    jumpChatActivity(publisher)
                }

            }
        })
        popIssuerDeal.findViewById<View>(R.id.btn_sms_send).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                /**
                 * 信息
                 */
                issuerWindow.dissmiss()
                if (mAggressDetialBean?.publishAnonymous!! && TextUtils.isEmpty(publisher.userId)) {
                    ToastUtils.show("匿名用户无法联系")
                } else {
                    SendSmsActivity.startPage(this@TradeDetailActivity, publisher)
                }
            }
        })
        popIssuerDeal.findViewById<View>(R.id.btn_call_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                /**
                 * 电话
                 */
                issuerWindow.dissmiss()
                if (mAggressDetialBean?.publishAnonymous!! && TextUtils.isEmpty(publisher.phone)) {
                    ToastUtils.show("匿名用户无法联系")
                } else {
                    ContactUtils.callPhone(this@TradeDetailActivity, publisher.phone)
                }
            }
        })
    }


    fun initTrader(trader: AggregateOrder.PublisherBean) {
        val popIssuerDeal = LayoutInflater.from(this).inflate(R.layout.pop_window_deal_issuer_contact, null)
        val issuerWindow = CustomPopWindow.PopupWindowBuilder(this@TradeDetailActivity)
                .setView(popIssuerDeal)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
        findViewById<TextView>(R.id.btnIssuerContact).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                issuerWindow.showAsDropDown(findViewById(R.id.btnIssuerContact), -issuerWindow.width + findViewById<TextView>(R.id.btn_issuer_contact).width, 0)
            }
        })
        popIssuerDeal.findViewById<View>(R.id.btn_im_message).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                /**
                 *
                 * 1 跳转聊天页面
                 */
                issuerWindow.dissmiss()
                // The trader popups check tradeAnonymous, while the publisher popups check
                // publishAnonymous.
                if (mAggressDetialBean?.tradeAnonymous!! && TextUtils.isEmpty(trader.userId)) {
                    ToastUtils.show("匿名用户无法联系")
                } else {
                    jumpChatActivity(trader)
                }

            }
        })
        popIssuerDeal.findViewById<View>(R.id.btn_sms_send).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                /**
                 * 信息
                 */
                issuerWindow.dissmiss()

                if (mAggressDetialBean?.tradeAnonymous!! && TextUtils.isEmpty(trader.userId)) {
                    ToastUtils.show("匿名用户无法联系")
                } else {
                    SendSmsActivity.startPage(this@TradeDetailActivity, trader)
                }
            }
        })
        popIssuerDeal.findViewById<View>(R.id.btn_call_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                /**
                 * 电话
                 */
                issuerWindow.dissmiss()
                if (mAggressDetialBean?.tradeAnonymous!! && TextUtils.isEmpty(trader.phone)) {
                    ToastUtils.show("匿名用户无法联系")
                } else {
                    ContactUtils.callPhone(this@TradeDetailActivity, trader.phone)
                }

            }
        })
    }


    override fun onLoadComments(bean: CommonListRes<CommentSummaryBean>?) {
        // Only page 1 resets lists; later pages leave it as is. A null bean throws at the !!.
        if (bean!!.page == 1) {
            lists.clear()
        }
    }

    override fun jubaoSuccess() {
        ToastUtils.show("举报成功")
    }

    /*jump chat activity  imID*/
    fun jumpChatActivity(userInfo: AggregateOrder.PublisherBean) {//判断是否自己
        // Chatting with yourself is refused by comparing the current account id with the target
        // id.
        if (UserAccount.getId() == userInfo.id) {
            ToastUtils.show("不能和自己聊天")
            return
        }
        val chatInfo = ChatInfo()
        // Opens a one-to-one (C2C) conversation keyed by the user's id, titled with their user
        // name.
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        chatInfo.id = userInfo.id
        chatInfo.chatName = userInfo.userName
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Rebuilds the four bottom tabs. It runs again on every onLoadDataBean, including the reload
     * that likesTop triggers. fragments and titles are parallel lists read by the same position in
     * the adapter.
     */
    fun loadBottomTabData() {
        fragments.clear()
        mAggressDetialBean?.run {
            // Inside run, the bare tradeType is the bean's Int field. The activity's
            // "order"/"trade" string has to be qualified with this@TradeDetailActivity. This
            // fragment is added only when the bean and newInstance are both non-null.
            ProduceDetailFragment.newInstance(this@TradeDetailActivity.tradeType, tradeType)?.run {
                fragments.add(this)
            }
        }
        val pairingFragment = AutoPairingFragment.newInstance(mType, mAggressDetialBean, false)
        pairingFragment.setOnFliterClickListener(object : AutoPairingFragment.OnFliterClickListener {
            override fun onFliterClick() {
                mAggressDetialBean?.run {
                    showProductDialog(this.tradeType, mAggressDetialBean?.productList as java.util.ArrayList<AggregateOrder.ProductListBean>)
                }
            }

        })

        fragments.add(pairingFragment)
        fragments.add(ComparePriceFragment.newInstance(true, false))
        fragments.add(RelationTradeFragment.newInstance())

        titles.add("产品详情")
        titles.add("自动配对")
        titles.add("相关比价圈")
        titles.add("相关交易")
        val viewPager = findViewById<ChildViewPager>(R.id.viewPager)
        val tabLayout = findViewById<SlidingScaleTabLayout>(R.id.tabLayout)
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments!!.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // A limit of 3 keeps all four tab fragments alive on either side of the current one, so
        // switching tabs does not recreate them.
        viewPager.offscreenPageLimit = 3
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Re-measures the pager for the page that was just selected.
                viewPager.resetHeight(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun onSubscribeSuccess() {

    }

    override fun onSubscribeFailed() {

    }

    /**
     * 顶帖加帖
     */
    override fun likesTop(success: String) {
        tradeType = if (mType == Companion.NEW_TRADE || mType == Companion.ALL_ONE_TRADE) {
            "order"
        } else {
            "trade"
        }
        // After a successful like, the detail is requested again so the like count and latest
        // likes refresh. That reload runs onLoadDataBean and loadBottomTabData again.
        presenter.requestTradeDetail(intent.getStringExtra(KEY_TRADE_ID), tradeType)
    }

    override fun basketAddSuc() {
        SaoPanAct.startActivity(this)
    }

    fun showProductDialog(tradeType: Int, dataList: ArrayList<AggregateOrder.ProductListBean>) {
        val productNameListDialog = ProductNameListDialog.newstance(dataList, object : ProductNameListDialog.OnItemSelectClickListener {
            override fun onItemSelectClick(item: AggregateOrder.ProductListBean, position: Int) {
                // Redraws the header for the chosen product, then passes its name to the pairing
                // tab.
                initViewProductFliter(tradeType, dataList[position], mAggressDetialBean?.productList!!.size > 1);
                // fragments[1] is cast to AutoPairingFragment, so loadBottomTabData must keep the
                // pairing fragment second in the list, after ProduceDetailFragment. Any page added
                // in front of it breaks this cast.
                val pairingFragment: AutoPairingFragment = fragments[1] as AutoPairingFragment
                pairingFragment.productName = item!!.productName
            }

        })

        productNameListDialog.show(supportFragmentManager, "ProductNameListDialog")
    }

    //交易状态
    fun getState(state: Int, tradeType: Int, type: Int): Int {
        return if (NEW_TRADE == type || ALL_ONE_TRADE == type) {
            when (state) {
                3, 13, 20, 21, 22 -> R.drawable.jiaogechenggong
                4, 5, 6, 14, 97, 98, 99 -> R.drawable.jiaogeshibai
                else -> R.drawable.jiaogezhong
            }
        } else if (BUY_SELL_TRADE == type || ALL_BUY_SELL_TRADE == type) {//买卖盘
            if (state == 0) {
                if (tradeType == 0) R.drawable.zhengzaijiaoyi else R.drawable.icon_selling
            } else {
                R.drawable.already_revoke
            }
        } else {
            R.drawable.already_revoke
        }
    }

    companion object {
        const val KEY_TRADE_ID = "key_trade_id"
        const val KEY_TYPE = "type"
        /**
         * Type codes passed in KEY_TYPE: 1 and 4 are order views, 2 and 5 are buy/sell views, and
         * 3 is cancelled.
         */
        const val NEW_TRADE = 1
        const val BUY_SELL_TRADE = 2
        const val CANCEL_TRADE = 3
        const val ALL_ONE_TRADE = 4
        const val ALL_BUY_SELL_TRADE = 5
        /**
         * Request code for the complaint screen.
         */
        const val REQ_COMPLAINT = 0x1234
        /*startActivity*/
        @JvmStatic
        fun startActivity(activity: Activity, tradeId: String?, type: Int) {
            // tradeId can be null; it reaches the detail and comment requests unchanged.
            val intent = Intent(activity, TradeDetailActivity::class.java)
            intent.putExtra(KEY_TRADE_ID, tradeId)
            intent.putExtra(KEY_TYPE, type)
            activity.startActivity(intent)
        }
    }

    override val bean: AggregateOrder? get() {

        return mAggressDetialBean
    }

    private fun getMsgUnReadCount() {
        // Reads one page of up to 200 conversations from the start (seq 0) and sums their unread
        // counts. Conversations past the first 200 are not counted.
        V2TIMManager.getConversationManager().getConversationList(0, 200, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                val conversationList = result.conversationList
                var unreadCount = 0
                for (cov in conversationList) {
                    unreadCount += cov.unreadCount
                }
                // The dot is shown only for a positive total. On error, the callback does nothing,
                // so the dot keeps its current visibility.
                findViewById<View>(R.id.msgCount).visibility = if (unreadCount <= 0) View.GONE else View.VISIBLE
            }

            override fun onError(code: Int, desc: String) {

            }
        })
    }


}
