/*
 * The home tab is driven by one HomePresenter. initWidget wires the views and adapters and then
 * calls loadAll, which resets the trade page to 1 and fires four requests whose results come back
 * through the IHomeView callbacks. onLoadHomeInfo refills the VIP-shop grid, the hot products, the
 * notice flipper and the statistics; onLoadBanners feeds the banner; onTradeListBean replaces or
 * extends the latest deals, depending on pageNo. Pull-to-refresh runs loadAll again, load-more
 * asks for the next page until total is reached, and onError steps pageNo back. onClick sends each
 * header view to its screen, and recharge and messages first require a login.
 */
package com.rensalia.hudongwang.module.home.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.BannerItemBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.HomePageInfoBean;
import com.rensalia.hudongwang.api.bean.LatestTradeSummaryBean;
import com.rensalia.hudongwang.api.bean.NewSummary;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.FragmentMainHomeHeaderlBinding;
import com.rensalia.hudongwang.module.auto.view.AutoPairingActivity;
import com.rensalia.hudongwang.module.bigdeal.activity.BigDealActivity;
import com.rensalia.hudongwang.module.deal.activity.ConversationListActivity;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.module.event.GuideIndexEvent;
import com.rensalia.hudongwang.module.goldcoin.activity.GoldBeanChargeActivity;
import com.rensalia.hudongwang.module.helpercenter.activity.HelpCenterActivity;
import com.rensalia.hudongwang.module.home.activity.SearchActivity;
import com.rensalia.hudongwang.module.home.adapter.BannerAdapter;
import com.rensalia.hudongwang.module.home.adapter.HomeTradeListAdapter;
import com.rensalia.hudongwang.module.home.adapter.HotProductsAdapter;
import com.rensalia.hudongwang.module.home.adapter.VipShopAdapter;
import com.rensalia.hudongwang.module.home.iview.IHomeView;
import com.rensalia.hudongwang.module.home.presenter.HomePresenter;
import com.rensalia.hudongwang.module.login.activity.LoginActivity;
import com.rensalia.hudongwang.module.product.view.ProductCatalogActivity;
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity;
import com.rensalia.hudongwang.module.publics.activity.SystemPublishActivity;
import com.rensalia.hudongwang.module.rank.activity.RankActivity;
import com.rensalia.hudongwang.module.rightnow.activity.CurrentTimeActivity;
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity;
import com.rensalia.hudongwang.module.vip.activity.PersonVipActivity;
import com.rensalia.hudongwang.module.vipnames.activity.VipListsOfNameActivity;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.rensalia.hudongwang.view.ReChargeDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Tab 1 of MainActivity, the home dashboard: banners, shortcuts to the market screens, notices,
 * flagship member shops, hot products, the trade statistics and the latest deals (paged).
 */
