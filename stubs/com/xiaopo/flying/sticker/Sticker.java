// Stand-in for the sticker library, written for this app's calls (see README).
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;

/**
 * Stand-in for the sticker library's Sticker: something of a given size that a StickerView draws
 * at its place and lets a finger drag.
 */
public abstract class Sticker {
    /**
     * Offset only; the library's Sticker keeps a matrix for scale and rotation and draws with it.
     */
    float left;
    float top;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker with its top left corner at (left, top). */
    protected abstract void draw(Canvas canvas, float left, float top);

    boolean contains(float x, float y) {
        return x >= left && x < left + getWidth() && y >= top && y < top + getHeight();
    }
}
