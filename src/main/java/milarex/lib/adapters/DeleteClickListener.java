/*
 * Deletes one gallery image when its delete button is tapped. It removes the file from disk and
 * its media-store row, drops the path from the adapter's shared list, refreshes the list and shows
 * a toast once nothing is left.
 */
package milarex.lib.adapters;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import milarex.imageeditor.waterreflectionphotoeditor.MilarexRelMyCreationActivity;

class DeleteClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;

    DeleteClickListener(GalleryAdapter galleryAdapter, int i) {
        this.adapter = galleryAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        // The position is the index captured when the row was bound, and it is used to read and
        // then remove the path from the adapter's list.
        File file = new File((String) this.adapter.imagePaths.get(this.position));
        if (file.exists()) {
            file.delete();
            // The content resolver comes from the static MilarexRelMyCreationActivity.instance, not
            // from the adapter's activity.
            GalleryAdapter.deleteMediaStoreEntry(MilarexRelMyCreationActivity.instance.getContentResolver(), file);
        }
        // The path leaves the list even when the file was already missing, so the row disappears
        // either way.
        this.adapter.imagePaths.remove(this.position);
        this.adapter.notifyDataSetChanged();
        if (this.adapter.imagePaths.size() == 0) {
            Toast.makeText(this.adapter.activity, "No Image Found..", Toast.LENGTH_LONG).show();
        }
    }
}
