package com.edmodo.cropper.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

public class d {

    // Thickness of the white border, in dp.
    public static float c() {
        return 2;
    }

    // Thickness of the black border, in dp.
    public static float b() {
        return 3;
    }

    /**
     * Fill-only paint. "#B0000000" is ARGB: black at alpha 0xB0, which is 176 of 255 or about 69%
     * opaque.
     */
    public static Paint b(Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#B0000000"));
        return paint;
    }

    /**
     * Stroke paint using the 3 dp from b(), converted to pixels for this screen. At density 2.0
     * that gives a 6 px line.
     */
    public static Paint c(Context context) {
        float thickness = b();
        thickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thickness, context.getResources().getDisplayMetrics());
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(thickness);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /**
     * Same as above but white, using the 2 dp from c(). At density 2.0 that gives 4 px.
     */
    public static Paint a(Context context) {
        float thickness = c();
        thickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thickness, context.getResources().getDisplayMetrics());
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStrokeWidth(thickness);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /**
     * Stroke width is 1 pixel, not 1 dp, so the line stays one pixel thick on every density.
     */
    public static Paint a() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStrokeWidth(1);
        return paint;
    }
}
