/*
 * Lists the news entries of a ProductDetailJiaoyiListBean in a vertical RecyclerView. The bean is
 * fixed at construction, either passed in or read from ProductDetailActivity's static field by the
 * no-argument constructor. initLayout inflates the frg_product_detail_sell layout. initWidget
 * attaches ProductDetailNewsAdapter and seeds it from the bean. refreshDate later hands new lists
 * to that adapter, so it needs initWidget to have run.
 */
package com.rensalia.hudongwang.module.product.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyNewsBean;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyiListBean;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.FrgProductDetailSellBinding;
import com.rensalia.hudongwang.module.product.adapter.ProductDetailNewsAdapter;
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity;

import java.util.List;

public class ProductDetailNewsFragment extends BaseFragment {
    ProductDetailNewsAdapter productDetailNewsAdapter;
    FrgProductDetailSellBinding binding;
    /**
     * The reference is captured once. If the static field is reassigned later, this fragment keeps
     * showing the bean it was built with.
     */
    private final ProductDetailJiaoyiListBean productDetailJiaoyiListBean;

    /**
     * Used by the system when it recreates the fragment; reads the static ProductDetailActivity bean.
     */
    public ProductDetailNewsFragment() {
        this(ProductDetailActivity.productDetailJiaoyiListBean);
    }

    /**
     * A null bean is allowed: initWidget then leaves the list empty.
     */
    public ProductDetailNewsFragment(ProductDetailJiaoyiListBean productDetailJiaoyiListBean) {

        this.productDetailJiaoyiListBean = productDetailJiaoyiListBean;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.frg_product_detail_sell, null, false);

        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        binding.setListener(onClickListener);
        productDetailNewsAdapter = new ProductDetailNewsAdapter(getContext());
        binding.listview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.listview.setAdapter(productDetailNewsAdapter);
        // Both checks return before addList when the bean or its news list is empty. The adapter
        // stays attached so that refreshDate can fill it.
        if (Tools.isEmpty(productDetailJiaoyiListBean)) {
            return;
        }
        if (Tools.isEmpty(productDetailJiaoyiListBean.getNews())) {
            return;
        }

        productDetailNewsAdapter.addList(productDetailJiaoyiListBean.getNews());
    }

    /**
     * Passes the list straight to the adapter without any emptiness check.
     */
    public void refreshDate(List<ProductDetailJiaoyNewsBean> list) {
        productDetailNewsAdapter.addList(list);
    }
}
