// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not the library itself.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Pull-down header: a state line and a "last updated" line. SmartRefreshLayout sets the state text. */
public class ClassicsHeader extends LinearLayout {
    private final TextView mTitleText;
    private final TextView mUpdateText;
    private DateFormat mTimeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date mLastTime = new Date();

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's header, which also shows an arrow and a progress image beside its text,
     * this stub builds only the title line and the last-update line.
     */
    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleText.setTextColor(Color.DKGRAY);
        mTitleText.setText("下拉可以刷新");
        mUpdateText = new TextView(context);
        mUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mUpdateText.setTextColor(Color.GRAY);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mUpdateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showTime();
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mTimeFormat = format;
        showTime();
        return this;
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        mLastTime = time;
        showTime();
        return this;
    }

    /** State line, set by SmartRefreshLayout as the pull goes on. */
    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    private void showTime() {
        mUpdateText.setText(mTimeFormat == null || mLastTime == null ? "" : mTimeFormat.format(mLastTime));
    }
}
