/*
 * Lists ProductDetailJiaoyBuysBean rows in a RecyclerView and adds one footer row after them.
 * getItemCount and getItemViewType together put the footer at index list.size().
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills body rows from the
 * beans and the footer from the gold-coin setting. Tapping a body row opens TradeDetailActivity in
 * BUY_SELL_TRADE mode for that order. Tapping the footer posts a sticky EventJumpToAutoParingAct
 * on the default EventBus.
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
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyBuysBean;
import com.rensalia.hudongwang.controller.eventbus.EventJumpToAutoParingAct;
import com.rensalia.hudongwang.databinding.AdapterProductDetailSellsBinding;
import com.rensalia.hudongwang.databinding.AdapterProductDetailSellsFooterBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.utils.SysConfigUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailBuyAdapter extends RecyclerView.Adapter<ProductDetailBuyAdapter.ViewHolder> {

    /**
     * Holds only body rows; the footer is not stored here but added by getItemCount.
     */
    public List<ProductDetailJiaoyBuysBean> list = new ArrayList<>();
    Context context;
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    private static final int Body = 0;
    private static final int Footer = 1;

    public ProductDetailBuyAdapter(Context context){
        this.context = context;
    }

    /**
     * Replaces every row and rebinds all holders. An empty list leaves only the footer on screen.
     * A null argument throws in addAll after the old rows are cleared but before the redraw.
     */
    public void addList(List<ProductDetailJiaoyBuysBean> listData){
        list.clear();
        list.addAll(listData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Footer) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_detail_sells_footer, parent, false);
            FootHolder footHolder = new FootHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posting sticky keeps the event on the bus, so a subscriber that registers
                    // after the click still receives it.
                    EventBus.getDefault().postSticky(new EventJumpToAutoParingAct());
                }
            });
            return footHolder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_detail_sells, parent, false);
        BodyHolder bodyHolder = new BodyHolder(view);
        return bodyHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof BodyHolder) {
            BodyHolder bodyHolder = (BodyHolder) holder;
            AdapterProductDetailSellsBinding itemBinding = bodyHolder.binding;
            // The footer never reaches this branch, so position here is always below list.size()
            // and list.get is in range.
            itemBinding.titleTv.setText(list.get(position).getProductName());
            itemBinding.tag1.setText(list.get(position).getExteriorName());
            itemBinding.tag2.setText(list.get(position).getDeliveryMethods());
            // Quantity and unit name are joined directly, with no separator between them.
            itemBinding.unitTv.setText(list.get(position).getQuantity() + list.get(position).getUnitsName());
            itemBinding.publishPeople.setText("发布人" + ":" + list.get(position).getPublisherName());
            itemBinding.moneyTv.setText(list.get(position).getPrice());
            Glide.with(context).load(list.get(position).getPublisherHeadImg()).into(itemBinding.headImg);
            // The tag list has one fixed entry and the flag passed to setContentAndTag is always
            // true, so every row gets the same tag whatever the bean holds.
            List<String> tags = new ArrayList<>();
            tags.add("收购");
            itemBinding.isbuyTv.setContentAndTag(true, "", tags);
            itemBinding.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound. Context is cast to
                    // Activity here, so the adapter must be built with an Activity or this click
                    // throws ClassCastException.
                    TradeDetailActivity.startActivity((Activity) context, list.get(position).getOrderId(), TradeDetailActivity.BUY_SELL_TRADE);
                }
            });
        } else if (holder instanceof FootHolder) {
            FootHolder footHolder = (FootHolder) holder;
            AdapterProductDetailSellsFooterBinding itemBinding = footHolder.binding;
            // The coin count comes from the gold-payment setting keyed p_pap. For example, 5 puts
            // 5 into the text and shows it, while 0 or a negative count hides the text with GONE
            // so it takes no space.
            int goldNumber = SysConfigUtil.getGoldPaymentItem("p_pap").getCoinNumbers();
            itemBinding.tvJindou.setText("(扣减"+ goldNumber +"金豆）");
            itemBinding.tvJindou.setVisibility(goldNumber > 0 ? View.VISIBLE : View.GONE);
            // Sets a listener on the same root view that already got one in onCreateViewHolder, so
            // this one replaces it; both post the same event.
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().postSticky(new EventJumpToAutoParingAct());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three rows, positions 0 to 2 are Body and position 3 is Footer. With an empty list,
        // position 0 is Footer.
        if (position == list.size()) {
            return Footer;
        } else {
            return Body;
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, so the count is at least one even when list is empty.
        return list.size() + 1;
    }

    /**
     * Shared base type, so onCreateViewHolder can return either holder and onBindViewHolder can
     * tell them apart with instanceof.
     */
    static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class BodyHolder extends ViewHolder {
        private AdapterProductDetailSellsBinding binding;

        public BodyHolder(View itemView) {
            super(itemView);
            // Binds to the view that was already inflated instead of inflating a new one.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    static class FootHolder extends ViewHolder {
        private AdapterProductDetailSellsFooterBinding binding;

        public FootHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
