// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A bar across the whole width of the current title at the bottom, lineHeight pixels high but never
 * reaching up over the title's text.
 */
public class BottomColorIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF title = new RectF();
    private final RectF content = new RectF();
    private final RectF block = new RectF();
    private float lineHeight;
    private int[] colors = {Color.BLACK};
    private int position;

    public BottomColorIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionChanged(int position, RectF titleRect, RectF contentRect) {
        this.position = position;
        title.set(titleRect);
        content.set(contentRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (title.isEmpty()) return;
        float top = Math.max(getHeight() - lineHeight, content.bottom);
        block.set(title.left, top, title.right, getHeight());
        paint.setColor(colors[position % colors.length]);
        canvas.drawRect(block, paint);
    }
}
