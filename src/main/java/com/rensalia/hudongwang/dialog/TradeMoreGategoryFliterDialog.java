/*
 * Bottom-sheet dialog that lets the user pick one child category, then returns the row position
 * and the child id on confirm. When the view is created it asks MainTradePresenter for categories,
 * and the presenter calls back onLoadCategory, which appends them to
 * TradeMoreGategoryFliterAdapter. Each child click in the adapter updates mPosition and mId. Reset
 * puts the adapter into clear mode and sets mId back to "0".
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CategoryBean;
import com.rensalia.hudongwang.databinding.DialogTradeMoreGategoryFliterBinding;
import com.rensalia.hudongwang.module.home.iview.IMainTradeView;
import com.rensalia.hudongwang.module.home.presenter.MainTradePresenter;
import com.rensalia.hudongwang.utils.ScreenUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TradeMoreGategoryFliterDialog extends DialogFragment implements View.OnClickListener, IMainTradeView {

    private DialogTradeMoreGategoryFliterBinding binding;
    /**
     * Holds the row position reported by the adapter, which is one more than the adapter index. It
     * starts at 0, and reset does not change it.
     */
    private int mPosition;
    /**
     * "0" is the id before any pick and after reset.
     */
    private String mId = "0";
    private OnFliterClickListener mOnFliterClickListener;
    private TradeMoreGategoryFliterAdapter adapter;
    private MainTradePresenter mMainTradePresenter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_trade_more_gategory_fliter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is given this dialog as its view, so its results arrive through
        // onLoadCategory and onError.
        mMainTradePresenter = new MainTradePresenter(requireContext(), this);
        binding.rcyCateGory.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        adapter = new TradeMoreGategoryFliterAdapter();
        binding.rcyCateGory.setAdapter(adapter);
        // Only stores the latest pick; nothing is sent out until confirm.
        adapter.setOnItemListener(new TradeMoreGategoryFliterAdapter.OnItemListener() {
            @Override
            public void onItemClick(int position, String id) {
                mPosition = position;
                mId = id;
            }
        });

        binding.closeView.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        //请求分类
        mMainTradePresenter.fetchLabels();
    }


    //重置
    private void resetFliter() {
        // Puts the adapter into clear mode and rebinds, so every row stays cleared until a new
        // child is picked.
        adapter.onReset(true);
        mId = "0";
    }


    @Override
    public void onStart() {
        super.onStart();
        // Same window setup as the trade filter dialog: full width, 600dp high, at the bottom, and
        // touches outside are ignored.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = -1;
        params.height = ScreenUtil.dp2px(requireContext(), 600);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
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

    public static TradeMoreGategoryFliterDialog newStance(OnFliterClickListener onFliterClickListener) {
        TradeMoreGategoryFliterDialog dialog = new TradeMoreGategoryFliterDialog();
        dialog.setOnFliterClickListener(onFliterClickListener);
        return dialog;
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
                // Dismisses first, then reports the stored pair. With no pick since opening or
                // reset, the id is "0" while the position keeps its last value, which is 0 at
                // first.
                dismiss();
                if (mOnFliterClickListener != null) {
                    mOnFliterClickListener.onFliter(mPosition, mId);
                }
                break;
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onLoadCategory(@NotNull List<CategoryBean> categoryEntities) {
        //最新的分类
        if (categoryEntities != null) {
            // addData appends, so each load adds rows after any already shown.
            adapter.addData(categoryEntities);
        }
    }


    public void setOnFliterClickListener(OnFliterClickListener onFliterClickListener) {
        this.mOnFliterClickListener = onFliterClickListener;
    }

    /**
     * Receives the reported row position and the child id chosen in the dialog.
     */
    public interface OnFliterClickListener {

        void onFliter(int position, String id);
    }
}
