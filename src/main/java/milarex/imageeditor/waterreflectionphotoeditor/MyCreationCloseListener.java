/*
 * Click listener that closes MilarexRelMyCreationActivity by finishing it when tapped.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.view.View;

class MyCreationCloseListener implements View.OnClickListener {
	final MilarexRelMyCreationActivity activity;
    MyCreationCloseListener(MilarexRelMyCreationActivity activity) {
        this.activity = activity;
    }
	
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
