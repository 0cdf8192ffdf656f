// Stand-in for the image loader, written for this app's calls (see README).
package com.a.b;

import android.content.Context;

import com.a.b.b.d;

/**
 * Stand-in for the minified image loader: a(context) gives the loader, b(path) a request that
 * loads the picture file at that path into an ImageView.
 */
public class v {

    public static v a(Context context) {
        return new v();
    }

    public d b(String path) {
        return new d(path);
    }
}
