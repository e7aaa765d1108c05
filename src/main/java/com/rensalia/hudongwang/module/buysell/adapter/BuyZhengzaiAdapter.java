/*
 * Fills item_buy_daijiaoyi rows from a list of BuyHoldData.BuyItem, taking the label and the
 * visible title from the text of each title. Each row also shows quantity and the trader's name,
 * with the avatar and delete button hidden. setData swaps the list and redraws everything. The
 * listener it accepts is typed as BuyDaijiaoyiAdapter.OnBuySellListener, not the interface nested
 * here, so callers must supply that type. Clicks forward the bound item, and the last row's
 * divider is hidden.
 */
package com.rensalia.hudongwang.module.buysell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.buysell.bean.BuyHoldData;

import java.util.List;

public class BuyZhengzaiAdapter extends RecyclerView.Adapter<BuyZhengzaiAdapter.Holder> {
    private Context context;
    /**
     * The adapter keeps the caller's list reference as given; null or empty means zero rows.
     */
    private List<BuyHoldData.BuyItem> mList;
    /**
     * Declared with the interface from BuyDaijiaoyiAdapter, so onDelClick and onInfoClick resolve
     * against that type.
     */
    private BuyDaijiaoyiAdapter.OnBuySellListener mListener;

    public BuyZhengzaiAdapter(Context context) {
        this.context = context;
    }

    /**
     * notifyDataSetChanged redraws all visible rows against the new list.
     */
    public void setData(List<BuyHoldData.BuyItem> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_buy_daijiaoyi, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only reached with a non-empty list, because getItemCount returns 0 otherwise.
        if (mList != null && mList.size() > 0){
            final BuyHoldData.BuyItem data = mList.get(position);
            String title = data.title;
            // The first word wins when a title contains both, giving the first label with the blue
            // background.
            if (title.contains("收购")) {
                holder.buyState.setText("收购");
                holder.buyState.setBackgroundResource(R.drawable.shape_blue_shougou_bg);
            } else if (title.contains("出售")) {
                holder.buyState.setText("出售");
                holder.buyState.setBackgroundResource(R.drawable.shape_red_chushou_bg);
            }
            // substring(4) cuts exactly four characters whatever the brackets enclose; for example
            // "[出售]abc" becomes "abc".
            if (title.contains("[") && title.contains("]")){
                String substring = title.substring(4);
                holder.buyTitle.setText(substring);
            } else {
                holder.buyTitle.setText(title);
            }
            holder.itemPayway.setText(data.tradeWays);
            holder.itemPinxiang.setText(data.exteriorName);
            holder.itemSendway.setText(data.deliveryMethods);
            holder.itemNumber.setText("数量:" + data.quantity);
            // Dereferences data.trader, so each item shown here needs a trader set.
            holder.userName.setText("交易人:" + data.trader.userName);
            holder.userHead.setVisibility(View.GONE);
            // The delete button is hidden yet still receives a handler, so it would act at once if
            // the layout showed it.
            holder.clickDel.setVisibility(View.GONE);
            holder.clickDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onDelClick(data);
                    }
                }
            });
            // The handler closes over the final data, so a recycled holder reports its most recent
            // item.
            holder.clickInfo.setVisibility(View.VISIBLE);
            holder.clickInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onInfoClick(data);
                    }
                }
            });
            // With four items, only position 3 hides the divider; setting both states clears
            // leftovers from reused holders.
            if (position == mList.size() - 1) {
                holder.bottom.setVisibility(View.GONE);
            } else {
                holder.bottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0){
            return mList.size();
        }
        return 0;
    }

    /**
     * Resolves child views once per inflated row, so rebinding does no lookups.
     */
    class Holder extends RecyclerView.ViewHolder {
        private TextView buyState;
        private TextView buyTitle;
        private TextView itemPinxiang;
        private TextView itemPayway;
        private TextView itemSendway;
        private TextView itemNumber;
        private ImageView userHead;
        private TextView userName;
        private TextView clickDel;
        private TextView clickInfo;
        private View bottom;
        public Holder(@NonNull View itemView) {
            super(itemView);
            buyState = itemView.findViewById(R.id.item_buy_state);
            buyTitle = itemView.findViewById(R.id.item_title);
            itemPinxiang = itemView.findViewById(R.id.item_pinxiang);
            itemPayway = itemView.findViewById(R.id.item_payway);
            itemSendway = itemView.findViewById(R.id.item_sendway);
            itemNumber = itemView.findViewById(R.id.item_number);
            userHead = itemView.findViewById(R.id.item_user_head);
            userName = itemView.findViewById(R.id.item_user_name);
            clickDel = itemView.findViewById(R.id.item_del_info);
            clickInfo = itemView.findViewById(R.id.item_check_info);
            bottom = itemView.findViewById(R.id.item_bottom);
        }
    }

    /**
     * Accepts BuyDaijiaoyiAdapter.OnBuySellListener, matching the field type, rather than the
     * interface declared below.
     */
    public void setOnBuySellListener(BuyDaijiaoyiAdapter.OnBuySellListener listener) {
        mListener = listener;
    }

    public interface OnBuySellListener {
        void onDelClick(BuyHoldData.BuyItem item);
        void onInfoClick(BuyHoldData.BuyItem item);
    }
}
