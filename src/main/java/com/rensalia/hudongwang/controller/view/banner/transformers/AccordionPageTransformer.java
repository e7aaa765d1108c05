/*
 * Scales banner pages horizontally: a left page pivots on its right edge and is scaled by 1 +
 * fraction, while a right page pivots on its left edge, is scaled by 1 - fraction and is set fully
 * opaque.
 */
package com.rensalia.hudongwang.controller.view.banner.transformers;

import android.view.View;

public class AccordionPageTransformer extends BasePageTransformer {
    @Override
    public void handleLeftPage(View view, float fraction) {
        view.setPivotX(view.getWidth());
        view.setScaleX(1f + fraction);
    }

    @Override
    public void handleRightPage(View view, float fraction) {
        view.setPivotX(0);
        view.setScaleX(1f - fraction);
        view.setAlpha(1f);
    }

    @Override
    public void handleInvisiblePage(View view, float fraction) {
    }
}
