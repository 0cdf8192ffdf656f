// Stand-in for Google Mobile Ads, written for this app's calls (see README).
package com.google.android.gms.ads;

/**
 * Stand-in for the minified ad request; it carries nothing.
 */
public class d_2 {
}
