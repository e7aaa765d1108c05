/*
 * Lists the user's promotion records with pull-to-refresh, load-more paging and three popup
 * filters for marketing way, state and time range. initData builds the three filter lists from
 * string arrays and loads the first page; each filter choice updates the matching request field
 * and calls autoRefresh, which runs onRefresh to clear the adapter and reload from page 1. Results
 * come back through IMyPromotedAct, where isRefresh decides which indicator to stop. pageNo, the
 * filter strings and the remembered popup keys are state shared by the click handlers, the refresh
 * callbacks and every presenter call.
 */
package com.rensalia.hudongwang.module.promoted.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.PromoteBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityMyPromotedBinding;
import com.rensalia.hudongwang.module.cashout.TimeUtils;
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow;
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData;
import com.rensalia.hudongwang.module.promoted.adapter.MyPromotedAdapter;
import com.rensalia.hudongwang.module.promoted.iview.IMyPromotedAct;
import com.rensalia.hudongwang.module.promoted.presenter.MyPromotedPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyPromotedActivity extends BaseActivity implements OnRefreshLoadMoreListener, IMyPromotedAct {
    ActivityMyPromotedBinding binding;
    MyPromotedAdapter adapter;
    MyPromotedPresenter presenter;
    /**
     * Next page to request; starts at 1 and moves forward only after a non-empty page arrives.
     */
    int pageNo = 1;
    String pageSize = "20";
    String marketingWay = "";
    String state = "";
    String startTime = "";
    /**
     * Set once when the activity object is created and never changed afterwards, so every request
     * uses that moment as the end of the time range.
     */
    String endTime = TimeUtils.getCurrentTimeStamp();
    /**
     * Records whether the request in flight came from a refresh or a load-more, so the result
     * callbacks finish the matching indicator.
     */
    boolean isRefresh = true;
    List<PopupWindowData> leftFilterList = new ArrayList<>();
    List<PopupWindowData> midFilterList = new ArrayList<>();
    List<PopupWindowData> rightFilterList = new ArrayList<>();
    /**
     * Key of the last chosen entry in each popup, passed to the next popup as its default key;
     * keys are the filter list indexes.
     */
    int leftDefaultKey= 0;
    int midDefauKey = 0;
    int rightDefauKey = 0;
    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_promoted, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("我的推广");
        // onClickListener is a field initializer, so it is already set when initWidget runs.
        binding.setListener(onClickListener);
        adapter = new MyPromotedAdapter(this);
        binding.listview.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.listview.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void initData() {
        leftFilterList.addAll(getLeftFilterMsg());
        midFilterList.addAll(getMidFilterMsg());
        rightFilterList.addAll(getRightFilterMsg());
        presenter = new MyPromotedPresenter(this,this);
        // The first load uses pageNo 1 and no filters; isRefresh starts true, so its result
        // finishes the refresh indicator.
        presenter.getList(String.valueOf(pageNo),pageSize,marketingWay,state,startTime,endTime);
    }
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Intent intent = new Intent(MyPromotedActivity.this,PromotedDetailActivity.class);
            // The bean travels as the extra named "bean", which PromotedDetailActivity reads back
            // with getSerializableExtra.
            intent.putExtra("bean",adapter.list.get(i));
            startActivity(intent);
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves the three filter headers and tells them apart by view id.
            if (v.getId() == binding.wayLayout.getId()){
                onWayClick();
            }else if (v.getId() == binding.stateLayout.getId()){
                onMidFilterClick();
            }else if (v.getId() == binding.timeLayout.getId()){
                onRightFilterClick();
            }
        }
    };

    /**
     * Shows the marketing-way popup under the filter bar; backLayout is visible while the popup is
     * open and hidden again on dismiss, whether or not an item was picked.
     */
    private void onWayClick() {
        ListPopupWindow listPopupWindow = new ListPopupWindow(this, leftFilterList,leftDefaultKey, new ListPopupWindow.PopupItemClickListener() {
            @Override
            public void onClick(@NotNull PopupWindowData data) {
                getWay(data);
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.backLayout.setVisibility(View.VISIBLE);
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.backLayout.setVisibility(View.GONE);
            }
        });
        listPopupWindow.showPopupWindowBottom(binding.filterLayout);
    }
    /**
     * Same flow as onWayClick, for the state filter and its remembered key.
     */
    private void onMidFilterClick() {
        ListPopupWindow listPopupWindow = new ListPopupWindow(this, midFilterList,midDefauKey, new ListPopupWindow.PopupItemClickListener() {
            @Override
            public void onClick(@NotNull PopupWindowData data) {
                getState(data);
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.backLayout.setVisibility(View.VISIBLE);
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.backLayout.setVisibility(View.GONE);
            }
        });
        listPopupWindow.showPopupWindowBottom(binding.filterLayout);
    }

    /**
     * Same flow as onWayClick, for the time filter and its remembered key.
     */
    private void onRightFilterClick() {
        ListPopupWindow listPopupWindow = new ListPopupWindow(this, rightFilterList,rightDefauKey, new ListPopupWindow.PopupItemClickListener() {
            @Override
            public void onClick(@NotNull PopupWindowData data) {
                getTime(data);
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.backLayout.setVisibility(View.VISIBLE);
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.backLayout.setVisibility(View.GONE);
            }
        });
        listPopupWindow.showPopupWindowBottom(binding.filterLayout);
    }

    /**
     * Key 0 clears the filter and restores the header text; key 1 sends marketingWay "0" and key 2
     * sends "1", the codes the adapter turns into the push and SMS labels. Any other key changes
     * only the remembered key.
     */
    private void getWay(PopupWindowData data){
        leftDefaultKey=data.getKey();
        switch (data.getKey()){
            case 0:
                marketingWay = "";
                binding.wayTv.setText("推广方案");
                break;
            case 1:
                marketingWay = "0";
                binding.wayTv.setText(data.getValue());
                break;
            case 2:
                marketingWay = "1";
                binding.wayTv.setText(data.getValue());
                break;
        }
    }
    /**
     * Key 0 clears startTime, which also drops the time range from the request; keys 1 to 4 set
     * startTime from TimeUtils.getStartTimeStamp with 7, 30, 180 or 365 as its argument, e.g. key
     * 2 passes 30.
     */
    private void getTime(PopupWindowData data){
        rightDefauKey=data.getKey();
        switch (data.getKey()){
            case 0:
                startTime = "";
                binding.timeTv.setText("推广时间");
                break;
            case 1:
                startTime = TimeUtils.getStartTimeStamp(7);
                binding.timeTv.setText(data.getValue());
                break;
            case 2:
                startTime = TimeUtils.getStartTimeStamp(30);
                binding.timeTv.setText(data.getValue());
                break;
            case 3:
                startTime = TimeUtils.getStartTimeStamp(180);
                binding.timeTv.setText(data.getValue());
                break;
            case 4:
                startTime = TimeUtils.getStartTimeStamp(365);
                binding.timeTv.setText(data.getValue());
                break;
        }
    }
    /**
     * Key 0 clears the state filter; keys 1 to 3 send the matching state code "1" to "3".
     */
    private void getState(PopupWindowData data){
        midDefauKey=data.getKey();
        switch (data.getKey()){
            case 0:
                state = "";
                binding.stateTv.setText("推广状态");
                break;
            case 1:
                state = "1";
                binding.stateTv.setText(data.getValue());
                break;
            case 2:
                state = "2";
                binding.stateTv.setText(data.getValue());
                break;
            case 3:
                state = "3";
                binding.stateTv.setText(data.getValue());
                break;
        }
    }
    /**
     * Each string array entry becomes a PopupWindowData whose key is its index, the key that
     * getWay, getState and getTime switch on.
     */
    private List<PopupWindowData> getLeftFilterMsg() {
        String[] strings = getResources().getStringArray(R.array.marketing_way);
        List<PopupWindowData> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            list.add(new PopupWindowData(i, strings[i], "0"));
        }
        return list;
    }
    private List<PopupWindowData> getMidFilterMsg() {
        String[] strings = getResources().getStringArray(R.array.marketing_state);
        List<PopupWindowData> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            list.add(new PopupWindowData(i, strings[i], "0"));
        }
        return list;
    }
    private List<PopupWindowData> getRightFilterMsg() {
        String[] strings = getResources().getStringArray(R.array.time_select_list);
        List<PopupWindowData> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            list.add(new PopupWindowData(i, strings[i], "0"));
        }
        return list;
    }

    /**
     * Requests pageNo as already advanced by the last non-empty page; after an empty page it asks
     * for the same page again.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        presenter.getList(String.valueOf(pageNo),pageSize,marketingWay,state,startTime,endTime);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is cleared before the request is made, so a failed refresh leaves it empty.
        isRefresh = true;
        adapter.list.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        presenter.getList(String.valueOf(pageNo),pageSize,marketingWay,state,startTime,endTime);

    }

    @Override
    public void getListSuccess(CommonListRes<PromoteBean> bean) {
        if (isRefresh){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
        // An empty page neither changes the list nor advances pageNo.
        if (!Tools.isEmpty(bean.getItems())){
            adapter.addList(bean.getItems());
            pageNo++;
        }
    }

    @Override
    public void getListFail() {
        // stop the pull indicator so it does not spin after a failed request
        if (isRefresh){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
    }
}
