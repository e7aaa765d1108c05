/*
 * Shows a paged, pull-to-refresh list of automatic pairing results that can be filtered by product
 * name. initWidget wires the adapter, click handlers and refresh listener, then asks
 * AutoPairingPresenter for page 1. Refresh and load-more go through the same presenter call, and
 * the answer comes back through getListSuccess or getMsgFail. pageNo, productName and sort form
 * the current query. isRefresh records which kind of request is outstanding, so the matching
 * indicator is finished.
 */
package com.rensalia.hudongwang.module.auto.view;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.SearchProductSummary;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils;
import com.rensalia.hudongwang.databinding.ActivityAutoPairingBinding;
import com.rensalia.hudongwang.module.auto.adapter.AutoPairingdAdapter;
import com.rensalia.hudongwang.module.auto.iview.IAutoPairingAct;
import com.rensalia.hudongwang.module.auto.presenter.AutoPairingPresenter;
import com.rensalia.hudongwang.module.fabu.activity.FaBuSearchActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;

/**
 * 自动配对
 */
public class AutoPairingActivity extends BaseActivity implements IAutoPairingAct, OnRefreshLoadMoreListener {

    ActivityAutoPairingBinding binding;
    AutoPairingdAdapter autoPairingdAdapter;
    AutoPairingPresenter autoPairingPresenter;
    /**
     * Next page to request; advanced only after a page with items arrives.
     */
    int pageNo=1;
    String pageSize="10";
    String productName="";
    String sort="";
    /**
     * Request code matched in onActivityResult to recognise the search screen's answer.
     */
    private final int KEY_REQUEST_CODE=4385;
    /**
     * Row taps expect the view's tag to hold that row's AutoPairingBean, which is passed as the
     * "bean" extra that AutoPairingDetailActivity reads.
     */
    private View.OnClickListener onItemClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AutoPairingBean bean= (AutoPairingBean) v.getTag();
            Intent intent=new Intent(AutoPairingActivity.this,AutoPairingDetailActivity.class);
            intent.putExtra("bean",bean);
            startActivity(intent);
        }
    };
    /**
     * Bound to the layout through binding.setListener and dispatched by view id.
     */
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()==binding.backBtn.getId()){
                finish();
            }else if(v.getId()==binding.searchTv.getId()){
                // The search screen is started for a result, so its answer returns through
                // onActivityResult with KEY_REQUEST_CODE.
                FaBuSearchActivity.startPage(AutoPairingActivity.this,KEY_REQUEST_CODE,true);
            }else if (v.getId() == binding.refreshTv.getId()) {
                //刷新
                binding.refreshLayout.autoRefresh();
            }
        }
    };
    @Override
    public View initLayout() {
        binding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_auto_pairing,null,false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitleDisplay(false);
        setSteep(true);
        binding.refreshGolodcoinHint.setText(getString(R.string.refresh_reduce_gold, GoldBeanUtils.INSTANCE.getGoldbean(GoldBeanUtils.INSTANCE.getAUTO_MATCH())));


        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
        // Sizes the status bar spacer to the device's status bar height.
        layoutParams.height= Tools.getStatusBarHeight(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.statusView.setLayoutParams(layoutParams);
        autoPairingdAdapter=new AutoPairingdAdapter(this);
        binding.listview.setAdapter(autoPairingdAdapter);
        autoPairingdAdapter.setOnItemClickListener(onItemClickListener);
        binding.setListener(onClickListener);

        // The first page is fetched directly rather than through the refresh layout, with
        // isRefresh still at its initial true.
        autoPairingPresenter=new AutoPairingPresenter(this,this);
        autoPairingPresenter.getMsg(String.valueOf(pageNo),pageSize,productName,sort);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KEY_REQUEST_CODE && data != null) {
            // The search button returns the typed text as a String; a load-more with no results
            // returns a SearchProductSummary.
            Serializable s = data.getSerializableExtra("data");
            // A null extra is not a SearchProductSummary and casts to a null name, which the
            // emptiness check below drops.
            String name = s instanceof SearchProductSummary ? ((SearchProductSummary) s).getPname() : (String) s;
            if (!Tools.isEmpty(name)) {
                productName = name;
                // autoRefresh ends in onRefresh, which restarts paging at page 1 for the new name;
                // an empty name keeps the previous filter.
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    boolean isRefresh=true;
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the last one received; pageNo changes only when getListSuccess
        // sees items.
        isRefresh=false;
        autoPairingPresenter.getMsg(String.valueOf(pageNo),pageSize,productName,sort);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh=true;
        // The list is cleared and pageNo reset before the request, so the first page replaces the
        // old rows instead of being appended to them.
        autoPairingdAdapter.list.clear();
        pageNo=1;
        autoPairingPresenter.getMsg(String.valueOf(pageNo),pageSize,productName,sort);
    }

    @Override
    public void getListSuccess(CommonListRes<AutoPairingBean> res) {
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
        // An empty page leaves pageNo unchanged. After pages 1 and 2 load, pageNo is 3, and an
        // empty reply to page 3 makes the next load-more ask for page 3 again.
        if(!Tools.isEmpty(res.getItems())){
            autoPairingdAdapter.addList(res.getItems());
            pageNo++;
        }
    }

    @Override
    public void getMsgFail() {
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
    }

}
