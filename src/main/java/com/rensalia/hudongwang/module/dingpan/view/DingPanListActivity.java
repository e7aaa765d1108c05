/*
 * Shows the user's tasks as a paged list of 20 per page, with pull-to-refresh and load-more, and
 * routes taps on it. Tapping an item opens DingPanDetailActivity with the item's id as dpId, the
 * sure button confirms the whole task, and a long press offers deletion. Each action goes to
 * DingpanListPresenter, whose callbacks end the refresh animation, append pages, or call
 * autoRefresh to reload from page 1. The static isRefreshData flag lets DingPanDetailActivity ask
 * for a reload, which happens in onResume.
 */
package com.rensalia.hudongwang.module.dingpan.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityDingpanListBinding;
import com.rensalia.hudongwang.databinding.AdapterDingpanListBinding;
import com.rensalia.hudongwang.module.agent.dialog.ConfirmDialog;
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil;
import com.rensalia.hudongwang.module.dingpan.adapter.DingpanListAdapter;
import com.rensalia.hudongwang.module.dingpan.iview.IDingpanListAct;
import com.rensalia.hudongwang.module.dingpan.presenter.DingpanListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class DingPanListActivity extends BaseActivity implements IDingpanListAct, OnRefreshListener, OnRefreshLoadMoreListener {
    ActivityDingpanListBinding binding;
    DingpanListAdapter adapter;
    DingpanListPresenter dingpanListPresenter;
    int pageNo = 1;
    String pageSize = "20";
    boolean isRefresh = true;
    /**
     * Set by the detail screen after a stop or a delete, then read and cleared in onResume. Being
     * static, it is shared by every instance.
     */
    public static boolean isRefreshData = false;
    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            // The row view's tag holds the row binding, and that binding's name view holds the row
            // position. The position is captured now and used to pick the item when the user
            // confirms the dialog.
            AdapterDingpanListBinding mBinding= (AdapterDingpanListBinding) v.getTag();
            int position = (Integer) mBinding.nameTv.getTag();
            ConfirmDialog confirmDialog = new ConfirmDialog(DingPanListActivity.this);
            confirmDialog.setCon("确定删除这条信息？");
            confirmDialog.setLeftTv("取消");
            confirmDialog.setRightTv("确定");
            confirmDialog.show();
            confirmDialog.setOnComfrimClick(new ConfirmDialog.OnComfrimClick() {
                @Override
                public void onRightClick() {
                    dingpanListPresenter.deleteOne(adapter.list.get(position));
                }

                @Override
                public void onLeftClick() {

                }
            });
            return false;
        }
    };

    @Override
    public void deleteSuccess() {
        ToastUtil.toastShortMessage("操作成功");
        // autoRefresh plays the refresh animation and calls onRefresh, which reloads from page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void deleteFail() {

    }

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dingpan_list, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        TotalUseUtil.inst().addKeyActivity("DingPanListActivity",this);
        setTitle("盯盘");
        TotalUseUtil.inst().addKeyActivity("DingPanListActivity",this);
        binding.setListener(onClickListener);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // The adapter and the presenter are created here. onRefresh, onLoadMore and the click
        // listeners all use them.
        adapter = new DingpanListAdapter(DingPanListActivity.this,onItemClick,onItemSureClick,onLongClickListener);
        binding.listview.setAdapter(adapter);
        dingpanListPresenter = new DingpanListPresenter(this, this);
        dingpanListPresenter.getList(String.valueOf(pageNo), pageSize);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isRefreshData){
            // The flag is cleared before the reload, so each request from the detail screen
            // triggers only one reload.
            isRefreshData = false;
            binding.refreshLayout.autoRefresh();
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == binding.addDingpanLayout.getId()) {
                startActivity(AddDingPanActivity.class);
            } else if (v.getId() == binding.saopanLayout.getId()) {
                startActivity(SaoPanAct.class);
            }
        }
    };

    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each row view's tag holds its bean. Its id becomes the dpId extra that the detail
            // screen reads.
            DingpanListBean tag = (DingpanListBean) v.getTag();
            Intent intent = new Intent(DingPanListActivity.this,DingPanDetailActivity.class);
            intent.putExtra("dpId",tag.getId());
            startActivity(intent);
        }
    };

    private View.OnClickListener onItemSureClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DingpanListBean tag = (DingpanListBean) v.getTag();
            // Confirms all rows of the tapped task at once; commitSuccess then reloads the list.
            dingpanListPresenter.commitAll(tag);
        }
    };

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Rows are cleared and pageNo is reset before page 1 is requested. The next load-more then
        // asks for page 2 once page 1 has returned items.
        adapter.list.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        dingpanListPresenter.getList(String.valueOf(1), pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        dingpanListPresenter.getList(String.valueOf(pageNo), pageSize);
    }

    @Override
    public void getListFail() {
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getListSuccess(CommonListRes<DingpanListBean> model) {
        // isRefresh picks which animation to end. No empty-state view is toggled here.
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
        }
        // pageNo advances only when the page has items, so an empty page is requested again on the
        // next load-more.
        if(!Tools.isEmpty(model.getItems())){
            adapter.addList(model.getItems());
            pageNo++;
        }
    }

    @Override
    public void commitSuccess() {
        ToastUtil.toastShortMessage("操作成功");
        binding.refreshLayout.autoRefresh();
    }


    @Override
    public void commitFail() {

    }
}
