package milarex.imageeditor.waterreflectionphotoeditor;

import com.google.android.gms.ads.a_2;

class CropAdAdapter extends a_2 {
	final MilarexRelMyCropActivity activity;
    CropAdAdapter(MilarexRelMyCropActivity editActivity) {
		activity = editActivity;
	}

	@Override
    public void a() {
        // Exceptions from interstitialAd are swallowed, so super.a() always runs afterwards.
        try {
            if (activity.interstitialAd.a()) {
                activity.interstitialAd.b();
            }
        } catch (Exception e) {
        }
        super.a();
    }
}
