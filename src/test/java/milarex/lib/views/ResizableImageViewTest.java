/*
 * Measures a ResizableImageView with exact specs of 400 wide and 50 high, first with no picture
 * and then with a 200 by 100 bitmap.
 */
package milarex.lib.views;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image view that takes its height from its picture's shape. */
@RunWith(RobolectricTestRunner.class)
public class ResizableImageViewTest {

    @Test
    public void heightFollowsThePictureAndWithoutOneTheParentsLimit() {
        ResizableImageView view = new ResizableImageView(RuntimeEnvironment.getApplication());
        int width = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY);
        view.measure(width, height);
        // With no picture, the height spec's 50 stands.
        assertEquals(50, view.getMeasuredHeight());

        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        view.measure(width, height);
        assertEquals(400, view.getMeasuredWidth());
        // The 200 by 100 picture at width 400 gives 400 * 100 / 200 = 200, overriding the exact
        // height of 50.
        assertEquals(200, view.getMeasuredHeight());
    }
}
