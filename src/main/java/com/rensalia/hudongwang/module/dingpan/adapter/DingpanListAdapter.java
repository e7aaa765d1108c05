/*
 * Renders the outer dingpan list. Each DingpanListBean row shows product details, a price range,
 * progress figures, a buy/sell tag and a coloured state label. It also shows a nested ListView of
 * up to six of the row's items through DingpanAdapter. Click handling comes from the caller: the
 * detail and confirm buttons carry the row's bean in their tag for onItemClick and
 * onSureItemClick, and the long-click listener goes on the whole row view. addList appends data
 * and refreshes.
 */
package com.rensalia.hudongwang.module.dingpan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.AdapterDingpanListBinding;

import java.util.ArrayList;
import java.util.List;

public class DingpanListAdapter extends BaseAdapter {
    Context context;
    /**
     * These listeners are supplied by the owner; the adapter only attaches them to views and never
     * calls them itself.
     */
    View.OnLongClickListener onLongClickListener;
    View.OnClickListener onSureItemClick;
    View.OnClickListener onItemClick;
    public DingpanListAdapter(Context context, View.OnClickListener onItemClick,View.OnClickListener onSureItemClick,View.OnLongClickListener onLongClickListener){
        this.context = context;
        this.onItemClick = onItemClick;
        this.onSureItemClick = onSureItemClick;
        this.onLongClickListener = onLongClickListener;
    }


    /**
     * Public so owners can read or clear it directly; addList only appends to it.
     */
    public List<DingpanListBean> list = new ArrayList<>();

    public void addList(ArrayList<DingpanListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AdapterDingpanListBinding binding = null;
        View view = null;
        if(convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_dingpan_list, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        }else {
            view = convertView;
            binding = (AdapterDingpanListBinding) view.getTag();
        }

        // Rows with no items show nullLayout instead of the nested list. Both visibilities are set
        // in each branch because the row view may be recycled from the other case.
        if(Tools.isEmpty(list.get(position).getList())){
            binding.nullLayout.setVisibility(View.VISIBLE);
            binding.listview.setVisibility(View.GONE);
        }else {
            binding.nullLayout.setVisibility(View.GONE);
            binding.listview.setVisibility(View.VISIBLE);
            // A fresh DingpanAdapter is built on every bind with isMax6 set, so a row with 9 items
            // shows only 6.
            DingpanAdapter adapter = new DingpanAdapter(context, true, list.get(position).getList());
            binding.listview.setAdapter(adapter);
        }

        binding.nameTv.setText(list.get(position).getProductName());
        // The name view carries the position while the buttons carry the bean, so listeners can
        // recover either one from the clicked view.
        binding.nameTv.setTag(position);
        binding.tag1.setText(list.get(position).getExteriorName());
        binding.tag2.setText(list.get(position).getUnitsName());
        binding.tag3.setText(list.get(position).getTradeWay());
        binding.tag4.setText(list.get(position).getDeliveryMethods());
        binding.countTv.setText("数量："+list.get(position).getQuantity());
        // Builds the price range from the minimum and maximum prices; for example, 10 and 25 give
        // ￥10~￥25.
        binding.moneyTv.setText("￥" + list.get(position).getMinPrice()+"~￥"+list.get(position).getMaxPrice());

        binding.targetCountTv.setText(list.get(position).getQuantity());
        binding.dingpanCountTv.setText(list.get(position).getConfirmQuantity());
        // Appends a percent sign to the progress value; for example, 40 shows as 40%.
        binding.stepTv.setText(list.get(position).getCurrentProgress()+"%");
        binding.timeTv.setText("有效期:" + list.get(position).getExpiryDate());

        binding.detailBtn.setTag(list.get(position));
        binding.detailBtn.setOnClickListener(onItemClick);

        List<String> tags = new ArrayList<>();
        // Category "1" gives the 收购 (buy) tag and any other value gives 出售 (sell). The same
        // comparison result is passed to setContentAndTag along with the one-element tag list.
        tags.add(list.get(position).getCategoryId().equals("1")?"收购":"出售");
        binding.isbuyTv.setContentAndTag(list.get(position).getCategoryId().equals("1"),"",tags);

        // When confirming is disabled, the button is greyed and its listener cleared. Clearing
        // matters because a recycled row may still hold onSureItemClick from an enabled row.
        if(list.get(position).getIsDisConfirm()){
            binding.commitBtn.setBackgroundResource(R.drawable.shape_e7e9eb_8);
            binding.commitBtn.setTextColor(context.getResources().getColor(R.color.color_898E93));
            binding.commitBtn.setOnClickListener(null);
        }else{
            // The tag is set before the listener so onSureItemClick can read the bean from the
            // clicked view.
            binding.commitBtn.setTag(list.get(position));
            binding.commitBtn.setBackgroundResource(R.drawable.shape_1e4bff_8);
            binding.commitBtn.setTextColor(context.getResources().getColor(R.color.white));
            binding.commitBtn.setOnClickListener(onSureItemClick);
        }

        view.setOnLongClickListener(onLongClickListener);

        getDingpanState(list.get(position),binding);

        return view;
    }




    /**
     * Maps state codes to a label and colour: "1" in progress (green), "2" stopped, "3" success
     * (blue), "4" revoked, "5" expired. The last three share one grey. Any other code leaves
     * stateTv untouched, so a recycled row keeps its previous label.
     */
    private void getDingpanState(DingpanListBean bean,AdapterDingpanListBinding binding){
        if(bean.getState().equals("1")) {
            binding.stateTv.setText("盯盘中");
            binding.stateTv.setTextColor(context.getResources().getColor(R.color.color_11AA06));
        }else if(bean.getState().equals("2")) {
            binding.stateTv.setText("已停止");
            binding.stateTv.setTextColor(context.getResources().getColor(R.color.color_9ba2ac));
        }else if(bean.getState().equals("3")) {
            binding.stateTv.setText("成功");
            binding.stateTv.setTextColor(context.getResources().getColor(R.color.color_1E4BFF));
        }else if(bean.getState().equals("4")) {
            binding.stateTv.setText("已撤销");
            binding.stateTv.setTextColor(context.getResources().getColor(R.color.color_9ba2ac));
        }else if(bean.getState().equals("5")) {
            binding.stateTv.setText("已过期");
            binding.stateTv.setTextColor(context.getResources().getColor(R.color.color_9ba2ac));
        }
    }

}
