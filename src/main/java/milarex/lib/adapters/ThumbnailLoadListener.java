/*
 * Ion completion callback for one gallery thumbnail, created in GalleryAdapter.getView with that
 * row's ViewHolder. When the load finishes it plays a short scale-in animation on the holder's
 * thumbnail.
 */
package milarex.lib.adapters;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.koushikdutta.async.future.FutureCallback;

class ThumbnailLoadListener implements FutureCallback<ImageView> {
    final GalleryAdapter adapter;
    /**
     * The animated view comes from this holder rather than from the callback's ImageView argument.
     */
    private final ViewHolder holder;

    ThumbnailLoadListener(GalleryAdapter galleryAdapter, ViewHolder viewHolder) {
        this.adapter = galleryAdapter;
        this.holder = viewHolder;
    }

    public void animateThumbnail(Exception exception, ImageView imageView) {
        // Scales from zero to full size around the centre over 100 ms. The exception and view
        // arguments are ignored.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);
        this.holder.thumbnail.startAnimation(scaleAnimation);
    }

    @Override
    public void onCompleted(Exception exception, ImageView imageView) {
        animateThumbnail(exception, imageView);
    }
}
