/*
 * Shows the user's collected members in a pull-to-refresh list and lets them toggle auto-renew,
 * delete or renew a member, or open the three browse screens filtered by all loaded member ids.
 * Paging state lives in pageNo and isRefresh: onRefresh clears the adapter and asks the presenter
 * for page 1, and onLoadMore asks for pageNo. getListSuccess then appends the page, advances
 * pageNo and ends whichever spinner is running. Row clicks store the tapped row in position and
 * selectBean before calling the presenter, and its success callbacks read them back. A
 * CollectMemberChagne event, a successful delete or a successful renew each reload the list
 * through autoRefresh.
 */
package com.rensalia.hudongwang.module.collect.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.collect.CollectMemberBean;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.databinding.FragmentCollectMemberBinding;
import com.rensalia.hudongwang.module.agent.dialog.ConfirmDialog;
import com.rensalia.hudongwang.module.collect.activity.CollectBuySellActivity;
import com.rensalia.hudongwang.module.collect.activity.InstantMsgActivity;
import com.rensalia.hudongwang.module.collect.adapter.CollectMemberAdapter;
import com.rensalia.hudongwang.module.collect.iview.ICollectMemberFrg;
import com.rensalia.hudongwang.module.collect.presenter.CollectMemberPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tchhy.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 收藏会员列表
 */
public class CollectMemberFragment extends BaseFragment implements ICollectMemberFrg, OnRefreshLoadMoreListener {

    FragmentCollectMemberBinding binding;




    CollectMemberAdapter adapter;

    CollectMemberPresenter collectMemberPresenter;

    /**
     * The row most recently tapped for auto-renew or delete. Its userName also filters the three
     * browse screens, which use an empty keyword until a row is tapped.
     */
    CollectMemberBean selectBean;


    /**
     * Index of selectBean when it was tapped. changeAutoSuceess checks it again because a refresh
     * may have replaced the rows in the meantime.
     */
    int position;

    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives.
     */
    int pageNo = 1;


    String pageSize = "20";


    /**
     * Tells getListSuccess whether to end the refresh animation or the load-more animation.
     */
    boolean isRefresh = true;

    public static CollectMemberFragment newInstance() {
        CollectMemberFragment fragment = new CollectMemberFragment();
        return fragment;
    }


