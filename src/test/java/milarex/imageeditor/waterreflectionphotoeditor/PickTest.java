/*
 * Follows a picture from the main screen's gallery and camera buttons to the crop screen, with a
 * content provider registered under the media authority answering the media store's queries. Each
 * test clicks a button, checks the request the main screen sent, then feeds RESULT_OK back and
 * builds the crop activity from the intent the main screen starts next. Static fields on the
 * provider hold the path it hands out, the file the camera click asked it about, and the
 * orientation cursor, so the test can check that the cursor was closed. The shown bitmap is then
 * checked for size and for where the red quarter ended up.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Gallery and camera picks, from the main screen to the crop screen. */
@RunWith(RobolectricTestRunner.class)
public class PickTest {

    /**
     * The device's media store: one picture at {@link #path}, taken turned by 90 degrees. A file
     * that the camera intent names is scanned into it, as the framework asks for an app of this
     * target SDK.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Path returned in every column except orientation; the test sets it before the pick.
         */
        static String path;
        /**
         * Argument of the last call(); it is filled when the camera button is clicked.
         */
        static String scanned;
        /**
         * Cursor of the last query whose first column is orientation, kept so its closing can be
         * asserted.
         */
        static Cursor orientation;

        public boolean onCreate() {
            return true;
        }

        /**
         * Every query gets one row: orientation columns hold 90 and all others hold path; a null
         * projection gets both the _data and the orientation columns.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[]{"_data", "orientation"};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = columns[i].equals("orientation") ? (Object) 90 : path;
            }
            cursor.addRow(row);
            // Only queries that ask for orientation first are recorded.
            if (projection != null && projection[0].equals("orientation")) {
                orientation = cursor;
            }
            return cursor;
        }

        /**
         * Whatever the method, records the argument and answers with a content uri under
         * EXTRA_STREAM.
         */
        public Bundle call(String method, String arg, Bundle extras) {
            scanned = arg;
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"));
            return out;
        }

        public String getType(Uri uri) {
            return "image/jpeg";
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Clicks the button, takes the request it started, answers it with RESULT_OK and the given
     * data, and builds the crop screen from the intent that follows.
     */
    private MilarexRelMyCropActivity deliver(MilarexRelMainActivity main, int button, Intent result) {
        main.findViewById(button).performClick();
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, result);
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals(MilarexRelMyCropActivity.class.getName(), crop.getComponent().getClassName());
        return Robolectric.buildActivity(MilarexRelMyCropActivity.class, crop).setup().get();
    }

    @Test
    public void galleryPickIsShownDownsampledAndUpright() throws Exception {
        MilarexRelMainActivity main = Robolectric.buildActivity(MilarexRelMainActivity.class).setup().get();
        File picture = Pictures.writeJpeg(new File(main.getFilesDir(), "picked.jpg"), 1600, 1000);
        MediaStoreProvider.path = picture.getAbsolutePath();
        // Registered before the pick, which is when the app queries it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");

        main.findViewById(R.id.imggallery).performClick();
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // 222 is the request code the gallery pick must use.
        assertEquals(222, shadowOf(main).peekNextStartedActivityForResult().requestCode);

        // The provider ignores the uri, so any id works; the file path comes back through _data.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        MilarexRelMyCropActivity crop = deliver(main, R.id.imggallery, new Intent().setData(uri));
        assertEquals(uri, EditorState.imageUri);
        // creditText ends up as the file path from the _data column.
        assertEquals(picture.getAbsolutePath(), EditorState.creditText);
        Bitmap shown = crop.cropImageView.getBitmap();
        // Halved to 800x500, then turned upright by the media store's 90 degrees.
        assertEquals(500, shown.getWidth());
        assertEquals(800, shown.getHeight());
        // Red starts at the top left, and the 90-degree turn brings it to the top right.
        assertTrue(Pictures.isRed(shown.getPixel(shown.getWidth() - 10, 10)));
        // The cursor from the orientation query must be closed by the time the picture is shown.
        assertTrue(MediaStoreProvider.orientation.isClosed());
    }

    @Test
    public void cameraPictureIsShownUprightByItsExif() throws Exception {
        // Registered before the main screen is built, so the camera click can already reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MilarexRelMainActivity main = Robolectric.buildActivity(MilarexRelMainActivity.class).setup().get();
        main.findViewById(R.id.imgcamera).performClick();
        Intent capture = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals(333, shadowOf(main).peekNextStartedActivityForResult().requestCode);
        // The camera click hands EditorState.imageFile's path to the provider's call() before any
        // picture exists.
        assertEquals(EditorState.imageFile.getAbsolutePath(), MediaStoreProvider.scanned);

        // The file is written only now, after the request, with EXIF set to rotate 270.
        Pictures.writeJpeg(EditorState.imageFile, 300, 200);
        ExifInterface exif = new ExifInterface(EditorState.imageFile.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_270));
        exif.saveAttributes();

        // The camera result carries no data; the picture is read from imageFile and turned by its
        // EXIF to 200x300.
        Bitmap shown = deliver(main, R.id.imgcamera, new Intent()).cropImageView.getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(300, shown.getHeight());
        // Turned by 270 degrees, the red top left corner comes to the bottom left.
        assertTrue(Pictures.isRed(shown.getPixel(10, shown.getHeight() - 10)));
    }
}
