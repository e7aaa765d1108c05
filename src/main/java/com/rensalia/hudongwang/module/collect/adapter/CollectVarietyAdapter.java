/*
 * Fills a list view with one row per collected variety: its name, end time, a proportion
 * percentage, an auto-renew toggle, a delete button and up to three buy, three sell and three deal
 * prices. Rows come from the public list, which addList appends to. Each row view is inflated once
 * through data binding, and its binding is kept in a ViewHolder on the view's tag, so recycled
 * views are rebound rather than re-inflated. Price slots carry their CollectItemBean as a tag,
 * which the two internal click listeners read to open the trade detail screen. The auto and delete
 * buttons carry the row position for the caller's listeners.
 */
package com.rensalia.hudongwang.module.collect.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.collect.CollectItemBean;
import com.rensalia.hudongwang.api.bean.collect.CollectListBean;
import com.rensalia.hudongwang.databinding.AdapterCollectVarietyBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectVarietyAdapter extends BaseAdapter {

    /**
     * Backing rows for getCount and getView. It is public, so callers can read or clear it
     * directly; when they do, they must call notifyDataSetChanged themselves.
     */
    public List<CollectListBean> list = new ArrayList<>();
    Context context;
    /**
     * Supplied by the owner, these receive the auto-renew image or the delete button, whose tag
     * holds the row position as an Integer.
     */
    View.OnClickListener onAutoClick, onDeleteCLick;

    public CollectVarietyAdapter(Context context, View.OnClickListener onAutoClick, View.OnClickListener onDeleteCLick) {
        this.context = context;
        this.onAutoClick = onAutoClick;
        this.onDeleteCLick = onDeleteCLick;
    }

    /**
     * Appends rather than replaces, so a refresh must clear list first or rows repeat. An empty
     * list still triggers a redraw.
     */
    public void addList(ArrayList<CollectListBean> newList) {
        list.addAll(newList);
        notifyDataSetChanged();
    }

    public List<CollectListBean> getItemList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the bean; rows are read from list
        // directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View mView;
        // A null convertView means there is no row to reuse, so a new binding is inflated and its
        // holder stored on the root's tag. Otherwise the holder is read back from the recycled
        // view's tag.
        if (convertView == null) {
            AdapterCollectVarietyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_collect_variety, null, false);
            mView = binding.getRoot();
            holder = new ViewHolder(binding);
            mView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            mView = convertView;
        }
        // The binding's listener variable is set to onClickListener, which opens trade detail for
        // whichever tagged item is clicked.
        holder.binding.setListener(onClickListener);
        CollectListBean bean = list.get(position);

        holder.binding.titleTv.setText(bean.name);
        holder.binding.timeTv.setText(bean.endTime);
        // Expired rows show the lock overlay and the white delete icon. Both branches set every
        // value because a recycled view may still carry the other state.
        if (bean.isExpired) {
            holder.binding.lockLayout.setVisibility(View.VISIBLE);
            holder.binding.delBtn.setImageResource(R.drawable.ic_search_del_white);
        } else {
            holder.binding.lockLayout.setVisibility(View.GONE);
            holder.binding.delBtn.setImageResource(R.drawable.ic_search_del);

        }
        if (bean.autoRenew) {
            holder.binding.autoImg.setImageResource(R.drawable.ic_radio_yes);
        } else {
            holder.binding.autoImg.setImageResource(R.drawable.ic_radio_no);

        }
        // An empty or null proportion shows as 0%, e.g. "" becomes "0%" and "12.5" becomes
        // "12.5%".
        String proportion = bean.proportion;
        if (TextUtils.isEmpty(proportion)) {
            proportion = "0";
        }
        holder.binding.proportionTv.setText(proportion + "%");


        // All three buy slots are hidden first and then shown up to the list's size. With two
        // entries, slots 1 and 2 show and slot 3 stays invisible, and INVISIBLE keeps the slot's
        // space in the layout. Entries beyond the third are not shown.
        holder.binding.buy1Layout.setVisibility(View.INVISIBLE);
        holder.binding.buy2Layout.setVisibility(View.INVISIBLE);
        holder.binding.buy3Layout.setVisibility(View.INVISIBLE);
        List<CollectItemBean> buyList = bean.buy;
        if (buyList != null) {
            if (buyList.size() >= 1) {
                holder.binding.buy1Layout.setVisibility(View.VISIBLE);
                holder.binding.buy1Tv.setText(buyList.get(0).price);
                holder.binding.buy1Layout.setTag(buyList.get(0));
            }
            if (buyList.size() >= 2) {
                holder.binding.buy2Layout.setVisibility(View.VISIBLE);
                holder.binding.buy2Tv.setText(buyList.get(1).price);
                holder.binding.buy2Layout.setTag(buyList.get(1));
            }
            if (buyList.size() >= 3) {
                holder.binding.buy3Layout.setVisibility(View.VISIBLE);
                holder.binding.buy3Tv.setText(buyList.get(2).price);
                holder.binding.buy3Layout.setTag(buyList.get(2));
            }
        }


        holder.binding.sell1Layout.setVisibility(View.INVISIBLE);
        holder.binding.sell2Layout.setVisibility(View.INVISIBLE);
        holder.binding.sell3Layout.setVisibility(View.INVISIBLE);
        // Sell slots follow the same pattern but read their prices from the bean's cell list.
        List<CollectItemBean> sell = bean.cell;
        if (sell != null) {
            if (sell.size() >= 1) {
                holder.binding.sell1Layout.setVisibility(View.VISIBLE);
                holder.binding.sell1Tv.setText(sell.get(0).price);
                holder.binding.sell1Layout.setTag(sell.get(0));
            }
            if (sell.size() >= 2) {
                holder.binding.sell2Layout.setVisibility(View.VISIBLE);
                holder.binding.sell2Tv.setText(sell.get(1).price);
                holder.binding.sell2Layout.setTag(sell.get(1));
            }
            if (sell.size() >= 3) {
                holder.binding.sell3Layout.setVisibility(View.VISIBLE);
                holder.binding.sell3Tv.setText(sell.get(2).price);
                holder.binding.sell3Layout.setTag(sell.get(2));
            }
        }


        // Deal slots follow the same pattern but get onOrderClick, so a click opens the detail
        // screen in NEW_TRADE mode instead of BUY_SELL_TRADE.
        holder.binding.deal1Layout.setVisibility(View.INVISIBLE);
        holder.binding.deal2Layout.setVisibility(View.INVISIBLE);
        holder.binding.deal3Layout.setVisibility(View.INVISIBLE);
        List<CollectItemBean> deal = bean.deal;
        if (deal != null) {
            if (deal.size() >= 1) {
                holder.binding.deal1Layout.setVisibility(View.VISIBLE);
                holder.binding.deal1Tv.setText(deal.get(0).price);
                holder.binding.deal1Layout.setTag(deal.get(0));
                holder.binding.deal1Layout.setOnClickListener(onOrderClick);
            }
            if (deal.size() >= 2) {
                holder.binding.deal2Layout.setVisibility(View.VISIBLE);
                holder.binding.deal2Tv.setText(deal.get(1).price);
                holder.binding.deal2Layout.setTag(deal.get(1));
                holder.binding.deal2Layout.setOnClickListener(onOrderClick);
            }
            if (deal.size() >= 3) {
                holder.binding.deal3Layout.setVisibility(View.VISIBLE);
                holder.binding.deal3Tv.setText(deal.get(2).price);
                holder.binding.deal3Layout.setTag(deal.get(2));
                holder.binding.deal3Layout.setOnClickListener(onOrderClick);
            }
        }


        // Positions are set on every bind because a recycled view's tags still hold the row it
        // showed before.
        holder.binding.autoImg.setTag(position);
        holder.binding.delBtn.setTag(position);
        holder.binding.autoImg.setOnClickListener(onAutoClick);
        holder.binding.delBtn.setOnClickListener(onDeleteCLick);
        return mView;
    }

    private class ViewHolder {
        AdapterCollectVarietyBinding binding;

        public ViewHolder(AdapterCollectVarietyBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Reads the CollectItemBean tag set in getView and opens trade detail for its orderId. The
     * constructor's context must be an Activity or the cast throws ClassCastException.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CollectItemBean bean = (CollectItemBean) v.getTag();
            TradeDetailActivity.Companion.startActivity((Activity) context, bean.orderId, TradeDetailActivity.BUY_SELL_TRADE);
        }
    };

    private View.OnClickListener onOrderClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CollectItemBean bean = (CollectItemBean) v.getTag();
            TradeDetailActivity.Companion.startActivity((Activity) context, bean.orderId, TradeDetailActivity.NEW_TRADE);
        }
    };
}
