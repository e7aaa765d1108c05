// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

/** The mark under or behind the current title; implementations are Views laid over the titles. */
public interface IPagerIndicator {
    /**
     * Called whenever the pager moves. titleRect is the (interpolated) bounds of the current title,
     * contentRect the bounds of its text, both in this view's coordinates.
     */
    void onPositionChanged(int position, RectF titleRect, RectF contentRect);
}
