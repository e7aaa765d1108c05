/*
 * Renders a list of BuyHoldData.BuyItem records into item_buy_daijiaoyi rows. The label and the
 * displayed title are derived from the text of each item's title, not from a type field. Each row
 * also shows quantity and the trader's user name. The avatar and delete button are hidden, and the
 * details button passes the bound item to the listener. setData replaces the list and redraws
 * every row, and the divider under the last row is hidden.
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

public class BuyWanchengAdapter extends RecyclerView.Adapter<BuyWanchengAdapter.Holder> {
    private Context context;
    /**
     * The adapter keeps the caller's list reference as given; a null or empty list gives zero
     * rows.
     */
    private List<BuyHoldData.BuyItem> mList;
    private OnBuySellListener mListener;

    public BuyWanchengAdapter(Context context) {
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds every visible row against the new list.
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
        // getItemCount already returns 0 for null or empty, so this only guards against a list
        // changed without notifying.
        if (mList != null && mList.size() > 0){
            final BuyHoldData.BuyItem data = mList.get(position);
            String title = data.title;
            // The first word is tested first, so a title containing both words gets the first
            // label and the blue background.
            if (title.contains("收购")) {
                holder.buyState.setText("收购");
                holder.buyState.setBackgroundResource(R.drawable.shape_blue_shougou_bg);
            } else if (title.contains("出售")) {
                holder.buyState.setText("出售");
                holder.buyState.setBackgroundResource(R.drawable.shape_red_chushou_bg);
            }
            // substring(4) always drops exactly four characters, which fits a leading tag of a
            // bracket, two characters and a bracket; for example "[收购]abc" is shown as "abc".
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
            // Reads through data.trader, so every item bound here needs a trader.
            holder.userName.setText("交易人:" + data.trader.userName);
            holder.userHead.setVisibility(View.GONE);
            // The delete button is hidden but still gets a listener, so showing it in the layout
            // would route clicks to onDelClick straight away.
            holder.clickDel.setVisibility(View.GONE);
            holder.clickDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onDelClick(data);
                    }
                }
            });
            // The listener captures the final data, so a reused holder reports the item from its
            // latest bind.
            holder.clickInfo.setVisibility(View.VISIBLE);
            holder.clickInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onInfoClick(data);
                    }
                }
            });
            // With two items, position 0 shows the divider and position 1 hides it; both branches
            // run because holders are recycled.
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
     * Caches the child views once per inflated row; userHead is only hidden and never filled.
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
     * No notify here, so rows already bound keep their old listener reference until rebound; each
     * click handler checks for null.
     */
    public void setOnBuySellListener(OnBuySellListener listener) {
        mListener = listener;
    }

    public interface OnBuySellListener {
        void onDelClick(BuyHoldData.BuyItem item);
        void onInfoClick(BuyHoldData.BuyItem item);
    }
}
