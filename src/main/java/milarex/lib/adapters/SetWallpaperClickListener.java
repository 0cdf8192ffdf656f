/*
 * Click handler that sets the image at the bound row position as the device wallpaper through the
 * gallery adapter.
 */
package milarex.lib.adapters;

import android.view.View;

class SetWallpaperClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;

    SetWallpaperClickListener(GalleryAdapter galleryAdapter, int i) {
        this.adapter = galleryAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.setAsWallpaper("Diversity", (String) this.adapter.imagePaths.get(this.position));
    }
}
