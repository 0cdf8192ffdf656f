/*
 * Checks, with no activity, the helpers the screens rely on: sampled decoding, turns by EXIF and
 * by media store, the bouncing dots of the progress bar and the scan of saved creations. Each test
 * makes its own files under the app's files folder and reads the results by pixel or by field.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;

import milarex.lib.fonts.ImageStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the picks, the splash and the creations list rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void samplingHalvesWhileBothSidesStillMeetTheRequest() throws Exception {
        // Sides of 1000x400 halve to 500x200 and then to 250x100; the test expects the second step
        // for this request, and null for a file that does not exist.
        File file = Pictures.writeJpeg(new File(context.getFilesDir(), "wide.jpg"), 1000, 400);
        Bitmap sampled = BitmapUtils.decodeSampledBitmap(file, 100, 200);
        assertEquals(250, sampled.getWidth());
        assertEquals(100, sampled.getHeight());
        assertNull(BitmapUtils.decodeSampledBitmap(new File(context.getFilesDir(), "missing.jpg"), 100, 200));
    }

    @Test
    public void exifTurnsUprightAndLeavesNormalOrUnreadableAsItIs() throws Exception {
        File file = Pictures.writeJpeg(new File(context.getFilesDir(), "turned.jpg"), 30, 20);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_180));
        exif.saveAttributes();
        // With rotate 180 in the EXIF, the red top left ends at the bottom right, (29, 19).
        Bitmap turned = BitmapUtils.fixOrientationFromExif(file, Pictures.make(30, 20));
        assertTrue(Pictures.isRed(turned.getPixel(29, 19)) && !Pictures.isRed(turned.getPixel(0, 0)));

        // Normal orientation and an unreadable file both leave the picture as given and still
        // mutable.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
        exif.saveAttributes();
        Bitmap normal = BitmapUtils.fixOrientationFromExif(file, Pictures.make(30, 20));
        assertTrue(Pictures.isRed(normal.getPixel(0, 0)) && normal.isMutable());

        Bitmap unread = BitmapUtils.fixOrientationFromExif(new File(context.getFilesDir(), "missing.jpg"), Pictures.make(30, 20));
        assertTrue(Pictures.isRed(unread.getPixel(0, 0)) && unread.isMutable());
    }

    @Test
    public void mediaStoreWithNoAnswerLeavesThePictureAsItIs() {
        // No provider answers this authority, so the picture comes back unturned and mutable.
        Bitmap kept = BitmapUtils.fixOrientationFromUri(context, Uri.parse("content://nowhere/1"), Pictures.make(30, 20));
        assertTrue(Pictures.isRed(kept.getPixel(0, 0)) && kept.isMutable());
    }

    @Test
    public void dotsBounceAtEachEnd() {
        DotsProgressBar bar = new DotsProgressBar(context);
        bar.setDotsCount(3);
        // Starting at -1 makes the first tick land on 0; after that the dot walks 0, 1, 2 and
        // turns back at each end.
        bar.currentDot = -1;
        DotsAnimationRunnable tick = new DotsAnimationRunnable(bar);
        int[] expected = {0, 1, 2, 1, 0, 1, 2};
        for (int dot : expected) {
            tick.run();
            assertEquals(dot, bar.currentDot);
        }
        // With one dot at 0 and step 1, a tick keeps the dot at 0 and leaves step unchanged.
        bar.setDotsCount(1);
        bar.currentDot = 0;
        bar.step = 1;
        tick.run();
        assertEquals(0, bar.currentDot);
        assertEquals(1, bar.step);
    }

    @Test
    public void creationsOfAFolderNotMadeYetAreNone() {
        // imagePaths is static, so it is cleared first; scanning a folder that does not exist must
        // add nothing.
        ImageStore.imagePaths.clear();
        ImageStore.scanImages(new File(context.getFilesDir(), "never-saved"));
        assertEquals(0, ImageStore.imagePaths.size());
    }
}
