/*
 * Binds a list of order products to rows, showing each product's name, price, appearance name, and
 * quantity with its unit. The list belongs to the caller and is read on every getCount and getView
 * call, so it reflects any change to that list. Inflated rows are reused: each row stores a Holder
 * with its four TextViews as its tag, so findViewById runs only once per row.
 */
package com.rensalia.hudongwang.module.myorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData;

import java.text.DecimalFormat;
import java.util.List;

public class OrderGoodsListAdapter extends BaseAdapter {
    private Context context;
    private List<OrderInfoData.Products> mList;

    public OrderGoodsListAdapter(Context context, List<OrderInfoData.Products> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the item id, so ids are not stable when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder mHolder;
        if (convertView == null) {
            mHolder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_buy_info_good, null);
            mHolder.goodName = (TextView) convertView.findViewById(R.id.item_good_name);
            mHolder.goodPrice = (TextView) convertView.findViewById(R.id.item_good_price);
            mHolder.goodPinxiang = (TextView) convertView.findViewById(R.id.item_pinxiang);
            mHolder.goodNumb = (TextView) convertView.findViewById(R.id.item_good_numb);
            convertView.setTag(mHolder);
        } else {
            // A recycled row already carries its Holder in the tag that was set when it was first
            // inflated.
            mHolder = (Holder) convertView.getTag();
        }

        OrderInfoData.Products products = mList.get(position);
        mHolder.goodName.setText(products.productName);
        // The price is converted to float and formatted with two decimals. For example, 12.5 shows
        // as "￥12.50" and 3 shows as "￥3.00". The price must be non-null.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        mHolder.goodPrice.setText("￥" + decimalFormat.format(products.price.floatValue()));
        mHolder.goodPinxiang.setText(products.exteriorName);
        // The int quantity is joined to the unit name with no space. For example, 3 and "kg" give
        // "3kg".
        mHolder.goodNumb.setText(products.confirmQuantity + products.unitsName);

        return convertView;
    }


    /**
     * 列表项视图缓存
     */
    private class Holder {
        private TextView goodName;
        private TextView goodPrice;
        private TextView goodPinxiang;
        private TextView goodNumb;

    }
}
