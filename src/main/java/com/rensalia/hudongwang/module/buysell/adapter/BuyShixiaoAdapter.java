/*
 * Binds a list of BuyHoldData.BuyItem records into rows inflated from item_buy_daijiaoyi. Each row
 * gets a label and background chosen from tradeType, plus text fields copied from the item. The
 * caller passes the list with setData, which redraws every row. setPublishType and
 * setOnBuySellListener should be called before that. publishType switches a row between a
 * count-and-total form and a plain quantity form. The delete and details buttons pass the bound
 * item to the listener, and the divider is hidden under the final row.
 */
package com.rensalia.hudongwang.module.buysell.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.buysell.bean.BuyHoldData;

import java.util.List;

public class BuyShixiaoAdapter extends RecyclerView.Adapter<BuyShixiaoAdapter.Holder> {
    private Context context;
    /**
     * The adapter keeps the caller's list reference as given; a null or empty list yields zero
     * rows.
     */
    private List<BuyHoldData.BuyItem> mList;
    /**
     * May stay null, since both click handlers check it before calling out.
     */
    private OnBuySellListener mListener;
    /**
     * Defaults to 0, so rows show quantity until setPublishType(1) is called; only the value 1
     * selects the count-and-total form.
     */
    private int publishType;

    public BuyShixiaoAdapter(Context context) {
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so rows pick up the publishType and listener
     * current at that moment.
     */
    public void setData(List<BuyHoldData.BuyItem> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is passed.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_buy_daijiaoyi, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // getItemCount already returns 0 for a null or empty list, so this guard only matters if
        // the list changes without a notify.
        if (mList != null && mList.size() > 0){
            final BuyHoldData.BuyItem data = mList.get(position);
            // Only tradeType 0 takes the first label; every other value, not just 1, falls to the
            // second label.
            if (data.tradeType == 0) {
                holder.buyState.setText("收购");
                holder.buyState.setBackgroundResource(R.drawable.shape_red_chushou_bg);
            } else {
                holder.buyState.setText("出售");
                holder.buyState.setBackgroundResource(R.drawable.shape_blue_shougou_bg);
            }
            holder.buyTitle.setText(data.title);
            holder.itemPayway.setText(data.tradeWays);
            holder.itemPinxiang.setText(data.exteriorName);
            holder.itemSendway.setText(data.deliveryMethods);
            // Each branch sets tvTotal's visibility explicitly because holders are recycled and
            // would otherwise keep the other form's state.
            if (publishType == 1) {
                holder.itemNumber.setText("品种数:" + data.categoryNumbers + "种");
                holder.tvTotal.setVisibility(View.VISIBLE);
                // The span starts at index 4, which is the currency sign after the four-character
                // prefix. For example, orderAmount 120 gives a string of length 8, and characters
                // 4 to 8 ("￥120") are coloured.
                String total = "总金额：￥" + data.orderAmount;
                SpannableString spanStr = new SpannableString(total);
                spanStr.setSpan(
                        new ForegroundColorSpan(ContextCompat
                                .getColor(context, R.color.color_FF413C)),
                        4, total.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tvTotal.setText(spanStr);
            } else {
                holder.itemNumber.setText("数量:" + data.quantity);
                holder.tvTotal.setVisibility(View.GONE);
            }
            // The avatar is hidden in every row of this adapter.
            holder.userHead.setVisibility(View.GONE);
            holder.clickDel.setVisibility(View.VISIBLE);
            // A new listener is attached on each bind and captures the final data, so a click
            // reports the item most recently bound to this holder.
            holder.clickDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onDelClick(data);
                    }
                }
            });
            holder.clickInfo.setVisibility(View.VISIBLE);
            holder.clickInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onInfoClick(data);
                    }
                }
            });
            // With three items, positions 0 and 1 show the divider and position 2 hides it. Both
            // branches are needed because holders are reused.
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
     * Looks up each child view once per inflated row so that binding does no findViewById calls.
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
        private TextView tvTotal;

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
            tvTotal = itemView.findViewById(R.id.tvTotal);
        }
    }

    /**
     * Does not notify; call it before setData, or rows already on screen keep the previous form.
     */
    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public void setOnBuySellListener(OnBuySellListener listener) {
        mListener = listener;
    }

    /**
     * The adapter calls these from its row buttons, passing the item bound to that row.
     */
    public interface OnBuySellListener {
        void onDelClick(BuyHoldData.BuyItem item);
        void onInfoClick(BuyHoldData.BuyItem item);
    }
}