public class HomeFragment extends BaseFragment implements IHomeView, View.OnClickListener {
    /**
     * Set in initLayout; every view this fragment touches is reached through it.
     */
    private FragmentMainHomeHeaderlBinding binding;
    /**
     * Created in initData; loadAll at the end of initWidget already calls it, so it must exist by
     * then.
     */
    private HomePresenter presenter;
    private BannerViewPager<BannerItemBean> mBannerViewPager;
    /**
     * The three lists are final and shared with their adapters, so they are refilled in place with
     * clear and addAll and then notified, never replaced.
     */
    private final ArrayList<HomePageInfoBean.UserVipSeatsBean> vipSeats = new ArrayList<>();
    private final ArrayList<HomePageInfoBean.HotProductInfosBean> hotProducts = new ArrayList<>();
    private final ArrayList<LatestTradeSummaryBean> latestTrades = new ArrayList<>();
    private VipShopAdapter vipShopAdapter;
    private HotProductsAdapter hotProductsAdapter;
    private HomeTradeListAdapter tradeListAdapter;
    /**
     * Last latest-trade page requested, counting from 1; onTradeListBean treats page 1 as a fresh
     * load that replaces the list.
     */
    private int pageNo = 1;
    /**
     * Size of the whole latest-trade list as the server last reported it; load-more stops once
     * latestTrades holds this many.
     */
    private int total = 0;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_main_home_headerl, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        presenter = new HomePresenter(requireContext(), this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initWidget() {
        // Makes the spacer as tall as the status bar, so the header content starts below it.
        ViewGroup.LayoutParams layoutParams = binding.statusView.getLayoutParams();
        layoutParams.height = Tools.getStatusBarHeight(getContext());
        binding.statusView.setLayoutParams(layoutParams);

        // Every view in this array is handled by onClick, which tells them apart by id.
        View[] clickable = {binding.search, binding.ivRecharge, binding.ivHelpeCenter, binding.ivMsg, binding.productTv,
                binding.autoPairingTv, binding.tvLastDeal, binding.systemNoticeTv, binding.rank, binding.rightNow,
                binding.tvVipNames, binding.tvBigDeal, binding.moreView, binding.moreView1, binding.dtMore, binding.notionLayout};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }

        // The cast cannot be checked for its type argument, hence the unchecked suppression on
        // this method; the banner view in the layout must be a BannerViewPager.
        mBannerViewPager = (BannerViewPager<BannerItemBean>) binding.bannerView;
        // Given the fragment's lifecycle, the banner can follow it while it plays automatically
        // through BannerAdapter pages.
        mBannerViewPager.setLifecycleRegistry(getLifecycle())
                .setAdapter(new BannerAdapter(requireContext()))
                .setAutoPlay(true)
                .create();

        // The adapters take Kotlin function types, so these Java lambdas have to return
        // Unit.INSTANCE. A tap on a VIP shop opens that user's page.
        vipShopAdapter = new VipShopAdapter(requireActivity(), vipSeats, info -> {
            TAMainActivity.Companion.startPage(requireContext(), info.getUserId());
            return Unit.INSTANCE;
        });
        // Four VIP shops per row.
        binding.rvQijian.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.rvQijian.setAdapter(vipShopAdapter);

        // A hot product opens its detail screen, with the product id passed under the extra key
        // "id".
        hotProductsAdapter = new HotProductsAdapter(requireActivity(), hotProducts, productId -> {
            Intent intent = new Intent(requireActivity(), ProductDetailActivity.class);
            intent.putExtra("id", productId);
            startActivity(intent);
            return Unit.INSTANCE;
        });
        binding.rvHotProducts.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvHotProducts.setAdapter(hotProductsAdapter);

        // A latest deal opens its trade detail in the NEW_TRADE mode.
        tradeListAdapter = new HomeTradeListAdapter(requireActivity(), latestTrades, bean -> {
            TradeDetailActivity.Companion.startActivity(requireActivity(), bean.getOrderId(), TradeDetailActivity.NEW_TRADE);
            return Unit.INSTANCE;
        });
        binding.rvLastestTrade.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Nested scrolling is off, so this list moves with the outer scrolling page rather than
        // scrolling by itself.
        binding.rvLastestTrade.setNestedScrollingEnabled(false);
        binding.rvLastestTrade.setAdapter(tradeListAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAll();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with 20 of 25 trades loaded, pageNo goes from 1 to 2 and page 2 is
                // requested; once 25 are held, the footer switches to no more data and nothing is
                // requested.
                if (latestTrades.size() < total) {
                    // Raised before the request; if the request fails, onError steps it back so
                    // the same page is asked for again.
                    pageNo++;
                    presenter.fetchLastestTrade(String.valueOf(pageNo));
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        loadAll();
    }

    private void loadAll() {
        // A refresh starts over at page 1, so onTradeListBean clears the old trades instead of
        // appending to them.
        pageNo = 1;
        presenter.fetchHomePageInfo();
        // The same three "0" arguments are sent on every refresh.
        presenter.fetchBanners("0", "0", "0");
        presenter.fetchDynamic();
        presenter.fetchLastestTrade(String.valueOf(pageNo));
    }

    private boolean checkLogin() {
        // A logged-out user is sent to the login screen and gets false, so the caller skips its
        // action.
        if (!UserAccount.isLogIn()) {
            LoginActivity.startPage(requireActivity(), "");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Ids come from the binding's views rather than R.id constants, so the chain compares
        // against each view's getId().
        int id = v.getId();
        if (id == binding.search.getId()) {
            SearchActivity.Companion.startPage(requireContext());
        } else if (id == binding.ivRecharge.getId()) {
            if (checkLogin()) {
                // The dialog offers two routes: topping up gold beans or buying a VIP membership.
                ReChargeDialog.Companion.newInstance(new ReChargeDialog.OnClickListener() {
                    @Override
                    public void onGoldBean() {
                        GoldBeanChargeActivity.Companion.startPage(requireActivity(), "0", "0");
                    }

                    @Override
                    public void onVip() {
                        PersonVipActivity.Companion.startPage(requireActivity());
                    }
                }).showDialog(getChildFragmentManager(), "recharge");
            }
        } else if (id == binding.ivHelpeCenter.getId()) {
            HelpCenterActivity.Companion.startPage(requireContext());
        } else if (id == binding.ivMsg.getId()) {
            if (checkLogin()) {
                ConversationListActivity.startActivity(requireActivity());
            }
        } else if (id == binding.productTv.getId()) {
            // productTv and moreView1 both open the product catalogue.
            startActivity(new Intent(requireActivity(), ProductCatalogActivity.class));
        } else if (id == binding.autoPairingTv.getId()) {
            startActivity(new Intent(requireActivity(), AutoPairingActivity.class));
        } else if (id == binding.tvLastDeal.getId() || id == binding.dtMore.getId()) {
            // The trade market tab (index 2) holds the full deal lists.
            EventBus.getDefault().post(new GuideIndexEvent(2));
        } else if (id == binding.systemNoticeTv.getId() || id == binding.notionLayout.getId()) {
            SystemPublishActivity.Companion.startPage(requireContext());
        } else if (id == binding.rank.getId()) {
            RankActivity.Companion.startPage(requireContext());
        } else if (id == binding.rightNow.getId()) {
            CurrentTimeActivity.Companion.startPage(requireContext());
        } else if (id == binding.tvVipNames.getId() || id == binding.moreView.getId()) {
            VipListsOfNameActivity.Companion.startPage(requireContext());
        } else if (id == binding.tvBigDeal.getId()) {
            BigDealActivity.Companion.startPage(requireContext());
        } else if (id == binding.moreView1.getId()) {
            startActivity(new Intent(requireActivity(), ProductCatalogActivity.class));
        }
    }

    @Override
    public void onLoadBanners(List<BannerItemBean> bean) {
        // Null lists and null entries are dropped, so the banner always gets a non-null list,
        // which may be empty.
        List<BannerItemBean> items = new ArrayList<>();
        if (bean != null) {
            for (BannerItemBean item : bean) {
                if (item != null) {
                    items.add(item);
                }
            }
        }
        mBannerViewPager.refreshData(items);
    }

    @Override
    public void onError() {
        // Whatever request failed, a pageNo above 1 is stepped back by one, so the next load-more
        // asks for the same page again; page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        // Both finish calls run, so neither the refresh header nor the load-more footer keeps
        // spinning after a failure.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onTradeListBean(@NonNull CommonListRes<LatestTradeSummaryBean> bean) {
        // Taken from every response, so the load-more check uses the latest count.
        total = bean.getTotal();
        // Page 1 replaces the list and later pages append. Example: holding 20 trades with pageNo
        // 2, a reply of 20 gives 40.
        if (pageNo == 1) {
            latestTrades.clear();
        }
        latestTrades.addAll(bean.getItems());
        tradeListAdapter.notifyDataSetChanged();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadNews(@NonNull List<NewSummary> bean) {
    }

    @Override
    public void onLoadHomeInfo(@NonNull HomePageInfoBean homePageInfoBean) {
        vipSeats.clear();
        // A null section leaves its list empty; the VIP-shop block is hidden whenever no seats
        // come back.
        if (homePageInfoBean.getUserVipSeats() != null) {
            vipSeats.addAll(homePageInfoBean.getUserVipSeats());
        }
        vipShopAdapter.notifyDataSetChanged();
        binding.qijianLayout.setVisibility(vipSeats.isEmpty() ? View.GONE : View.VISIBLE);

        hotProducts.clear();
        if (homePageInfoBean.getHotProductInfos() != null) {
            hotProducts.addAll(homePageInfoBean.getHotProductInfos());
        }
        hotProductsAdapter.notifyDataSetChanged();

        // Old notices are removed first, so a refresh does not stack them under the new ones.
        binding.viewFlipper.removeAllViews();
        if (homePageInfoBean.getNotices() != null) {
            for (HomePageInfoBean.Notices notice : homePageInfoBean.getNotices()) {
                TextView textView = new TextView(requireContext());
                textView.setText(notice.getTitle());
                textView.setTextSize(13);
                textView.setTextColor(0xFF333333);
                textView.setGravity(android.view.Gravity.CENTER_VERTICAL);
                binding.viewFlipper.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Flipping starts only with two or more notices, changing every 3000 ms; a single notice
        // stays still.
        if (binding.viewFlipper.getChildCount() > 1) {
            binding.viewFlipper.setFlipInterval(3000);
            binding.viewFlipper.startFlipping();
        }
        // Home info may carry the statistics too; they go through the same method as the result of
        // the separate fetchDynamic request.
        if (homePageInfoBean.getTradeDynamics() != null) {
            onLoadDynamic(homePageInfoBean.getTradeDynamics());
        }
    }

    @Override
    public void onLoadDynamic(@NonNull HomePageInfoBean.TradeDynamicsBean bean) {
        // Each value is appended as the bean returns it, after the 笔数 (count), 金额 (amount), 流入
        // (inflow) or 流出 (outflow) label; amounts get a ￥ prefix.
        binding.tvBuySellNo.setText("笔数：" + bean.getNowBuyOrderCount());
        binding.tvBuyDealAmount.setText("金额：￥" + bean.getNowBuyOrderTotal());
        binding.tvSellDealNo.setText("笔数：" + bean.getNowSellOrderCount());
        binding.tvSellDealAmount.setText("金额：￥" + bean.getNowSellOrderTotal());
        binding.tvTodayDealNo.setText("笔数：" + bean.getTodayDealCount());
        binding.tvTodayDealAmount.setText("金额：￥" + bean.getTodayDealTotal());
        binding.tvTodayDealEnter.setText("流入：￥" + bean.getTodayAmountInflow());
        binding.tvTodayDealOut.setText("流出：￥" + bean.getTodayAmountOutflow());
        binding.tvTotalDealNo.setText("笔数：" + bean.getAccumulativeDealCount());
        binding.tvTotalDealAmount.setText("金额：￥" + bean.getAccumulativeDealTotal());
    }
}
