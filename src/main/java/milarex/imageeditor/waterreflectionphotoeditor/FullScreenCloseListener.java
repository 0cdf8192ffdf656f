/*
 * Click listener that closes the full-screen image screen by finishing its activity.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.view.View;

class FullScreenCloseListener implements View.OnClickListener {
	final MilarexRelFullScreenImageActivity activity;
    FullScreenCloseListener(MilarexRelFullScreenImageActivity fullScreenImageActivity) {
		activity = fullScreenImageActivity;
	}

	@Override
    public void onClick(View view) {
        activity.finish();
    }
}
