/*
 * Lists the cancels of ProductDetailActivity's static productDetailJiaoyiListBean in a vertical
 * RecyclerView and refreshes them through EventBus. initLayout registers with the default EventBus
 * and inflates the frg_product_detail_sell layout. initWidget then uses that binding to attach
 * ProductDetailCancelAdapter and fill it from the static bean. A ProductDetailChange event passes
 * the event bean's cancels to the same adapter. onDestroy ends event delivery by unregistering.
 */
package com.rensalia.hudongwang.module.product.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyiListBean;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.FrgProductDetailSellBinding;
import com.rensalia.hudongwang.module.product.adapter.ProductDetailCancelAdapter;
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailCancelFragment extends BaseFragment {
    ProductDetailCancelAdapter adapter;
    FrgProductDetailSellBinding binding;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public ProductDetailCancelFragment() {
    }

    public ProductDetailCancelFragment(ProductDetailJiaoyiListBean productDetailJiaoyiListBean) {
    }

    @Override
    public void initData() {

    }

    @Override
    public View initLayout() {
        // Registration must come before any ProductDetailChange event is posted, or the event is
        // missed. onDestroy undoes it.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.frg_product_detail_sell, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        // The adapter is created and attached before the emptiness checks, so the list view always
        // has an adapter, even when there is no data.
        adapter = new ProductDetailCancelAdapter(getContext());
        binding.setListener(onClickListener);
        binding.listview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.listview.setAdapter(adapter);
        // Returns early when the static bean or its cancels list is empty, so addList is called
        // only with content.
        if (Tools.isEmpty(ProductDetailActivity.productDetailJiaoyiListBean)) {
            return;
        }
        if (Tools.isEmpty(ProductDetailActivity.productDetailJiaoyiListBean.getCancels())) {
            return;
        }
        adapter.addList(ProductDetailActivity.productDetailJiaoyiListBean.getCancels());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. It depends on initWidget having created
     * the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUpdateView event) {
        switch (event.getStatus()) {
            case ProductDetailChange: {
                // Reads cancels from the event's bean instead of the static field. Statuses other
                // than ProductDetailChange do nothing.
                adapter.addList(event.getProductDetailJiaoyiListBean().getCancels());
                break;
            }
            default:
                break;
        }
    }
}
