// Stand-in for Google Mobile Ads, written for this app's calls (see README).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the minified interstitial that the editor uses; like InterstitialAd it never loads.
 */
public class j extends InterstitialAd {

    public j(Context context) {
        super(context);
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    /** Loads an ad for the request. */
    public void a(d_2 request) {
    }
}
