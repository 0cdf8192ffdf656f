/*
 * Click listener that hides the edit screen's four option lists at once: water effects, filters,
 * stickers and magic. Unlike the item listeners, it leaves mainLayout's visibility as it is.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.view.View;

class HidePanelsClickListener implements View.OnClickListener {
    final MilarexRelEditActivity activity;

    HidePanelsClickListener(MilarexRelEditActivity editActivity) {
		activity = editActivity;
	}

	@Override
    public void onClick(View view) {
        activity.waterEffectList.setVisibility(View.GONE);
        activity.filterList.setVisibility(View.GONE);
        activity.stickerList.setVisibility(View.GONE);
        activity.magicList.setVisibility(View.GONE);
    }
}
