/*
 * Keeps the dialog's textSize equal to the seek bar position and resizes the preview, so the size
 * given to showFontDialog follows the bar.
 */
package milarex.lib.texteditor;

import android.util.Log;
import android.widget.SeekBar;

class SizeChangeListener implements SeekBar.OnSeekBarChangeListener {


    SizeChangeListener(AddTextDialog d) {
        this.dialog=d;
    }

    final AddTextDialog dialog;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Logs the stored size when dragging stops.
        Log.i("textSize", String.valueOf(dialog.textSize));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the size: 20 gives setTextSize(20).
        dialog.textSize=progress;
        dialog.editText.setTextSize(dialog.textSize);
    }
}
