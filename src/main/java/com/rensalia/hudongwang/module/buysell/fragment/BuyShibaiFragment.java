/*
 * Shows a list of BuyHoldData.BuyItem records in a pull-to-refresh list that uses the same layout
 * as BuyDaijiaoyiFragment. initView wires the RecyclerView, the adapter and the refresh header,
 * with its last-update time and format. Items reach the adapter through mHandler, which accepts a
 * GET_ITEM_LIST message whose obj is the item list.
 */
package com.rensalia.hudongwang.module.buysell.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.buysell.adapter.BuyShibaiAdapter;
import com.rensalia.hudongwang.module.buysell.bean.BuyHoldData;
import com.ljx.lib.util.DynamicTimeFormat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 买卖失败
 * A simple {@link Fragment} subclass.
 */
public class BuyShibaiFragment extends Fragment {

    private SmartRefreshLayout smartLayout;
    private ClassicsHeader smartHead;

    private RecyclerView dataListView;
    private BuyShibaiAdapter mAdapter;

    /**
     * Message code for mHandler: a message with this what value carries the item list in obj.
     */
    private static final int GET_ITEM_LIST = 101;
    private List<BuyHoldData.BuyItem> itemList;
    /**
     * Created with only a callback, so it is bound to the looper of the thread that constructs the
     * fragment. A GET_ITEM_LIST message replaces itemList with its obj and passes it to the
     * adapter only when it is non-empty, so an empty or null list leaves the shown items in place.
     * Any exception raised while doing so is dropped.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int what = msg.what;
            if(what == GET_ITEM_LIST){
                try{
                    itemList = (List<BuyHoldData.BuyItem>) msg.obj;
                    if(itemList != null && itemList.size() > 0 && mAdapter != null){
                        mAdapter.setData(itemList);
                    }
                }
                catch (Exception ignored){}
            }
            // Returning false reports the message as unhandled by the callback, so
            // Handler.handleMessage also runs for it.
            return false;
        }
    });

    public BuyShibaiFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the BuyDaijiaoyiFragment layout, which is why initView finds home_refresh_layout,
        // home_header and home_recycler in it.
        return inflater.inflate(R.layout.fragment_buy_daijiaoyi, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(View view) {
        smartLayout = view.findViewById(R.id.home_refresh_layout);
        smartHead = view.findViewById(R.id.home_header);
        dataListView = view.findViewById(R.id.home_recycler);

        dataListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dataListView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new BuyShibaiAdapter(getContext());
        dataListView.setAdapter(mAdapter);

        // The bound is 7 days in milliseconds, 1000*60*60*24*7 = 604,800,000, which fits in an
        // int; the header's last update time is set a random amount up to that far back from now.
        int randomTime = new Random().nextInt(1000*60*60*24*7);
        smartHead.setLastUpdateTime(new Date(System.currentTimeMillis() - randomTime));
        smartHead.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This format replaces the SimpleDateFormat set on the line above, so the header text is
        // produced by DynamicTimeFormat.
        smartHead.setTimeFormat(new DynamicTimeFormat("更新于 %s"));

        // With auto load-more off, a load-more starts only on an explicit pull-up, while load-more
        // and refresh both stay enabled.
        smartLayout.setEnableAutoLoadMore(false);//关闭自动加载功能
        smartLayout.setEnableLoadMore(true);
        smartLayout.setEnableRefresh(true);
        smartLayout.setOnRefreshLoadMoreListener(loadListener);
    }

    public void initData(){

    }

    private final OnRefreshLoadMoreListener loadListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout smartlayout) {

        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout smartlayout) {

        }
    };
}
