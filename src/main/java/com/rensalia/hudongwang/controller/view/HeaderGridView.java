/*
 * Wraps the caller's adapter in HeaderAdapter so the headers fill the first rows: with N headers
 * and C columns, the first N * C positions are header cells and every item position is shifted by
 * N * C. setAdapter detaches the old wrapper's observer from its inner adapter before wrapping the
 * new one, and each wrapper forwards its inner adapter's change and invalidate events as its own.
 * mHeaders is shared by the grid and the wrapper, so addHeaderView refreshes a wrapper that is
 * already set.
 */
package com.rensalia.hudongwang.controller.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView that can show header views above its items. Each header takes a full row: the
 * wrapped adapter puts it in the first cell of its row and leaves the other cells of that row
 * empty. Add headers before setting the adapter.
 */
public class HeaderGridView extends GridView {
    private final List<View> mHeaders = new ArrayList<>();
    /**
     * Last column count passed to setNumColumns, never below 1; used when getNumColumns() is not
     * positive, so the header math never divides by zero.
     */
    private int mNumColumns = 1;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If a wrapper is already set, the notify makes the grid recount its cells and take the new
     * header row.
     */
    public void addHeaderView(View view) {
        mHeaders.add(view);
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderAdapter) {
            ((HeaderAdapter) adapter).notifyDataSetChanged();
        }
    }

    public int getHeaderViewCount() {
        return mHeaders.size();
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        // GridView.AUTO_FIT is negative, so the clamp keeps a usable count for the % and / in
        // getView.
        mNumColumns = Math.max(1, numColumns);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter old = getAdapter();
        if (old instanceof HeaderAdapter) {
            ((HeaderAdapter) old).mAdapter.unregisterDataSetObserver(((HeaderAdapter) old).mObserver);
        }
        // Each non-null adapter gets a fresh wrapper, which registers its own observer; null
        // clears the grid.
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
    }

    /**
     * Wraps the caller's adapter: header rows first (each header plus empty cells), then the items.
     */
    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter mAdapter;
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        HeaderAdapter(ListAdapter adapter) {
            mAdapter = adapter;
            mAdapter.registerDataSetObserver(mObserver);
        }

        /**
         * Example: 2 headers and 3 columns give 6 header cells, so item 0 of the inner adapter is
         * at position 6.
         */
        private int headerCells() {
            return mHeaders.size() * columns();
        }

        private int columns() {
            int n = getNumColumns();
            return n > 0 ? n : mNumColumns;
        }

        @Override
        public int getCount() {
            return headerCells() + mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int h = headerCells();
            return position < h ? null : mAdapter.getItem(position - h);
        }

        @Override
        public long getItemId(int position) {
            int h = headerCells();
            return position < h ? -1 : mAdapter.getItemId(position - h);
        }

        @Override
        public int getViewTypeCount() {
            // Header cells report IGNORE_ITEM_VIEW_TYPE, so the grid does not hand their frames
            // back as convertView for items.
            return mAdapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int h = headerCells();
            return position < h ? IGNORE_ITEM_VIEW_TYPE : mAdapter.getItemViewType(position - h);
        }

        @Override
        public boolean isEnabled(int position) {
            int h = headerCells();
            // Header cells never count as clickable, whatever the inner adapter says.
            return position >= h && mAdapter.isEnabled(position - h);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int h = headerCells();
            if (position >= h) {
                return mAdapter.getView(position - h, convertView, parent);
            }
            int cols = columns();
            FrameLayout cell = new FrameLayout(parent.getContext());
            // Only the first cell of a header row holds the header; the rest of the row are empty
            // frames. With 3 columns, position 3 shows header 1 and positions 4 and 5 stay empty.
            if (position % cols == 0) {
                View header = mHeaders.get(position / cols);
                // A view can have only one parent, and a header cell is rebuilt each time the grid
                // asks for it, so the header is taken out of its previous cell first.
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                cell.addView(header);
            }
            return cell;
        }
    }
}
