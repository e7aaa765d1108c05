/*
 * Lets the user pick a square region of a bitmap. The layout holds a full-size ImageView drawn
 * through a matrix and paints a dimmed mask with a clear square frame over it. onSizeChanged sizes
 * the frame to 80% of the shorter side, and setImage stores the bitmap. Each of them calls
 * fitImage, which does nothing until both are present, so whichever comes second sets the starting
 * position. Touch moves only translate the matrix, and crop maps the frame back through the
 * inverted matrix into bitmap pixels.
 */
package com.rensalia.hudongwang.controller.view.photozoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows an image under a square crop frame. The user drags the image under the frame; crop()
 * returns the part of the image inside the frame.
 */
public class EnjoyCropLayout extends FrameLayout {
    private final ImageView mImageView;
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFrame = new RectF();
    /**
     * Maps bitmap pixels to view coordinates. fitImage resets it, drags add to it, and crop
     * inverts it.
     */
    private final Matrix mMatrix = new Matrix();
    private Bitmap mBitmap;
    /**
     * Last touch point, so each move translates by the change since the previous event.
     */
    private float mLastX;
    private float mLastY;

    public EnjoyCropLayout(Context context) {
        this(context, null);
    }

    public EnjoyCropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mImageView = new ImageView(context);
        // MATRIX makes the view draw the bitmap through mMatrix, with no fitting of its own.
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMaskPaint.setColor(Color.parseColor("#99000000"));
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels wide.
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setImage(Bitmap bitmap) {
        mBitmap = bitmap;
        mImageView.setImageBitmap(bitmap);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 1080 by 1920 view the side is 864, so the frame spans 108 to 972 across and 528 to
        // 1392 down.
        float side = Math.min(w, h) * 0.8f;
        mFrame.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
        fitImage();
    }

    /**
     * Scales the image so that it covers the frame and centres it on the frame.
     */
    private void fitImage() {
        if (mBitmap == null || mFrame.isEmpty()) {
            return;
        }
        // The larger ratio makes the bitmap's shorter side fill the frame. A 2000 by 1000 bitmap
        // and an 864 frame give max(0.432, 0.864) = 0.864, which shows the bitmap at 1728 by 864.
        float scale = Math.max(mFrame.width() / mBitmap.getWidth(), mFrame.height() / mBitmap.getHeight());
        mMatrix.reset();
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate(mFrame.centerX() - mBitmap.getWidth() * scale / 2f, mFrame.centerY() - mBitmap.getHeight() * scale / 2f);
        mImageView.setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Drags only pan the image and are not bounded; crop clamps to the bitmap instead.
                mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                mImageView.setImageMatrix(mMatrix);
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the mask and the frame lie on top of the image.
        super.dispatchDraw(canvas);
        Path mask = new Path();
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // With the default non-zero winding fill, the counter-clockwise inner rect cuts a hole, so
        // only the area outside the frame is dimmed.
        mask.addRect(mFrame, Path.Direction.CCW);
        canvas.drawPath(mask, mMaskPaint);
        canvas.drawRect(mFrame, mFramePaint);
    }

    /**
     * The part of the image inside the frame, or null when no image is set.
     */
    public Bitmap crop() {
        if (mBitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        mMatrix.invert(inverse);
        RectF src = new RectF(mFrame);
        // The frame is now in bitmap pixel coordinates.
        inverse.mapRect(src);
        // Casting truncates toward zero, and clamping keeps the rectangle inside the bitmap when
        // the image was dragged partly off the frame.
        int left = Math.max(0, (int) src.left);
        int top = Math.max(0, (int) src.top);
        int right = Math.min(mBitmap.getWidth(), (int) src.right);
        int bottom = Math.min(mBitmap.getHeight(), (int) src.bottom);
        // Empty after clamping, as when the image has been dragged fully off the frame.
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(mBitmap, left, top, right - left, bottom - top);
    }
}
