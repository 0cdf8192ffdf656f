/*
 * Opens AddTextDialog on a bare activity and sets its editText directly, checking that two lines
 * are kept and a three-line value is brought back to the first two lines.
 */
package milarex.lib.texteditor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import milarex.imageeditor.waterreflectionphotoeditor.FontSelectionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The text dialog keeps its field to two lines. */
@RunWith(RobolectricTestRunner.class)
public class TextLimitWatcherTest {

    @Test
    public void aThirdLineIsCutBackCharacterByCharacter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No listener is given because the dialog is never confirmed here.
        AddTextDialog dialog = new AddTextDialog(activity, "", (FontSelectionListener) null);
        dialog.show();
        // Runs the work that show() queued, so the field is set up before text arrives.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.editText.setText("one\ntwo");
        assertEquals("one\ntwo", dialog.editText.getText().toString());
        // The third line, with its newline, must be gone.
        dialog.editText.setText("one\ntwo\nthree");
        assertEquals("one\ntwo", dialog.editText.getText().toString());
    }
}
