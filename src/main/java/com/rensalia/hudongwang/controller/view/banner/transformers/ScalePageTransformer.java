/*
 * Shrinks pages vertically as they move away from the centre, but never below 0.9 of their height;
 * pages in the invisible range are set straight to that minimum.
 */
package com.rensalia.hudongwang.controller.view.banner.transformers;

import android.view.View;

public class ScalePageTransformer extends BasePageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void handleInvisiblePage(View page, float position) {
        page.setScaleY(MIN_SCALE);
    }

    @Override
    public void handleLeftPage(View page, float position) {
        // The scale is 1 minus the distance, clamped at MIN_SCALE: a position of 0.05 or -0.05
        // gives 0.95, while 0.5 gives 0.5, which is raised to 0.9.
        page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
    }

    @Override
    public void handleRightPage(View page, float position) {
        page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
    }
}
