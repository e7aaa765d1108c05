package com.rensalia.hudongwang.controller.view.animator;

/**
 * The attention animations YoYo can play on a view.
 */
public enum Techniques {
    /** Fades the view out and in twice. */
    Flash,
    /** Shakes the view from side to side. */
    Shake,
    /** Scales the view up and back down. */
    Pulse
}
