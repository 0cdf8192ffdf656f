// Stand-in for Google Mobile Ads, written for this app's calls (see README).
package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener; onAdLoaded() is the "ad loaded" callback and does nothing.
 */
public class AdListener {

    public void onAdLoaded() {
    }
}
