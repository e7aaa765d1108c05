/*
 * Shows the signed-in user's personal center (name, avatar, balances, points, level or VIP expiry
 * and unread badges) and sends taps on its rows to other screens. initLayout creates
 * MyCenterPresenter and inflates the binding, then initWidget wires every clickable view to
 * onClick, creates the system-message presenter and paints cached values through refreshData.
 * While logged in, onStart and onResume ask the presenters for the pay-password flag, wallet,
 * identity status and notifications, and also request the user detail. The presenters answer
 * through the IMyCenterView and ISystemView callbacks, which update views and write values back to
 * LocalConfig. EventBus stays registered from onCreate to onDestroy so that balance-change and
 * login events can trigger a refetch or a repaint.
 */
package com.rensalia.hudongwang.module.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.AuthenticationBean;
import com.rensalia.hudongwang.api.bean.NotificationBean;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.eventbus.UserBalanceChangeView;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.databinding.FragmentMainConterBinding;
import com.rensalia.hudongwang.module.about.activity.AboutUsActivity;
import com.rensalia.hudongwang.module.agent.view.AgentActivity;
import com.rensalia.hudongwang.module.bigdeal.activity.MyBigDealActivity;
import com.rensalia.hudongwang.module.bond.view.BondActivity;
import com.rensalia.hudongwang.module.buysell.BuyPanListActivity;
import com.rensalia.hudongwang.module.cashout.activity.CashoutActivity;
import com.rensalia.hudongwang.module.collect.view.CollectActivity;
import com.rensalia.hudongwang.module.complaint.activity.ComplaintPunishActivity;
import com.rensalia.hudongwang.module.credit.view.MyCreditActivity;
import com.rensalia.hudongwang.module.creditrating.activity.MyCreditRatingActivity;
import com.rensalia.hudongwang.module.deal.activity.ConversationListActivity;
import com.rensalia.hudongwang.module.dingpan.view.DingPanListActivity;
import com.rensalia.hudongwang.module.dingpan.view.SaoPanAct;
import com.rensalia.hudongwang.module.event.LoginEvent;
import com.rensalia.hudongwang.module.goldcoin.activity.GoldBeanChargeActivity;
import com.rensalia.hudongwang.module.goldcoin.activity.PersonGoldBeanActivity;
import com.rensalia.hudongwang.module.helpercenter.activity.HelpCenterActivity;
import com.rensalia.hudongwang.module.home.iview.IMyCenterView;
import com.rensalia.hudongwang.module.home.presenter.MyCenterPresenter;
import com.rensalia.hudongwang.module.integral.activity.MyIntegralActivity;
import com.rensalia.hudongwang.module.invoices.activity.InvoicesManageActivity;
import com.rensalia.hudongwang.module.login.activity.IdentityAuthenticationActivity;
import com.rensalia.hudongwang.module.login.activity.LoginActivity;
import com.rensalia.hudongwang.module.message.activity.MyMessageActivity;
import com.rensalia.hudongwang.module.myorder.activity.MyOrderActivity;
import com.rensalia.hudongwang.module.person.activity.PersonAccountActivity;
import com.rensalia.hudongwang.module.person.activity.PersonDetailInfoActivity;
import com.rensalia.hudongwang.module.promoted.view.MyPromotedActivity;
import com.rensalia.hudongwang.module.recommend.activity.RecommendActivity;
import com.rensalia.hudongwang.module.setting.activity.SetPayPasswordActivity;
import com.rensalia.hudongwang.module.setting.activity.SettingActivity;
import com.rensalia.hudongwang.module.sms.activity.SystemMessageActivity;
import com.rensalia.hudongwang.module.sms.iviews.ISystemView;
import com.rensalia.hudongwang.module.sms.presenter.SystemMessagePresenter;
import com.rensalia.hudongwang.module.vip.activity.PersonVipActivity;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.rensalia.hudongwang.utils.ScreenUtil;
import com.rensalia.hudongwang.view.CommonStringDialog;
import com.rensalia.hudongwang.view.ReChargeDialog;
import com.tchhy.toast.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Acts as the click listener for every wired view, and as the view side of both MyCenterPresenter
 * (wallet, pay password, credit rating, auth) and SystemMessagePresenter (notification list).
 */
public class MyCenterFragment extends BaseFragment implements View.OnClickListener, IMyCenterView, ISystemView {
    /**
     * Assigned only in initLayout; initWidget, refreshData and every presenter callback
     * dereference it, so initLayout must run before any of them.
     */
    FragmentMainConterBinding binding;

