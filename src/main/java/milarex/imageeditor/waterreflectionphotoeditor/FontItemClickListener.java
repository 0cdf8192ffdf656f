/*
 * Handles taps in the activity's effect list. Position 0 removes the overlay drawable from
 * applyEffectView. Any other position looks up an IntPairAlt in filterEffects and shows the
 * drawable resource held as its second value, stretched with FIT_XY. It then hides filterList and
 * shows mainLayout.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import milarex.lib.pairs.IntPairAlt;

class FontItemClickListener implements AdapterView.OnItemClickListener 
{
	final MilarexRelEditActivity activity;

    FontItemClickListener(MilarexRelEditActivity useActivity)
    {
        super();
        activity = useActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
    	// Position 0 only clears the overlay and leaves the list and main layout visibility
    	// unchanged.
    	if(position == 0)
    	{
    		activity.applyEffectView.setImageDrawable(null);
    	}
    	else 
        {
    		@SuppressWarnings("deprecation")
    			IntPairAlt fx = (IntPairAlt) activity.filterEffects.get(position);
            activity.applyEffectView.setImageDrawable(activity.getResources().getDrawable(fx.getSecond()));
            activity.applyEffectView.setScaleType(ImageView.ScaleType.FIT_XY);
            activity.filterList.setVisibility(View.GONE);
            activity.mainLayout.setVisibility(View.VISIBLE);
        }
    }
}
