/*
 * A titled grid of selectable category names. The view inflates its own layout into itself and
 * lays items out three per row through a DialogTradeFliterAdapter. addItemData turns CategoryBean
 * objects into their names and replaces the adapter's contents. onClear drops the selection, and
 * selection taps go to the listener set through setOnSelClickListener.
 */
package com.rensalia.hudongwang.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

public class MoreGateGoryItemView extends FrameLayout {
    private TextView tvTagName;
    private RecyclerView rcyView;
    private DialogTradeFliterAdapter adapter;

    public MoreGateGoryItemView(@NonNull Context context) {
        this(context, null);
    }

    public MoreGateGoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreGateGoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, which is why the findViewById calls below can find
        // its children.
        inflate(context, R.layout.layout_gategory_filter_view, this);
        tvTagName = findViewById(R.id.tvTagName);
        rcyView = findViewById(R.id.rcyView);

        // Span count 3: seven names fill rows of 3, 3 and 1.
        rcyView.setLayoutManager(new GridLayoutManager(context,3));
        adapter = new DialogTradeFliterAdapter();
        rcyView.setAdapter(adapter);
    }


    public void setTagName(String tagName){
        tvTagName.setText(tagName);
    }

    public void addItemData(List<CategoryBean> data){
        if (data!=null) {
            List<String> stringList = new ArrayList<>();
            for (CategoryBean categoryBean :
                    data) {
                stringList.add(categoryBean.getCategoryName());
            }
            // Empties the adapter's list in place, then addData appends and refreshes, so the net
            // effect is a replacement. A null argument leaves the old items. The selected position
            // is kept, so call onClear when a new list should start with nothing chosen.
            List<String> currentItems = adapter.getData();
            if (currentItems != null) {
                currentItems.clear();
            }
            adapter.addData(stringList);
        }
    }

    public void onClear() {
        // -1 matches no row, so after the refresh nothing is highlighted.
        adapter.setSelPosition(-1);
    }


    public void setOnSelClickListener(DialogTradeFliterAdapter.OnSelItemClickListener onSelClickListener) {
        adapter.setOnSelItemClickListener(onSelClickListener);
    }
}
