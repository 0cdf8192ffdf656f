/*
 * Draws a horizontal row of filled circles: the dot whose index equals currentDot is opaque white
 * and the rest are translucent white. The view posts a DotsAnimationRunnable, built with this
 * view, on its own Handler; startCycle cancels any pending post of it before posting it again, and
 * onDetachedFromWindow cancels it. onMeasure takes the full offered width but fixes the height to
 * one dot diameter plus vertical padding. onDraw centres the row in that width.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {

    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotRadius;

    /**
     * Handler and runnable live as long as the view; every post and cancel here goes through this
     * one pair.
     */
    Handler handler = new Handler();
    Runnable ticker = new DotsAnimationRunnable(DotsProgressBar.this);

    /**
     * Package-visible, so code outside this class can move the highlight; any value outside
     * 0..dotsCount-1 leaves every dot inactive.
     */
    int currentDot = 0;
    private int width;
    private int height;
    private int dotSpacing = 7;
    int dotsCount = 6;
    int step = 1;

    public DotsProgressBar(Context context) {
        super(context);
        initPaints(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    private void initPaints(Context context) {
        // Raw pixels, not scaled for screen density.
        dotRadius = 8.0f;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.WHITE);
        inactivePaint.setStyle(Paint.Style.FILL);
        // Same white as the active paint, but with alpha 0x33 out of 0xFF, about 20% opacity.
        inactivePaint.setColor(0x33FFFFFF);
        // Runs from every constructor, so the animation starts as soon as the view is built.
        startCycle();
    }

    // resets the highlighted dot and restarts the animation runnable
    public void startCycle() {
        currentDot = -1;
        // Cancelling first keeps repeated calls from leaving more than one ticker queued.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the row; leftX is the first dot's centre. For example, width 300 with 6 dots,
        // radius 8 and spacing 7 gives (300 - 96 - 35) / 2 + 8 = 92.5.
        float leftX = (width - dotsCount * 2 * dotRadius - (dotsCount - 1) * dotSpacing) / 2 + dotRadius;
        // height / 2 is integer division, so an odd height of 17 gives 8, not 8.5.
        float centerY = height / 2;
        for (int i = 0; i < dotsCount; i++) {
            if (i == currentDot) {
                canvas.drawCircle(leftX, centerY, dotRadius, activePaint);
            } else {
                canvas.drawCircle(leftX, centerY, dotRadius, inactivePaint);
            }
            // Steps one diameter plus the gap to the next centre: 2 * 8 + 7 = 23 pixels.
            leftX = leftX + 2 * dotRadius + dotSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // The cast applies to dotRadius alone: (int) 8.0f * 2 = 16, plus top and bottom padding.
        height = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    /**
     * Only stores the count; the new count shows at the next onDraw, and nothing here asks for a
     * redraw or a new measure.
     */
    public void setDotsCount(int count) {
        dotsCount = count;
    }
}
