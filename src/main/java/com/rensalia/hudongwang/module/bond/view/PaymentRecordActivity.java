/*
 * Shows a paged list of payment records that can be filtered by payment type and time range. Two
 * popup lists built from string arrays set paymentType and startTime, then call autoRefresh.
 * onRefresh clears the adapter and reloads page 1, while onLoadMore requests the current pageNo.
 * getListSuccess appends the items and moves pageNo forward only when a page is not empty. The
 * isRefresh flag, set by whichever pull started the request, tells getListSuccess which spinner to
 * stop.
 */
package com.rensalia.hudongwang.module.bond.view;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.PaymentRecordListBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityPaymentRecordBinding;
import com.rensalia.hudongwang.module.bond.adapter.PaymentRecordAdapter;
import com.rensalia.hudongwang.module.bond.iview.IPaymentRecordAct;
import com.rensalia.hudongwang.module.bond.presenter.PaymentRecordPresenter;
import com.rensalia.hudongwang.module.cashout.TimeUtils;
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow;
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 缴费记录页面
 */
public class PaymentRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener, IPaymentRecordAct {

    /**
     * Popup options whose keys equal their index in the string arrays. applyPaymentTypeFilter and applyTimeFilter switch
     * on those keys.
     */
    List<PopupWindowData> leftFilterList = new ArrayList<>();
    List<PopupWindowData> timeFilterList = new ArrayList<>();
    ActivityPaymentRecordBinding binding;
    PaymentRecordAdapter adapter;
    PaymentRecordPresenter paymentRecordPresenter;
    public static boolean isNeedRefreshList = false;
    /**
     * An empty startTime or paymentType means no filter. These fields, endTime, and pageNo as a
     * string are passed to every getList call.
     */
    String startTime = "";
    /**
     * Set once when the activity is created, so later refreshes keep this same end time.
     */
    String endTime = TimeUtils.getCurrentTimeStamp();
    int pageNo = 1;
    String pageSize = "20";
    String paymentType = "";
    boolean isRefresh = true;

