// Stand-in for the sticker library, written for this app's calls (see README).
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for the sticker library's StickerView: a layer that draws its stickers, frames the
 * current one and lets a finger drag the sticker it touches.
 */
public class StickerView extends View {
    private final ArrayList<Sticker> stickers = new ArrayList<Sticker>();
    private final Paint framePaint = new Paint();
    private Sticker current;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(0xFFFF4081);
    }

    /** Adds the picture as a sticker in the middle of the view. */
    public void setBitmap(final Bitmap bitmap) {
        addSticker(new Sticker() {
            public int getWidth() {
                return bitmap.getWidth();
            }

            public int getHeight() {
                return bitmap.getHeight();
            }

            protected void draw(Canvas canvas, float left, float top) {
                canvas.drawBitmap(bitmap, left, top, null);
            }
        });
    }

    /** Adds the sticker in the middle of the view and makes it the current one. */
    public void addSticker(Sticker sticker) {
        sticker.left = (getWidth() - sticker.getWidth()) / 2f;
        sticker.top = (getHeight() - sticker.getHeight()) / 2f;
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    /** Removes the frame of the current sticker. */
    public void a() {
        current = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas, sticker.left, sticker.top);
        }
        if (current != null) {
            canvas.drawRect(current.left, current.top, current.left + current.getWidth(),
                    current.top + current.getHeight(), framePaint);
        }
    }

    /**
     * Only a one-finger drag; the library's view also zooms and rotates a sticker with a second
     * finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            current = null;
            for (int i = stickers.size() - 1; i >= 0 && current == null; i--) {
                if (stickers.get(i).contains(x, y)) {
                    current = stickers.get(i);
                }
            }
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && current != null) {
            current.left += x - lastX;
            current.top += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return current != null;
    }
}
