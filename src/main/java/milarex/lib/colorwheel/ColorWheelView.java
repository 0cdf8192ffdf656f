/*
 * layoutDots rebuilds every dot's position, radius and colour from the view size and density, and
 * runs again whenever either changes. onDraw paints the dots and rings the selected one, and a
 * touch picks the dot nearest the finger. selectedColor keeps its alpha in the top byte, apart
 * from the dot colours, so setAlphaValue changes only the alpha and a tap changes only the RGB.
 */
package milarex.lib.colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A flower of colour dots: a white dot in the middle and density - 1 rings around it, hue going
 * round and saturation rising outwards. A tap selects the nearest dot, keeping the alpha.
 */
public class ColorWheelView extends View {

    private int density = 10;
    private int accentColor = Color.WHITE;
    private ColorSelectedListener listener;
    private int selectedColor = Color.WHITE;
    /**
     * -1 means no dot is ringed, as after setSelectedColor, whose colour need not be one of the
     * dots.
     */
    private int selectedDot = -1;
    // x, y and radius of each dot, laid out for the view's size, and its colour.
    private float[][] dots = new float[0][];
    private int[] colors = new int[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = density;
        layoutDots();
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setColorSelectedListener(ColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        selectedDot = -1;
        invalidate();
    }

    public void setAlphaValue(int alpha) {
        // Example: alpha 128 with 0xFF336699 gives 0x80336699.
        selectedColor = (alpha << 24) | (selectedColor & 0xFFFFFF);
    }

    private void layoutDots() {
        // Rings sit step apart out to half the shorter side; 560×560 at density 10 gives step 28.
        // Before layout the size is 0 and every dot collapses to (0, 0) until onSizeChanged runs
        // this again.
        float step = Math.min(getWidth(), getHeight()) / 2f / density;
        // Ring r holds 6r dots and ring 0 holds one, so 1 + 6(1 + … + (density − 1)) = 1 +
        // 3·density·(density − 1), which is 271 for density 10.
        int count = 1 + 3 * density * (density - 1);
        dots = new float[count][];
        colors = new int[count];
        int n = 0;
        for (int ring = 0; ring < density; ring++) {
            int ringDots = Math.max(1, ring * 6);
            // Saturation runs from 0 at the white centre to 1 on the outer ring; a density of 1
            // skips the division by zero.
            float saturation = density > 1 ? (float) ring / (density - 1) : 0;
            for (int k = 0; k < ringDots; k++) {
                double angle = 2 * Math.PI * k / ringDots;
                colors[n] = Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), saturation, 1});
                // y is subtracted, so hue rises counter-clockwise on screen, with red to the right
                // of the centre.
                dots[n++] = new float[]{getWidth() / 2f + (float) Math.cos(angle) * ring * step,
                        getHeight() / 2f - (float) Math.sin(angle) * ring * step,
                        step * (0.3f + 0.15f * ring / density)};
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutDots();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < dots.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawCircle(dots[i][0], dots[i][1], dots[i][2], paint);
        }
        if (selectedDot >= 0) {
            float[] dot = dots[selectedDot];
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dot[2] / 2);
            paint.setColor(accentColor);
            canvas.drawCircle(dot[0], dot[1], dot[2] * 1.4f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dots.length == 0) {
            return false;
        }
        int nearest = 0;
        for (int i = 1; i < dots.length; i++) {
            if (Math.hypot(dots[i][0] - event.getX(), dots[i][1] - event.getY())
                    < Math.hypot(dots[nearest][0] - event.getX(), dots[nearest][1] - event.getY())) {
                nearest = i;
            }
        }
        selectedDot = nearest;
        // HSVToColor gives full alpha, which the mask drops in favour of the alpha already chosen.
        selectedColor = (selectedColor & 0xFF000000) | (colors[nearest] & 0xFFFFFF);
        if (listener != null) {
            listener.onSelected(selectedColor);
        }
        invalidate();
        return true;
    }
}
