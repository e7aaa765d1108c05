// Stand-in for FlowLayout (com.zhy.view.flowlayout), not the library itself.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Builds one view per tag over a list the caller keeps; notifyDataChanged() rebuilds the tags. */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private Runnable mOnChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (mOnChanged != null) mOnChanged.run();
    }

    int count() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T item(int position) {
        return mTagDatas.get(position);
    }

    void setOnChanged(Runnable onChanged) {
        mOnChanged = onChanged;
    }
}
