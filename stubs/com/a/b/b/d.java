// Stand-in for the image loader, written for this app's calls (see README).
package com.a.b.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.a.a.b.g;

/**
 * Stand-in for the minified image loader's request: b(view) decodes the picture file, downsampled
 * to at most MAX_SIDE pixels a side, into the view; a(callback) reports how that went.
 */
public class d {
    static final int MAX_SIDE = 512;
    private final String path;
    private ImageView view;
    private Exception error;

    public d(String path) {
        this.path = path;
    }

    public d b(ImageView imageView) {
        view = imageView;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            error = new Exception("Cannot decode " + path);
        }
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public void a(g callback) {
        callback.a(error, view);
    }
}
