/*
 * Shows a list of BuyHoldData.BuyItem entries as RecyclerView rows built from item_buy_daijiaoyi.
 * setData stores the caller's list and redraws every row, and setPublishType chooses which count
 * and total lines a row shows. Each bind sets every view's text and visibility again, because
 * recycled holders keep the state of their previous row. Delete and detail taps pass the row's
 * item to the registered OnBuySellListener.
 */
package com.rensalia.hudongwang.module.buysell.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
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

public class BuyDaijiaoyiAdapter extends RecyclerView.Adapter<BuyDaijiaoyiAdapter.Holder> {

    private Context context;
    private List<BuyHoldData.BuyItem> mList;
    private OnBuySellListener mListener;
    /**
     * 1 shows the category count and a colored total amount; any other value shows the plain
     * quantity and hides the total.
     */
    private int publishType;

    public BuyDaijiaoyiAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BuyHoldData.BuyItem> buyItems) {
        // Kept by reference, not copied; null is allowed and shows no rows.
        this.mList = buyItems;

        notifyDataSetChanged();
    }

    public void setPublishType(int publishType) {
        // No redraw happens here, so set this before setData or rows already bound keep the old
        // lines.
        this.publishType = publishType;
    }

    @NonNull
    @Override
    public BuyDaijiaoyiAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent, so the root layout params in the item layout apply.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_buy_daijiaoyi, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyDaijiaoyiAdapter.Holder holder, int position) {
        if (null == mList || mList.size() <= 0){
            return;
        }
        final BuyHoldData.BuyItem data = mList.get(position);

        // tradeType 0 gives the 收购 label; every other value, not just 1, gives 出售.
        if (data.tradeType == 0) {
            holder.buyState.setText("收购");
            holder.buyState.setBackgroundResource(R.drawable.shape_red_chushou_bg);
        } else {
            holder.buyState.setText("出售");
            holder.buyState.setBackgroundResource(R.drawable.shape_blue_shougou_bg);
        }
        holder.buyTitle.setText(data.title);
        holder.itemPayway.setText(data.tradeWays);//支付方式
        holder.itemPinxiang.setText(data.exteriorName);//品相
        //寄送方式
        holder.itemSendway.setText(data.deliveryMethods);
        if (publishType == 1) {
            holder.tvTotal.setVisibility(View.VISIBLE);
            holder.itemNumber.setText("品种数:"+data.categoryNumbers+"种");
            String s = "总金额：￥"+data.orderAmount;
            SpannableString spannableString = new SpannableString(s);
            // Index 4 is the ￥ sign, the fifth character of the prefix, so the color covers ￥ and
            // the amount: for an amount shown as 12.5 the text has 9 characters and span 4–9 is
            // "￥12.5".
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF413C)), 4, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvTotal.setText(spannableString);
        }else {
            // Both branches set tvTotal's visibility, so a recycled row never keeps a total line
            // from an earlier item.
            holder.tvTotal.setVisibility(View.GONE);
            holder.itemNumber.setText("数量:"+data.quantity);
        }



        // Owner name, avatar and delete are hidden on every bind in this list; only the detail
        // action is offered.
        holder.userName.setVisibility(View.GONE);
        holder.userHead.setVisibility(View.GONE);
        holder.clickDel.setVisibility(View.GONE);
        holder.clickDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener captures the item bound at this moment, and a later bind replaces
                // it; with no listener registered, taps do nothing.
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
        // The divider under the last row is hidden; since setData redraws all rows, an old last
        // row gets its divider back when rows are added.
        if (position == mList.size() - 1) {
            holder.bottom.setVisibility(View.GONE);
        } else {
            holder.bottom.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // Null and empty lists both give 0 rows.
        if (null != mList && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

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

    public void setOnBuySellListener(OnBuySellListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks receive the tapped row's item, not its position.
     */
    public interface OnBuySellListener {
        void onDelClick(BuyHoldData.BuyItem data);

        void onInfoClick(BuyHoldData.BuyItem data);
    }
}
