package milarex.imageeditor.waterreflectionphotoeditor;

import com.google.android.gms.ads.AdListener;

class FullScreenAdAdapter extends AdListener {
	final MilarexRelFullScreenImageActivity activity;
    FullScreenAdAdapter(MilarexRelFullScreenImageActivity fullScreenImageActivity) {
		activity = fullScreenImageActivity;
	}

	@Override
    public void onAdLoaded() {
        // Any exception from interstitialAd is swallowed so super.onAdLoaded() always runs; show()
        // runs only when isLoaded() returns true.
        try {
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            }
        } catch (Exception e) {
        }
        super.onAdLoaded();
    }
}
