package milarex.lib.adapters;

import android.view.View;

/**
 * Binds a row position to shareImage, which scans the row's path and passes "Diversity" on as title.
 */
class ShareClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;

    ShareClickListener(GalleryAdapter galleryAdapter, int i) {
        this.adapter = galleryAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.shareImage("Diversity", (String) this.adapter.imagePaths.get(this.position));
    }
}
