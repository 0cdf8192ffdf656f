/*
 * Opens the share screen and puts a 30x20 saved JPEG and a matching bitmap in static state, then
 * checks the preview, the send intents and the closing buttons. The saved path and bitmap are set
 * only after the activity is built, and the preview is read after 500 ms of looper time.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share screen after a save. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private MilarexRelShareActivity share;
    private File saved;

    @Before
    public void openAfterSave() throws Exception {
        share = Robolectric.buildActivity(MilarexRelShareActivity.class).setup().get();
        saved = Pictures.writeJpeg(new File(share.getFilesDir(), "Image-1.jpeg"), 30, 20);
        // Both values are static and set after setup() has run, so the screen is expected to pick
        // them up afterwards.
        MilarexRelEditActivity.savedImageUri = saved.getAbsolutePath();
        EditorState.currentBitmap = Pictures.make(30, 20);
    }

    @Test
    public void previewsAndSendsTheSavedPicture() {
        // After 500 ms of main-looper time the preview must show this exact bitmap instance.
        Pictures.idle(500);
        ImageView preview = share.findViewById(R.id.iv_Show_Image);
        assertSame(EditorState.currentBitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());

        // This row sends ACTION_SEND aimed at one package, with the saved file's file uri as
        // EXTRA_STREAM.
        share.findViewById(R.id.llInstagram).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.instagram.android", sent.getPackage());
        assertEquals(Uri.fromFile(saved), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // More wraps the same send in a chooser.
        share.findViewById(R.id.llMore).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.fromFile(saved), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void eachAppRowSaysWhenItsAppIsMissing() {
        // With activity checking on, starting an intent that no app resolves throws; each row must
        // catch that and show a toast naming its app, and the text is matched exactly.
        shadowOf(share.getApplication()).checkActivities(true);
        int[] rows = {R.id.llWhatsApp, R.id.llFacebook, R.id.llInstagram, R.id.llHike, R.id.llTwitter};
        String[] apps = {"WhatsApp", "Facebook", "Instagram", "Hike", "Twitter"};
        for (int i = 0; i < rows.length; i++) {
            share.findViewById(rows[i]).performClick();
            assertEquals(apps[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void homeClosesWithToHomeAndBackCloses() {
        // Home finishes with RESULT_OK and a true ToHome extra; back only finishes.
        share.findViewById(R.id.iv_Home).performClick();
        assertTrue(share.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        assertTrue(shadowOf(share).getResultIntent().getBooleanExtra("ToHome", false));

        MilarexRelShareActivity again = Robolectric.buildActivity(MilarexRelShareActivity.class).setup().get();
        again.findViewById(R.id.iv_Back_Share).performClick();
        assertTrue(again.isFinishing());
    }
}
