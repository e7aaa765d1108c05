/*
 * Binds each category row to a MoreGateGoryItemView that holds that category's children, keeps a
 * selection in only one row at a time, and reports the picked child's id. Row views are remembered
 * by category id, so a pick in one row can clear all the others.
 */
package com.rensalia.hudongwang.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CategoryBean;

import java.util.HashMap;
import java.util.Map;

/**
 * describe：数据列表
 */
public class TradeMoreGategoryFliterAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    private OnItemListener mOnItemListener;
    private boolean isReset = false;
    /**
     * Keyed by category id as a string. A recycled row view is put again under each id it binds,
     * so one view can sit under several keys.
     */
    private Map<String, View> itemViewsByCategoryId = new HashMap<>();

    public TradeMoreGategoryFliterAdapter() {
        super(R.layout.dialog_trade_more_gategory_list_item);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final CategoryBean item) {
        MoreGateGoryItemView itemView = helper.getView(R.id.moreGateGoryItemView);
        itemView.setTagName(item.getCategoryName());
        itemView.addItemData(item.getChild());
        itemViewsByCategoryId.put("" + item.getId(), itemView);
        // Once onReset(true) is called, every later bind clears its row. onReset(false) or a new
        // child selection stops this.
        if (isReset) {
            itemView.onClear();
        }
        itemView.setOnSelClickListener(new DialogTradeFliterAdapter.OnSelItemClickListener() {
            @Override
            public void onItemSelClick(String name, int position) {
                // A real pick ends clear mode, so later binds keep their state.
                isReset = false;
                setSingleSel("" + item.getId());
                if (mOnItemListener != null) {
                    // Reports the adapter position plus one, together with the clicked child's id
                    // as a string. For example, a tap in the first row (position 0) sends 1.
                    mOnItemListener.onItemClick(helper.getAdapterPosition() + 1, item.getChild().get(position).getId() + "");
                }
            }


        });

    }

    //只保留当前分类的选中状态，清除其它分类
    private void setSingleSel(String id) {
        // Clears every stored view except the selected row's. A view equal to the selected one is
        // also skipped, because a recycled view may be stored under another id as well.
        for (Map.Entry<String, View> entry : itemViewsByCategoryId.entrySet()) {
            if (entry.getKey().equals(id) || entry.getValue() == itemViewsByCategoryId.get(id)) {
                continue;
            }
            ((MoreGateGoryItemView) entry.getValue()).onClear();
        }
    }

    public void onReset(boolean isReset) {
        this.isReset = isReset;
        // Rebinds all rows so that convert applies or drops the clear.
        notifyDataSetChanged();
    }

    public interface OnItemListener {
        void onItemClick(int position, String id);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }
}