    /**
     * No-argument factory; the fragment reads nothing from arguments and takes all its state from
     * LocalConfig and the presenters.
     */
    public static MyCenterFragment newInstance() {
        MyCenterFragment frg = new MyCenterFragment();
        return frg;
    }
    /**
     * initData appends ten empty JSONObjects here without clearing the array, so each further
     * initData call adds ten more.
     */
    JSONArray jiaoyiListData = new JSONArray();


    /**
     * Created in initLayout; onStart and onResume null-check it so a lifecycle call that arrives
     * before the view exists does not crash.
     */
    private MyCenterPresenter myCenterPresenter;
    /**
     * Created in initWidget rather than initLayout, which is why onResume checks it for null
     * separately.
     */
    private SystemMessagePresenter mSystemMessagePresenter;

    @Override
    public View initLayout() {
        // The presenter is built before inflation and gets this fragment as its view, so its
        // callbacks may touch binding only after the inflate below finishes.
        myCenterPresenter = new MyCenterPresenter(getActivity(), this);
        // Inflated without a parent and not attached; the returned root becomes the fragment's
        // view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_main_conter, null, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime rather than only while visible, so the two
        // @Subscribe handlers can fire while the fragment is in the background; onDestroy undoes
        // this.
        EventBus.getDefault().register(this);
    }


