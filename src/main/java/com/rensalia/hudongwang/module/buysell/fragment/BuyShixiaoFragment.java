/*
 * Shows a paged list of buy and sell records loaded from the server through
 * BuySellHttpHelper.requestBuySellList, filtered by a search keyword and a publish type, with
 * pull-to-refresh, load-more and per-item delete. The same itemList is handed to the adapter in
 * initView, and every later change to it is followed by notifyDataSetChanged. refreshTypeList
 * restarts from page 1 and bumps mListRequestId, so responses from earlier requests are dropped.
 * Load-more raises curPage before requesting, and a failure rolls it back. Deletion goes through a
 * confirmation dialog and then reloads from page 1.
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
import com.rensalia.hudongwang.module.buysell.adapter.BuyShixiaoAdapter;
import com.rensalia.hudongwang.module.buysell.bean.BuyHoldData;
import com.rensalia.hudongwang.module.buysell.http.BuySellHttpHelper;
import com.rensalia.hudongwang.module.myorder.dialog.CenterPaddingDialog;
import com.ljx.lib.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyShixiaoFragment extends Fragment {

    private RecyclerView dataListView;
    private SmartRefreshLayout smartLayout;
    private TextView tvEmptyView;
    private BuyShixiaoAdapter mAdapter;

    /**
     * Rows shown by the adapter; cleared on refresh and extended by one page per successful
     * response.
     */
    private List<BuyHoldData.BuyItem> itemList = new ArrayList<>();

    /**
     * Keyword sent with every list request; empty until searchByWord sets it.
     */
    private String mKeywords = "";
    /**
     * Sent with list requests and passed to the adapter.
     */
    private int mPublishType = 0;
    /**
     * Last page requested; refresh sets it to 1, so paging is 1-based.
     */
    private int curPage = 0;
    /**
     * Generation counter: each refresh increments it, and callbacks compare it with the value they
     * captured to discard stale responses.
     */
    private int mListRequestId = 0;
    /**
     * Built on first use and reused for later deletes.
     */
    private CenterPaddingDialog cancelDialog;

    /**
     * A non-empty keyword always clears and reloads. An empty keyword reloads only if the list is
     * already empty: with 5 rows shown, searchByWord("") keeps them, and the empty keyword applies
     * from the next refresh.
     */
    public void searchByWord(String search) {
        mKeywords = search;
        if (!TextUtils.isEmpty(mKeywords)) {
            itemList.clear();
        }
        if (itemList.isEmpty()) {
            refreshTypeList();
        }
    }

    /**
     * Clears the rows and updates the adapter but sends no request; the list stays empty until
     * refreshTypeList runs.
     */
    public void setPublishType(int type) {
        mPublishType = type;
        itemList.clear();
        if (mAdapter != null) {
            mAdapter.setPublishType(type);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout resource as the other two fragments here.
        View parent = inflater.inflate(R.layout.fragment_buy_daijiaoyi, null);
        return parent;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

        // First load runs after initView, so the response finds tvEmptyView and the adapter in
        // place.
        refreshTypeList();
    }

    /**
     * The listener is set again on every show, so confirming deletes the goodsId of the latest
     * click rather than the one from the dialog's first use.
     */
    private void showCancelDialog(String goodsId) {
        if (cancelDialog == null) {
            cancelDialog = new CenterPaddingDialog(getContext(), "提示", "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态");
        }
        cancelDialog.show();
        cancelDialog.setDialogClickListener(new CenterPaddingDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick(View view) {
                cancelDialog.dismiss();
            }

            @Override
            public void onDefineClick(View view) {
                delGoodsById(goodsId);
                cancelDialog.dismiss();
            }
        });
    }

    /**
     * An empty id sends nothing. A "200" reply reloads from page 1 so the deleted row disappears;
     * any other code shows the server message.
     */
    private void delGoodsById(String goodsId) {
        if(goodsId.isEmpty()){
            return;
        }
        BuySellHttpHelper.requestDellOrder(getContext(), goodsId, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                Log.e("DataRequset", "requestDellOrder-error");
                MyProgressUtil.hideProgress();
                ToastUtils.show("删除失败");
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                String msg = object.getString("msg");
                // Only the code "200" counts as success; any other code shows the server message.
                if (!code.isEmpty() && code.equals("200")) {
                    refreshTypeList();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Steps run in order: reset to page 1, invalidate in-flight requests, clear the rows on screen
     * at once, re-enable load-more, then fetch.
     */
    public void refreshTypeList() {
        curPage = 1;
        mListRequestId++;
        itemList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (smartLayout != null) {
            smartLayout.setNoMoreData(false);
        }
        requestListData();
    }

    /**
     * Requests pages of 5 items; requestId is captured now so the callbacks can tell whether a
     * newer refresh has started.
     */
    private void requestListData() {
        final int requestId = mListRequestId;
        BuySellHttpHelper.requestBuySellList(getContext(), mPublishType, mKeywords, 5, curPage, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                Log.e("DataRequset", "requestBuySellList-error");
                MyProgressUtil.hideProgress();
                // The progress is hidden before the stale check, so even a dropped response clears
                // it.
                if (requestId != mListRequestId) {
                    return;
                }
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page; page 1 is never decremented.
                if (curPage > 1) {
                    curPage--;
                }
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (requestId != mListRequestId) {
                    return;
                }
                String code = object.getString("code");
                if (!code.isEmpty() && code.equals("200")) {
                    String data = object.getString("data");
                    BuyHoldData.BuyData typeData = GsonUtil.inst().getTypeJson(data, BuyHoldData.BuyData.class);
                    if (typeData.items != null) {
                        itemList.addAll(typeData.items);
                    }

                    // total is the server's full count; the empty view shows only when it is 0.
                    int total = typeData.total;
                    tvEmptyView.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
                    if (smartLayout != null) {
                        // With total 12, pages 1 and 2 give 10 rows, so more data stays enabled;
                        // page 3 adds 2, reaching 12, so load-more is turned off.
                        if (itemList.size() >= total) {
                            smartLayout.setNoMoreData(true);
                        }
                    }

                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 code is treated like a failure for paging, so the page is rolled
                    // back here too.
                    if (curPage > 1) {
                        curPage--;
                    }
                    ToastUtils.show(object.getString("msg"));
                }
            }
        });
    }

    /**
     * Binds the views and gives the adapter the shared itemList along with the click and refresh
     * listeners.
     */
    private void initView(View mainView) {
        tvEmptyView = mainView.findViewById(R.id.buy_daijiaoyi_txt_empty);
        smartLayout = mainView.findViewById(R.id.home_refresh_layout);
        dataListView = mainView.findViewById(R.id.home_recycler);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataListView.setLayoutManager(mLayoutManager);
        dataListView.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new BuyShixiaoAdapter(this.getContext());
        mAdapter.setPublishType(mPublishType);
        mAdapter.setOnBuySellListener(onBuySellListener);
        mAdapter.setData(itemList);
        dataListView.setAdapter(mAdapter);

        smartLayout.setOnRefreshLoadMoreListener(loadListener);
    }

    private final OnRefreshLoadMoreListener loadListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // The gesture ends at once, before the data arrives.
            refreshLayout.finishRefresh();
            refreshTypeList();
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            refreshLayout.finishLoadMore();
            // Advanced before the request; the failure paths in requestListData undo it.
            curPage++;
            requestListData();
        }
    };

    /**
     * Info clicks open the detail screen for the item; delete clicks go through the confirmation
     * dialog.
     */
    private final BuyShixiaoAdapter.OnBuySellListener onBuySellListener = new BuyShixiaoAdapter.OnBuySellListener() {
        @Override
        public void onInfoClick(BuyHoldData.BuyItem item) {
            Intent intent = new Intent(getActivity(), BuyPanInfoActivity.class);
            intent.putExtra("goodsId", item.goodsId);
            intent.putExtra("tradeType", item.tradeType);
            intent.putExtra("title", item.title);
            // Always sends 5, whatever mPublishType holds.
            intent.putExtra("publishType", 5);
            getActivity().startActivity(intent);
        }

        @Override
        public void onDelClick(BuyHoldData.BuyItem item) {
            showCancelDialog(item.goodsId);
        }
    };
}
