/*
 * Lists a product's transaction entries in a RecyclerView. Each entry shows both its publisher and
 * its trader with their avatars, and one footer row follows the last entry. addList replaces the
 * backing list, and the count and view-type methods reserve the slot after the last entry for the
 * footer. Tapping an entry opens its trade detail in ALL_ONE_TRADE mode; tapping the footer posts
 * a sticky auto-pairing event and shows the configured coin deduction.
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
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyTransactionsBean;
import com.rensalia.hudongwang.controller.eventbus.EventJumpToAutoParingAct;
import com.rensalia.hudongwang.databinding.AdapterProductDetailSellsFooterBinding;
import com.rensalia.hudongwang.databinding.AdapterProductDetailTransactionsBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.utils.SysConfigUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailTransactionsAdapter extends RecyclerView.Adapter<ProductDetailTransactionsAdapter.ViewHolder> {
    private static final int Body = 0;
    private static final int Footer = 1;
    /**
     * Public and mutable; only addList also tells the view to redraw.
     */
    public List<ProductDetailJiaoyTransactionsBean> list = new ArrayList<>();

    /**
     * Clears first, so every call replaces the shown transactions. A null argument throws after
     * the list is emptied.
     */
    public void addList(List<ProductDetailJiaoyTransactionsBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Used for Glide loads and cast to Activity on tap, so an Activity must be passed in.
     */
    Context context;

    public ProductDetailTransactionsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Footer) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_detail_sells_footer, parent, false);
            FootHolder holder = new FootHolder(view);
            // Sticky posting keeps the event so a screen registering later can still receive it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //自动配单
                    EventBus.getDefault().postSticky(new EventJumpToAutoParingAct());
                }
            });
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_detail_transactions, parent, false);
        return new BodyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof BodyHolder) {
            AdapterProductDetailTransactionsBinding binding = ((BodyHolder) holder).binding;
            // Positions below list.size() are always body rows, so list.get(position) stays in
            // range.
            binding.titleTv.setText(list.get(position).getTitle());
            binding.tag2.setText(list.get(position).getDeliveryMethods());
            binding.moneyTv.setText(list.get(position).getTotalAmount());
            binding.publishPeople.setText("发布人:" + list.get(position).getPublisherName());
            Glide.with(context).load(list.get(position).getPublisherHeadImg())
                    .into(binding.headImg);
            // Unlike the order and sell rows, this row has a second avatar and name for the
            // trader.
            Glide.with(context).load(list.get(position).getTraderHeadImg()).into(binding.headImg2);
            binding.publishPeople2.setText("交易人:" + list.get(position).getTraderName());
            List<String> tags = new ArrayList<>();
            // Trade type "0" gives the 收购 label and true for the tag view; anything else gives 出售
            // and false. A null trade type throws.
            tags.add(list.get(position).getTradeType().equals("0") ? "收购" : "出售");
            binding.isbuyTv.setContentAndTag(list.get(position).getTradeType().equals("0"), "", tags);

            binding.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ALL_ONE_TRADE is the detail mode used only by this list.
                    TradeDetailActivity.startActivity((Activity) context, list.get(position).getOrderId(), TradeDetailActivity.ALL_ONE_TRADE);
                }
            });

        } else if (holder instanceof FootHolder) {
            // The "p_pap" config item supplies the coin count; 2 shows (扣减2金豆）, and zero or less
            // hides the label.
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
        // With four entries, positions 0 to 3 are body rows and position 4 is the footer.
        if (position == list.size()) {
            return Footer;
        }
        return Body;
    }

    @Override
    public int getItemCount() {
        // Adds the footer slot, so the footer appears even with no transactions.
        return list.size() + 1;
    }

    /**
     * Holds the binding for an inflated transaction row.
     */
    static class BodyHolder extends ViewHolder {
        private AdapterProductDetailTransactionsBinding binding;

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
     * Base type shared by both holders so the adapter can be typed once and branch with
     * instanceof.
     */
    static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

}
