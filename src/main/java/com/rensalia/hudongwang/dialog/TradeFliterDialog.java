/*
 * Bottom-sheet filter dialog that builds one OrderFliterBean from four single-choice tag grids
 * plus a start and an end date, and hands that bean to a listener on confirm. Trade type uses two
 * fixed labels. The appearance, delivery and payment grids are filled from lists read through
 * SysConfigUtil, and each click maps the clicked index back to that list to store the entry's
 * value. Reset clears the grids, the date labels and the bean fields in place. Date labels open a
 * nested picker that writes straight into the same bean.
 */
package com.rensalia.hudongwang.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.OrderFliterBean;
import com.rensalia.hudongwang.api.bean.SysConfigBean;
import com.rensalia.hudongwang.databinding.DialogTradeFliterBinding;
import com.rensalia.hudongwang.utils.ScreenUtil;
import com.rensalia.hudongwang.utils.SysConfigUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * describe：交易筛选的弹框
 */
public class TradeFliterDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; every init, reset and click method reads views through it, so none of
     * them may run before the view is inflated.
     */
    private DialogTradeFliterBinding binding;
    /**
     * Collects the current choices: grid clicks, the date picker and reset all write into this one
     * instance, and confirm passes it out as it stands.
     */
    OrderFliterBean fliterBaen = new OrderFliterBean();

    /**
     * Set through newStance or the setter; when it is null, confirm just dismisses.
     */
    private OnFliterClickListener mOnFliterClickListener;
    private DialogTradeFliterAdapter tradeTypeAdapter;
    private DialogTradeFliterAdapter pinXiangAdapter;
    private DialogTradeFliterAdapter jiaoGeAdapter;
    private DialogTradeFliterAdapter payWaysAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_trade_fliter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each tag group is an included layout with its own title label and a three-column grid.
        binding.tradeTypeView.tvTagName.setText("交易类型");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        binding.tradeTypeView.rcyView.setLayoutManager(gridLayoutManager);
        tradeTypeAdapter = new DialogTradeFliterAdapter();
        // The trade type labels are fixed here rather than read from config.
        tradeTypeAdapter.addData("买盘");
        tradeTypeAdapter.addData("卖盘");
        tradeTypeAdapter.setOnSelItemClickListener(new DialogTradeFliterAdapter.OnSelItemClickListener() {
            @Override
            public void onItemSelClick(String item, int position) {
                // Matched by label text, not position: "买盘" stores "1", and any other label stores
                // "2".
                if("买盘".equals(item)){
                    fliterBaen.setTradeType("1");
                }else {
                    fliterBaen.setTradeType("2");
                }
            }
        });
        binding.tradeTypeView.rcyView.setAdapter(tradeTypeAdapter);


        // The other three groups are filled from config lists and stay empty if a list is null.
        initePinXiangView();


        initJiaoGeView();


        initPayWaysView();


        // Both date labels go through onClick to showTimeDialog, with type 1 for the start label
        // and 2 for the end label.
        binding.closeView.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
    }

    private void initePinXiangView() {
        GridLayoutManager pinXiangLayoutManager = new GridLayoutManager(requireContext(), 3);
        binding.pinxingView.tvTagName.setText("品相");
        binding.pinxingView.rcyView.setLayoutManager(pinXiangLayoutManager);

        pinXiangAdapter = new DialogTradeFliterAdapter();
        binding.pinxingView.rcyView.setAdapter(pinXiangAdapter);
        // Names are added in the same order as this list, so the click position indexes straight
        // back into it. For example, clicking the third tag stores
        // exteriorsBeans.get(2).getValue().
        List<SysConfigBean.ExteriorsBean> exteriorsBeans = SysConfigUtil.getExteriors();
        // When the config list is null, the grid stays empty and no click listener is set, so the
        // exterior id keeps whatever the bean already holds.
        if (exteriorsBeans != null) {
            List<String> names = new ArrayList<>();
            for (SysConfigBean.ExteriorsBean item : exteriorsBeans) {
                names.add(item.getName());
            }
            pinXiangAdapter.addData(names);
            pinXiangAdapter.setOnSelItemClickListener(new DialogTradeFliterAdapter.OnSelItemClickListener() {
                @Override
                public void onItemSelClick(String item, int position) {
                    fliterBaen.setExteriorId(exteriorsBeans.get(position).getValue());
                }
            });
        }
    }

    private void initJiaoGeView() {
        binding.jiaoGeView.tvTagName.setText("交割方式");
        GridLayoutManager jiaoGeLayoutManager = new GridLayoutManager(requireContext(), 3);
        binding.jiaoGeView.rcyView.setLayoutManager(jiaoGeLayoutManager);
        jiaoGeAdapter = new DialogTradeFliterAdapter();
        binding.jiaoGeView.rcyView.setAdapter(jiaoGeAdapter);
        // Same pattern as the appearance grid: names are added in list order, and the click
        // position maps back to that entry's value.
        List<SysConfigBean.DeliveryMethodsBean> deliveryMethodsBeans = SysConfigUtil.getDeliveryMethods();
        if (deliveryMethodsBeans != null) {
            List<String> methods = new ArrayList<>();

            for (SysConfigBean.DeliveryMethodsBean item : deliveryMethodsBeans) {
                methods.add(item.getName());
            }
            jiaoGeAdapter.addData(methods);
            jiaoGeAdapter.setOnSelItemClickListener(new DialogTradeFliterAdapter.OnSelItemClickListener() {
                @Override
                public void onItemSelClick(String item, int position) {
                    fliterBaen.setDeliveryMethods(deliveryMethodsBeans.get(position).getValue());
                }
            });
        }
    }

    private void initPayWaysView() {
        binding.payWaysView.tvTagName.setText("付款方式");
        GridLayoutManager payWaysLayoutManager = new GridLayoutManager(requireContext(), 3);
        binding.payWaysView.rcyView.setLayoutManager(payWaysLayoutManager);
        payWaysAdapter = new DialogTradeFliterAdapter();
        binding.payWaysView.rcyView.setAdapter(payWaysAdapter);
        // Same pattern again: the payment way stored is the value of the config entry at the
        // clicked position.
        List<SysConfigBean.TradeWaysBean> tradeWaysBeans = SysConfigUtil.getTradeWays();
        if (tradeWaysBeans != null) {
            List<String> tradeWays = new ArrayList<>();
            for (SysConfigBean.TradeWaysBean item : tradeWaysBeans) {
                tradeWays.add(item.getName());
            }

            payWaysAdapter.addData(tradeWays);
            payWaysAdapter.setOnSelItemClickListener(new DialogTradeFliterAdapter.OnSelItemClickListener() {
                @Override
                public void onItemSelClick(String item, int position) {
                    fliterBaen.setTradeWay(tradeWaysBeans.get(position).getValue());
                }
            });

        }
    }


    //重置
    private void resetFliter() {
        // Passes -1 to each of the four grid adapters. These adapters are created in
        // onViewCreated, so reset must not run before it.
        tradeTypeAdapter.setSelPosition(-1);
        pinXiangAdapter.setSelPosition(-1);
        jiaoGeAdapter.setSelPosition(-1);
        payWaysAdapter.setSelPosition(-1);
        binding.tvStartTime.setText("");
        binding.tvEndTime.setText("");
        // These reset values are what the listener receives if confirm follows reset. Empty
        // strings clear trade type, way and delivery method, "0" clears exterior, and 0L clears
        // both times.
        fliterBaen.setFixedTime(1);
        fliterBaen.setTradeType("");
        fliterBaen.setTradeWay("");
        fliterBaen.setDeliveryMethods("");
        fliterBaen.setExteriorId("0");
        fliterBaen.setDealStartTime(0L);
        fliterBaen.setDealEndTime(0L);
    }

    //展示时间的弹框
    private void showTimeDialog(final int type) {
        // Builds a fresh picker on each tap, opening at the current time, and shows it through the
        // child fragment manager so it belongs to this dialog.
        new TimePickerDialog.Builder()
                .setCyclic(false)
                .setWheelItemTextNormalColor(Color.parseColor("#9EA7B9"))
                .setWheelItemTextSelectorColor(Color.parseColor("#333333"))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(long millseconds) {
                        // The label shows only the day as yyyy-MM-dd in the default time zone,
                        // while the bean keeps the full picked millisecond value.
                        String strTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds));
                        //满足类型
                        if (type == 1) {
                            fliterBaen.setDealStartTime(millseconds);
                            binding.tvStartTime.setText(strTime);
                        } else {
                            fliterBaen.setDealEndTime(millseconds);
                            binding.tvEndTime.setText(strTime);
                        }
                    }
                })
                .build()
                .show(getChildFragmentManager(), "TimePickerDialog");
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is set by the time onStart runs, so the window is sized here. It spans the
        // full width (-1 is MATCH_PARENT), is 600dp high and sits at the bottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = -1;
        params.height = ScreenUtil.dp2px(requireContext(), 600);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Touches outside the window are ignored, so the dialog closes through closeView, confirm
        // or the back key.
        getDialog().setCanceledOnTouchOutside(false);

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        if (isAdded()) {
            if (manager.findFragmentByTag(tag) == null) {
                show(manager, tag);
            }
        }
    }

    /**
     * Creates the dialog and attaches the listener through the setter; nothing is put into
     * fragment arguments.
     */
    public static TradeFliterDialog newStance(OnFliterClickListener onFliterClickListener) {
        TradeFliterDialog tradeFliterDialog = new TradeFliterDialog();
        tradeFliterDialog.setOnFliterClickListener(onFliterClickListener);
        return tradeFliterDialog;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeView:
                dismiss();
                break;
            case R.id.btnReset:
                resetFliter();
                break;
            case R.id.btnConfirm:
                // Dismisses first, then passes the dialog's own bean object, not a copy, to the
                // listener if one is set.
                dismiss();
                if (mOnFliterClickListener != null) {
                    mOnFliterClickListener.onFliter(fliterBaen);
                }
                break;
            case R.id.tvStartTime:
                showTimeDialog(1);
                break;
            case R.id.tvEndTime:
                showTimeDialog(2);
                break;
        }
    }

    public void setOnFliterClickListener(OnFliterClickListener onFliterClickListener) {
        this.mOnFliterClickListener = onFliterClickListener;
    }

    /**
     * Receives the filter bean when confirm is pressed.
     */
    public interface OnFliterClickListener {

        void onFliter(OrderFliterBean fliterBaen);
    }
}
