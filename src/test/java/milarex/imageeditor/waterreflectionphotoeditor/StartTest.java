/*
 * Builds the splash activity with Robolectric and calls Pictures.idle between checks, first to see
 * the DotsProgressBar's current dot change and then to reach the intent the splash starts. The
 * main activity is then built from that same intent. In between, the splash is destroyed to check
 * that the dots' ticker is no longer queued on their handler, so no callback outlives the
 * activity.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start as a user sees it: the splash animates its dots, then gives way to the main
 * screen with its three buttons. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashAnimatesThenOpensMainScreen() {
        ActivityController<MilarexRelSplashActivity> splash = Robolectric.buildActivity(MilarexRelSplashActivity.class).setup();
        // The content frame's first child is the inflated layout root.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.get().findViewById(android.R.id.content)).getChildAt(0);
        // The dots are expected as the root's second child; if the layout order changes, this cast
        // throws.
        DotsProgressBar dots = (DotsProgressBar) root.getChildAt(1);
        int before = dots.currentDot;
        Pictures.idle(300);
        // Only checks that the dot moved, not which dot it moved to.
        assertTrue(dots.currentDot != before);

        // After 300 plus 3000 of idling, the splash must already have started the next activity
        // and begun finishing.
        Pictures.idle(3000);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MilarexRelMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        // Destroy must remove the pending ticker, or the handler would keep calling into a dead
        // view.
        assertFalse(dots.handler.hasCallbacks(dots.ticker));

        // Passing next lets the main screen start exactly as the splash asked.
        MilarexRelMainActivity main = Robolectric.buildActivity(MilarexRelMainActivity.class, next).setup().get();
        for (int id : new int[]{R.id.imggallery, R.id.imgcamera, R.id.imgmycreation}) {
            View button = main.findViewById(id);
            // isShown also requires every ancestor to be visible, so a hidden container fails this
            // too.
            assertTrue(button.isShown() && button.hasOnClickListeners());
        }
        System.out.println("Started: " + splash.get().getTitle() + ", then the main screen with gallery, camera and my creations.");
    }
}
