/*
 * Ad listener for the crop screen that shows the crop activity's interstitial ad as soon as the
 * load callback arrives.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import com.google.android.gms.ads.AdListener;

class CropAdAdapter extends AdListener {
	final MilarexRelMyCropActivity activity;
    CropAdAdapter(MilarexRelMyCropActivity editActivity) {
		activity = editActivity;
	}

	@Override
    public void onAdLoaded() {
        // Exceptions from interstitialAd are swallowed, so super.onAdLoaded() always runs after.
        try {
            // The isLoaded() check guards show(), so a callback for an ad that is not ready shows
            // nothing.
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            }
        } catch (Exception e) {
        }
        super.onAdLoaded();
    }
}
