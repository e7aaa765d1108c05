/*
 * Keeps one boolean and draws from it: setOpen repaints only when the value changes, and onDraw
 * picks the track color and the knob's side from it. Its default size is 44 by 24dp unless the
 * parent's measure spec says otherwise.
 */
package com.rensalia.hudongwang.controller.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round knob. It does not toggle itself: the
 * screen listens for clicks and calls setOpen, and reads the state back with isOpen.
 */
public class MySwitchView extends View {

    private static final int COLOR_OPEN = Color.parseColor("#1E4BFF");
    private static final int COLOR_CLOSE = Color.parseColor("#CACCCD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean open;

    public MySwitchView(Context context) {
        super(context);
    }

    public MySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        if (this.open != open) {
            this.open = open;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize lets an exact or smaller parent size win over the default; at density 2.0
        // the default is 88 by 48 px.
        int width = resolveSize((int) (44 * density), widthMeasureSpec);
        int height = resolveSize((int) (24 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height as corner radius gives a pill-shaped track, and the knob centre sits one
        // radius in from the chosen end.
        float radius = h / 2f;
        paint.setColor(open ? COLOR_OPEN : COLOR_CLOSE);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Shrinks the knob so a ring of track shows around it: for a height of 48 px the inset is
        // 4 and the knob radius is 20.
        float inset = h / 12f;
        paint.setColor(Color.WHITE);
        float cx = open ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}
