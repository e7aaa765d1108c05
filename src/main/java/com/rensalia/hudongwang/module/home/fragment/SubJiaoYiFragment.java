/*
 * Runs one page of a trade list: it reads its zero-based page index and options from the arguments
 * set by newInstance, then wires a banner, a category tab strip and a pull-to-refresh list to
 * three presenters whose results come back through the view callbacks. Tabs are built in
 * onLoadCategory. Selecting a tab, a keyword event, or a category or tab event aimed at this
 * page's index updates orderFliterBean and calls autoRefresh. That leads to onRefresh fetching
 * page 1, while load-more fetches pageNo + 1, and onLoadTradeListBean appends rows and updates the
 * paging state. EventBus registration made in initWidget is undone in onDestroyView.
 */
package com.rensalia.hudongwang.module.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.BannerItemBean;
import com.rensalia.hudongwang.api.bean.CategoryBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.OrderFliterBean;
import com.rensalia.hudongwang.api.bean.TradeAmountBean;
import com.rensalia.hudongwang.api.bean.TradeSummaryInfo;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.eventbus.EventJiaoYiTab;
import com.rensalia.hudongwang.controller.eventbus.EventMoreCategory;
import com.rensalia.hudongwang.controller.eventbus.EventSearchKeywordChangeView;
import com.rensalia.hudongwang.dialog.TradeMoreGategoryFliterDialog;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.module.home.adapter.OrderSummaryItemAdapter;
import com.rensalia.hudongwang.module.home.adapter.ViewBindingAdAdapter;
import com.rensalia.hudongwang.module.home.iview.IMainTradeView;
import com.rensalia.hudongwang.module.home.iview.ITradeListView;
import com.rensalia.hudongwang.module.home.iview.ITradePageView;
import com.rensalia.hudongwang.module.home.presenter.MainTradePresenter;
import com.rensalia.hudongwang.module.home.presenter.TradeListPresenter;
import com.rensalia.hudongwang.module.home.presenter.TradePagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubJiaoYiFragment extends BaseFragment implements IMainTradeView, ITradePageView, ITradeListView, OnRefreshLoadMoreListener {

    private RecyclerView reyView;
    private SmartRefreshLayout smartRefreshLayout;
    private MainTradePresenter mainTradePresenter = null;
    private TradePagePresenter tradePagePresenter = null;
    private BannerViewPager mBannerViewPager;
    private TradeListPresenter mTradeListPresenter;
    /**
     * Backing list handed to the adapter at construction; rows are added and cleared through the
     * adapter's addItem and clearData.
     */
    private ArrayList<TradeSummaryInfo> comments = new ArrayList<>();
    /**
     * Category ids kept aligned by position with the tabs: position 0 is "0" for the "全部" tab,
     * then one id per loaded category, so tab n maps to categoryIdList.get(n).
     */
    private List<String> categoryIdList = new ArrayList<>();
    private TabLayout tabLayout;
    /**
     * Filter sent with every list fetch; the more-category and tab-change events replace it
     * wholesale, while tab selection only changes its category id.
     */
    private OrderFliterBean orderFliterBean = new OrderFliterBean();
    private OrderSummaryItemAdapter mOrderSummaryItemAdapter;
    private TextView tvEmpty;
    /**
     * One more than the zero-based index from the arguments, e.g. index 0 gives 1; the events
     * compare their index against mType - 1.
     */
    private int mType;
    /**
     * Argument keys shared by newInstance and initWidget, so both must use the same strings.
     */
    private static String KEY_INDEX = "index";
    private static String KEY_COLLECTIDS = "collectIds";
    private static String KEY_COLLECT_TYPE = "collectType";
    private static String KEY_WORD = "keyword";
    private static String KEY_NEW_DAY = "isNewDay";
    private boolean isNewDay = false;
    private String collectIds = "";
    private String collectType = "";
    private String keyword = "";
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public View initLayout() {
        return getLayoutInflater().inflate(R.layout.fragment_sub_jiaoyi, null, false);
    }

    @Override
    public void initWidget() {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        // Arguments must be present, as newInstance sets them; a fragment built without them fails
        // here.
        int type = bundle.getInt(KEY_INDEX, 0);
        rootView.setTag(type);
        mType = type + 1;
        isNewDay = bundle.getBoolean(KEY_NEW_DAY, false);
        collectIds = bundle.getString(KEY_COLLECTIDS);
        collectType = bundle.getString(KEY_COLLECT_TYPE);
        keyword = bundle.getString(KEY_WORD);
        mainTradePresenter = new MainTradePresenter(requireContext(), this);
        tradePagePresenter = new TradePagePresenter(requireActivity(), this);
        mTradeListPresenter = new TradeListPresenter(requireActivity(), this);
        mBannerViewPager = (BannerViewPager) getViewById(R.id.bannerView);
        ViewBindingAdAdapter adapter = new ViewBindingAdAdapter(requireContext());
        // Binding the banner to this fragment's lifecycle lets its autoplay follow the fragment.
        mBannerViewPager.setLifecycleRegistry(getLifecycle())
                .setAdapter(adapter)
                .setAutoPlay(true)
                .setIndicatorSliderColor(getResources().getColor(R.color.white),
                        getResources().getColor(R.color.liji_material_red_500))
                .create();
        smartRefreshLayout = (SmartRefreshLayout) getViewById(R.id.refreshLayout);
        tabLayout = (TabLayout) getViewById(R.id.tablayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                // Tabs and ids are added together in onLoadCategory; a position without an id
                // keeps the previous category, and the refresh below still runs.
                if (categoryIdList.size() > pos) {
                    orderFliterBean.setCategoryId(categoryIdList.get(pos));
                }
                smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        TextView tvMore = (TextView) getViewById(R.id.tv_more);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is not applied here: it is posted as an EventMoreCategory tagged with
                // this page's zero-based index, and onFliterEventMoreGategory applies it on the
                // page with that index. A null selection posts nothing.
                TradeMoreGategoryFliterDialog.newStance(new TradeMoreGategoryFliterDialog.OnFliterClickListener() {
                    @Override
                    public void onFliter(int index, String selectedId) {
                        if (selectedId != null) {
                            OrderFliterBean bean = new OrderFliterBean();
                            bean.setCategoryId(selectedId);
                            EventMoreCategory category = new EventMoreCategory();
                            category.setIndex(mType - 1);
                            category.setFliterBean(bean);
                            EventBus.getDefault().post(category);
                        }
                    }
                }).show(getChildFragmentManager(), "TradeMoreGategoryFliterDialog");
            }
        });
        tvEmpty = (TextView) getViewById(R.id.tv_empty);
        reyView = (RecyclerView) getViewById(R.id.reyView);
        // Vertical scrolling is turned off for the list itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        reyView.setLayoutManager(layoutManager);
        mOrderSummaryItemAdapter = new OrderSummaryItemAdapter(mType, requireActivity(), comments, new OrderSummaryItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(@NonNull TradeSummaryInfo info) {
                // Pages of type NEW_TRADE or ALL_ONE_TRADE open the detail by order id; every
                // other type opens it by goods id.
                if (mType == TradeDetailActivity.NEW_TRADE || mType == TradeDetailActivity.ALL_ONE_TRADE) {
                    TradeDetailActivity.startActivity(requireActivity(), info.getOrderId(), mType);
                } else {
                    TradeDetailActivity.startActivity(requireActivity(), info.getGoodsId(), mType);
                }
            }
        });
        reyView.setAdapter(mOrderSummaryItemAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        Log.e("test", "mType  : " + mType);
        // Types 1 to 3 (indexes 0 to 2) start with fixed time 5; higher types keep the filter's
        // default. onTabChangeEvent later uses 1 and 0 instead.
        if (mType <= 3) {
            orderFliterBean.setFixedTime(5);
        }
        // Labels come back through onLoadCategory, which builds the tabs, and banners through
        // onLoadBanners.
        mainTradePresenter.fetchLabels();
        tradePagePresenter.fetchBanners("0", "1", "0");
        // Only the page of type 1 refreshes here, taking the first category id if ids are already
        // loaded.
        if (mType == 1) {
            if (categoryIdList.size() > 0) {
                orderFliterBean.setCategoryId(categoryIdList.get(0));
            }
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Ends both spinners, since either a refresh or a load-more may be the pending request.
     */
    private void finishRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void initData() {
    }

    /**
     * Stores every option under the KEY_ constants; initWidget reads them back and needs them
     * present.
     */
    public static SubJiaoYiFragment newInstance(int type,
                                                String collectIds,
                                                String collectType,
                                                String keyword,
                                                boolean isNewDay) {
        SubJiaoYiFragment subJiaoYiFragment = new SubJiaoYiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, type);
        bundle.putString(KEY_COLLECTIDS, collectIds);
        bundle.putString(KEY_COLLECT_TYPE, collectType);
        bundle.putString(KEY_WORD, keyword);
        bundle.putBoolean(KEY_NEW_DAY, isNewDay);
        subJiaoYiFragment.setArguments(bundle);
        return subJiaoYiFragment;
    }

    @Override
    public void onLoadBanners(@NonNull List<BannerItemBean> items) {
        mBannerViewPager.refreshData(items);
    }

    /**
     * An error only stops the spinners; the rows shown and pageNo stay as they were.
     */
    @Override
    public void onError() {
        finishRefresh();
    }

    @Override
    public void loadAmountData(@NonNull TradeAmountBean amountData) {
        // 不处理
    }

    @Override
    public void onLoadCategory(@NonNull List<CategoryBean> items) {
        // Tab 0 is a fixed "全部" entry paired with id "0"; each category then adds its id and its
        // tab in the same order, keeping positions aligned.
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        categoryIdList.add("0");
        if (items != null) {
            for (CategoryBean entry : items) {
                categoryIdList.add(entry.getId());
                tabLayout.addTab(tabLayout.newTab().setText(entry.getCategoryName()));
            }
        }
    }

    @Override
    public void onLoadTradeListBean(@NonNull CommonListRes<TradeSummaryInfo> items) {
        // pageNo takes the page the response reports, so load-more advances only after a page has
        // actually arrived.
        pageNo = items.getPage();
        finishRefresh();
        if (mOrderSummaryItemAdapter != null)
            mOrderSummaryItemAdapter.addItem(items.getItems());
        // The count is taken after this page is appended. Example: total 20 with 20 rows now
        // shown marks no more data.
        int currentNum = mOrderSummaryItemAdapter != null ? mOrderSummaryItemAdapter.getItemCount() : 0;
        if (currentNum >= items.getTotal()) {
            smartRefreshLayout.setNoMoreData(true);
        }
        // The empty text follows the reported total, not the rows shown: a total of 0 shows it,
        // any positive total hides it.
        if (items.getTotal() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Pages are 1-based. A refresh resets to 1, and load-more requests the next page and
     * advances only when that page arrives.
     */
    private int pageNo = 1;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Log.e("test", "onLoadMore  mType  : " + mType);
        // Asks for the page after the last one received, e.g. pageNo 2 requests 3; pageNo itself
        // changes only when the response comes back.
        mTradeListPresenter.fetchTradeList(mType + "", pageNo + 1, orderFliterBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page and rows are reset before the request, so the first-page response is appended to an
        // empty list.
        pageNo = 1;
        if (mOrderSummaryItemAdapter != null) {
            mOrderSummaryItemAdapter.clearData();
        }
        Log.e("test", "onRefresh  mType  : " + mType);
        mTradeListPresenter.fetchTradeList(mType + "", pageNo, orderFliterBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventSearchKeywordChangeView view) {
        smartRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFliterEventMoreGategory(EventMoreCategory bean) {
        Log.e("test", "onFliterEventMoreGategory ... ");
        // Only events carrying a filter and this page's index apply; the posted bean replaces the
        // whole filter, dropping any fixed time set earlier.
        if (bean.getFliterBean() != null && bean.getIndex() == mType - 1) {
            orderFliterBean = bean.getFliterBean();
            smartRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChangeEvent(EventJiaoYiTab bean) {
        // For this page the filter is rebuilt from scratch: types 1 to 3 get fixed time 1, the
        // rest 0, and the category id is cleared while the selected tab stays as it is.
        if (bean.getIndex() == mType - 1) {
            Log.e("test", "onTabChangeEvent ... ");
            orderFliterBean = new OrderFliterBean();
            if (mType <= 3) {
                orderFliterBean.setFixedTime(1);
            } else {
                orderFliterBean.setFixedTime(0);
            }
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initWidget; without it the bus would keep delivering
        // events to a fragment whose views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
