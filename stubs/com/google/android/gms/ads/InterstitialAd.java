// Stand-in for Google Mobile Ads, written for this app's calls (see README).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads interstitial: it never loads, so a() is always false and b()
 * shows nothing.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /** Sets the ad listener. */
    public void a(a_2 listener) {
    }

    /** Is an ad loaded? */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void b() {
    }
}
