/*
 * Draws a line that sweeps across its bounds over and over while running. start schedules mUpdater
 * through the drawable's callback; each run advances mProgress by 0.01 * speed, wraps it back to 0
 * at 1, schedules itself again 16 ms later and asks for a redraw, and draw maps the progress
 * through the interpolator to the bar's position. setVisible starts or stops this loop, so hiding
 * the drawable stops it.
 */
package com.rensalia.hudongwang.controller.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * An indeterminate progress line: a bar that runs from left to right again and again, paced by
 * an interpolator. Built with SmoothProgressDrawable.Builder.
 */
public class SmoothProgressDrawable extends Drawable implements Animatable {
    /**
     * About one frame at 60 frames per second.
     */
    private static final long FRAME_DELAY = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Interpolator mInterpolator;
    private final float mSpeed;
    private float mProgress;
    private boolean mRunning;

    private final Runnable mUpdater = new Runnable() {
        @Override
        public void run() {
            // At speed 1 a sweep takes 100 steps of 16 ms, about 1.6 s; speed 2 halves that.
            mProgress += 0.01f * mSpeed;
            if (mProgress >= 1f) {
                mProgress = 0f;
            }
            // The runnable does not check mRunning; the loop ends only because stop removes the
            // pending run.
            scheduleSelf(mUpdater, SystemClock.uptimeMillis() + FRAME_DELAY);
            invalidateSelf();
        }
    };

    private SmoothProgressDrawable(int color, float strokeWidth, float speed, Interpolator interpolator) {
        mPaint.setColor(color);
        mPaint.setStrokeWidth(strokeWidth);
        mSpeed = speed;
        mInterpolator = interpolator;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.width();
        // Example with a width of 300: an interpolated progress of 0.5 puts the head at 150 and
        // the tail a third of the width behind, at 50; while the head is under 100 the tail stays
        // at 0, so the bar grows out of the left edge.
        float head = mInterpolator.getInterpolation(mProgress) * width;
        float tail = Math.max(0f, head - width / 3f);
        // The line runs through the vertical centre; its thickness is the paint's stroke width.
        float y = bounds.centerY();
        canvas.drawLine(bounds.left + tail, y, bounds.left + head, y, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Without this guard a second start would schedule a second runnable and the bar would
        // move twice as fast.
        if (mRunning) {
            return;
        }
        mRunning = true;
        scheduleSelf(mUpdater, SystemClock.uptimeMillis() + FRAME_DELAY);
        invalidateSelf();
    }

    @Override
    public void stop() {
        mRunning = false;
        unscheduleSelf(mUpdater);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The return value comes from super, but start or stop is called on every call, changed or
        // not.
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            start();
        } else {
            stop();
        }
        return changed;
    }

    public static class Builder {
        private final Context mContext;
        private Interpolator mInterpolator = new AccelerateInterpolator();
        /**
         * Opaque blue, the same value as the switch's open color.
         */
        private int mColor = 0xFF1E4BFF;
        private float mSpeed = 1f;
        private float mStrokeWidth;

        public Builder(Context context) {
            mContext = context;
            // Default thickness is 4dp in pixels.
            mStrokeWidth = 4 * context.getResources().getDisplayMetrics().density;
        }

        public Builder interpolator(Interpolator interpolator) {
            mInterpolator = interpolator;
            return this;
        }

        public Builder color(int color) {
            mColor = color;
            return this;
        }

        public Builder speed(float speed) {
            mSpeed = speed;
            return this;
        }

        public Builder strokeWidth(float strokeWidth) {
            mStrokeWidth = strokeWidth;
            return this;
        }

        public SmoothProgressDrawable build() {
            return new SmoothProgressDrawable(mColor, mStrokeWidth, mSpeed, mInterpolator);
        }
    }
}
