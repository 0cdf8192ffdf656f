// Stand-in for Google Mobile Ads, written for this app's calls (see README).
package com.google.android.gms.ads;

/**
 * Stand-in for the minified ad request builder.
 */
public class f_2 {

    /** Builds the request. */
    public d_2 a() {
        return new d_2();
    }
}
