/*
 * Builds the four Paint objects the crop overlay draws with. The two getters hold sizes in dp, and
 * the factories that take a context turn them into pixels with the screen's density before setting
 * the stroke width.
 */
package com.edmodo.cropper.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

public class PaintUtil {

    // Thickness of the white border, in dp.
    public static float getLineThickness() {
        return 2;
    }

    // Thickness of the black corners, in dp.
    public static float getCornerThickness() {
        return 3;
    }

    /**
     * Fill-only paint. "#B0000000" is ARGB: black at alpha 0xB0, which is 176 of 255 or about 69%
     * opaque.
     */
    public static Paint newBackgroundPaint(Context context) {
        Paint paint = new Paint();
        // Left at the default FILL style, so drawRect with it covers the whole area, which is how
        // the shade outside the crop window is painted.
        paint.setColor(Color.parseColor("#B0000000"));
        return paint;
    }

    /**
     * Stroke paint using the 3 dp from getCornerThickness(), converted to pixels for this screen.
     * At density 2.0 that gives a 6 px line.
     */
    public static Paint newCornerPaint(Context context) {
        float thickness = getCornerThickness();
        thickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thickness, context.getResources().getDisplayMetrics());
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(thickness);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /**
     * Same as above but white, using the 2 dp from getLineThickness(). At density 2.0 that gives
     * 4 px.
     */
    public static Paint newBorderPaint(Context context) {
        float thickness = getLineThickness();
        thickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thickness, context.getResources().getDisplayMetrics());
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStrokeWidth(thickness);
        // STROKE matters here: CropImageView hands the whole window rect to drawRect with this
        // paint, and a fill would cover the picture.
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /**
     * Stroke width is 1 pixel, not 1 dp, so the line stays one pixel thick on every density.
     */
    public static Paint newGuidelinePaint() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        // The default style is kept, since drawLine ignores a paint's style.
        paint.setStrokeWidth(1);
        return paint;
    }
}
