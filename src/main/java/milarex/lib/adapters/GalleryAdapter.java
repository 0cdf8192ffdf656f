/*
 * Backs a list of saved images where each row shows a thumbnail loaded by Ion from a file path,
 * plus delete, share and set-as-wallpaper buttons. getView binds new click listeners that carry
 * the row position. Those listeners reach back into the package-visible imagePaths and activity
 * fields, so the list passed to the constructor is shared and changed in place. Deleting also
 * clears the file's media-store row through the static deleteMediaStoreEntry. Sharing first scans
 * the file and then hands off to a completion listener, while the wallpaper is decoded straight
 * from the file.
 */
package milarex.lib.adapters;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.koushikdutta.ion.Ion;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import milarex.imageeditor.waterreflectionphotoeditor.R;

public class GalleryAdapter extends BaseAdapter {
    /**
     * The field is static, so each new adapter overwrites it, and getView inflates through
     * LayoutInflater.from instead of this field.
     */
    private static LayoutInflater layoutInflater = null;
    Activity activity;
    /**
     * The empty list is only a default, and the constructor replaces it with the caller's list.
     */
    ArrayList imagePaths = new ArrayList();
    SparseBooleanArray checkedItems;

    public GalleryAdapter(Activity activity, ArrayList imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
        layoutInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.checkedItems = new SparseBooleanArray(this.imagePaths.size());
    }

    /**
     * Deletes the row in the external files table whose _data column equals the file's path. It
     * tries the canonical path first, falling back to the absolute path if resolving throws. If no
     * row matched and the absolute path differs, it retries with the absolute path. For example, a
     * file reached through a symbolic link has a different canonical path, so the second delete
     * catches rows stored under the link path. Every exception is swallowed, so a failure leaves
     * the row in place without notice.
     */
    public static void deleteMediaStoreEntry(ContentResolver contentResolver, File file) {
        try {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException unused) {
                path = file.getAbsolutePath();
            }
            Uri contentUri = MediaStore.Files.getContentUri("external");
            // delete returns the number of rows removed, so zero means no row stored the canonical
            // path.
            if (contentResolver.delete(contentUri, "_data=?", new String[]{path}) == 0) {
                String absolutePath = file.getAbsolutePath();
                if (!absolutePath.equals(path)) {
                    contentResolver.delete(contentUri, "_data=?", new String[]{absolutePath});
                }
            }
        } catch (Exception unused2) {
        }
    }

    /**
     * Reads the screen size, decodes the whole file as ARGB_8888, sets it as the wallpaper and
     * then suggests half the screen size. For example, a 1080x1920 display suggests 540x960. An
     * IOException from setBitmap is printed and no toast appears.
     */
    final void setAsWallpaper(String title, String path) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            wallpaperManager.setBitmap(BitmapFactory.decodeFile(path, options));
            wallpaperManager.suggestDesiredDimensions(width / 2, height / 2);
            Toast.makeText(this.activity, "Wallpaper Set", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The file at path is scanned into the media store. ScanCompletedListener is given title and
     * runs once the scan finishes.
     */
    public void shareImage(String title, String path) {
        MediaScannerConnection.scanFile(this.activity, new String[]{path}, null, new ScanCompletedListener(this, title));
    }

    public int getCount() {
        return this.imagePaths.size();
    }

    /**
     * Returns the boxed position rather than the path, so callers read imagePaths directly for the
     * path.
     */
    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * A recycled row is reused with the ViewHolder from its tag. Otherwise a new row is inflated,
     * sized and its child views are cached in a new holder.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.list_gallary, viewGroup, false);
            viewHolder = new ViewHolder();
            // Rows take the full screen width and their natural height. The thumbnail is fixed at
            // 175x175 pixels, not dp.
            view.setLayoutParams(new AbsListView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setPadding(8, 8, 8, 8);
            viewHolder.thumbnail = (ImageView) view.findViewById(R.id.imgIcon);
            viewHolder.deleteButton = (ImageView) view.findViewById(R.id.imgDelete);
            viewHolder.shareButton = (ImageView) view.findViewById(R.id.imgShare);
            viewHolder.setAsButton = (ImageView) view.findViewById(R.id.imgSetAs);
            viewHolder.titleText = (TextView) view.findViewById(R.id.txtTitle);
            viewHolder.durationText = (TextView) view.findViewById(R.id.txtDuration);
            viewHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(175, 175));
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The listeners and the image load are rebound on every call because a recycled row may
        // have shown another position.
        viewHolder.shareButton.setOnClickListener(new ShareClickListener(this, i));
        viewHolder.setAsButton.setOnClickListener(new SetWallpaperClickListener(this, i));
        viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, i));
        // The callback plays the scale-in animation on this holder's thumbnail once Ion completes,
        // on success or failure.
        Ion.with(this.activity).load((String) this.imagePaths.get(i)).intoImageView(viewHolder.thumbnail).setCallback(new ThumbnailLoadListener(this, viewHolder));
        // Requests a garbage collection on every row bind.
        System.gc();
        return view;
    }
}
