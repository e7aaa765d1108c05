/*
 * Shows a paged, searchable list of BuyHoldData.BuyItem records fetched through
 * BuySellHttpHelper.requestBuySellList and filtered by mPublishType and mKeywords. refreshTypeList
 * resets to page 1 and clears the list, pull-up load-more advances curPage, and requestListData
 * appends each successful page to itemList, which the adapter is handed once in initView. initView
 * runs before the first request so smartLayout, tvEmptyView and mAdapter exist when the callback
 * arrives. The adapter's info callback opens BuyPanInfoActivity for the chosen item.
 */
package com.rensalia.hudongwang.module.buysell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.buysell.BuyPanInfoActivity;
import com.rensalia.hudongwang.module.buysell.adapter.BuyDaijiaoyiAdapter;
import com.rensalia.hudongwang.module.buysell.bean.BuyHoldData;
import com.rensalia.hudongwang.module.buysell.http.BuySellHttpHelper;
import com.ljx.lib.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待交易
 * A simple {@link Fragment} subclass.
 */
public class BuyDaijiaoyiFragment extends Fragment {

    private SmartRefreshLayout smartLayout;
    private RecyclerView dataListView;

    private TextView tvEmptyView;
    private BuyDaijiaoyiAdapter mAdapter;

    /**
     * Shared by every load: refreshes clear it, each successful page is appended, and its size is
     * compared with the server total to stop load-more.
     */
    private List<BuyHoldData.BuyItem> itemList = new ArrayList<>();
    /**
     * Stays 0 until the first refreshTypeList sets it to 1; every request sends the current value.
     */
    private int curPage = 0;
    /**
     * Sent with every request, load-more pages included, until searchByWord changes it.
     */
    private String mKeywords = "";
    private int mPublishType = 0;

    /**
     * A non-empty keyword clears the list so a fresh page-1 load runs; an empty keyword reloads
     * only when the list is already empty. For example, clearing the search while 20 items are
     * shown keeps them, though later refreshes and load-more pages use the empty keyword.
     */
    public void searchByWord(String keywords) {
        mKeywords = keywords;
        if(!TextUtils.isEmpty(keywords)){
            itemList.clear();
        }
        if(itemList.isEmpty()){
            refreshTypeList();
        }
    }

    /**
     * Clears the list and redraws the adapter but sends no request, so the list stays empty until
     * refreshTypeList or searchByWord runs. Before initView, mAdapter is null and the call only
     * stores the type.
     */
    public void setPublishType(int publishType){
        mPublishType = publishType;
        itemList.clear();
        if(mAdapter != null){
            mAdapter.setPublishType(publishType);
            mAdapter.notifyDataSetChanged();
        }
    }

    public BuyDaijiaoyiFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_daijiaoyi, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView comes first so the request callback finds tvEmptyView, smartLayout and mAdapter
        // set.
        initView(view);
        refreshTypeList();
    }

    /**
     * Resets curPage to 1, clears the items and re-enables load-more before fetching page 1;
     * requestListData may switch load-more off again. The null checks skip the view steps when
     * initView has not run yet.
     */
    public void refreshTypeList(){
        curPage = 1;
        itemList.clear();
        if(smartLayout != null){
            smartLayout.setNoMoreData(false);
        }
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        requestListData();
    }

    private final BuyDaijiaoyiAdapter.OnBuySellListener onBuySellListener = new BuyDaijiaoyiAdapter.OnBuySellListener() {
        @Override
        public void onInfoClick(BuyHoldData.BuyItem buyItem) {
            Intent intent = new Intent(getActivity(), BuyPanInfoActivity.class);
            intent.putExtra("goodsId", buyItem.goodsId);
            intent.putExtra("tradeType", buyItem.tradeType);
            intent.putExtra("title", buyItem.title);
            // publishType is sent as 0 here, not as mPublishType.
            intent.putExtra("publishType", 0);
            getActivity().startActivity(intent);
        }

        @Override
        public void onDelClick(BuyHoldData.BuyItem buyItem) {

        }
    };

    private final OnRefreshLoadMoreListener loadListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout smartlayout) {
            // The refresh indicator is closed at once, before the new data arrives.
            smartlayout.finishRefresh();//刷新查询
            refreshTypeList();
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout smartlayout) {
            smartlayout.finishLoadMore();//加载更多
            // The page is advanced before the request and is rolled back if the request fails.
            curPage++;

            requestListData();
        }
    };

    /**
     * Fetches page curPage with the current type and keyword. Results are appended and never
     * replace the list, so starting over needs itemList cleared first, as refreshTypeList and
     * searchByWord do.
     */
    private void requestListData(){
        BuySellHttpHelper.requestBuySellList(getContext(), mPublishType, mKeywords, 1, curPage,
                new DataRequset.QueryCallback(){
                    @Override
                    public void onFail(String msg) {
                        Log.e("DataRequset", "requestBuySellList-error");
                        MyProgressUtil.hideProgress();
                        ToastUtils.show(msg);
                        // For example, a failed load of page 3 returns curPage to 2, so the next
                        // load-more asks for page 3 again; page 1 is never lowered to 0.
                        if(curPage > 1){
                            curPage--;
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject jsonResult) {
                        MyProgressUtil.hideProgress();

                        String strCode = jsonResult.getString("code");
                        // Only a code of "200" counts as success; any other code shows the
                        // response msg and leaves the list and empty view unchanged.
                        if ((!strCode.isEmpty()) && strCode.equals("200")) {
                            String strData = jsonResult.getString("data");
                            // Only the data object is parsed, into BuyHoldData.BuyData; a null
                            // items list adds nothing.
                            BuyHoldData.BuyData buyData = GsonUtil.inst().getTypeJson(strData, BuyHoldData.BuyData.class);
                            if(buyData.items != null){
                                itemList.addAll(buyData.items);
                            }

                            int total = buyData.total;
                            // The empty text follows the server total, not the list size.
                            int emptyVisibility = (total == 0)?View.VISIBLE:View.GONE;
                            tvEmptyView.setVisibility(emptyVisibility);
                            // For example, with total 25 and pages adding 10, 10 and 5 items, the
                            // third page makes 25 >= 25 and load-more is switched off until the
                            // next refresh.
                            if(smartLayout != null && itemList.size() >= total){
                                smartLayout.setNoMoreData(true);
                            }

                            if(mAdapter != null){
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.show(jsonResult.getString("msg"));
                        }
                    }
                });
    }

    private void initView(View view) {
        tvEmptyView = view.findViewById(R.id.buy_daijiaoyi_txt_empty);

        smartLayout = view.findViewById(R.id.home_refresh_layout);
        dataListView = view.findViewById(R.id.home_recycler);

        // The adapter gets its listener and the shared itemList before it is attached, so its
        // first bind already sees both.
        dataListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dataListView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new BuyDaijiaoyiAdapter(getContext());
        mAdapter.setOnBuySellListener(onBuySellListener);
        mAdapter.setData(itemList);

        dataListView.setAdapter(mAdapter);

        smartLayout.setOnRefreshLoadMoreListener(loadListener);
    }
}
