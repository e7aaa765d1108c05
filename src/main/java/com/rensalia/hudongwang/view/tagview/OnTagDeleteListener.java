package com.rensalia.hudongwang.view.tagview;

/**
 * Told when the user removes a deletable tag from a TagView.
 */
public interface OnTagDeleteListener {
    void onTagDeleted(int position, Tag tag);
}
