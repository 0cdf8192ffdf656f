/*
 * Keeps two rectangles in view pixels: imageBounds for where the picture is drawn and window for
 * the crop. resetWindow rebuilds both whenever the bitmap, the ratio flag, the ratio or the view
 * size changes. A touch gesture picks the sides it holds on ACTION_DOWN. Each ACTION_MOVE then
 * either shifts the window, clamped inside the picture, or passes the step to resize. onDraw
 * paints the overlay from the two rectangles, and getCroppedImage maps window back into the
 * bitmap's pixels.
 */
package com.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.edmodo.cropper.util.PaintUtil;

/**
 * Shows a picture, fitted and centred, under a crop window that a finger moves by its inside and
 * resizes by its edges and corners. getCroppedImage cuts the part under the window out of the
 * picture, in the picture's own pixels.
 */
public class CropImageView extends ImageView {

    private final Paint shadePaint;
    private final Paint borderPaint;
    private final Paint cornerPaint;
    private final Paint guidelinePaint;
    // How near an edge a touch must land to take it, and the shortest side the window may have.
    private final float touchRadius;
    private final RectF imageBounds = new RectF();
    /**
     * Kept inside imageBounds: resetWindow centres it there, drags are clamped to it and resize
     * drops any step that would leave it.
     */
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    // The sides of the window that the current touch moves; all four drag the whole window.
    private boolean moveLeft, moveTop, moveRight, moveBottom;
    /**
     * Position of the previous event, so each MOVE uses only its own step; after a step is clamped
     * or refused at an edge, the next one starts from where the finger now is.
     */
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // resetWindow repeats the fit-and-centre maths itself, so imageBounds matches the drawn
        // picture only under this scale type.
        setScaleType(ScaleType.FIT_CENTER);
        shadePaint = PaintUtil.newBackgroundPaint(context);
        borderPaint = PaintUtil.newBorderPaint(context);
        cornerPaint = PaintUtil.newCornerPaint(context);
        guidelinePaint = PaintUtil.newGuidelinePaint();
        // 24 dp in pixels, 48 at density 2.0; onDraw also uses it as the length of the corner
        // marks.
        touchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept for resetWindow and getCroppedImage, which need the Bitmap itself; the reset then
        // replaces any crop made on the earlier picture.
        bitmap = bm;
        super.setImageBitmap(bm);
        resetWindow();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetWindow();
    }

    /**
     * Sets the window's aspect ratio, aspectX wide to aspectY high. It holds while the ratio is
     * fixed.
     */
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        resetWindow();
    }

    /**
     * Needs setImageBitmap and a laid-out view first. scale is bitmap pixels per view pixel, and
     * one factor serves both axes because the fitted picture keeps its proportions.
     */
    public Bitmap getCroppedImage() {
        float scale = bitmap.getWidth() / imageBounds.width();
        // Example: a bitmap 2000 wide shown 500 wide gives scale 4, and window.left 60 with
        // imageBounds.left 50 gives x = 40; Math.max keeps rounding from landing below 0.
        int x = Math.max(0, Math.round((window.left - imageBounds.left) * scale));
        int y = Math.max(0, Math.round((window.top - imageBounds.top) * scale));
        // Width and height are cut to what is left of the bitmap from x and y, so x + width never
        // passes the bitmap's width after rounding up.
        int width = Math.min(bitmap.getWidth() - x, Math.round(window.width() * scale));
        int height = Math.min(bitmap.getHeight() - y, Math.round(window.height() * scale));
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    /**
     * Finds where the picture shows and sets the window to the largest one of the ratio, centred on
     * it; without a fixed ratio, to the whole picture.
     */
    private void resetWindow() {
        // Before layout getWidth() is 0; onSizeChanged calls this again once the view has a size,
        // so a bitmap set early still ends up with a window.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 1000×800 view and a 2000×1000 bitmap give scale min(0.5, 0.8) = 0.5, a
        // 1000×500 picture and imageBounds (0, 150, 1000, 650).
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        imageBounds.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
        if (fixedAspectRatio) {
            // Cross-multiplying compares width/height with aspectX/aspectY without dividing; in
            // the example a 1:1 ratio gives 1000 > 500, so width drops to 500 and the window
            // becomes (250, 150, 750, 650).
            if (width * aspectY > height * aspectX) {
                width = height * aspectX / aspectY;
            } else {
                height = width * aspectY / aspectX;
            }
        }
        window.set(imageBounds.centerX() - width / 2, imageBounds.centerY() - height / 2,
                imageBounds.centerX() + width / 2, imageBounds.centerY() + height / 2);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // The top and bottom bands span the picture's full width, while the left and right ones
        // cover only the window's height, so no area is shaded twice.
        canvas.drawRect(imageBounds.left, imageBounds.top, imageBounds.right, window.top, shadePaint);
        canvas.drawRect(imageBounds.left, window.bottom, imageBounds.right, imageBounds.bottom, shadePaint);
        canvas.drawRect(imageBounds.left, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, imageBounds.right, window.bottom, shadePaint);
        for (int i = 1; i < 3; i++) {
            float x = window.left + window.width() * i / 3;
            float y = window.top + window.height() * i / 3;
            canvas.drawLine(x, window.top, x, window.bottom, guidelinePaint);
            canvas.drawLine(window.left, y, window.right, y, guidelinePaint);
        }
        canvas.drawRect(window, borderPaint);
        float length = touchRadius;
        canvas.drawLine(window.left, window.top, window.left + length, window.top, cornerPaint);
        canvas.drawLine(window.left, window.top, window.left, window.top + length, cornerPaint);
        canvas.drawLine(window.right, window.top, window.right - length, window.top, cornerPaint);
        canvas.drawLine(window.right, window.top, window.right, window.top + length, cornerPaint);
        canvas.drawLine(window.left, window.bottom, window.left + length, window.bottom, cornerPaint);
        canvas.drawLine(window.left, window.bottom, window.left, window.bottom - length, cornerPaint);
        canvas.drawLine(window.right, window.bottom, window.right - length, window.bottom, cornerPaint);
        canvas.drawLine(window.right, window.bottom, window.right, window.bottom - length, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A side counts as grabbed only if the touch is within touchRadius of it and level
            // with the window widened by touchRadius. Example: window (100, 100, 300, 300), radius
            // 48, touch at (110, 305) takes the bottom-left corner.
            boolean besideY = y > window.top - touchRadius && y < window.bottom + touchRadius;
            boolean besideX = x > window.left - touchRadius && x < window.right + touchRadius;
            moveLeft = besideY && Math.abs(x - window.left) < touchRadius;
            // In a window so narrow that both sides are in reach, left wins over right, and top
            // over bottom below.
            moveRight = besideY && !moveLeft && Math.abs(x - window.right) < touchRadius;
            moveTop = besideX && Math.abs(y - window.top) < touchRadius;
            moveBottom = besideX && !moveTop && Math.abs(y - window.bottom) < touchRadius;
            // A touch near no side holds all four sides if it is inside the window, which MOVE
            // treats as a drag; outside, returning false stops Android from sending the rest of
            // this gesture here.
            if (!moveLeft && !moveRight && !moveTop && !moveBottom) {
                if (!window.contains(x, y)) {
                    return false;
                }
                moveLeft = moveRight = moveTop = moveBottom = true;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Both left and right are held only in the drag case, because on DOWN moveRight is set
            // only when moveLeft is not.
            if (moveLeft && moveRight) {
                // Each step is clamped between the distances to the picture's edges. Example:
                // window.left 110 and imageBounds.left 100 turn a step of -30 into max(-10, -30) =
                // -10.
                window.offset(Math.max(imageBounds.left - window.left, Math.min(x - lastX, imageBounds.right - window.right)),
                        Math.max(imageBounds.top - window.top, Math.min(y - lastY, imageBounds.bottom - window.bottom)));
            } else {
                resize(x - lastX, y - lastY);
            }
            invalidate();
        }
        // Stored on DOWN too, so the first MOVE is measured from the press.
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * Moves the held sides; with a fixed ratio the other sides follow. A window that would leave
     * the picture or get too small is not taken.
     */
    private void resize(float dx, float dy) {
        RectF moved = new RectF(window);
        if (moveLeft) moved.left += dx;
        if (moveRight) moved.right += dx;
        if (moveTop) moved.top += dy;
        if (moveBottom) moved.bottom += dy;
        if (fixedAspectRatio) {
            // A held horizontal side sets the size and the height follows; a held top or bottom is
            // then moved to fit, so in a corner drag the vertical step is overwritten. Example: at
            // 4:3, a right-edge drag of 40 turns a 400×300 window into 440×330.
            if (moveLeft || moveRight) {
                float height = moved.width() * aspectY / aspectX;
                if (moveTop) {
                    moved.top = moved.bottom - height;
                } else if (moveBottom) {
                    moved.bottom = moved.top + height;
                } else {
                    // Top and bottom were not moved, so centerY() is still the old centre.
                    moved.top = moved.centerY() - height / 2;
                    moved.bottom = moved.top + height;
                }
            } else {
                float width = moved.height() * aspectX / aspectY;
                moved.left = moved.centerX() - width / 2;
                moved.right = moved.left + width;
            }
        }
        // The whole step is dropped rather than clamped, so a fast move past an edge or below
        // touchRadius per side leaves the window where it was.
        if (moved.width() >= touchRadius && moved.height() >= touchRadius && imageBounds.contains(moved)) {
            window.set(moved);
        }
    }
}
