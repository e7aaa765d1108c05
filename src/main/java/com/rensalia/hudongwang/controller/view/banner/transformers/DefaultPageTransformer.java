/*
 * Leaves pages untouched: all three hooks from the base transformer have empty bodies, so this
 * class applies no scale, translation or alpha change.
 */
package com.rensalia.hudongwang.controller.view.banner.transformers;

import android.view.View;

public class DefaultPageTransformer extends BasePageTransformer {
    @Override
    public void handleLeftPage(View page, float position) {

    }

    @Override
    public void handleRightPage(View page, float position) {

    }

    @Override
    public void handleInvisiblePage(View page, float position) {

    }
}
