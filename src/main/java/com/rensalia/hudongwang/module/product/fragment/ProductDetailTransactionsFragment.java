/*
 * Lists the transactions of a ProductDetailJiaoyiListBean in a vertical RecyclerView. The bean is
 * given to the constructor and fixed for the fragment's life. initLayout inflates the
 * frg_product_detail_sell layout. initWidget uses that binding to attach
 * ProductDetailTransactionsAdapter and seed it from the bean. refreshDate passes later transaction
 * lists to that adapter.
 */
package com.rensalia.hudongwang.module.product.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyTransactionsBean;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyiListBean;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.FrgProductDetailSellBinding;
import com.rensalia.hudongwang.module.product.adapter.ProductDetailTransactionsAdapter;

import java.util.List;

public class ProductDetailTransactionsFragment extends BaseFragment {
    ProductDetailTransactionsAdapter adapter;
    FrgProductDetailSellBinding binding;
    private final ProductDetailJiaoyiListBean productDetailJiaoyiListBean;

    public ProductDetailTransactionsFragment() {
        // With a null bean, initWidget returns at its first check and the list starts empty.
        this.productDetailJiaoyiListBean = null;
    }

    public ProductDetailTransactionsFragment(ProductDetailJiaoyiListBean productDetailJiaoyiListBean) {

        this.productDetailJiaoyiListBean = productDetailJiaoyiListBean;
    }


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
        adapter = new ProductDetailTransactionsAdapter(getContext());
        binding.listview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.listview.setAdapter(adapter);
        // Returns before addList when the bean or its transactions are empty. The adapter is
        // already attached, so refreshDate can still fill it.
        if (Tools.isEmpty(productDetailJiaoyiListBean)) {
            return;
        }
        if (Tools.isEmpty(productDetailJiaoyiListBean.getTransactions())) {
            return;
        }
        adapter.addList(productDetailJiaoyiListBean.getTransactions());
    }


    /**
     * Requires initWidget to have run first, because adapter is assigned only there. The list is
     * passed on without any check.
     */
    public void refreshDate(List<ProductDetailJiaoyTransactionsBean> list) {
        adapter.addList(list);
    }

}
