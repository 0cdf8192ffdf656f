/*
 * Lists the images found in the folder named FontLoader.appName under external storage.
 * loadCreations empties the shared static ImageStore.imagePaths and rescans that folder. The
 * adapter is built on that list just before the scan, and the list view is hidden whenever the
 * list is empty. A static field keeps the most recently created instance.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import milarex.lib.adapters.GalleryAdapter;
import milarex.lib.fonts.FontLoader;
import milarex.lib.fonts.ImageStore;

import java.io.File;

/**
 * Lists images found in the app's folder on external storage.
 */
public class MilarexRelMyCreationActivity extends Activity {

    private GalleryAdapter adapter;
    private ListView listView;
    /**
     * Set in onCreate and never cleared here.
     */
    public static MilarexRelMyCreationActivity instance;
    PopupWindow popupWindow;
    private ImageView backButton;

    private void loadCreations() {
        // The list starts empty before each scan, so it holds only what this scan finds.
        ImageStore.imagePaths.clear();
        ImageStore.scanImages(new File(Environment.getExternalStorageDirectory(), FontLoader.appName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_my_creation);

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = (AdView) this.findViewById(R.id.adView);
            adView.loadAd(adRequest);
        } catch (Exception e) {

        }

        instance = this;
        ImageView shareClose = (ImageView) findViewById(R.id.btnClose);
        shareClose.setOnClickListener(new SharePopupClickListener(this));

        listView = (ListView) findViewById(R.id.lstList);
        adapter = new GalleryAdapter(this, ImageStore.imagePaths);
        // Must run before the emptiness check below, which reads the scanned list.
        loadCreations();

        // An empty list removes the list view from the layout with GONE rather than just hiding
        // it.
        if (ImageStore.imagePaths.size() == 0) {
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyCreationItemClickListener(this));
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new MyCreationCloseListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only re-reads the list size on return to this screen; it does not rescan the folder.
        if (ImageStore.imagePaths.size() == 0) {
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
        }
    }

}
