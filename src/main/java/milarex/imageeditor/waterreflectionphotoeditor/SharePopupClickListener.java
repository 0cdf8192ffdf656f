/*
 * Builds and shows a small options popup below the tapped view on the creation screen. The popup
 * is stored on the activity so the child listeners, which reach the activity through this object,
 * can dismiss it. Each click creates a fresh PopupWindow and replaces the stored one.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

class SharePopupClickListener implements View.OnClickListener {

	final MilarexRelMyCreationActivity activity;
    SharePopupClickListener(MilarexRelMyCreationActivity activity) {
        this.activity = activity;
    }
	

    @Override
    public void onClick(View v) {

        activity.popupWindow = new PopupWindow(activity);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup on older platform versions.
        activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View popupView = layoutInflater.inflate(R.layout.pop_window, null);
        activity.popupWindow.setContentView(popupView);
        // The share row is looked up under the id llSetting; it gets ShareClickListener below.
        LinearLayout llShare=(LinearLayout)popupView.findViewById(R.id.llSetting);
        LinearLayout llRate=(LinearLayout)popupView.findViewById(R.id.llRate);
        llShare.setOnClickListener(new ShareClickListener(this));

        llRate.setOnClickListener(new RateClickListener(this));

        activity.popupWindow.setFocusable(true);
        activity.popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.popupWindow.setOutsideTouchable(true);
        // The popup is anchored below v and shifted 20 pixels down; focusable and
        // outside-touchable let a touch elsewhere close it.
        activity.popupWindow.showAsDropDown(v, 0, 20);
    }
}
