/*
 * Shows two remote chart images loaded with Glide and opens a full-screen preview of both when
 * either is tapped. initWidget fills imgList before loading the views, so the list order decides
 * which image each view shows and which preview index each tap opens.
 */
package com.rensalia.hudongwang.module.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.module.deal.adapter.PicDisplayAdapter;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class ZouShiTuFragment extends BaseFragment implements View.OnClickListener {

    private List<PicDisplayAdapter.UserViewInfo> imgList = new ArrayList<>();

    @Override
    public View initLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_zoushitu, null);
    }

    @Override
    public void initWidget() {
        rootView.setTag(myTag);
        ImageView iv01 = rootView.findViewById(R.id.iv01);
        ImageView iv02 = rootView.findViewById(R.id.iv02);

        // Index 0 feeds iv01 and index 1 feeds iv02; onClick relies on the same order.
        imgList.add(new PicDisplayAdapter.UserViewInfo("http://www.kitco.cn/cn/live_charts/t24_au_ch_usoz_2.gif"));
        imgList.add(new PicDisplayAdapter.UserViewInfo("http://www.kitco.cn/cn/live_charts/t24_ag_ch_usoz.gif"));

        Glide.with(requireContext()).load(imgList.get(0).getUrl()).into(iv01);
        Glide.with(requireContext()).load(imgList.get(1).getUrl()).into(iv02);
        iv01.setOnClickListener(this);
        iv02.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Starts the preview over the whole list at pos with a number indicator.
     */
    private void getPreImg(int pos) {
        GPreviewBuilder.from(requireActivity())
                .setData(imgList)
                .setCurrentIndex(pos)
                .setSingleFling(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();//启动
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through with no action.
        switch (v.getId()) {
            case R.id.iv01:
                getPreImg(0);
                break;
            case R.id.iv02:
                getPreImg(1);
                break;
        }
    }
}