    /**
     * These keys record the last chosen option in each popup, and both popups receive them when
     * they open again.
     */
    int leftDefaultKey = 0;
    int timeDefaultKey = 0;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (view.getId() == binding.leftFilterLayout.getId()) {
                showLeftPopwindow();
            } else if (view.getId() == binding.rightFilterLayout.getId()) {
                showTimePopwindow();
            }
        }
    };


    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_payment_record, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("缴费记录");
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new PaymentRecordAdapter(this);
        binding.listview.setAdapter(adapter);
        binding.setListener(onClickListener);


    }

    @Override
    public void initData() {
        paymentRecordPresenter = new PaymentRecordPresenter(this, this);
        leftFilterList.addAll(getLeftFilterMsg());
        timeFilterList.addAll(getTimeFilterList());

        // Loads the first page directly; isRefresh starts true, so getListSuccess stops the
        // refresh spinner.
        paymentRecordPresenter.getList(String.valueOf(pageNo), pageSize, paymentType, startTime, endTime);
    }

    private void showLeftPopwindow() {
        // The choice updates the filter, then autoRefresh goes through onRefresh and restarts at
        // page 1.
        ListPopupWindow listPopupWindow = new ListPopupWindow(this, leftFilterList,leftDefaultKey, new ListPopupWindow.PopupItemClickListener() {
            @Override
            public void onClick(@NotNull PopupWindowData item) {
                applyPaymentTypeFilter(item);
                //刷新列表
                binding.refreshLayout.autoRefresh();
            }
        });

        // backLayout shows while the popup is open and is hidden again by the dismiss listener.
        binding.backLayout.setVisibility(View.VISIBLE);
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.backLayout.setVisibility(View.GONE);
            }
        });

        listPopupWindow.showPopupWindowBottom(binding.leftFilterLayout);
    }


    private void showTimePopwindow() {
        ListPopupWindow listPopupWindow = new ListPopupWindow(this, timeFilterList, timeDefaultKey,new ListPopupWindow.PopupItemClickListener() {
            @Override
            public void onClick(@NotNull PopupWindowData item) {
                applyTimeFilter(item);
                //刷新列表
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

        listPopupWindow.showPopupWindowBottom(binding.rightFilterLayout);
    }

    /**
     * Key 0 clears startTime and restores the "时间" label. Keys 1 to 4 set the start to 7, 30, 180
     * or 365 days back through TimeUtils and show the option text. endTime never changes. Other
     * keys update only timeDefaultKey.
     */
    private void applyTimeFilter(PopupWindowData value) {
        timeDefaultKey = value.getKey();
        switch (value.getKey()) {
            case 0:
                startTime = "";
                binding.rightFilterTv.setText("时间");
                break;
            case 1:
                startTime = TimeUtils.getStartTimeStamp(7);
                binding.rightFilterTv.setText(value.getValue());
                break;
            case 2:
                startTime = TimeUtils.getStartTimeStamp(30);
                binding.rightFilterTv.setText(value.getValue());
                break;
            case 3:
                startTime = TimeUtils.getStartTimeStamp(180);
                binding.rightFilterTv.setText(value.getValue());
                break;
            case 4:
                startTime = TimeUtils.getStartTimeStamp(365);
                binding.rightFilterTv.setText(value.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * Key 0 clears the filter and shows "全部". The other keys map to request codes: 1→"0", 2→"1",
     * 3→"2", 4→"3", 5→"5". For example, the option at index 4 sends "3". Unknown keys update only
     * leftDefaultKey.
     */
    private void applyPaymentTypeFilter(PopupWindowData value) {
        leftDefaultKey = value.getKey();
        switch (value.getKey()) {
            case 0:
                paymentType = "";
                binding.leftFilterTv.setText("全部");
                break;
            case 1:
                paymentType = "0";
                binding.leftFilterTv.setText(value.getValue());
                break;
            case 2:
                paymentType = "1";
                binding.leftFilterTv.setText(value.getValue());
                break;
            case 3:
                paymentType = "2";
                binding.leftFilterTv.setText(value.getValue());
                break;
            case 4:
                paymentType = "3";
                binding.leftFilterTv.setText(value.getValue());
                break;
            case 5:
                paymentType = "5";
                binding.leftFilterTv.setText(value.getValue());
                break;

            default:
                break;
        }
    }

    /**
     * Each item's key is its position in pay_model, so the array order must match the cases in
     * applyPaymentTypeFilter.
     */
    private List<PopupWindowData> getLeftFilterMsg() {
        String[] stateStrings = getResources().getStringArray(R.array.pay_model);
        List<PopupWindowData> payTypeItems = new ArrayList<>();
        for (int i = 0; i < stateStrings.length; i++) {
            PopupWindowData data = new PopupWindowData(i, stateStrings[i], "0");
            payTypeItems.add(data);
        }
        return payTypeItems;
    }

    /**
     * Built like getLeftFilterMsg, so the order of time_select_list must match the cases in
     * applyTimeFilter.
     */
    private List<PopupWindowData> getTimeFilterList() {
        String[] timeSelectStrings = getResources().getStringArray(R.array.time_select_list);
        List<PopupWindowData> selectList = new ArrayList<>();
        for (int i = 0; i < timeSelectStrings.length; i++) {
            PopupWindowData data = new PopupWindowData(i, timeSelectStrings[i], "0");
            selectList.add(data);
        }
        return selectList;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        paymentRecordPresenter.getList(String.valueOf(pageNo), pageSize, paymentType, startTime, endTime);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // The list is cleared before the request so the reloaded first page does not append below
        // the old rows.
        adapter.list.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        paymentRecordPresenter.getList(String.valueOf(pageNo), pageSize, paymentType, startTime, endTime);
    }

    @Override
    public void getListSuccess(CommonListRes<PaymentRecordListBean> response) {
        // Stops only the spinner that matches the request: refresh when isRefresh is true,
        // load-more otherwise.
        if (isRefresh)
            binding.refreshLayout.finishRefresh();
        else
            binding.refreshLayout.finishLoadMore();

        // pageNo advances only for a non-empty page, so after an empty result the next load-more
        // asks for the same page again.
        if (!Tools.isEmpty(response.getItems())) {
            adapter.addList(response.getItems());
            pageNo++;
        }


    }

    @Override
    public void getListFail() {

    }
}
