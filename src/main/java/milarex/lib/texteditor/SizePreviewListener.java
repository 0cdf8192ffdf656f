/*
 * Resizes the preview text as the seek bar moves, without writing dialog.textSize. That field
 * keeps the value given to the second constructor.
 */
package milarex.lib.texteditor;

import android.util.Log;
import android.widget.SeekBar;

class SizePreviewListener implements SeekBar.OnSeekBarChangeListener {


    SizePreviewListener(AddTextDialog d) {
        this.dialog=d;
    }

    final AddTextDialog dialog;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Logs the stored textSize, not the bar position.
        Log.i("textSize", String.valueOf(dialog.textSize));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 24 previews at setTextSize(24).
        dialog.editText.setTextSize(progress);
    }
}
