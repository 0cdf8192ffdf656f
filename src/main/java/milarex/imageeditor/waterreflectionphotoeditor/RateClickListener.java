/*
 * Click handler for the popup's rate row; it reaches the activity and its popupWindow through the
 * SharePopupClickListener passed to its constructor.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
	final SharePopupClickListener parent;
	RateClickListener(SharePopupClickListener parent) {
		this.parent = parent;
	}
    @Override
    public void onClick(View v) {
		// Opens the app's store page, then closes the popup as ShareClickListener does.
		parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppInfo.shareUrl)));
		parent.activity.popupWindow.dismiss();
    }
}
