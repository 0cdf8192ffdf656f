/*
 * Exercises the editor screen under Robolectric on a 300x200 test picture that is put in
 * EditorState before each activity is built. Tools open from toolbar buttons that show horizontal
 * lists; rows are chosen with performItemClick, and the effect is checked on the photo's layers,
 * often by rendering a view into a bitmap and reading pixels. The text tool is followed through
 * its dialog and through the colour wheel dialog it swaps to. The save runs with AsyncTask work
 * made synchronous, so the file, the media-store insert, the toast and the start of the share
 * screen can all be checked right after one idle.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;

import milarex.lib.colorwheel.ColorWheelView;
import milarex.lib.drawing.DrawView;
import milarex.lib.fonts.FontLoader;
import milarex.lib.sticker.TextSticker;
import milarex.lib.texteditor.AddTextDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The editor's tools, each from its toolbar button, and the save. */
@RunWith(RobolectricTestRunner.class)
public class EditTest {

    private MilarexRelEditActivity edit;

    @Before
    public void openEditor() {
        // The editor reads this static bitmap when it is created, so it must be set before
        // buildActivity.
        EditorState.previewBitmap = Pictures.make(300, 200);
        edit = Robolectric.buildActivity(MilarexRelEditActivity.class).setup().get();
    }

    /**
     * Draws a laid-out view into a new bitmap of the view's size; the view needs non-zero width
     * and height, since createBitmap rejects zero.
     */
    static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Clicks a toolbar button and insists that its list is now visible before returning the list.
     */
    private HorizontalListView open(int button, int list) {
        edit.findViewById(button).performClick();
        HorizontalListView shown = edit.findViewById(list);
        assertTrue(shown.isShown());
        return shown;
    }

    /** A row's thumbnail shows; a pick lays its overlay on the photo and row 0 clears it. */
    private void pickOverlay(int button, int list, int overlay, int expected) {
        // Row 3 stands for any picture row: its thumbnail is built through the adapter with no
        // recycled view and must carry a drawable.
        HorizontalListView rows = open(button, list);
        ImageView thumbnail = rows.getAdapter().getView(3, null, rows).findViewById(R.id.img_theme);
        assertTrue(thumbnail.getDrawable() != null);
        // A null view with position and id 3 fires the list's item listener as a tap on row 3
        // would.
        rows.performItemClick(null, 3, 3);
        ImageView layer = edit.findViewById(overlay);
        // The overlay is checked by the resource its drawable came from, so the callers' expected
        // ids fix which resource each row maps to.
        assertEquals(expected, shadowOf(layer.getDrawable()).getCreatedFromResId());
        assertFalse(rows.isShown());
        // Row 0 takes the overlay off and leaves the layer with no drawable.
        rows.performItemClick(null, 0, 0);
        assertNull(layer.getDrawable());
    }

    @Test
    public void waterEffectPickLaysItsOverlay() {
        pickOverlay(R.id.ll_weffect, R.id.grid_watereffct, R.id.watereffect, R.drawable.w4);
    }

    @Test
    public void filterPickLaysItsOverlay() {
        pickOverlay(R.id.llfilter, R.id.gallery1, R.id.apply_effect, R.drawable.im4);
    }

    @Test
    public void stickerPickShowsOnThePhotoAndDrags() {
        HorizontalListView stickers = open(R.id.ll_Sticker, R.id.grid_sticker);
        // Row 2 is expected to add the love_9 picture as a sticker; its pixel at (64, 64) serves
        // as the colour to look for.
        stickers.performItemClick(null, 2, 2);
        int color = BitmapFactory.decodeResource(edit.getResources(), R.drawable.love_9).getPixel(64, 64);
        StickerView layer = edit.findViewById(R.id.edit_imageview);
        // The new sticker is expected centred in the layer, so the layer's centre pixel shows that
        // colour.
        int x = layer.getWidth() / 2;
        int y = layer.getHeight() / 2;
        assertEquals(color, render(layer).getPixel(x, y));

        // A down on the sticker and a move 100 px right drag it: the colour is then found at x +
        // 100 and is gone from x - 50.
        Pictures.touch(layer, MotionEvent.ACTION_DOWN, x, y);
        Pictures.touch(layer, MotionEvent.ACTION_MOVE, x + 100, y);
        Bitmap moved = render(layer);
        assertEquals(color, moved.getPixel(x + 100, y));
        assertNotEquals(color, moved.getPixel(x - 50, y));
    }

    @Test
    public void magicBrushStampsAlongTheTrailAndRowZeroRemovesIt() {
        HorizontalListView magic = open(R.id.ll_magic, R.id.grid_magic);
        // Row 1 picks a brush; the 20 ms idle lets posted view work run before the brush is looked
        // up.
        magic.performItemClick(null, 1, 1);
        Pictures.idle(20);
        DrawView brush = edit.touchController;
        // The brush view must be the frame's last, topmost child so it receives the touches.
        assertEquals(brush, edit.photoFrame.getChildAt(edit.photoFrame.getChildCount() - 1));
        // A stroke from (100, 100) to (200, 150); non-transparent pixels a few px from each end
        // show stamps along the whole trail.
        Pictures.touch(brush, MotionEvent.ACTION_DOWN, 100, 100);
        Pictures.touch(brush, MotionEvent.ACTION_MOVE, 200, 150);
        Bitmap strokes = render(brush);
        assertNotEquals(0, strokes.getPixel(95, 95));
        assertNotEquals(0, strokes.getPixel(195, 145));

        // Row 0 removes the brush view from the photo frame.
        magic.performItemClick(null, 0, 0);
        assertEquals(-1, edit.photoFrame.indexOfChild(brush));
    }

