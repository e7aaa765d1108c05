/*
 * Builds three pages from one AutoPairingBean: buy orders from bean.buys, sell orders from
 * bean.sells and latest deals from bean.news. Each page inflates its own layout and colors its
 * title and header in one of three schemes. When its list has entries, the page fills its list
 * view with an uncapped adapter: AutoPairingdPagerItemAdapter for buys and sells,
 * AutoPairingdDetailNewAdapter for news. The bean is read only when a page is created, so pages
 * built earlier keep the rows they were given.
 */
package com.rensalia.hudongwang.module.auto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.PagerAdapterAutoPairingDetailBinding;

public class AutoPairingDetailPagerAdapter extends PagerAdapter {

    Context context;

    /**
     * The constructor always overwrites this default with its argument; instantiateItem reads its
     * buys, sells and news lists each time a page is built.
     */
    public AutoPairingBean bean =new AutoPairingBean();

    public AutoPairingDetailPagerAdapter(Context context, AutoPairingBean bean){
        this.context = context;
        this.bean = bean;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 70% of the pager's width, so part of the next page shows in the
        // remaining 30%.
        return 0.7f;
    }

    @Override
    public int getCount() {
        // Fixed at three to match the three position branches in instantiateItem; a position
        // outside 0 to 2 would get a layout with no title text and no list.
        return 3;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent; container.addView below attaches the root, and the same root is
        // returned as the page key that isViewFromObject compares by identity.
        PagerAdapterAutoPairingDetailBinding binding = PagerAdapterAutoPairingDetailBinding.inflate(LayoutInflater.from(context),null,false);

        if(position==0){
            binding.titleTv.setText("买盘");
            binding.titleTv.setTextColor(context.getResources().getColor(R.color.color_1E4BFF));
            binding.titleView.setBackgroundResource(R.drawable.shape_1e4bff_30);
            binding.titleLayout.setBackgroundResource(R.drawable.shape_261e4bff_top_8);

            // If Tools.isEmpty reports the buys list empty, no adapter is set and the page shows
            // only its header. Passing false lifts the ten-row cap, so every buy order is listed.
            if(!Tools.isEmpty(bean.buys)){
                AutoPairingdPagerItemAdapter adapter = new AutoPairingdPagerItemAdapter(context,false);
                adapter.addList(bean.buys);
                binding.listview.setAdapter(adapter);
            }
        }else if(position == 1){
            binding.titleTv.setText("卖盘");
            binding.titleTv.setTextColor(context.getResources().getColor(R.color.color_FA6400));
            binding.titleView.setBackgroundResource(R.drawable.shape_fa6400_28);
            binding.titleLayout.setBackgroundResource(R.drawable.shape_26fa6400_top_8);

            if(!Tools.isEmpty(bean.sells)){
                AutoPairingdPagerItemAdapter adapter = new AutoPairingdPagerItemAdapter(context,false);
                adapter.addList(bean.sells);
                binding.listview.setAdapter(adapter);
            }

        }else if(position == 2){
            binding.titleTv.setText("最新成交");
            binding.titleTv.setTextColor(context.getResources().getColor(R.color.color_6F51E0));
            binding.titleView.setBackgroundResource(R.drawable.shape_6f51e0_30);
            binding.titleLayout.setBackgroundResource(R.drawable.shape_266f51e0_top_8);
            // News rows use AutoPairingdDetailNewAdapter, which also shows the exterior name and
            // opens the trade detail screen in NEW_TRADE mode rather than BUY_SELL_TRADE.
            if(!Tools.isEmpty(bean.news)){
                AutoPairingdDetailNewAdapter adapter = new AutoPairingdDetailNewAdapter(context,false);
                adapter.addList(bean.news);
                binding.listview.setAdapter(adapter);
            }
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