    @Override
    public View initLayout() {
        // Registered when the layout is first created and unregistered in onDestroy. EventBus
        // throws when the same subscriber registers twice, so a recreated view skips the call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_collect_member, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new CollectMemberAdapter(getActivity(), onAutoClick, onDeleteCLick, onXFClick);
        binding.listview.setAdapter(adapter);
        // Fills the cost hint with the gold-bean amount that GoldBeanUtils gives for its
        // FAVORITE_USER entry.
        binding.tvCollectHint.setText(getResources().getString(R.string.record_cost_hint, GoldBeanUtils.INSTANCE.getGoldbean(GoldBeanUtils.INSTANCE.getFAVORITE_USER())));


        binding.newBuySellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = selectBean != null ? selectBean.userName : "";
                // Each of the three browse buttons passes its own title and type code, the
                // comma-joined ids of every loaded member, the fixed "u" argument and the selected
                // member's name.
                CollectBuySellActivity.startActivity(requireActivity(), "最新买卖盘", 1, getIds(), "u", keyword, false);
            }
        });
        binding.chengjiaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = selectBean != null ? selectBean.userName : "";
                CollectBuySellActivity.startActivity(requireActivity(), "成交", 0, getIds(), "u", keyword, false);
            }
        });
        binding.chexiaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = selectBean != null ? selectBean.userName : "";
                CollectBuySellActivity.startActivity(requireActivity(), "撤销", 2, getIds(), "u", keyword, false);
            }
        });
        binding.tvJiShiMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InstantMsgActivity.startActivity(requireActivity());
            }
        });
    }

    /**
     * Joins the ids of all loaded members with commas, e.g. ids 5, 9 and 12 give "5,9,12"; an
     * empty list gives an empty string. Only pages loaded so far are included.
     */
    private String getIds() {
        List<CollectMemberBean> list = adapter.getItemList();
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CollectMemberBean bean = list.get(i);
            if (i > 0) {
                sb.append(",");
            }
            sb.append(bean.id);
        }
        return sb.toString();
    }

    @Override
    public void initData() {
        // getListSuccess appends to the adapter, so initWidget must have created the adapter
        // before this first page-1 request returns.
        collectMemberPresenter = new CollectMemberPresenter(getContext(), this);
        collectMemberPresenter.getList(String.valueOf(pageNo), pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initLayout.
        EventBus.getDefault().unregister(this);
    }

    private View.OnClickListener onAutoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter stores the row position as an Integer tag, and it is unboxed here.
            int position = (int) v.getTag();
            CollectMemberFragment.this.position = position;
            selectBean = adapter.list.get(position);
            collectMemberPresenter.changeAutoState(selectBean);
        }
    };

    private View.OnClickListener onXFClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Here the tag is a member id String; a null or empty id sends no request.
            String memberId = (String) v.getTag();
            if (!TextUtils.isEmpty(memberId)) {
                getXF(memberId);
            }
        }
    };

    private void getXF(String id) {

        JSONObject params = CommonInterface.getBaseParams();
        // POSTs the base params to the renew endpoint with the member id appended. Both callbacks
        // hide the progress dialog. A "200" code reloads the list through autoRefresh, and any
        // other code shows the server's msg as a toast.
        DataRequset dataRequset = new DataRequset("http://api.example/api/collect/user/renew/" + id, params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    binding.refreshLayout.autoRefresh();
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                ToastUtils.show(msg);
            }
        });
        dataRequset.runPostRequset();
    }

    private View.OnClickListener onDeleteCLick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            CollectMemberFragment.this.position = position;
            selectBean = adapter.list.get(position);
            // Deletion runs only when the dialog's right button is pressed; the left button's
            // handler does nothing.
            ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
            confirmDialog.setCon("确定删除该用户么？删除后无法恢复");
            confirmDialog.setOnComfrimClick(new ConfirmDialog.OnComfrimClick() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    // Deletes whatever selectBean holds when the button is pressed, and delSuccess
                    // then reloads the list.
                    collectMemberPresenter.delete(selectBean);
                }
            });
            confirmDialog.show();

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUpdateView event) {
        switch (event.getStatus()) {
            case CollectMemberChagne:
                // autoRefresh shows the refresh spinner and runs onRefresh through the listener
                // set in initWidget.
                binding.refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // Requests the current pageNo without changing it. Only a non-empty result advances it, so
        // after an empty page the next load-more asks for the same page again.
        collectMemberPresenter.getList(String.valueOf(pageNo), pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // The adapter appends, so the old rows are cleared first; otherwise page 1 would be added
        // after them.
        adapter.list.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        collectMemberPresenter.getList(String.valueOf(1), pageSize);
    }


    @Override
    public void getListSuccess(CommonListRes<CollectMemberBean> data) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // For example, a refresh loads 20 members, pageNo becomes 2, and the next load-more asks
        // for page 2.
        if (!Tools.isEmpty(data.getItems())) {
            adapter.addList(data.getItems());
            pageNo++;
        }
    }

    @Override
    public void getListFail() {

    }

    @Override
    public void changeAutoSuceess() {
        ToastUtils.show("操作成功");
        // Flips the local flag only if the stored position still holds the same bean object,
        // because a refresh can clear and reload the list before this callback arrives. The list
        // is redrawn either way.
        if (position < adapter.list.size() && adapter.list.get(position) == selectBean) {
            selectBean.autoRenew = !selectBean.autoRenew;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void changeAutoFail() {

    }

    @Override
    public void delSuccess() {
        ToastUtils.show("删除成功");
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void delFail() {

    }


}