    /**
     * Clicks the text button, idles so the dialog is shown, and returns the latest dialog.
     */
    private AddTextDialog openTextDialog() {
        edit.findViewById(R.id.lltext).performClick();
        Pictures.idle(0);
        return (AddTextDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void textIsAddedAsAStickerInItsFontAndColour() {
        AddTextDialog dialog = openTextDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.editData)).setText("Water");
        android.widget.Spinner fonts = dialog.findViewById(R.id.font);
        // Drop-down rows draw each font in its own typeface; row 15 must differ from row 0, which
        // shows the spinner really applies fonts.
        android.widget.TextView juanCasco = (android.widget.TextView) fonts.getAdapter().getDropDownView(15, null, fonts);
        android.widget.TextView placeholder = (android.widget.TextView) fonts.getAdapter().getDropDownView(0, null, fonts);
        assertNotEquals(placeholder.getTypeface(), juanCasco.getTypeface());
        fonts.setSelection(15);
        Pictures.idle(0);
        dialog.okButton.performClick();

        StickerView layer = edit.findViewById(R.id.edit_imageview);
        // The expected picture is built by hand: a StickerView of the same size holding a
        // TextSticker with the same text, colour 0xff4488cc and the typeface loadSuckerFont
        // returns, which the test takes to be the font at row 15. Both renders must match pixel
        // for pixel.
        StickerView expected = new StickerView(edit, null);
        expected.layout(0, 0, layer.getWidth(), layer.getHeight());
        TextSticker text = new TextSticker();
        text.setText("Water");
        text.setTextColor(0xff4488cc);
        text.setTypeface(edit, FontLoader.loadSuckerFont(edit));
        expected.addSticker(text);
        assertTrue(render(expected).sameAs(render(layer)));
    }

    @Test
    public void emptyTextIsRefused() {
        AddTextDialog dialog = openTextDialog();
        android.widget.EditText field = dialog.findViewById(R.id.editData);
        // Spaces alone count as empty: the field shows an error and the dialog stays open.
        field.setText("  ");
        dialog.okButton.performClick();
        assertEquals("Please enter text.", field.getError().toString());
        assertTrue(dialog.isShowing());
    }

    /**
     * Depth-first search of a view tree for the first ColorWheelView; returns null when there is
     * none.
     */
    private static ColorWheelView findWheel(View view) {
        if (view instanceof ColorWheelView) {
            return (ColorWheelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorWheelView wheel = findWheel(((ViewGroup) view).getChildAt(i));
                if (wheel != null) {
                    return wheel;
                }
            }
        }
        return null;
    }

    @Test
    public void colourSwatchPicksTheTextColourOnTheWheel() {
        AddTextDialog text = openTextDialog();
        text.findViewById(R.id.color).performClick();
        Pictures.idle(0);
        AlertDialog colours = (AlertDialog) ShadowDialog.getLatestDialog();
        // The text dialog is hidden while the colour dialog is up; after the choice, a text dialog
        // is the latest dialog again.
        assertFalse(text.isShowing());
        ColorWheelView wheel = findWheel(colours.getWindow().getDecorView());
        // The outermost ring's dot to the right of the centre is pure red.
        float outer = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f * 11 / 12;
        Pictures.touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f + outer, wheel.getHeight() / 2f);
        // Confirming sends the colour back to the text dialog, whose field then draws its text in
        // it.
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Pictures.idle(0);

        AddTextDialog reopened = (AddTextDialog) ShadowDialog.getLatestDialog();
        assertTrue(reopened.isShowing());
        assertEquals(0xFFFF0000, ((android.widget.EditText) reopened.findViewById(R.id.editData)).getCurrentTextColor());
    }

    @Test
    public void saveWritesThePhotoWithoutStickerFramesAndOpensSharing() {
        // A sticker bitmap is set so the save has a sticker whose selection frame could reach the
        // picture.
        edit.stickerView.setBitmap(BitmapFactory.decodeResource(edit.getResources(), R.drawable.st1));
        // AsyncTask bodies run at once on this thread, so one idle delivers the whole save.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        edit.findViewById(R.id.save).performClick();
        Pictures.idle(0);

        File saved = new File(MilarexRelEditActivity.savedImageUri);
        // The file lands in the folder named by FontLoader.appName under external storage, is
        // named Image- plus digits with .jpeg, and is not empty.
        assertEquals(new File(Environment.getExternalStorageDirectory(), FontLoader.appName), saved.getParentFile());
        assertTrue(saved.getName().matches("Image-\\d+\\.jpeg") && saved.length() > 0);
        // Every pixel of the saved bitmap is checked, and the colour 0xFFFF4081 must appear
        // nowhere.
        Bitmap photo = EditorState.currentBitmap;
        for (int x = 0; x < photo.getWidth(); x++) {
            for (int y = 0; y < photo.getHeight(); y++) {
                assertNotEquals(0xFFFF4081, photo.getPixel(x, y));
            }
        }
        // The first media-store insert must carry the saved file's path in its DATA column.
        assertEquals(saved.getAbsolutePath(), shadowOf(edit.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.DATA));
        assertEquals("Your Image Saved", ShadowToast.getTextOfLatestToast());
        // The share screen is started for a result, and the editor finishes.
        assertEquals(MilarexRelShareActivity.class.getName(),
                shadowOf(edit).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertTrue(edit.isFinishing());
    }
}
