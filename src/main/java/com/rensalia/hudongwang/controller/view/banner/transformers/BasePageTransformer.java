package com.rensalia.hudongwang.controller.view.banner.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Splits ViewPager.PageTransformer into three hooks by page position: a page beyond one page
 * width either side is invisible, a page at 0 or left of it is the left page, the rest the right
 * page.
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        if (position < -1.0f || position > 1.0f) {
            handleInvisiblePage(view, position);
        } else if (position <= 0.0f) {
            handleLeftPage(view, position);
        } else {
            handleRightPage(view, position);
        }
    }

    public abstract void handleInvisiblePage(View view, float position);

    public abstract void handleLeftPage(View view, float position);

    public abstract void handleRightPage(View view, float position);

    /**
     * The transformer for a style; styles without their own class use DefaultPageTransformer.
     */
    public static BasePageTransformer getPageTransformer(Transformer effect) {
        switch (effect) {
            case Accordion:
                return new AccordionPageTransformer();
            case Stack:
                return new StackPageTransformer();
            case Scale:
                return new ScalePageTransformer();
            default:
                return new DefaultPageTransformer();
        }
    }
}
