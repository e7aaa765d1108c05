/*
 * Lists the sells of a ProductDetailJiaoyiListBean in a vertical RecyclerView and passes a type
 * string from the fragment arguments to the adapter. The bean comes from the constructor.
 * initLayout inflates the frg_product_detail_sell layout. initWidget builds
 * ProductDetailSellAdapter, seeds it from the bean, reads the type, and applies it. refreshDate
 * then hands later sell lists to the same adapter.
 */
package com.rensalia.hudongwang.module.product.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoySellBean;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyiListBean;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.FrgProductDetailSellBinding;
import com.rensalia.hudongwang.module.product.adapter.ProductDetailSellAdapter;

import java.util.List;

public class ProductDetailSellFragment extends BaseFragment {
    ProductDetailSellAdapter productDetailSellAdapter;
    FrgProductDetailSellBinding binding;
    private final ProductDetailJiaoyiListBean productDetailJiaoyiListBean;
    /**
     * Stays "" unless the arguments Bundle supplies a KEY_TYPE value.
     */
    private String mType = "";

    public ProductDetailSellFragment() {
        this(null);
    }

    public ProductDetailSellFragment(ProductDetailJiaoyiListBean productDetailJiaoyiListBean) {

        this.productDetailJiaoyiListBean = productDetailJiaoyiListBean;
    }

    /**
     * Bundle key under which the caller puts the type string before the fragment is shown.
     */
    public static final String KEY_TYPE = "type";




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
        productDetailSellAdapter = new ProductDetailSellAdapter(getContext());
        binding.listview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.listview.setAdapter(productDetailSellAdapter);
        // Unlike the other fragments, this uses a single combined condition instead of an early
        // return. Execution therefore continues to the type handling even when there are no sells.
        if (!Tools.isEmpty(productDetailJiaoyiListBean) && !Tools.isEmpty(productDetailJiaoyiListBean.getSells())) {
            productDetailSellAdapter.addList(productDetailJiaoyiListBean.getSells());
        }

        // With no arguments, or no KEY_TYPE entry, mType keeps "". For example, a Bundle with type
        // "x" gives setType("x").
        Bundle args = getArguments();
        if (args != null) {
            mType = args.getString(KEY_TYPE, "");
        }

        // Called on every initWidget, so the adapter receives a type even when it is "".
        productDetailSellAdapter.setType(mType);
    }

    /**
     * Depends on initWidget having created productDetailSellAdapter.
     */
    public void refreshDate(List<ProductDetailJiaoySellBean> list) {
        productDetailSellAdapter.addList(list);
    }
}
