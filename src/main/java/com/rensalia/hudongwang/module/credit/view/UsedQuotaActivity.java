/*
 * Lists used credit for one credit line with pull-to-refresh and load-more paging. The business
 * extra chosen on MyCreditActivity sets the title, is passed to UsedQuataPresenter on every
 * request, and picks the trade type when a row opens TradeDetailActivity. pageNo holds the next
 * page to fetch, and isRefresh remembers which gesture started the pending request so the result
 * callbacks close the matching indicator.
 */
package com.rensalia.hudongwang.module.credit.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.credit.UsedCreditBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityUsedQuotaBinding;
import com.rensalia.hudongwang.module.credit.adapter.UsedQuotaAdapter;
import com.rensalia.hudongwang.module.credit.iview.IUsedQuotaAct;
import com.rensalia.hudongwang.module.credit.presenter.UsedQuataPresenter;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class UsedQuotaActivity extends BaseActivity implements OnRefreshLoadMoreListener,IUsedQuotaAct {

    ActivityUsedQuotaBinding binding;
    /**
     * Advances only after a page that returned items, so an empty page is asked for again on the
     * next load-more.
     */
    int pageNo=1;
    String pageSize ="10";
    boolean isRefresh=true;//是否是下拉刷新，不是就是加载更多
    UsedQuotaAdapter adapter;
    UsedQuataPresenter presenter;
    String business="";
    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_used_quota,null,false);
        return binding.getRoot();
    }

    //business 为空是交易已用额度，0是发布买盘已用额度，其他是发布卖盘已用额度
    @Override
    public void initWidget() {
        business=getIntent().getStringExtra("business");
        if(business.equals("")) {
            setTitle("交易已用额度");
        }else if(business.equals("0")){
            setTitle("发布买盘已用额度");
        }else {
            setTitle("发布卖盘已用额度");
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter=new UsedQuotaAdapter(this);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               //跳转到详情
                UsedCreditBean bean= (UsedCreditBean) adapter.getItem(position);
               // An empty business opens the detail as NEW_TRADE, and any other value opens it as
               // BUY_SELL_TRADE.
               int type=TextUtils.isEmpty(business)?TradeDetailActivity.NEW_TRADE:TradeDetailActivity.BUY_SELL_TRADE;
                TradeDetailActivity.startActivity(UsedQuotaActivity.this, bean.getOrderId(), type);
            }
        });
        // The first page is requested with isRefresh still true, so its result closes the refresh
        // indicator.
        presenter=new UsedQuataPresenter(UsedQuotaActivity.this,this);
        //加载数据
        presenter.getList(String.valueOf(pageNo),pageSize,business);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo already points past the last page loaded (for example, 2 after the first page of
        // 10), so no increment is needed here.
        isRefresh=false;
        presenter.getList(String.valueOf(pageNo),pageSize,business);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh=true;
        // Clearing the list before the request keeps the new first page from being appended after
        // the old rows, since addList only appends.
        adapter.list.clear();
        adapter.notifyDataSetChanged();
        pageNo=1;
        presenter.getList(String.valueOf(pageNo),pageSize,business);
    }

    @Override
    public void getListFail() {
        if(isRefresh)
            binding.refreshLayout.finishRefresh();
        else
            binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void getListSuccess(CommonListRes<UsedCreditBean> res) {
        if(isRefresh)
            binding.refreshLayout.finishRefresh();
        else
            binding.refreshLayout.finishLoadMore();
        // Only a non-empty page is appended and moves pageNo on; an empty one leaves both
        // unchanged.
        if(!Tools.isEmpty(res.getItems())) {
            adapter.addList(res.getItems());
            pageNo++;
        }

    }
}
