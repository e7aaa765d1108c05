/*
 * Shows BuyHoldData.BuyItem entries in RecyclerView rows using the same item_buy_daijiaoyi layout
 * as BuyDaijiaoyiAdapter, but reads the trade label from the title text rather than from a type
 * field. Titles carrying a bracketed prefix lose their first four characters before display. Each
 * row also shows the trader's name, with the delete and detail actions visible. setData keeps the
 * caller's list and redraws all rows, and taps go to a listener typed as
 * BuyWanchengAdapter.OnBuySellListener.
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

public class BuyShibaiAdapter extends RecyclerView.Adapter<BuyShibaiAdapter.Holder>{

    private Context context;
    private List<BuyHoldData.BuyItem> mList;
    /**
     * Typed as BuyWanchengAdapter's interface, not the one nested in this class, so callers
     * register that type.
     */
    private BuyWanchengAdapter.OnBuySellListener mListener;

    public BuyShibaiAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BuyHoldData.BuyItem> buyItems) {
        // Kept by reference; null gives an empty list.
        this.mList = buyItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BuyShibaiAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_buy_daijiaoyi, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyShibaiAdapter.Holder holder, int position) {
        if (null == mList || mList.size() <= 0){
            return;
        }
        final BuyHoldData.BuyItem data = mList.get(position);
        String title = data.title;
        // The label is taken from the title text. A non-null title is required. A title containing
        // neither word hides the label.
        if (title.contains("收购")){
            holder.buyState.setVisibility(View.VISIBLE);
            holder.buyState.setText("收购");
            holder.buyState.setBackgroundResource(R.drawable.shape_blue_shougou_bg);
        }else if (title.contains("出售")){
            holder.buyState.setVisibility(View.VISIBLE);
            holder.buyState.setText("出售");
            holder.buyState.setBackgroundResource(R.drawable.shape_red_chushou_bg);
        }else {
            // INVISIBLE rather than GONE keeps the label's space, so titles stay aligned across
            // rows.
            holder.buyState.setVisibility(View.INVISIBLE);
        }
        // Drops the first 4 characters, for example "[收购]ABC" becomes "ABC". Titles without both
        // brackets are shown whole.
        if (title.contains("[") && title.contains("]")) {
            // The cut is by position, not by where the brackets sit, and the title must be at
            // least 4 characters or substring throws; "ab[c]de" would show as "]de".
            String substring = title.substring(4);
            holder.buyTitle.setText(substring);
        }else {
            holder.buyTitle.setText(title);
        }
        holder.itemPayway.setText(data.tradeWays);//支付方式
        holder.itemPinxiang.setText(data.exteriorName);//品相
        //寄送方式
        holder.itemSendway.setText(data.deliveryMethods);
        holder.itemNumber.setText("数量:" + data.quantity);
        // trader must be non-null, or this line throws.
        holder.userName.setText("交易人:" + data.trader.userName);
        holder.userHead.setVisibility(View.GONE);
        // Delete is shown in this list; its visibility is still set on every bind because holders
        // are recycled.
        holder.clickDel.setVisibility(View.VISIBLE);
        holder.clickDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is captured per bind; with no listener registered, taps do nothing.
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
        // No divider below the last row.
        if (position == mList.size() - 1){
            holder.bottom.setVisibility(View.GONE);
        }else {
            holder.bottom.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // Null and empty both report 0 rows, so no row is bound for them.
        if (null != mList && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds row views found once per inflated row; it has no total line, unlike
     * BuyDaijiaoyiAdapter's holder.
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

    public void setOnBuySellListener(BuyWanchengAdapter.OnBuySellListener listener) {
        this.mListener = listener;
    }

    public interface OnBuySellListener {
        void onDelClick(BuyHoldData.BuyItem data);

        void onInfoClick(BuyHoldData.BuyItem data);
    }
}
