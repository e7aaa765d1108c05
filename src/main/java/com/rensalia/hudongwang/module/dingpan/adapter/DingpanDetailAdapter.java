/*
 * Shows DingpanDetailListBean rows in the adapter_dingpan layout, and while state is "0" lets the
 * user tick rows with a radio button. Selection lives in two public fields that callers read and
 * write. isSelectAll marks every row as ticked without filling selectList; otherwise selectList
 * holds the ticked beans. addList appends pages of data and refreshes the view, and the click
 * handler rewrites the selection fields and redraws all rows.
 */
package com.rensalia.hudongwang.module.dingpan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanDetailListBean;
import com.rensalia.hudongwang.databinding.AdapterDingpanBinding;

import java.util.ArrayList;
import java.util.List;

public class DingpanDetailAdapter extends BaseAdapter {
    /**
     * Holds the ticked rows when isSelectAll is false. Membership is tested with contains, so it
     * depends on the bean's equals.
     */
    public List<DingpanDetailListBean> selectList = new ArrayList<>();
    Context context;
    /**
     * While true, every row draws as ticked whatever selectList holds.
     */
    public boolean isSelectAll  = false;
    public List<DingpanDetailListBean> list = new ArrayList<>();
    /**
     * Appends rather than replaces, so repeated calls accumulate pages.
     */
    public void addList(List<DingpanDetailListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public DingpanDetailAdapter(Context context){
        this.context = context;
    }

    /**
     * Only "0" shows the radio buttons; any other value hides them. getView reads this value, so a
     * change shows only after the list is redrawn.
     */
    String state = "0";
    public void setState(String state){
        this.state = state;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AdapterDingpanBinding binding = null;
        View view = null;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_dingpan, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (AdapterDingpanBinding) view.getTag();
        }

        final DingpanDetailListBean bean = list.get(position);
        binding.priceTv.setText("单价：" + list.get(position).getProdPrice());
        binding.countTv.setText("数量："+list.get(position).getQuantity()+list.get(position).getUnitsName());
        binding.tag1.setText(list.get(position).getExteriorName());
        binding.tag2.setText(list.get(position).getDeliveryMethods());

        if (list.get(position).getState().equals("1")) {
            binding.stateTv.setVisibility(View.VISIBLE);
        } else {
            binding.stateTv.setVisibility(View.GONE);
        }
        // Each branch sets visibility explicitly, because the row view may be recycled from the
        // other mode.
        if(state.equals("0")){
            binding.radioBtn.setVisibility(View.VISIBLE);
            if(isSelectAll){
                binding.radioBtn.setImageResource(R.drawable.ic_radio_yes);
            }else if(selectList.contains(bean)){
                binding.radioBtn.setImageResource(R.drawable.ic_radio_yes);
            }else{
                binding.radioBtn.setImageResource(R.drawable.ic_radio_no);
            }



            // A new listener is attached on every bind, so a recycled view always acts on its
            // current position. Tapping while select-all is on turns it into an explicit list:
            // with 5 rows, tapping row 2 copies all 5 into selectList, removes row 2 to leave 4,
            // and clears isSelectAll. Otherwise a tap removes the bean if present and adds it if
            // not. notifyDataSetChanged then redraws every row's icon.
            binding.radioBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DingpanDetailListBean bean = list.get(position);

                    if(isSelectAll){
                        selectList.clear();
                        selectList.addAll(list);
                        selectList.remove(bean);
                        isSelectAll= false;
                    }else if(selectList.contains(bean)){
                        selectList.remove(bean);
                        isSelectAll= false;
                    }else{
                        selectList.add(bean);
                    }
                    notifyDataSetChanged();
                }
            });
        }else{
            binding.radioBtn.setVisibility(View.GONE);
        }

        return view;
    }

}
