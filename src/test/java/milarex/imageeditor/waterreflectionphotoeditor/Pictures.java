/*
 * Shared helpers for the tests: they build and save a marked picture, test pixels for red with
 * slack for JPEG loss, send single touch events and move Robolectric's paused main looper on. The
 * red quarter lets a test see where turns, flips and crops moved the picture.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Test pictures (red in the top left quarter, blue elsewhere), touches and waits. */
final class Pictures {

    /**
     * For example, make(300, 200) is blue with red over x < 150, y < 100.
     */
    static Bitmap make(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, width / 2f, height / 2f, red);
        return bitmap;
    }

    /**
     * Creates missing parent folders, saves at JPEG quality 95 and returns the same file.
     */
    static File writeJpeg(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            make(width, height).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * Thresholds rather than equality, because JPEG saving and scaling blur colours: red above 200
     * and blue below 60 count as red.
     */
    static boolean isRed(int pixel) {
        return Color.red(pixel) > 200 && Color.blue(pixel) < 60;
    }

    /**
     * Down time and event time are both now, with no meta state; going through dispatchTouchEvent
     * lets listeners and onTouchEvent both see the event.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Moves the main looper's clock on by millis and runs the tasks due by then; 0 runs only those
     * already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Draws the view, which starts Ion's load of its picture, and waits up to 5 s for the picture. */
    static Drawable loaded(ImageView view) throws InterruptedException {
        view.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        // Polls every 10 ms, at most 500 times, until the drawable has a positive intrinsic width,
        // idling the looper so results get delivered; it returns whatever drawable is there,
        // loaded or not.
        for (int i = 0; i < 500 && view.getDrawable().getIntrinsicWidth() <= 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }
}
