package milarex.imageeditor.waterreflectionphotoeditor;

import com.google.android.gms.ads.a_2;

class FullScreenAdAdapter extends a_2 {
	final MilarexRelFullScreenImageActivity activity;
    FullScreenAdAdapter(MilarexRelFullScreenImageActivity fullScreenImageActivity) {
		activity = fullScreenImageActivity;
	}

	@Override
    public void a() {
        // Any exception from interstitialAd is swallowed so super.a() always runs; b() runs only
        // when a() returns true.
        try {
            if (activity.interstitialAd.a()) {
                activity.interstitialAd.b();
            }
        } catch (Exception e) {
        }
        super.a();
    }
}
