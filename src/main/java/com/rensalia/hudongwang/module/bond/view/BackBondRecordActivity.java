/*
 * Lists deposit-return applications page by page, filtered by a review-state code and a start
 * time. Pull-to-refresh and load-more both call BackBondPresenter.getList with the current filter
 * fields. Two popup menus change state or startTime, update the filter label and trigger a
 * refresh, which clears the adapter and restarts at page 1. getListSuccess and getListFail use
 * isRefresh to close whichever gesture started the call. Tapping a row opens
 * BackBondDetailActivity with that record, and the static isNeedRefreshList lets that screen
 * request a reload on return.
 */
package com.rensalia.hudongwang.module.bond.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.BackBondBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityBackBondRecordBinding;
import com.rensalia.hudongwang.module.bond.adapter.BackBondRecordAdapter;
import com.rensalia.hudongwang.module.bond.iview.IBackBondAct;
import com.rensalia.hudongwang.module.bond.presenter.BackBondPresenter;
import com.rensalia.hudongwang.module.cashout.TimeUtils;
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow;
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BackBondRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener, IBackBondAct {

    ActivityBackBondRecordBinding binding;
    BackBondRecordAdapter adapter;
    BackBondPresenter backBondPresenter;

    List<PopupWindowData> leftFilterList = new ArrayList<>();
    List<PopupWindowData> timeFilterList = new ArrayList<>();

    /**
     * An empty startTime sends no lower bound. endTime is computed once, when the activity object
     * is constructed, and no refresh or filter change updates it.
     */
    String startTime = "";
    String endTime = TimeUtils.getCurrentTimeStamp();
    /**
     * pageNo is the next page to request: reset to 1 on refresh and advanced only when a page
     * returns items, so after an empty or failed page the next load-more asks for the same page
     * again.
     */
    int pageNo = 1;
    int pageSize = 20;
    String state = "";
    /**
     * Records which gesture the pending request belongs to, so the response callbacks stop the
     * matching indicator.
     */
    boolean isRefresh = true;

    /**
     * Static so BackBondDetailActivity can set it without a reference to this screen; onResume
     * here clears it.
     */
    public static boolean isNeedRefreshList = false;

    /**
     * Index of the option currently chosen in each popup; it is passed to ListPopupWindow as the
     * default key and replaced on each selection.
     */
    int leftDefaultKey = 0;
    int timeDefaultKey = 0;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_back_bond_record, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("退保记录");
        binding.setListener(onClickListener);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new BackBondRecordAdapter(BackBondRecordActivity.this);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(onItemClickListener);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(BackBondRecordActivity.this, BackBondDetailActivity.class);
            // The position indexes adapter.list directly, and the chosen item is serialized into
            // the intent under "bean", which BackBondDetailActivity reads back.
            intent.putExtra("bean", adapter.list.get(position));
            startActivity(intent);
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == binding.filterLeftLayout.getId()) {
                showLeftPopwindow();
            } else if (v.getId() == binding.filterRightLayout.getId()) {
                showTimePopwindow();
            }
        }
    };

    @Override
    public void initData() {
        backBondPresenter = new BackBondPresenter(this, this);
        leftFilterList.addAll(getLeftFilterMsg());
        timeFilterList.addAll(getTimeFilterList());
        // The first page is fetched directly rather than through autoRefresh; isRefresh starts
        // true, so getListSuccess calls finishRefresh for it.
        backBondPresenter.getList(String.valueOf(pageNo), String.valueOf(pageSize), state, startTime, endTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefreshList) {
            isNeedRefreshList = false;
            // The flag is cleared before autoRefresh, so one request from the detail screen
            // triggers one reload.
            binding.refreshLayout.autoRefresh();
        }
    }

    private void showLeftPopwindow() {
        ListPopupWindow listPopupWindow = new ListPopupWindow(BackBondRecordActivity.this, leftFilterList, leftDefaultKey,
                new ListPopupWindow.PopupItemClickListener() {
                    @Override
                    public void onClick(@NotNull PopupWindowData popbean) {
                        applyStateFilter(popbean);

                        // autoRefresh leads to onRefresh, which clears the list and resets pageNo
                        // before fetching with the new filter.
                        binding.refreshLayout.autoRefresh();
                    }
                });

        // backLayout is shown as a backdrop while the popup is open and hidden again by the
        // dismiss listener.
        binding.backLayout.setVisibility(View.VISIBLE);
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.backLayout.setVisibility(View.GONE);
            }
        });
        listPopupWindow.showPopupWindowBottom(binding.filterLeftLayout);
    }

    private void showTimePopwindow() {
        ListPopupWindow listPopupWindow = new ListPopupWindow(BackBondRecordActivity.this, timeFilterList, timeDefaultKey,
                new ListPopupWindow.PopupItemClickListener() {
                    @Override
                    public void onClick(@NotNull PopupWindowData popbean) {
                        applyTimeFilter(popbean);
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
        listPopupWindow.showPopupWindowBottom(binding.filterLeftLayout);
    }

    /**
     * Key 0 clears startTime and restores the default label; keys 1 to 4 set startTime from
     * TimeUtils.getStartTimeStamp with 7, 30, 180 or 365 days. Any other key leaves startTime and
     * the label as they were but still becomes timeDefaultKey. For key 2, startTime becomes
     * getStartTimeStamp(30) and the label shows that option's text.
     */
    private void applyTimeFilter(PopupWindowData popbean) {
        timeDefaultKey = popbean.getKey();
        switch (popbean.getKey()) {
            case 0:
                startTime = "";
                binding.filterTimeTv.setText("时间");
                break;
            case 1:
                startTime = TimeUtils.getStartTimeStamp(7);
                binding.filterTimeTv.setText(popbean.getValue());
                break;
            case 2:
                startTime = TimeUtils.getStartTimeStamp(30);
                binding.filterTimeTv.setText(popbean.getValue());
                break;
            case 3:
                startTime = TimeUtils.getStartTimeStamp(180);
                binding.filterTimeTv.setText(popbean.getValue());
                break;
            case 4:
                startTime = TimeUtils.getStartTimeStamp(365);
                binding.filterTimeTv.setText(popbean.getValue());
                break;
        }
    }

    /**
     * Popup keys map to the codes that getState in BackBondDetailActivity reads: key 0 clears the
     * filter, 1 sends "0", 2 sends "1", 3 sends "3" and 4 sends "4"; codes "2" and "5" have no
     * filter option. Other keys leave state and the label unchanged.
     */
    private void applyStateFilter(PopupWindowData popbean) {
        leftDefaultKey = popbean.getKey();
        switch (popbean.getKey()) {
            case 0:
                state = "";
                binding.filterLeftTv.setText("审核结果");
                break;
            case 1:
                state = "0";
                binding.filterLeftTv.setText(popbean.getValue());
                break;
            case 2:
                state = "1";
                binding.filterLeftTv.setText(popbean.getValue());
                break;
            case 3:
                state = "3";
                binding.filterLeftTv.setText(popbean.getValue());
                break;
            case 4:
                state = "4";
                binding.filterLeftTv.setText(popbean.getValue());
                break;
        }
    }

    /**
     * Each entry's key is its array index. applyStateFilter therefore depends on the order of the array.
     */
    private List<PopupWindowData> getLeftFilterMsg() {
        String[] stateNames = getResources().getStringArray(R.array.back_bond_type);
        List<PopupWindowData> msgList = new ArrayList<>();
        for (int i = 0; i < stateNames.length; i++) {
            msgList.add(new PopupWindowData(i, stateNames[i], "0"));
        }
        return msgList;
    }

    /**
     * Uses the same index-as-key scheme as getLeftFilterMsg, which applyTimeFilter's switch relies
     * on.
     */
    private List<PopupWindowData> getTimeFilterList() {
        String[] timeNames = getResources().getStringArray(R.array.time_select_list);
        List<PopupWindowData> msgTimeList = new ArrayList<>();
        for (int i = 0; i < timeNames.length; i++) {
            msgTimeList.add(new PopupWindowData(i, timeNames[i], "0"));
        }
        return msgTimeList;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more reuses the current pageNo and filters without clearing the list, so
        // getListSuccess appends the next page.
        isRefresh = false;
        backBondPresenter.getList(String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(state), startTime, endTime);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // The list is cleared before the request returns, so the view stays empty while the first
        // page loads.
        adapter.list.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        backBondPresenter.getList(String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(state), startTime, endTime);
    }

    @Override
    public void getListFail() {
        if (isRefresh) binding.refreshLayout.finishRefresh();
        else binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void getListSuccess(CommonListRes<BackBondBean> list) {
        if (isRefresh) binding.refreshLayout.finishRefresh();
        else binding.refreshLayout.finishLoadMore();

        // Items are only appended; a fresh list relies on onRefresh having cleared the adapter
        // first.
        if (!Tools.isEmpty(list.getItems())) {
            adapter.addList(list.getItems());
            pageNo++;
        }
    }

}
