/*
 * Moves only right-hand pages, shifting each one left by its width times the fraction; left and
 * invisible pages are untouched.
 */
package com.rensalia.hudongwang.controller.view.banner.transformers;

import android.view.View;

public class StackPageTransformer extends BasePageTransformer {
    @Override
    public void handleInvisiblePage(View view, float fraction) {

    }

    @Override
    public void handleLeftPage(View view, float fraction) {
    }

    @Override
    public void handleRightPage(View view, float fraction) {
        // For example, a 400 px wide page at fraction 0.25 gets a translationX of -100.
        view.setTranslationX(-view.getWidth() * fraction);
    }
}
