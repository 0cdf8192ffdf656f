/*
 * Share action inside the popup built by SharePopupClickListener. It sends a plain-text message
 * through the system chooser and then closes the popup.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final SharePopupClickListener parent;
	ShareClickListener(SharePopupClickListener parent) {
		this.parent = parent;
	}
    @Override
    public void onClick(View v) {
    	Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		// The message joins four parts with no separator: the massage, app_name and massage2
		// strings, then the package name. Any spacing or punctuation must therefore live in the
		// string resources.
		sendIntent.putExtra(Intent.EXTRA_TEXT, parent.activity.getResources().getString(R.string.massage)+
				parent.activity.getResources().getString(R.string.app_name)+parent.activity.getResources().getString(R.string.massage2)+parent.activity.getPackageName());
		parent.activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
		// The popup dismissed here is the one the parent listener last stored on the activity.
		parent.activity.popupWindow.dismiss();
	
    }
}
