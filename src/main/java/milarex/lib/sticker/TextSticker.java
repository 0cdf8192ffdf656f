/*
 * Sizes itself from its Paint, so getWidth and getHeight follow the text, the typeface and the 64
 * px text size; draw puts the top of the text line at the top it is given.
 */
package milarex.lib.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.xiaopo.flying.sticker.Sticker;

/**
 * A sticker of one line of text, drawn in its colour and typeface.
 */
public class TextSticker extends Sticker {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextSticker() {
        paint.setTextSize(64);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTypeface(Context context, Typeface typeface) {
        paint.setTypeface(typeface);
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    protected void draw(Canvas canvas, float left, float top) {
        // drawText takes the baseline, and ascent is negative: a top of 100 with an ascent of -60
        // puts the baseline at 160.
        canvas.drawText(text, left, top - paint.ascent(), paint);
    }
}
