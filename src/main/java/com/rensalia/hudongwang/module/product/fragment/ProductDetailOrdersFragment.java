/*
 * Lists the orders of a ProductDetailJiaoyiListBean in a vertical RecyclerView. The bean is given
 * to the constructor and fixed for the fragment's life. initLayout inflates the
 * frg_product_detail_sell layout. initWidget needs that binding: it creates
 * ProductDetailOrderAdapter, attaches it, and seeds it from the bean. refreshDate passes later
 * order lists to the same adapter.
 */
package com.rensalia.hudongwang.module.product.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyOrdersBean;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyiListBean;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.FrgProductDetailSellBinding;
import com.rensalia.hudongwang.module.product.adapter.ProductDetailOrderAdapter;

import java.util.List;

public class ProductDetailOrdersFragment extends BaseFragment {
    ProductDetailOrderAdapter productDetailOrderAdapter;
    FrgProductDetailSellBinding binding;
    /**
     * Final and set only by a constructor, so the initial content cannot change after creation.
     * Updates go through refreshDate instead.
     */
    private final ProductDetailJiaoyiListBean productDetailJiaoyiListBean;

    public ProductDetailOrdersFragment() {
        // The no-argument path stores null, so a fragment built this way starts with an empty list
        // until refreshDate supplies orders.
        this(null);
    }

    public ProductDetailOrdersFragment(ProductDetailJiaoyiListBean productDetailJiaoyiListBean) {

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
        productDetailOrderAdapter = new ProductDetailOrderAdapter(getContext());
        binding.listview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.listview.setAdapter(productDetailOrderAdapter);
        // Stops before addList when the bean or its orders list is empty. The adapter is still
        // attached for later refreshes.
        if (Tools.isEmpty(productDetailJiaoyiListBean)) {
            return;
        }
        if (Tools.isEmpty(productDetailJiaoyiListBean.getOrders())) {
            return;
        }
        productDetailOrderAdapter.addList(productDetailJiaoyiListBean.getOrders());
    }

    /**
     * Requires initWidget to have run first, because productDetailOrderAdapter is assigned only
     * there.
     */
    public void refreshDate(List<ProductDetailJiaoyOrdersBean> list) {
        // Does no null or emptiness check on list.
        productDetailOrderAdapter.addList(list);
    }
}
