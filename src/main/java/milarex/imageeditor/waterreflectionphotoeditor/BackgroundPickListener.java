/*
 * Handles a tap in the edit screen's sticker grid. It decodes the tapped entry's drawable id into
 * the sticker view, then hides the grid and shows the main layout again.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class BackgroundPickListener implements AdapterView.OnItemClickListener {
    final MilarexRelEditActivity activity;
    BackgroundPickListener(MilarexRelEditActivity editActivity) {
		activity = editActivity;
	}

	@Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // stickerIds must hold Integer resource ids at the same indices as the grid items; any
        // other entry type throws ClassCastException at this cast.
        activity.lastSelection = (Integer) activity.stickerIds.get(position);
        activity.stickerView.setBitmap(BitmapFactory.decodeResource(activity.getResources(), activity.lastSelection));
        activity.stickerList.setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.VISIBLE);
    }
}
