package com.rensalia.hudongwang.view.tagview;

import android.graphics.Color;

/**
 * One chip of a TagView: its text and how it is drawn.
 */
public class Tag {
    public String text;
    public int tagTextColor = Color.parseColor("#333333");
    public float tagTextSize = 14f;
    public int layoutColor = Color.parseColor("#F7F7F7");
    public int layoutColorPress = Color.parseColor("#E0E0E0");
    public float radius = 5f;
    public boolean isDeletable = false;
    public int deleteIndicatorColor = Color.parseColor("#999999");
    public String deleteIcon = "×";

    public Tag(String text) {
        this.text = text;
    }
}
