// Stand-in for FlowLayout (com.zhy.view.flowlayout), not the library itself.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/** A FlowLayout whose children are the views its TagAdapter builds, one per tag. */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mAdapter;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (mAdapter != null) mAdapter.setOnChanged(null);
        mAdapter = adapter;
        if (adapter != null) adapter.setOnChanged(this::rebuild);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        if (mAdapter != null) addTags(mAdapter);
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.count(); i++) {
            addView(adapter.getView(this, i, adapter.item(i)));
        }
    }
}
