/*
 * Callback for ColorDialogBuilder's positive button; the colour carries the alpha set with the
 * dialog's slider.
 */
package milarex.lib.colordialog.builder;

import android.content.DialogInterface;

/**
 * Told the colour selected when the dialog's OK button is pressed. allColors holds every colour
 * the dialog offers for choosing, here the selected one.
 */
public interface ColorChosenListener {
    public void onColorsSelected(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
