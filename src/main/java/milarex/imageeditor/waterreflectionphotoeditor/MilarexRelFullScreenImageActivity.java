/*
 * Full-screen, screen-on viewer that pages through the paths in the static ImageStore.imagePaths,
 * opening at the "position" intent extra (0 when absent). A banner ad and an interstitial are
 * loaded first, each inside its own try block, so an ad failure never stops the viewer. The back
 * image is wired to FullScreenCloseListener with this activity.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import milarex.lib.adapters.FullscreenPagerAdapter;
import milarex.lib.fonts.ImageStore;

public class MilarexRelFullScreenImageActivity extends Activity {

    private FullscreenPagerAdapter pagerAdapter;
    private ViewPager pager;
    private ImageView backButton;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // make Activity Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // make Activity not to sleep
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_full_screen_image);
        // Any exception here is ignored so the rest of onCreate still runs.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = (AdView) this.findViewById(R.id.adView);
            adView.loadAd(adRequest);
        } catch (Exception e1) {

        }

        try {
            this.interstitialAd = new InterstitialAd(this);
            this.interstitialAd.setAdUnitId(getString(R.string.full_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            this.interstitialAd.loadAd(adRequest);

            // The listener is given this activity, so it can act on it when ad events arrive.
            this.interstitialAd.setAdListener(new FullScreenAdAdapter(this));
        } catch (Exception e) {

        }

        backButton = (ImageView) findViewById(R.id.back_full_screen);
        backButton.setOnClickListener(new FullScreenCloseListener(this));

        // Initialize Views
        pager = (ViewPager) findViewById(R.id.pager);
        // get selected item from the intent
        int selectedPosition = getIntent().getIntExtra("position", 0);

        // ImageStore.imagePaths is the same static list that
        // MilarexRelMyCreationActivity.loadCreations clears and rescans, so "position" must index
        // into that list.
        pagerAdapter = new FullscreenPagerAdapter(this, ImageStore.imagePaths);
        pager.setAdapter(pagerAdapter);

        // go at posiotion which have been selected in android activity
        pager.setCurrentItem(selectedPosition);

    }

}
