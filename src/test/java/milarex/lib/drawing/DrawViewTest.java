/*
 * Feeds synthetic MotionEvents to DrawView, both straight into onTouch and through
 * dispatchTouchEvent, and inspects its stamps list and the static currentStamp. The first test
 * pins which action adds which kind of stamp and what onTouch returns. The second shows that the
 * string given to setIs_touch decides whether dispatched touches add stamps.
 */
package milarex.lib.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The magic brush's touches. */
@RunWith(RobolectricTestRunner.class)
public class DrawViewTest {

    /**
     * Down and event times and meta state are zero; only the action and position vary.
     */
    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void downStampsMoveTrailsAndOtherActionsAddNothing() {
        DrawView view = new DrawView(RuntimeEnvironment.getApplication());
        assertTrue(view.onTouch(view, event(MotionEvent.ACTION_DOWN, 100, 80)));
        Stamp first = (Stamp) view.stamps.get(0);
        // A down at (100, 80) gives a stamp at (75, 55), so the stamp sits 25 up and 25 left of
        // the finger.
        assertEquals(75f, first.x, 0f);
        assertEquals(55f, first.y, 0f);

        assertTrue(view.onTouch(view, event(MotionEvent.ACTION_MOVE, 120, 90)));
        assertTrue(view.stamps.get(1) instanceof TrailStamp);
        // currentStamp is static, so it is shared by every DrawView and carries over between
        // tests.
        assertSame(DrawView.currentStamp, view.stamps.get(1));

        // Up and cancel return false and add nothing, leaving the two stamps from down and move.
        assertFalse(view.onTouch(view, event(MotionEvent.ACTION_UP, 130, 95)));
        assertFalse(view.onTouch(view, event(MotionEvent.ACTION_CANCEL, 130, 95)));
        assertEquals(2, view.stamps.size());
    }

    @Test
    public void touchOffIgnoresTheFinger() {
        DrawView view = new DrawView(RuntimeEnvironment.getApplication());
        // The flag is the string "false", not a boolean.
        view.setIs_touch("false");
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 80));
        assertEquals(0, view.stamps.size());
        view.setIs_touch("true");
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 80));
        assertEquals(1, view.stamps.size());
    }
}
