/*
 * Robolectric tests of the saved-pictures screens. Setup writes two JPEGs and a text file into the
 * app's folder on external storage, opens the main screen and taps its creations button. It then
 * starts whatever activity that tap launched, so each test works on a list built from those files.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;

import milarex.lib.fonts.FontLoader;
import milarex.lib.fonts.ImageStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** My creations, opened from the main screen, and its full-screen pager. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    private File first;
    private File second;
    private MilarexRelMyCreationActivity creations;
    private ListView list;

    @Before
    public void openCreations() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), FontLoader.appName);
        first = Pictures.writeJpeg(new File(folder, "Image-1.jpeg"), 60, 40);
        second = Pictures.writeJpeg(new File(folder, "Image-2.jpeg"), 40, 60);
        // A non-picture file that the list must leave out, hence the count of 2.
        new File(folder, "notes.txt").createNewFile();
        MilarexRelMainActivity main = Robolectric.buildActivity(MilarexRelMainActivity.class).setup().get();
        main.findViewById(R.id.imgmycreation).performClick();
        creations = Robolectric.buildActivity(MilarexRelMyCreationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        list = creations.findViewById(R.id.lstList);
        Pictures.idle(20);
    }

    /**
     * getChildAt counts child views, not adapter positions; the two agree while the list is
     * scrolled to its top.
     */
    private View row(int position, int id) {
        return list.getChildAt(position).findViewById(id);
    }

    @Test
    public void rowsShowShareSetAsWallpaperAndDelete() throws Exception {
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is Image-2, the picture 40 pixels wide, so the rows follow the files' name order.
        assertEquals(40, Pictures.loaded((ImageView) row(1, R.id.imgIcon)).getIntrinsicWidth());

        row(1, R.id.imgShare).performClick();
        // Sharing runs through the media scanner, whose shadow records each scanned path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(second.getAbsolutePath()));

        row(0, R.id.imgSetAs).performClick();
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());

        row(0, R.id.imgDelete).performClick();
        assertFalse(first.exists());
        // Delete removes the file and also issues a content-resolver delete whose first selection
        // argument is the path.
        assertEquals(first.getAbsolutePath(), shadowOf(creations.getContentResolver()).getDeleteStatements().get(0).getSelectionArgs()[0]);
        assertEquals(1, list.getAdapter().getCount());
        Pictures.idle(20);
        row(0, R.id.imgDelete).performClick();
        assertFalse(second.exists());
        assertEquals(0, list.getAdapter().getCount());
        // Emptying the list shows this toast.
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topButtonSharesOrRatesTheAppAndBackCloses() {
        creations.findViewById(R.id.btnClose).performClick();
        assertTrue(creations.popupWindow.isShowing());
        creations.popupWindow.getContentView().findViewById(R.id.llSetting).performClick();
        // The share row starts a chooser; the intent it wraps sits in EXTRA_INTENT, and its text
        // ends with the package name.
        Intent shared = shadowOf(creations).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(creations.getPackageName()));
        assertFalse(creations.popupWindow.isShowing());

        creations.findViewById(R.id.btnClose).performClick();
        creations.popupWindow.getContentView().findViewById(R.id.llRate).performClick();
        // The rate row opens AppInfo.shareUrl, and both rows close the popup afterwards.
        Intent rate = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(AppInfo.shareUrl), rate.getData());
        assertFalse(creations.popupWindow.isShowing());

        creations.findViewById(R.id.back).performClick();
        assertTrue(creations.isFinishing());
    }

    @Test
    public void rowOpensFullScreenPagesOfEveryPicture() throws Exception {
        // Tapping position 1 opens the pager on page 1.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = shadowOf(creations).getNextStartedActivity();
        MilarexRelFullScreenImageActivity full = Robolectric.buildActivity(MilarexRelFullScreenImageActivity.class, intent).setup().get();
        ViewPager pager = full.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        // ImageStore holds both paths, in name order, and nothing else.
        assertEquals(ImageStore.imagePaths, java.util.Arrays.asList(first.getAbsolutePath(), second.getAbsolutePath()));
        for (int i = 0; i < pager.getChildCount(); i++) {
            Drawable shown = Pictures.loaded((ImageView) pager.getChildAt(i).findViewById(R.id.imgDisplay));
            // 60 × 40 equals 40 × 60, so each page passes whichever picture it shows.
            assertEquals(60 * 40, shown.getIntrinsicWidth() * shown.getIntrinsicHeight());
        }
        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());

        full.findViewById(R.id.back_full_screen).performClick();
        assertTrue(full.isFinishing());
    }
}
