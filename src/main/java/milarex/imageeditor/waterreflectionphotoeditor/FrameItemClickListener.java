/*
 * Applies a water-effect overlay chosen from the edit screen's effect list. The drawable id comes
 * from the second value of the IntPair at the tapped position and is stretched over the overlay
 * image view.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import milarex.lib.pairs.IntPair;

class FrameItemClickListener implements AdapterView.OnItemClickListener {
    final MilarexRelEditActivity activity;
    FrameItemClickListener(MilarexRelEditActivity editActivity) {
		activity = editActivity;
	}

	@Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 only clears the overlay and leaves the list open; any other position sets the
        // drawable, then hides the list and shows the main layout.
        if (position == 0) {
            activity.waterEffectImage.setImageDrawable(null);
        } else {
            activity.waterEffectImage.setImageDrawable(activity.getResources().getDrawable(((IntPair) activity.waterEffects.get(position)).getSecond()));
            activity.waterEffectImage.setScaleType(ImageView.ScaleType.FIT_XY);
            activity.waterEffectList.setVisibility(View.GONE);
            activity.mainLayout.setVisibility(View.VISIBLE);
        }
    }
}
