/*
 * Runs when the media scanner finishes a file and shares that file through a chooser. The content
 * Uri the scan hands back, not the file path, goes into EXTRA_STREAM, and the chooser is started
 * from the adapter's activity.
 */
package milarex.lib.adapters;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Sends the scanned picture through a chooser, titled with the label given to shareImage.
 */
class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final GalleryAdapter adapter;
    final String title;

    ScanCompletedListener(GalleryAdapter adapter, String title) {
        this.adapter = adapter;
        this.title = title;
    }

    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        this.adapter.activity.startActivity(Intent.createChooser(intent, this.title));
    }
}
