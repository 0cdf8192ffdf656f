// Stand-in for Google Mobile Ads, written for this app's calls (see README).
package com.google.android.gms.ads;

/**
 * Stand-in for the minified ad listener base; a() is the "ad loaded" callback and does nothing.
 */
public class a_2 {

    public void a() {
    }
}
