/*
 * Lists the products of one category, given by the "id" extra, ten per page, with pull-to-refresh,
 * load-more, two sort filters, and row taps that open ProductDetailActivity. pageNo holds the next
 * page to request and advances only when a page returns items. isRefresh records which kind of
 * request is running, so the success callback ends the matching refresh-layout animation.
 */
package com.rensalia.hudongwang.module.product.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.product.ProductListBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityProductListBinding;
import com.rensalia.hudongwang.module.product.adapter.ProductListAdapter;
import com.rensalia.hudongwang.module.product.iview.IProductListAct;
import com.rensalia.hudongwang.module.product.presenter.ProductListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ProductListActivity extends BaseActivity implements IProductListAct, OnRefreshLoadMoreListener {

    ActivityProductListBinding binding;
    ProductListPresenter productListPresenter;
    ProductListAdapter adapter;
    boolean isRefresh = true;
    /**
     * Next page to request, starting at 1; after pages 1 and 2 each return items it is 3.
     */
    int pageNo = 1;
    String pageSize = "10";
    String pid = "1";
    /**
     * "0" when filterLayout1 is active, "2" when filterLayout2 is; sent as a string with pageSize
     * and sort.
     */
    String sortType = "0";
    /**
     * 0 after the first tap on a filter, 1 after a second tap, following that filter view's
     * selected state.
     */
    int sort = 0;


    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_product_list, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWidget() {
        setTitle("目录");
        binding.setListener(onClickListener);
        pid = getIntent().getStringExtra("id");
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ProductListAdapter(this);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(onItemClickListener);
        productListPresenter = new ProductListPresenter(this, this);
        // Initial load of page 1 with the default sort.
        if (!isFinishing()) {
            productListPresenter.getList(String.valueOf(pageNo), pageSize, "", pid, sortType, sort+"");
        }
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, 0);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent it = new Intent(ProductListActivity.this, ProductDetailActivity.class);
            it.putExtra("id", adapter.list.get(position).getId());
            ProductListActivity.this.startActivity(it);
        }
    };


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tapping a filter clears the other filter's selection and flips its own: unselected
            // becomes selected with sort 0, selected becomes unselected with sort 1. autoRefresh
            // then triggers onRefresh, which restarts from page 1 with the new sort.
            if (view.getId() == binding.filterLayout1.getId()) {
                binding.filterLayout2.setSelected(false);
                if (!view.isSelected()) {
                    sort = 0;
                    view.setSelected(true);
                } else {
                    sort = 1;
                    view.setSelected(false);
                }
                sortType = "0";
                binding.filterTv1.setTextColor(getResources().getColor(R.color.color_1E4BFF));
                binding.filterTv2.setTextColor(getResources().getColor(R.color.color_ff333333));
                binding.refreshLayout.autoRefresh();
            } else if (view.getId() ==
                    binding.filterLayout2.getId()) {
                binding.filterLayout1.setSelected(false);
                if (!view.isSelected()) {
                    sort = 0;
                    // Arrow image follows the direction: up for sort 0, down for sort 1.
                    binding.ivSort.setImageResource(R.drawable.ic_filter_up);
                    view.setSelected(true);
                } else {
                    sort = 1;
                    binding.ivSort.setImageResource(R.drawable.ic_filter_down);
                    view.setSelected(false);
                }
                sortType = "2";
                binding.filterTv1.setTextColor(getResources().getColor(R.color.color_ff333333));
                binding.filterTv2.setTextColor(getResources().getColor(R.color.color_1E4BFF));
                binding.refreshLayout.autoRefresh();
            }
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests pageNo as already advanced by the last successful non-empty page.
        isRefresh = false;
        productListPresenter.getList(String.valueOf(pageNo), pageSize, "", pid, sortType, sort+"");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Clears the shown rows and resets to page 1 before requesting, so the refreshed results
        // replace the old ones instead of appending.
        adapter.list.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        productListPresenter.getList(String.valueOf(pageNo), pageSize, "", pid, sortType, sort+"");
    }

    @Override
    public void getListSuccess(CommonListRes<ProductListBean> productListBeanCommonListRes) {
        // Ends whichever animation matches the request that was started.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // An empty page leaves pageNo unchanged, so a later load-more asks for the same page
        // again.
        if (!Tools.isEmpty(productListBeanCommonListRes.getItems())) {
            adapter.addList(productListBeanCommonListRes.getItems());
            pageNo++;
        }
    }

    @Override
    public void getListFail() {

    }
}
