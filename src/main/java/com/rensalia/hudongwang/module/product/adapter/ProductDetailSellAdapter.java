/*
 * Lists a product's sell offers in a RecyclerView, with one footer row after the last offer.
 * addList replaces the backing list, and setType chooses which trade detail mode a tapped offer
 * opens. The count and view-type methods reserve the slot after the last offer for the footer.
 * Body rows show name, exterior, delivery, quantity with unit, publisher and price, always tagged
 * as selling. The footer shows the coin deduction and posts a sticky auto-pairing event when
 * tapped.
 */
package com.rensalia.hudongwang.module.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoySellBean;
import com.rensalia.hudongwang.controller.eventbus.EventJumpToAutoParingAct;
import com.rensalia.hudongwang.databinding.AdapterProductDetailSellsBinding;
import com.rensalia.hudongwang.databinding.AdapterProductDetailSellsFooterBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.utils.SysConfigUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailSellAdapter extends RecyclerView.Adapter<ProductDetailSellAdapter.ViewHolder> {
    private static final int Body = 0;
    private static final int Footer = 1;
    /**
     * Public and mutable; addList is the path that also notifies the view after a change.
     */
    public List<ProductDetailJiaoySellBean> list = new ArrayList<>();
    /**
     * Empty by default, which selects BUY_SELL_TRADE; only the exact string "cancel" selects
     * CANCEL_TRADE.
     */
    private String type = "";

    /**
     * Clears before adding, so each call replaces the shown offers. Null input throws after the
     * clear.
     */
    public void addList(List<ProductDetailJiaoySellBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Used for Glide loads and cast to Activity on tap, so it must be an Activity.
     */
    Context context;

    public ProductDetailSellAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes effect on the next tap even for rows already bound, since the click listener reads the
     * field when clicked.
     */
    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Footer) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_detail_sells_footer, parent, false);
            FootHolder holder = new FootHolder(view);
            // Sticky posting keeps the event for subscribers that register after the tap.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //自动配单
                    EventBus.getDefault().postSticky(new EventJumpToAutoParingAct());
                }
            });
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_detail_sells, parent, false);
        return new BodyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof BodyHolder) {
            AdapterProductDetailSellsBinding binding = ((BodyHolder) holder).binding;
            binding.titleTv.setText(list.get(position).getProductName());
            binding.tag1.setText(list.get(position).getExteriorName());
            binding.tag2.setText(list.get(position).getDeliveryMethods());
            // Quantity and unit name are joined with nothing between them, so 5 and kg give "5kg".
            binding.unitTv.setText(list.get(position).getQuantity() + list.get(position).getUnitsName());
            binding.publishPeople.setText("发布人:" + list.get(position).getPublisherName());
            binding.moneyTv.setText(list.get(position).getPrice());
            List<String> tags = new ArrayList<>();
            // Every offer here is a sale, so the tag is fixed to 出售 and the tag view gets false,
            // matching how the other adapters treat a trade type other than "0".
            tags.add("出售");
            binding.isbuyTv.setContentAndTag(false, "", tags);
            Glide.with(context).load(list.get(position).getPublisherHeadImg())
                    .into(binding.headImg);
            binding.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the detail page mode depends on the adapter type
                    if ("cancel".equals(type)) {
                        TradeDetailActivity.startActivity((Activity) context, list.get(position).getOrderId(), TradeDetailActivity.CANCEL_TRADE);
                    } else {
                        TradeDetailActivity.startActivity((Activity) context, list.get(position).getOrderId(), TradeDetailActivity.BUY_SELL_TRADE);
                    }
                }
            });
        } else if (holder instanceof FootHolder) {
            // The coin count is read from the "p_pap" config item on each footer bind. A count of
            // 3 shows (扣减3金豆）; zero or less hides it.
            int src_jd = SysConfigUtil.getGoldPaymentItem("p_pap").getCoinNumbers();
            FootHolder footHolder = (FootHolder) holder;
            footHolder.binding.tvJindou.setText("(扣减" + src_jd + "金豆）");
            footHolder.binding.tvJindou.setVisibility(src_jd > 0 ? View.VISIBLE : View.GONE);
            footHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //自动配单
                    EventBus.getDefault().postSticky(new EventJumpToAutoParingAct());
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With two offers, positions 0 and 1 are body rows and position 2 is the footer.
        if (position == list.size()) {
            return Footer;
        }
        return Body;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still shows it.
        return list.size() + 1;
    }

    /**
     * Keeps the binding of an inflated sell row for reuse on each bind.
     */
    static class BodyHolder extends ViewHolder {
        private AdapterProductDetailSellsBinding binding;

        public BodyHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    static class FootHolder extends ViewHolder {
        private AdapterProductDetailSellsFooterBinding binding;

        public FootHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Shared base type so one adapter can hold both row kinds, which are told apart with
     * instanceof.
     */
    static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
