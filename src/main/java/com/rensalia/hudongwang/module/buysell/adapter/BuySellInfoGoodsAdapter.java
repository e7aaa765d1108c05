/*
 * Feeds a ListView-style widget with product rows from a list given at construction. getView
 * reuses a recycled row when one is offered and finds its views through the Holder stored in the
 * row's tag, inflating and looking up views only for new rows. Each row shows the name, the price
 * with a currency sign, the condition text and the remaining quantity followed by its unit.
 */
package com.rensalia.hudongwang.module.buysell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.buysell.bean.BuySellInfoData;

import java.text.DecimalFormat;
import java.util.List;

@SuppressLint("SetTextI18n")
public class BuySellInfoGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<BuySellInfoData.Products> mList;

    public BuySellInfoGoodsAdapter(Context context, List<BuySellInfoData.Products> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // The constructor's list must be non-null; it is kept by reference, so changes to it show
        // only after the adapter is told to refresh.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Holder holder;
        if (view == null) {
            holder = new Holder();
            // Inflated without a parent, so the item layout's root layout_ attributes are dropped.
            view = LayoutInflater.from(context).inflate(R.layout.item_buy_info_good, null);
            holder.goodName = view.findViewById(R.id.item_good_name);
            holder.goodPrice = view.findViewById(R.id.item_good_price);
            holder.goodPinxiang = view.findViewById(R.id.item_pinxiang);
            holder.goodNumb = view.findViewById(R.id.item_good_numb);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        BuySellInfoData.Products products = mList.get(position);
        holder.goodName.setText(products.productName);
        // The price always shows two decimals. For example, 3.5 becomes "3.50" and 0.1 becomes
        // "0.10". The value is formatted from the price number itself.
        DecimalFormat decimalFormat = new DecimalFormat("0.00"); //构造方法的字符格式这里如果小数不足2位,会以0补足.
        // Extra decimals are rounded half-even, DecimalFormat's default, so 2.125 shows as 2.12.
        String price = decimalFormat.format(products.price); //format 返回的是字符串
        holder.goodPrice.setText("￥"+price);
        holder.goodPinxiang.setText(products.exteriorName);
        holder.goodNumb.setText(products.surplusQuantity+products.unitsName);
        return view;
    }

    private class Holder {
        private TextView goodName;
        private TextView goodPrice;
        private TextView goodPinxiang;
        private TextView goodNumb;
    }
}
