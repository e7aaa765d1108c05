/*
 * List adapter that shows strings as single-choice items. It remembers one selected adapter
 * position and marks that row's text view selected. On a tap it records the new position, reports
 * it to an optional listener and redraws all rows so the old choice clears.
 */
package com.rensalia.hudongwang.dialog;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rensalia.hudongwang.R;

public class DialogTradeFliterAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * -1 means no selection, since no adapter position equals it.
     */
    private int selPosition=-1;

    public DialogTradeFliterAdapter() {
        super(R.layout.dialog_trade_fliter_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        TextView tvItem = helper.getView(R.id.tvItem);
        tvItem.setText(item);

        // Set on every bind because rows are recycled; with selPosition 2, only the row now bound
        // at position 2 shows as selected.
        tvItem.setSelected(selPosition==helper.getAdapterPosition());

        tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it reflects where
                // the row sits now.
                selPosition=helper.getAdapterPosition();
                if (mOnSelItemClickListener!=null){
                    mOnSelItemClickListener.onItemSelClick(item,selPosition);
                }
                // A full refresh is needed so the previously selected row loses its selected
                // state.
                notifyDataSetChanged();
            }
        });
    }

    public void setSelPosition(int selPosition) {
        this.selPosition=selPosition;
        // Passing -1 clears the selection; the refresh then redraws every row.
        notifyDataSetChanged();
    }


    public interface OnSelItemClickListener{
        void onItemSelClick(String item,int position);
    }

    private OnSelItemClickListener mOnSelItemClickListener;

    public void setOnSelItemClickListener(OnSelItemClickListener onSelItemClickListener) {
        mOnSelItemClickListener = onSelItemClickListener;
    }
}
