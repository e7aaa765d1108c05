/*
 * Shows one paged list of trade summaries for a type id and category id passed in through the
 * arguments bundle. The presenter fetches a page, and its callbacks either fill the list or roll
 * back the page counter on failure. pageNo is the shared state: initData asks for page 1,
 * load-more increments it, refresh resets it to 1, and onError steps it back. Tapping a row opens
 * the trade detail screen for that item's goods id.
 */
package com.rensalia.hudongwang.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.TradeAmountBean;
import com.rensalia.hudongwang.api.bean.TradeSummaryInfo;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.databinding.FragmentJiaoyiItemChildHomeBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.module.home.adapter.TradeSummaryAdapter;
import com.rensalia.hudongwang.module.home.iview.ITradeListView;
import com.rensalia.hudongwang.module.home.presenter.TradeListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class JiaoYiItemChildFragment extends BaseFragment implements View.OnClickListener, ITradeListView {
    FragmentJiaoyiItemChildHomeBinding binding;
    ArrayList<TradeSummaryInfo> tradeSummaryBeans = new ArrayList<>();

    TradeSummaryAdapter tradeSummaryAdapter;
    /**
     * Page number of the last request sent; it starts at 1 so initData fetches the first page.
     */
    private int pageNo = 1;
    private int totalCount = 2;
    public static final String KEY_TYPE_ID = "key_type";
    public static final String KEY_ID = "key_id";

    TradeListPresenter tradeListPresenter;

    /**
     * Both ids are stored as strings and read back on every fetch, so getArguments() must stay
     * non-null for the fragment's life.
     */
    public static JiaoYiItemChildFragment newInstance(String typeId, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, categoryId);
        bundle.putString(KEY_TYPE_ID, typeId);
        JiaoYiItemChildFragment fragment = new JiaoYiItemChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initLayout() {
        // The presenter and binding are created here, and initWidget and initData dereference
        // both, so this must run before them.
        tradeListPresenter = new TradeListPresenter(requireContext(), this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_jiaoyi_item_child_home, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        // The tag holds the position the parent pager assigned, and the parent's getItemPosition
        // reads it back from this view.
        rootView.setTag(myTag);
        tradeSummaryAdapter = new TradeSummaryAdapter(requireActivity(), tradeSummaryBeans, new Function1<TradeSummaryInfo, Unit>() {
            @Override
            public Unit invoke(TradeSummaryInfo tradeSummaryInfo) {
                TradeDetailActivity.Companion.startActivity(requireActivity(), tradeSummaryInfo.getGoodsId(), TradeDetailActivity.NEW_TRADE);
                return null;
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Advanced before the request is sent; if it fails, onError undoes this so the
                // next load-more asks for the same page again.
                pageNo++;
                tradeListPresenter.fetchCatalogs(getArguments().getString(KEY_TYPE_ID), getArguments().getString(KEY_ID), pageNo + "");
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                pageNo = 1;
                tradeListPresenter.fetchCatalogs(getArguments().getString(KEY_TYPE_ID), getArguments().getString(KEY_ID), pageNo + "");
            }
        });
        binding.listView.setAdapter(tradeSummaryAdapter);

        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));

    }

    @Override
    public void initData() {

        tradeListPresenter.fetchCatalogs(getArguments().getString(KEY_TYPE_ID), getArguments().getString(KEY_ID), pageNo + "");

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onError() {
        // Steps back only past page 1, so a failed first load or refresh leaves pageNo at 1. For
        // example, if page 3 fails, pageNo returns to 2.
        if (pageNo > 1) {
            pageNo--;
        }
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // Load-more is switched back on so the user can retry the failed page.
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onLoadTradeListBean(@NotNull CommonListRes<TradeSummaryInfo> tradeListBeanCommonListRes) {
        // Decided by the page number the response reports, not by pageNo: a first page replaces
        // the list and turns load-more back on.
        if (tradeListBeanCommonListRes.getPage() == 1) {
            tradeSummaryBeans.clear();
            binding.refreshLayout.setEnableLoadMore(true);
        }
        tradeSummaryBeans.addAll(tradeListBeanCommonListRes.getItems());
        tradeSummaryAdapter.notifyDataSetChanged();
        // Stops paging once the items held reach the reported total. For example, with a total of
        // 25 and 10 items per page, the list holds 25 after page 3, so load-more is switched off.
        if (tradeListBeanCommonListRes.getTotal() <= tradeSummaryBeans.size()) {
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        // Both indicators are closed because this callback serves the initial load, refresh and
        // load-more alike.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadAmountData(@NotNull TradeAmountBean tradeAmountBean) {

    }
}
