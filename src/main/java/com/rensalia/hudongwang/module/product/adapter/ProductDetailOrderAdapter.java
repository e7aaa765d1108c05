/*
 * Shows a product's order entries in a RecyclerView, followed by one fixed footer row. addList
 * replaces the backing list and refreshes the view. getItemCount and getItemViewType reserve the
 * position just past the last entry for the footer, so onCreateViewHolder inflates either the
 * order layout or the shared footer layout, and onBindViewHolder fills it. Tapping an entry opens
 * its trade detail page, while tapping the footer posts a sticky auto-pairing event over EventBus.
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
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyOrdersBean;
import com.rensalia.hudongwang.controller.eventbus.EventJumpToAutoParingAct;
import com.rensalia.hudongwang.databinding.AdapterProductDetailOrderBinding;
import com.rensalia.hudongwang.databinding.AdapterProductDetailSellsFooterBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.utils.SysConfigUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailOrderAdapter extends RecyclerView.Adapter<ProductDetailOrderAdapter.ViewHolder> {
    /**
     * View type codes; Footer is returned only for the position equal to list.size(), and every
     * lower position is a body row.
     */
    private static final int Body = 0;
    private static final int Footer = 1;
    public List<ProductDetailJiaoyOrdersBean> list = new ArrayList<>();

    /**
     * Replaces rather than appends: old entries are cleared first, then the whole list is redrawn.
     * A null argument throws from addAll after the clear has already emptied the list.
     */
    public void addList(List<ProductDetailJiaoyOrdersBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Used for Glide loads and cast to Activity when an entry is tapped, so the adapter must be
     * built with an Activity.
     */
    Context context;

    public ProductDetailOrderAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Footer) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_detail_sells_footer, parent, false);
            FootHolder holder = new FootHolder(view);
            // A sticky post is kept by EventBus, so a subscriber that registers after this tap
            // still receives the event.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //自动配单
                    EventBus.getDefault().postSticky(new EventJumpToAutoParingAct());
                }
            });
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_detail_order, parent, false);
        return new BodyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof BodyHolder) {
            AdapterProductDetailOrderBinding binding = ((BodyHolder) holder).binding;

            // Body rows only occur at positions below list.size(), so list.get(position) stays in
            // range for every field read here.
            binding.titleTv.setText(list.get(position).getTitle());
            binding.tag2.setText(list.get(position).getDeliveryMethods());
            binding.publishPeople.setText("发布人:" + list.get(position).getPublisherName());
            binding.moneyTv.setText(list.get(position).getTotalAmount());
            Glide.with(context).load(list.get(position).getPublisherHeadImg()).into(binding.headImg);

            List<String> tags = new ArrayList<>();
            // Trade type "0" labels the entry 收购 and passes true to the tag view; any other value
            // labels it 出售 and passes false. A null trade type throws here.
            tags.add(list.get(position).getTradeType().equals("0") ? "收购" : "出售");
            binding.isbuyTv.setContentAndTag(list.get(position).getTradeType().equals("0"), "", tags);

            binding.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the tapped entry's order in ALL_BUY_SELL_TRADE mode, which separates
                    // this list from the sell and transaction lists.
                    TradeDetailActivity.startActivity((Activity) context, list.get(position).getOrderId(), TradeDetailActivity.ALL_BUY_SELL_TRADE);
                }
            });

        } else if (holder instanceof FootHolder) {
            // The coin count comes from the config item under "p_pap"; a count of 5 shows (扣减5金豆）,
            // while zero or a negative count hides the label.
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
        // With three entries, positions 0 to 2 are body rows and position 3 is the footer.
        if (position == list.size()) {
            return Footer;
        }
        return Body;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so it shows even when the list is empty.
        return list.size() + 1;
    }

    /**
     * Keeps the data binding attached to an inflated order row so binding needs no view lookups.
     */
    static class BodyHolder extends ViewHolder {
        private AdapterProductDetailOrderBinding binding;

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
     * Common base that lets the adapter hold either row kind; onBindViewHolder tells them apart
     * with instanceof.
     */
    static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

}
