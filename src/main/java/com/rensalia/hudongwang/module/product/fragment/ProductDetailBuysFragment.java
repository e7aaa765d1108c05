/*
 * Shows the buys list of ProductDetailActivity's static productDetailJiaoyiListBean in a vertical
 * RecyclerView and keeps it updated from EventBus. initLayout registers the fragment with the
 * default EventBus and inflates the frg_product_detail_sell layout. initWidget needs that binding:
 * it builds the adapter and seeds it from the static bean. From then on, onEventMainThread passes
 * the buys of each ProductDetailChange event to the same adapter until onDestroy unregisters.
 */
package com.rensalia.hudongwang.module.product.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.FrgProductDetailSellBinding;
import com.rensalia.hudongwang.module.product.adapter.ProductDetailBuyAdapter;
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailBuysFragment extends BaseFragment {
    ProductDetailBuyAdapter buyAdapter;
    FrgProductDetailSellBinding binding;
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
        // Registering here pairs with the unregister in onDestroy. EventBus accepts the
        // registration because onEventMainThread carries @Subscribe.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.frg_product_detail_sell, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        binding.setListener(onClickListener);
        buyAdapter = new ProductDetailBuyAdapter(getContext());
        binding.listview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.listview.setAdapter(buyAdapter);
        // Either guard returns before addList, which leaves the list empty when the static bean or
        // its buys are empty. The adapter is already attached by then, so later events can still
        // fill it.
        if (Tools.isEmpty(ProductDetailActivity.productDetailJiaoyiListBean)) {
            return;
        }
        if (Tools.isEmpty(ProductDetailActivity.productDetailJiaoyiListBean.getBuys())) {
            return;
        }
        buyAdapter.addList(ProductDetailActivity.productDetailJiaoyiListBean.getBuys());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs this on the UI thread, so the adapter can be changed directly. It relies
     * on initWidget having assigned buyAdapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUpdateView event) {
        switch (event.getStatus()) {
            case ProductDetailChange: {
                // Takes buys from the event's own bean, not from the static field. Every other
                // status falls to default and is ignored.
                buyAdapter.addList(event.getProductDetailJiaoyiListBean().getBuys());
                break;
            }
            default:
                break;
        }
    }
}
