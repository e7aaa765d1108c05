// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** A filled rounded box wrapping the current title's text, drawn behind it. */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * These paddings are fixed, unlike the library class, which has setHorizontalPadding and
     * setVerticalPadding.
     */
    private final float horizontalPadding;
    private final float verticalPadding;
    private float roundRadius;
    private int fillColor = Color.LTGRAY;

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = 12 * density;
        verticalPadding = 6 * density;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    @Override
    public void onPositionChanged(int position, RectF titleRect, RectF contentRect) {
        box.set(contentRect.left - horizontalPadding, contentRect.top - verticalPadding,
                contentRect.right + horizontalPadding, contentRect.bottom + verticalPadding);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (box.isEmpty()) return;
        float radius = Math.min(roundRadius, box.height() / 2f);
        paint.setColor(fillColor);
        canvas.drawRoundRect(box, radius, radius, paint);
    }
}
