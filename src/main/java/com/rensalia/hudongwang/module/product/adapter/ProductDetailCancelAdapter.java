/*
 * Lists ProductDetailJiaoyCancelsBean rows in a RecyclerView with one footer row after them.
 * getItemCount reports one more than the list size, and getItemViewType marks that last index as
 * the footer. onBindViewHolder fills body rows from the beans, tagging each by its trade type, and
 * fills the footer from the gold-coin setting. Tapping a body row opens TradeDetailActivity in
 * CANCEL_TRADE mode, and tapping the footer posts a sticky EventJumpToAutoParingAct.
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
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyCancelsBean;
import com.rensalia.hudongwang.controller.eventbus.EventJumpToAutoParingAct;
import com.rensalia.hudongwang.databinding.AdapterProductDetailCancelBinding;
import com.rensalia.hudongwang.databinding.AdapterProductDetailSellsFooterBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.utils.SysConfigUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailCancelAdapter extends RecyclerView.Adapter<ProductDetailCancelAdapter.ViewHolder> {

    /**
     * Body rows only; the footer index list.size() has no entry here.
     */
    public List<ProductDetailJiaoyCancelsBean> list = new ArrayList<>();
    Context context;
    /**
     * Codes shared by getItemViewType and onCreateViewHolder to pick the layout.
     */
    private static final int Body = 0;
    private static final int Footer = 1;

    public ProductDetailCancelAdapter(Context context){
        this.context = context;
    }

    /**
     * Swaps in listData and redraws everything. With an empty list only the footer remains. A null
     * argument fails in addAll once the old rows are already cleared.
     */
    public void addList(List<ProductDetailJiaoyCancelsBean> listData){
        list.clear();
        list.addAll(listData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Footer) {
            // The footer reuses the sells-footer layout and binding, the same ones the other trade
            // lists use.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_detail_sells_footer, parent, false);
            FootHolder footHolder = new FootHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sticky posting lets a subscriber that registers later, such as a screen
                    // opened in response, still get the event.
                    EventBus.getDefault().postSticky(new EventJumpToAutoParingAct());
                }
            });
            return footHolder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_detail_cancel, parent, false);
        BodyHolder bodyHolder = new BodyHolder(view);
        return bodyHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof BodyHolder) {
            BodyHolder bodyHolder = (BodyHolder) holder;
            AdapterProductDetailCancelBinding itemBinding = bodyHolder.binding;
            itemBinding.titleTv.setText(list.get(position).getProductName());
            itemBinding.tag1.setText(list.get(position).getExteriorName());
            itemBinding.tag2.setText(list.get(position).getDeliveryMethods());
            // Quantity and unit name are concatenated with nothing in between.
            itemBinding.unitTv.setText(list.get(position).getQuantity() + list.get(position).getUnitsName());
            itemBinding.publishPeople.setText("发布人" + ":" + list.get(position).getPublisherName());
            itemBinding.moneyTv.setText(list.get(position).getPrice());
            List<String> tags = new ArrayList<>();
            // Trade type "0" gives the 收购 tag and true for setContentAndTag, and any other value
            // gives 出售 and false. getTradeType must not return null, since equals is called on it.
            tags.add(list.get(position).getTradeType().equals("0")? "收购":"出售");
            itemBinding.isbuyTv.setContentAndTag(list.get(position).getTradeType().equals("0"), "", tags);
            Glide.with(context).load(list.get(position).getPublisherHeadImg()).into(itemBinding.headImg);
            itemBinding.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order id is read with the position captured at bind time. Context must
                    // be an Activity, or the cast throws ClassCastException on click.
                    TradeDetailActivity.startActivity((Activity) context,list.get(position).getOrderId(), TradeDetailActivity.CANCEL_TRADE);
                }
            });
        } else if (holder instanceof FootHolder) {
            FootHolder footHolder = (FootHolder) holder;
            AdapterProductDetailSellsFooterBinding itemBinding = footHolder.binding;
            // The coin count is read from the p_pap gold-payment setting on every footer bind. A
            // count of 3 shows the text with 3, and 0 or below hides it with GONE.
            int goldNumber = SysConfigUtil.getGoldPaymentItem("p_pap").getCoinNumbers();
            itemBinding.tvJindou.setText("(扣减"+ goldNumber +"金豆）");
            itemBinding.tvJindou.setVisibility(goldNumber > 0 ? View.VISIBLE : View.GONE);
            // Replaces the listener set on this root view in onCreateViewHolder with one that
            // posts the same event.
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
        // For example, with two rows, positions 0 and 1 are Body and position 2 is Footer.
        if (position == list.size()) {
            return Footer;
        } else {
            return Body;
        }
    }

    @Override
    public int getItemCount() {
        // Plus one for the footer, so an empty list still shows one row.
        return list.size() + 1;
    }

    /**
     * Common parent type, so both holders fit the adapter's generic type and can be told apart by
     * instanceof when binding.
     */
    static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class BodyHolder extends ViewHolder {
        private AdapterProductDetailCancelBinding binding;

        public BodyHolder(View itemView) {
            super(itemView);
            // Attaches a binding to the inflated cancel-row view.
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