    /**
     * Any posted UserBalanceChangeView causes a wallet refetch on the main thread; the new numbers
     * arrive later through wallet().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBalanceChangeView userBalanceChangeView) {
        myCenterPresenter.fetch_user_wallet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it the bus would keep a reference to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initWidget() {
        // Sizes the status spacer to the system status bar height; the cast requires the spacer's
        // parent to be a RelativeLayout, or a ClassCastException is thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.statusView.getLayoutParams();
        layoutParams.height = Tools.getStatusBarHeight(getContext());
        binding.statusView.setLayoutParams(layoutParams);
        // Each of these views is dispatched by id in onClick; a view that is not listed here never
        // reaches onClick.
        binding.aboutusLayout.setOnClickListener(this);
        binding.invoiceLayout.setOnClickListener(this);
        binding.changzhiLayout.setOnClickListener(this);
        binding.settingView.setOnClickListener(this);
        binding.nameView.setOnClickListener(this);
        binding.zzjyLayou.setOnClickListener(this);
        binding.jywcLayout.setOnClickListener(this);
        binding.contact.setOnClickListener(this);
        binding.jgsbLayout.setOnClickListener(this);
        binding.ysxLayout.setOnClickListener(this);
        binding.jybLayout.setOnClickListener(this);
        binding.xxjylayout.setOnClickListener(this);
        binding.hyxxLayout.setOnClickListener(this);
        binding.sqeLayout.setOnClickListener(this);
        binding.bzjLayout.setOnClickListener(this);
        binding.dlrLayout.setOnClickListener(this);
        binding.dzjyLayout.setOnClickListener(this);
        binding.messageView.setOnClickListener(this);
        binding.wdtgLayout.setOnClickListener(this);
        binding.wdtjLayout.setOnClickListener(this);
        binding.wdlyLayout.setOnClickListener(this);
        binding.tscfLayout.setOnClickListener(this);
        binding.bzzxLayout.setOnClickListener(this);
        binding.wdscLayout.setOnClickListener(this);
        binding.smLayout.setOnClickListener(this);
        binding.dpLayout.setOnClickListener(this);
        binding.tixianLayout.setOnClickListener(this);
        binding.headerImgView.setOnClickListener(this);
        binding.llAccountDetail.setOnClickListener(this);
        binding.llMyGoldbean.setOnClickListener(this);
        binding.llIntegral.setOnClickListener(this);
        binding.llCreditRating.setOnClickListener(this);
        binding.llIntegral.setOnClickListener(this);
        binding.djyLayou.setOnClickListener(this);
        binding.goAuth.setOnClickListener(this);
        binding.ivMsg.setOnClickListener(this);

        // requireContext throws if the fragment is not attached, so this must stay within the view
        // setup.
        mSystemMessagePresenter = new SystemMessagePresenter(requireContext(), this);

        // Paints the cached LocalConfig values right away, before any network answer; onResume
        // then refreshes them.
        refreshData();
    }

    @Override
    public void initData() {
        // Builds a fixed list of ten placeholder objects.
        for (int i = 0; i < 10; i++) {
            JSONObject object = new JSONObject();
            jiaoyiListData.add(object);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes jump=false, so isPayPasswdSeted only stores the flag and never shows the
        // set-password dialog from here.
        if (UserAccount.isLogIn()) {
            if (myCenterPresenter != null) {
                myCenterPresenter.isPayPasswordSeted(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is fetched while logged out. The four requests run asynchronously and land in
        // wallet, onLoadAuthBean and loadData, while requestUserDetail only saves its result
        // through UserAccount.
        if (UserAccount.isLogIn()) {
            if (myCenterPresenter != null) {
                myCenterPresenter.fetch_user_wallet();
                myCenterPresenter.fetchIdentityStatus();
            }
            if (mSystemMessagePresenter != null) {
                mSystemMessagePresenter.fetchSystemCategory("");
            }
            requestUserDetail();
        }
    }

    /**
     * Dispatches by comparing the clicked view's id with each bound view's id; the first matching
     * branch wins.
     */
    @Override
    public void onClick(View v) {
        // Every tap while logged out opens the login screen and returns before any branch below is
        // checked.
        if (!UserAccount.isLogIn()) {
            LoginActivity.startPage(getContext(), "");
            return;
        }

        if (v.getId() == binding.nameView.getId()) {
            PersonDetailInfoActivity.Companion.startPage(getActivity(), "");
        } else if (v.getId() == binding.settingView.getId()) {
            SettingActivity.Companion.startPage(getActivity());
        } else if (v.getId() == binding.djyLayou.getId()) {
            // BuyPanListActivity is opened with an int "type" extra; this row sends 1 and the ysx
            // row sends 5.
            Intent intent = new Intent(getActivity(), BuyPanListActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (v.getId() == binding.zzjyLayou.getId()) {
        } else if (v.getId() == binding.contact.getId()) {
            Uri uri = Uri.parse("https://YOUR_TENANT_ID.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
            // Opens the customer-service web page in whatever app handles ACTION_VIEW for the URI.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }else if (v.getId() == binding.headerImgView.getId()){
            PersonDetailInfoActivity.Companion.startPage(requireActivity(), "");
        } else if (v.getId() == binding.jywcLayout.getId()) {
        } else if (v.getId() == binding.jgsbLayout.getId()) {
        } else if (v.getId() == binding.ysxLayout.getId()) {
            Intent intent = new Intent(getActivity(), BuyPanListActivity.class);
            intent.putExtra("type", 5);
            startActivity(intent);
        } else if (v.getId() == binding.jybLayout.getId()) {
            // Both trade rows open MyOrderActivity, which is told apart only by the
            // "trade_ways_online" and "trade_ways_offline" strings.
            MyOrderActivity.startActivity(requireActivity(), "trade_ways_online");
        } else if (v.getId() == binding.xxjylayout.getId()) {
            MyOrderActivity.startActivity(requireActivity(), "trade_ways_offline");
        } else if (v.getId() == binding.hyxxLayout.getId()) {
            String id = LocalConfig.getString("id", "");
            PersonVipActivity.Companion.startPage(requireActivity());
        } else if (v.getId() == binding.invoiceLayout.getId()) {
            InvoicesManageActivity.Companion.startPage(getActivity());
        } else if (v.getId() == binding.aboutusLayout.getId()) {
            AboutUsActivity.Companion.startPage(getActivity());
        } else if (v.getId() == binding.sqeLayout.getId()) {
            startActivity(MyCreditActivity.class);
        } else if (v.getId() == binding.bzjLayout.getId()) {
            startActivity(BondActivity.class);
        } else if (v.getId() == binding.dlrLayout.getId()) {
            startActivity(AgentActivity.class);
        } else if (v.getId() == binding.dzjyLayout.getId()) {
            MyBigDealActivity.Companion.startPage(requireActivity());
        } else if (v.getId() == binding.wdtgLayout.getId()) {
            startActivity(MyPromotedActivity.class);
        } else if (v.getId() == binding.wdtjLayout.getId()) {
            RecommendActivity.Companion.startPage(requireActivity());
        } else if (v.getId() == binding.wdlyLayout.getId()) {
            MyMessageActivity.Companion.startPage(requireActivity());
        } else if (v.getId() == binding.tscfLayout.getId()) {
            ComplaintPunishActivity.Companion.startPage(requireActivity());
        } else if (v.getId() == binding.bzzxLayout.getId()) {
            HelpCenterActivity.Companion.startPage(requireActivity());
        } else if (v.getId() == binding.wdscLayout.getId()) {
            startActivity(CollectActivity.class);
        } else if (v.getId() == binding.smLayout.getId()) {
            startActivity(SaoPanAct.class);
        } else if (v.getId() == binding.goAuth.getId()) {
            IdentityAuthenticationActivity.Companion.startPage(requireActivity(), false);
        } else if (v.getId() == binding.messageView.getId()) {
            SystemMessageActivity.Companion.startPage(requireActivity());
        } else if (v.getId() == binding.dpLayout.getId()) {
            startActivity(DingPanListActivity.class);
        } else if (v.getId() == binding.changzhiLayout.getId()) {
            // The recharge dialog offers two routes. The VIP route opens the VIP page, and the
            // gold-bean route passes the gold-bean and balance text currently shown, so it carries
            // whatever wallet() or refreshData painted last.
            ReChargeDialog rechargeDialog = ReChargeDialog.Companion.newInstance(new ReChargeDialog.OnClickListener() {
                @Override
                public void onVip() {
                    PersonVipActivity.Companion.startPage(requireActivity());

                }

                @Override
                public void onGoldBean() {
                    GoldBeanChargeActivity.Companion.startPage(getActivity(),
                            binding.jindouNumber.getText().toString().trim(),
                            binding.yueNumber.getText().toString().trim());
                }
            });
            rechargeDialog.showDialog(getChildFragmentManager(), "recharge");

        } else if (v.getId() == binding.tixianLayout.getId()) {
            // Withdrawal needs a verified identity; otherwise a dialog is shown whose confirm
            // button leads to identity authentication and whose cancel does nothing.
            if (UserAccount.isUserAuth()) {
                // The amount handed to cashout is the displayed balance text, not a freshly
                // fetched value.
                CashoutActivity.Companion.startPage(getActivity(), binding.yueNumber.getText().toString().trim());
            } else {
                // 未认证无法提现
                CommonStringDialog cDialog = CommonStringDialog.Companion.newInstance(getResources().getString(R.string.withdraw_no_authuation)
                        , "去认证"
                        , null
                        , null, new CommonStringDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                IdentityAuthenticationActivity.Companion.startPage(requireActivity(), false);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }
                        , true);
                // Unlike the other dialogs, which use the child fragment manager, this one is
                // shown through getFragmentManager.
                cDialog.showDialog(getFragmentManager(), "withdraw");
            }

        } else if (v.getId() == binding.llAccountDetail.getId()) {
            // These four detail pages each receive the number currently displayed in their row as
            // text, trimmed of surrounding spaces.
            PersonAccountActivity.Companion.startPage(getActivity(), binding.yueNumber.getText().toString().trim());
        } else if (v.getId() == binding.llMyGoldbean.getId()) {
            PersonGoldBeanActivity.Companion.startPage(getActivity(), binding.jindouNumber.getText().toString().trim());
        } else if (v.getId() == binding.llIntegral.getId()) {
            MyIntegralActivity.Companion.startPage(getActivity(), binding.jiFenNumber.getText().toString().trim());
        } else if (v.getId() == binding.llCreditRating.getId()) {
            MyCreditRatingActivity.Companion.startPage(getActivity(), binding.xinyunJiFen.getText().toString().trim());
        } else if (v.getId() == binding.ivMsg.getId()) {
            if (!UserAccount.isLogIn()) {
                LoginActivity.startPage(requireActivity(), "");
                return;
            }
            ConversationListActivity.startActivity(requireActivity());
        }

    }

    /**
     * Repaints everything from LocalConfig alone, without any network access, so it shows whatever
     * the last save left there. onLoginEvent and initWidget call it.
     */
    public void refreshData() {
        String name = LocalConfig.getString("userName", "");
        // An empty stored user name is treated as logged out: the name row reads as a login prompt
        // and the auth button is hidden.
        if (TextUtils.isEmpty(name)) {
            binding.nameView.setText("登录");
            binding.goAuth.setVisibility(View.GONE);
        } else {
            binding.nameView.setText(name);
            // This only shows the auth button; it is not hidden here when the user is already
            // authenticated.
            if (!UserAccount.isUserAuth())
                binding.goAuth.setVisibility(View.VISIBLE);
        }
        Glide.with(this).load(LocalConfig.getString("headImg", ""))
                .placeholder(R.drawable.profile_placeholder).into(binding.headerImgView);

        // Every numeric field falls back to the text "0" when nothing is cached.
        binding.jiFenNumber.setText(LocalConfig.getString("personalScore", "0"));
        binding.yueNumber.setText(LocalConfig.getString("balance", "0"));
        binding.jindouNumber.setText(LocalConfig.getString("goldCoin", "0"));
        binding.xinyunJiFen.setText(LocalConfig.getString("creditScore", "0"));

        if (UserAccount.isUserAuth()) {
            binding.authHint.setVisibility(View.GONE);
            binding.tvLevelEndDate.setText("身份验证后交易更安全，享受更多权限");
            // Integer.valueOf throws NumberFormatException if the stored levelId is not a plain
            // integer; the "0" default makes a missing value fall into the no-icon branch.
            int levelId = Integer.valueOf(LocalConfig.getString("levelId", "0"));
            // Levels at or below 2 hide the icon. For example, levelId 4 maps to icon_level4, and
            // levelId 7 gets 0 from getLevelRes and also hides it.
            if (levelId > 2) {
                int levelIconResId = getLevelRes(levelId);
                if (levelIconResId > 0) {
                    binding.ivLevel.setVisibility(View.VISIBLE);
                    binding.ivLevel.setImageResource(levelIconResId);
                } else {
                    binding.ivLevel.setVisibility(View.GONE);
                }
                // vip 会员特殊处理
                String vipEndTime = LocalConfig.getString("vipEndTime", "");
                // A non-empty vipEndTime replaces the verification hint with an expiry line; with
                // no vipEndTime the hint text set above stays.
                if (!TextUtils.isEmpty(vipEndTime)) {
                    binding.authHint.setVisibility(View.VISIBLE);
                    try {
                        // The stored time must match "yyyy-MM-dd HH:mm:ss"; only its date part is
                        // shown. On a ParseException the trace is printed and the previous text
                        // stays.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = formatter.parse(vipEndTime); //将字符串转为时间日期
                        long endTime = date.getTime();
                        String endDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(endTime));//规定格式显示
                        binding.tvLevelEndDate.setText("到期时间：" + endDate);
                        // Removes the hint background so the expiry line reads as plain text.
                        binding.tvLevelEndDate.setBackground(null);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                binding.ivLevel.setVisibility(View.GONE);
            }
        } else {
           // Unverified users see the hint with its background drawable restored, because an
           // earlier verified pass may have cleared it.
           binding.authHint.setVisibility(View.VISIBLE);
            binding.tvLevelEndDate.setText("身份验证后交易更安全，享受更多权限");
            binding.tvLevelEndDate.setBackground(getResources().getDrawable(R.drawable.shape_point_3f000000_bg));
        }
        // Each badge follows the same rule: hidden at 0 or below, shows the count up to 99, and
        // above 99 widens to 26dp and appends "+". For example, 42 shows "42" and 150 shows
        // "150+".
        int publishCount = LocalConfig.getInt("publishCount", 0);
        if (publishCount > 0) {
            binding.tvTradeMsg.setVisibility(View.VISIBLE);
            if (publishCount > 99) {
                // The width is only ever set here, so a badge widened for a large count keeps that
                // width if the count later drops to 99 or below.
                ViewGroup.LayoutParams layoutParams = binding.tvTradeMsg.getLayoutParams();
                int size = ScreenUtil.dp2px(getContext(), 26);
                layoutParams.width = size;
                binding.tvTradeMsg.setLayoutParams(layoutParams);
                binding.tvTradeMsg.setText((publishCount + "+"));
            } else {
                binding.tvTradeMsg.setText((publishCount + ""));
            }
        } else {
            binding.tvTradeMsg.setVisibility(View.GONE);
        }
        int onlineTradeCount = LocalConfig.getInt("onlineTradeCount", 0);
        if (onlineTradeCount > 0) {
            binding.tvJYBMsg.setVisibility(View.VISIBLE);
            if (onlineTradeCount > 99) {
                ViewGroup.LayoutParams layoutParams = binding.tvJYBMsg.getLayoutParams();
                int size = ScreenUtil.dp2px(getContext(), 26);
                layoutParams.width = size;
                binding.tvJYBMsg.setLayoutParams(layoutParams);
                binding.tvJYBMsg.setText((onlineTradeCount + "+"));
            } else {
                binding.tvJYBMsg.setText((onlineTradeCount + ""));
            }
        } else {
            binding.tvJYBMsg.setVisibility(View.GONE);
        }

        int offlineTradeCount = LocalConfig.getInt("offlineTradeCount", 0);
        if (offlineTradeCount > 0) {
            binding.tvXXJYMsg.setVisibility(View.VISIBLE);
            // This text is overwritten by one of the two branches just below.
            binding.tvXXJYMsg.setText(offlineTradeCount + "");
            if (offlineTradeCount > 99) {
                // This cast requires the offline badge to sit inside a FrameLayout, unlike the
                // generic LayoutParams used for the other two badges.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.tvXXJYMsg.getLayoutParams();
                int size = ScreenUtil.dp2px(getContext(), 26);
                layoutParams.width = size;
                binding.tvXXJYMsg.setLayoutParams(layoutParams);
                binding.tvXXJYMsg.setText((offlineTradeCount + "+"));
            } else {
                binding.tvXXJYMsg.setText((offlineTradeCount + ""));
            }
        } else {
            binding.tvXXJYMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the fetched wallet values and writes them to LocalConfig, so the next refreshData and
     * the detail pages opened from onClick see the same numbers.
     */
    @Override
    public void wallet(@NotNull String balance, @NotNull String goldCoin, @NotNull String personalScore) {
        binding.jiFenNumber.setText(personalScore);
        binding.yueNumber.setText(balance);
        binding.jindouNumber.setText(goldCoin);
        LocalConfig.putString("goldCoin", goldCoin);
        LocalConfig.putString("balance", balance);
        LocalConfig.putString("personalScore", personalScore);

    }

    @Override
    public void isPayPasswdSeted(boolean isSeted, boolean jump) {
        LocalConfig.putString("isSetPayPassword", Boolean.toString(isSeted));
        if (!isSeted && jump) {
            CommonStringDialog.Companion.newInstance("您还未设置支付密码，无法完成支付",
                    "去设置",
                    null,
                    null, new CommonStringDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            // Opens the set-password screen for a result, with 6288 as the request
                            // code.
                            SetPayPasswordActivity.Companion.startActivityResult(getActivity(), 6288);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, false).showDialog(getChildFragmentManager(), "setPayPasswrd");
        }

    }

    @Override
    public void loadCreditRating(@NotNull String scoreInfo) {
        binding.xinyunJiFen.setText(scoreInfo);
    }

    @Override
    public void onLoadAuthBean(@NotNull AuthenticationBean mAuthBean) {
        String personalState = mAuthBean.getPersonalState() + "";
        LocalConfig.putString("authState", personalState);
        if (!UserAccount.isUserAuth()) {
            binding.goAuth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void loadData(@Nullable List<NotificationBean> data) {
        if (data != null && !data.isEmpty()) {
            binding.msgView.setVisibility(View.VISIBLE);
        } else {
            binding.msgView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        refreshData();
    }

    /**
     * Sends a GET with the common base parameters. A response whose "code" string equals "200" has
     * its "data" object saved through UserAccount.saveLogInData. Any other code shows "errMsg" in
     * a toast, and a failed request is ignored.
     */
    public void requestUserDetail() {
        JSONObject params = CommonInterface.getBaseParams();
        DataRequset requset = new DataRequset("http://api.example/api/user/info", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (TextUtils.equals(object.getString("code"), "200")) {
                    JSONObject jsonObject = object.getJSONObject("data");
                    UserAccount.saveLogInData(jsonObject);
                } else {
                    ToastUtils.show(object.getString("errMsg"));
                }
            }

            @Override
            public void onFail(String serverTip) {

            }
        });
        requset.runGetRequset();
    }

    /**
     * Maps levels 2 to 6 to their icon drawables; any other value returns 0, which refreshData
     * treats as no icon and hides the image.
     */
    private int getLevelRes(int levelId) {
        int levelResId = 0;
        switch (levelId) {
            case 2:
                levelResId = R.drawable.icon_level2;
                break;
            case 3:
                levelResId = R.drawable.icon_level3;
                break;
            case 4:
                levelResId = R.drawable.icon_level4;
                break;
            case 5:
                levelResId = R.drawable.icon_level5;
                break;
            case 6:
                levelResId = R.drawable.icon_level6;
                break;
        }
        return levelResId;
    }
}
