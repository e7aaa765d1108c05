/*
 * Shows two 70%-wide pages, buy orders then sell orders, inside one row of AutoPairingdAdapter.
 * The owner fills buysList and sellsList through addList1 and addList2 before attaching the
 * adapter. instantiateItem then copies the matching list into a new AutoPairingdPagerItemAdapter
 * capped at ten rows.
 */
package com.rensalia.hudongwang.module.auto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.auto.BuysBean;
import com.rensalia.hudongwang.databinding.PagerAdapterAutoPairingBinding;

import java.util.ArrayList;
import java.util.List;

public class AutoPairingPagerAdapter extends PagerAdapter {

    Context context;

    public List<BuysBean> buysList = new ArrayList<>();
    public List<BuysBean> sellsList = new ArrayList<>();

    public AutoPairingPagerAdapter(Context context){
        this.context = context;
    }

    /**
     * Appends rather than replaces, so adding the same list twice shows each order twice; pages
     * already created keep the rows they copied.
     */
    public void addList1(List<BuysBean> list){

        buysList.addAll(list);
    }

    public void addList2(List<BuysBean> list){

        sellsList.addAll(list);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // Seventy percent per page leaves the neighbouring page partly visible beside the current
        // one.
        return 0.7f;
    }

    @Override
    public int getCount() {
        // Position 0 is the buy page; every other position falls into the sell branch.
        return 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        PagerAdapterAutoPairingBinding binding = PagerAdapterAutoPairingBinding.inflate(LayoutInflater.from(context),null,false);

        // True caps each page at ten rows: with 14 buy orders, only the first 10 appear.
        AutoPairingdPagerItemAdapter adapter = new AutoPairingdPagerItemAdapter(context,true);

        if(position==0){

            adapter.addList(buysList);

            binding.titleTv.setText("买盘");
            binding.titleTv.setTextColor(context.getResources().getColor(R.color.color_1E4BFF));
            binding.titleView.setBackgroundResource(R.drawable.shape_1e4bff_30);
            binding.titleLayout.setBackgroundResource(R.drawable.shape_261e4bff_top_8);

        }else{

            adapter.addList(sellsList);

            binding.titleTv.setText("卖盘");
            binding.titleTv.setTextColor(context.getResources().getColor(R.color.color_FA6400));
            binding.titleView.setBackgroundResource(R.drawable.shape_fa6400_28);
            binding.titleLayout.setBackgroundResource(R.drawable.shape_26fa6400_top_8);
        }

        binding.listview.setAdapter(adapter);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
