/*
 * with() chooses a technique, duration() sets the length used for every animator it starts (300 ms
 * by default), and playOn builds an ObjectAnimator on one of the view's properties and starts it
 * at once.
 */
package com.rensalia.hudongwang.controller.view.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Plays one of the Techniques on a view: YoYo.with(Techniques.Flash).playOn(view).
 */
public class YoYo {
    private final Techniques technique;
    private long duration = 300;

    private YoYo(Techniques technique) {
        this.technique = technique;
    }

    public static YoYo with(Techniques technique) {
        return new YoYo(technique);
    }

    public YoYo duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Starts the animation on target and returns it; a null target plays nothing.
     */
    public Animator playOn(View target) {
        if (target == null) {
            return null;
        }
        ObjectAnimator animator;
        switch (technique) {
            case Shake:
                // Side-to-side offsets in pixels that shrink toward the end, so the shake dies
                // down and stops at 0.
                animator = ObjectAnimator.ofFloat(target, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
                break;
            case Pulse:
                // Pulse needs two properties: only the scaleX animator is returned, while the
                // scaleY one runs next to it with the same duration.
                animator = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.1f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.1f, 1f);
                scaleY.setDuration(duration);
                scaleY.start();
                break;
            case Flash:
            default:
                // Alpha goes to 0 and back twice, so the view blinks two times.
                animator = ObjectAnimator.ofFloat(target, "alpha", 1, 0, 1, 0, 1);
                break;
        }
        animator.setDuration(duration);
        animator.start();
        return animator;
    }
}
