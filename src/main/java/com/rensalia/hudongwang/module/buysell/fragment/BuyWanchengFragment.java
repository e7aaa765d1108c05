/*
 * Sets up a vertical list with a refresh header and an adapter, and fills the list only through a
 * Handler message. The message carries a list in its obj field, and the Handler gives it to the
 * adapter when the list is non-empty. The refresh header's last-update time is set to a random
 * moment within the past seven days. Pull-to-refresh and load-more are enabled, but their
 * callbacks only end the gesture.
 */
package com.rensalia.hudongwang.module.buysell.fragment;

import android.annotation.SuppressLint;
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
import com.rensalia.hudongwang.module.buysell.adapter.BuyWanchengAdapter;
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

public class BuyWanchengFragment extends Fragment {
    /**
     * Message code that the Handler treats as a new item list.
     */
    private static final int GET_ITEM_LIST = 101;

    private SmartRefreshLayout smartLayout;
    private ClassicsHeader smartHead;
    private RecyclerView dataListView;
    private BuyWanchengAdapter mAdapter;

    /**
     * Null until a message arrives; replaced on each message.
     */
    private List<BuyHoldData.BuyItem> itemList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_buy_daijiaoyi, null);
        return parent;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Runs after initView so the views and adapter exist first.
        initData();
    }

    public void initData(){

    }

    @SuppressLint("SimpleDateFormat")
    private void initView(View mainView) {
        smartLayout = mainView.findViewById(R.id.home_refresh_layout);
        smartHead = mainView.findViewById(R.id.home_header);
        dataListView = mainView.findViewById(R.id.home_recycler);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataListView.setLayoutManager(mLayoutManager);
        dataListView.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new BuyWanchengAdapter(this.getContext());
        dataListView.setAdapter(mAdapter);

        Random random = new Random();
        // The bound is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which fits in an int, so the
        // offset is under seven days.
        int tm = random.nextInt(7 * 24 * 60 * 60 * 1000);
        smartHead.setLastUpdateTime(new Date(System.currentTimeMillis() - tm));//显示上次刷新时间

        smartHead.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Set after the SimpleDateFormat, so this is the last format given to the header.
        smartHead.setTimeFormat(new DynamicTimeFormat("更新于 %s"));

        // Load-more starts only from a pull gesture, not when the list is scrolled to the end.
        smartLayout.setEnableAutoLoadMore(false);
        smartLayout.setEnableLoadMore(true);
        smartLayout.setEnableRefresh(true);

        smartLayout.setOnRefreshLoadMoreListener(loadListener);
    }

    /**
     * Both callbacks only finish the gesture, so pull gestures start no data load.
     */
    private final OnRefreshLoadMoreListener loadListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            refreshLayout.finishRefresh();
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            refreshLayout.finishLoadMore();
        }
    };

    /**
     * Handler(Callback) uses the looper of the thread that constructs the fragment, so messages
     * are handled on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case GET_ITEM_LIST:
                        try {
                            // An obj of the wrong type throws ClassCastException, which the empty
                            // catch absorbs, leaving itemList unchanged.
                            itemList = (List<BuyHoldData.BuyItem>) msg.obj;
                            // A null or empty list is stored in itemList but not passed on, so the
                            // adapter keeps its previous rows.
                            if (itemList != null && itemList.size() > 0) {
                                if (mAdapter != null) {
                                    mAdapter.setData(itemList);
                                }
                            }
                        } catch (Exception e) {
                        }
                        break;
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        }
    );
}
