/*
 * Drives the crop screen under Robolectric on a 300x200 picture whose top left quarter is red, so
 * every turn or flip is checked by where the red lands. Each test gets a fresh activity from the
 * setup, which first writes the picture to the temp file and clears the static uri. Tests read the
 * shown bitmap back from the crop view, idling the main looper after turns, and one follows the
 * Next button on to the editor screen. Static EditorState fields carry data between screens, so
 * the setup resets the one the crop screen reads.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The crop screen: turns, flips, and the crop that opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /**
     * Rebuilt before every test, so no turn, flip or crop carries over into the next test.
     */
    private MilarexRelMyCropActivity crop;

    @Before
    public void openCameraPicture() throws Exception {
        // EditorState is static and outlives a test, so the uri is cleared; with no uri and the
        // temp file written, the crop screen loads that file.
        EditorState.imageUri = null;
        Pictures.writeJpeg(new File(RuntimeEnvironment.getApplication().getFilesDir(), EditorState.tempFileName), 300, 200);
        // setup() runs create, start and resume, so the picture is already loaded and shown when a
        // test begins.
        crop = Robolectric.buildActivity(MilarexRelMyCropActivity.class).setup().get();
    }

    /**
     * The bitmap the crop view holds now; turns and flips replace it, so it is read again after
     * each step rather than kept.
     */
    private Bitmap shown() {
        return crop.cropImageView.getBitmap();
    }

    /**
     * Sends down, move and up in the view's own coordinates; the single move jumps straight to the
     * end point, and the tests rely on that being enough to resize or shift the window.
     */
    private void drag(CropImageView view, float fromX, float fromY, float toX, float toY) {
        Pictures.touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        Pictures.touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        Pictures.touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void turnsAddUp() {
        // Red starts at x < 150, y < 100 of 300x200; one right turn gives 200x300 with red at the
        // top right, so (190, 10) is red.
        crop.findViewById(R.id.btn_right).performClick();
        // Turns are read only after 100 ms of main-looper time, while the flips in the next test
        // are read at once.
        Pictures.idle(100);
        assertEquals(200, shown().getWidth());
        assertTrue(Pictures.isRed(shown().getPixel(190, 10)));
        // Two right turns make 180 degrees: 300 wide again, with red at the bottom right.
        crop.findViewById(R.id.btn_right).performClick();
        Pictures.idle(100);
        assertEquals(300, shown().getWidth());
        assertTrue(Pictures.isRed(shown().getPixel(290, 190)));
        // A left turn cancels one right turn and brings back the single-turn result.
        crop.findViewById(R.id.btn_left).performClick();
        Pictures.idle(100);
        assertEquals(200, shown().getWidth());
        assertTrue(Pictures.isRed(shown().getPixel(190, 10)));
    }

    @Test
    public void flipsAddUpWithEachOtherAndWithTurns() {
        // Each flip mirrors the current picture, so the red walks bottom left, bottom right, top
        // right and back to (10, 10), and two flips of one kind cancel.
        crop.findViewById(R.id.btn_vflip).performClick();
        assertTrue(Pictures.isRed(shown().getPixel(10, 190)));
        crop.findViewById(R.id.btn_hflip).performClick();
        assertTrue(Pictures.isRed(shown().getPixel(290, 190)));
        crop.findViewById(R.id.btn_vflip).performClick();
        assertTrue(Pictures.isRed(shown().getPixel(290, 10)));
        crop.findViewById(R.id.btn_hflip).performClick();
        assertTrue(Pictures.isRed(shown().getPixel(10, 10)));
        // From the untouched picture, a right turn and then a vertical flip put red at the bottom
        // right of 200x300, which shows the flip acts on the turned picture.
        crop.findViewById(R.id.btn_right).performClick();
        Pictures.idle(100);
        crop.findViewById(R.id.btn_vflip).performClick();
        assertEquals(200, shown().getWidth());
        assertTrue(Pictures.isRed(shown().getPixel(190, 290)));
    }

    @Test
    public void aPictureThatCannotBeReadSendsTheUserBackWithAMessage() throws Exception {
        // Overwrites the temp file with text so that decoding fails for the next activity built.
        try (FileOutputStream out = new FileOutputStream(new File(crop.getFilesDir(), EditorState.tempFileName))) {
            out.write("not a picture".getBytes());
        }
        // The activity from setup already read the good file; only this new one sees the bad
        // bytes.
        MilarexRelMyCropActivity unreadable = Robolectric.buildActivity(MilarexRelMyCropActivity.class).setup().get();
        // The screen finishes itself, and the toast text is matched exactly, so changing the
        // message string breaks this test.
        assertTrue(unreadable.isFinishing());
        assertEquals("Load Image failed. Try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextCropsToTheWindowAndOpensTheEditorWithTheReflection() {
        // AsyncTask work runs on the calling thread, so the crop completes inside the click and
        // idle(0) only has to deliver what was posted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        crop.findViewById(R.id.btn_next).performClick();
        Pictures.idle(0);
        // EditorState.previewBitmap is how the crop result reaches the editor.
        Bitmap cropped = EditorState.previewBitmap;
        // 3:2 is the whole 300x200 picture.
        assertEquals(300, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        assertTrue(crop.isFinishing());

        // The editor is built from the very intent the crop screen started, so whatever that
        // intent carries reaches it.
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertEquals(MilarexRelEditActivity.class.getName(), next.getComponent().getClassName());
        MilarexRelEditActivity edit = Robolectric.buildActivity(MilarexRelEditActivity.class, next).setup().get();
        ImageView original = edit.findViewById(R.id.originalimage);
        ImageView reflection = edit.findViewById(R.id.reflactedImg);
        // Both image views hold the same bitmap instance; the reflection is that picture turned
        // 180 degrees about its X axis and placed lower on screen.
        assertSame(cropped, ((BitmapDrawable) original.getDrawable()).getBitmap());
        assertSame(cropped, ((BitmapDrawable) reflection.getDrawable()).getBitmap());
        assertEquals(180f, reflection.getRotationX(), 0f);
        assertTrue(reflection.getBottom() > original.getBottom());
    }

    @Test
    public void theWindowKeepsItsRatioWhenResizedAndStaysOnThePicture() {
        CropImageView view = crop.cropImageView;
        crop.findViewById(R.id.btn_right).performClick();
        Pictures.idle(100);
        // On the 200x300 picture the 3:2 window is 200x133, centred.
        float scale = Math.min(view.getWidth() / 200f, view.getHeight() / 300f);
        float left = (view.getWidth() - 200 * scale) / 2;
        float top = (view.getHeight() - 300 * scale) / 2;
        float windowTop = top + (300 - 200 * 2 / 3f) / 2 * scale;
        // The bottom right corner, dragged in by 50 picture pixels.
        drag(view, left + 200 * scale, windowTop + 200 * 2 / 3f * scale, left + 150 * scale, windowTop + 100 * scale);
        // Sides may be off by 1 pixel for rounding between screen and picture coordinates; 150x100
        // still keeps 3:2.
        Bitmap smaller = view.getCroppedImage();
        assertEquals(150, smaller.getWidth(), 1);
        assertEquals(100, smaller.getHeight(), 1);

        // Dragged by its inside far up and left, the window stops at the picture's corner.
        drag(view, left + 50 * scale, windowTop + 50 * scale, 0, 0);
        // In the turned 200x300 picture red covers x 100 to 200 and y 0 to 150, so a 150x100
        // window pinned at the top left corner is red at its top right and blue at its top left.
        Bitmap corner = view.getCroppedImage();
        assertEquals(150, corner.getWidth(), 1);
        assertTrue(Pictures.isRed(corner.getPixel(corner.getWidth() - 5, 5)));
        assertFalse(Pictures.isRed(corner.getPixel(5, 5)));
    }
}
