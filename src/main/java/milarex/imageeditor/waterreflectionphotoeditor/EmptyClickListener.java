/*
 * Click listener for the edit screen that keeps a reference to the activity but does nothing when
 * clicked.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final MilarexRelEditActivity activity;
    EmptyClickListener(MilarexRelEditActivity editActivity) {
		activity = editActivity;
	}

	@Override
    public void onClick(View view) {
    }
}
