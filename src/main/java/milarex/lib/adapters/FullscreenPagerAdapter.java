/*
 * Feeds a ViewPager one full-screen page per image path. Each page is inflated from
 * layout_fullscreen_image, its image is loaded asynchronously by Ion from the path, and the page
 * is added to the pager. The pager drops the page through destroyItem when it leaves the pager's
 * range.
 */
package milarex.lib.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import milarex.imageeditor.waterreflectionphotoeditor.R;

public class FullscreenPagerAdapter extends PagerAdapter {
    private Activity activity;
    private ArrayList imagePaths;
    private LayoutInflater inflater;
    /**
     * Holds only the image view of the page instantiated last, since every instantiateItem call
     * overwrites it.
     */
    ImageView pageImage;

    public FullscreenPagerAdapter(Activity activity, ArrayList imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // This matches because instantiateItem returns the inflated page itself as the key object.
        // The cast requires the layout's root to be a RelativeLayout.
        return view == ((RelativeLayout) obj);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = this.inflater.inflate(R.layout.layout_fullscreen_image, viewGroup, false);
        this.pageImage = (ImageView) inflate.findViewById(R.id.imgDisplay);
        Ion.with(this.activity).load((String) this.imagePaths.get(i)).intoImageView(this.pageImage);
        ((ViewPager) viewGroup).addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        ((ViewPager) viewGroup).removeView((RelativeLayout) obj);
    }
}
