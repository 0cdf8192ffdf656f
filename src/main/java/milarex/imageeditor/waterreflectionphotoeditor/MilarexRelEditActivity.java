/*
 * Editing screen that shows one picture together with a vertically mirrored, partly transparent
 * copy of it, and lets the user lay filters, water effects, stickers, magic items and text over
 * them before saving the composed frame. onCreate inflates the layout, requests an interstitial
 * ad, binds the views in initViews, and then builds the four horizontal pick lists, each from a
 * fixed list of drawable ids. onClick switches which pick list is visible. Save hides overlay
 * views, captures photoFrame into EditorState.currentBitmap and hands it to SaveImageTask on a
 * background thread. Bitmaps and the saved path sit in static fields, so other classes can read
 * them after this screen finishes.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.xiaopo.flying.sticker.StickerView;

import milarex.lib.adapters.MagicItemAdapter;
import milarex.lib.adapters.StickerAdapter;
import milarex.lib.adapters.ThemeAdapter;
import milarex.lib.adapters.ThemeAdapterAlt;
import milarex.lib.drawing.DrawView;
import milarex.lib.fonts.FontLoader;
import milarex.lib.pairs.IntPair;
import milarex.lib.pairs.IntPairAlt;
import milarex.lib.texteditor.AddTextDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * Each button and the back and save icons use this activity as their click listener, so every tap
 * is routed through the single switch in onClick by view id.
 */
public class MilarexRelEditActivity extends Activity implements OnClickListener{

	StickerView stickerView;
	private ImageView overlayImage;
	private ImageView originalImage,reflectedImage;
	ImageView waterEffectImage;		
	/**
	 * Static, so these values live beyond one instance of the screen and are shared with any class
	 * that reads them.
	 */
	public static Bitmap savedBitmap;
	public static  Bitmap pictureBitmap;
	public static Bitmap resultBitmap;
	public static Bitmap trimmedBitmap;
	private InterstitialAd interstitialAd;

	private ImageView backButton, saveButton;
	private FrameLayout mainFrame;
	FrameLayout photoFrame;
	LinearLayout mainLayout;

	HorizontalListView stickerList, filterList, waterEffectList, magicList;
	RelativeLayout effectsButton;
	private RelativeLayout waterEffectButton, filterButton, stickerButton, textButton, magicButton;
	ImageView applyEffectView;
	/**
	 * Raw lists: the element type is fixed only by what the load methods add, IntPairAlt for
	 * filters, IntPair for water effects and boxed drawable ids for stickers and magic items.
	 */
	ArrayList cachedItems = new ArrayList();
	ArrayList filterEffects;
	public static int selectedPosition = 0;

	/**
	 * Holds boxed view ids that hideStickerViews looks up inside photoFrame and hides before a
	 * save.
	 */
	private ArrayList hiddenViewIds = new ArrayList();
	private ThemeAdapter waterEffectAdapter;
	private ThemeAdapterAlt filterAdapter;
	private StickerAdapter stickerAdapter;
	private MagicItemAdapter magicAdapter;

	ArrayList magicIds, stickerIds;
	ArrayList tempItems = new ArrayList(), waterEffects;
	public static String savedImageUri;
	File imageFile;

	private Boolean touchEnabled = true;
	DrawView touchController;
	int lastSelection;
	/**
	 * Starts at -1, which lies outside every valid list position.
	 */
	int selectedIndex = -1;
	
	// Callback for the add-text dialog
    FontSelectionListener textDialogListener = new FontSelectionHandler(this);

	/**
	 * Copies the view's drawing cache into a new bitmap and scans every pixel for the tightest box
	 * around the non-transparent content, but only logs that box; the full, untrimmed copy is what
	 * gets returned.
	 */
	@SuppressLint("NewApi")
	private Bitmap captureView(View view)
	{
		// The cache exists only while enabled, so it is switched on just long enough to copy it
		// and switched off again straight after.
		view.setDrawingCacheEnabled(true);
		Bitmap screen_shot = Bitmap.createBitmap(view.getDrawingCache());
		// Bitmap.setConfig exists from API 19, so older devices keep whatever config the cache
		// copy came with.
		if (Build.VERSION.SDK_INT >= 19) 
		{
			screen_shot.setConfig(Bitmap.Config.ARGB_8888); 
		} 
		view.setDrawingCacheEnabled(false);

		// Each bound starts at the full dimension and can only shrink; if every pixel is zero, the
		// log shows the full width and height.
		int top=screen_shot.getHeight();
		int bottom=screen_shot.getHeight();
		int left=screen_shot.getWidth();
		int right=screen_shot.getWidth();


		// right and bottom are distances from the far edges, not coordinates. For a 100-pixel-wide
		// bitmap whose content spans columns 10 to 90, left ends at 10 and right at 100 - 90 = 10.
		for (int i=0; i <screen_shot.getWidth(); i++) {
			for (int j=0; j < screen_shot.getHeight(); j++) {
				if (screen_shot.getPixel(i, j)!=0) {
					if (i<left) {
						left=i;
					}
					if (screen_shot.getWidth()-i<right) {
						right=screen_shot.getWidth()-i;
					}
					if (j<top) {
						top=j;
					}
					if (screen_shot.getHeight()-j<bottom) {
						bottom=screen_shot.getHeight()-j;
					}
				}
			}
		}
		Log.d("Trimed bitmap", "left:"+left +" right:"+right+" top:"+top+" bottom:"+bottom);
		return screen_shot;				
	}

	@SuppressLint("NewApi")
	private void initViews() 
	{				
		 // A DrawView is created here but never attached to the layout; its touch flag is a
		 // string, reset to "false" whenever most panels open.
		 touchController = new DrawView(this);
		touchController.setIs_touch("false");

		stickerView = (StickerView) findViewById(R.id.edit_imageview);			
		originalImage = (ImageView) findViewById(R.id.originalimage);
		// Both image views show the same preview bitmap; the second is then flipped about its
		// horizontal axis so it reads as a reflection.
		originalImage.setImageBitmap(EditorState.previewBitmap);
		reflectedImage = (ImageView) findViewById(R.id.reflactedImg);
		reflectedImage.setImageBitmap(EditorState.previewBitmap);
		reflectedImage.setRotationX(180);
		// With an int argument this resolves to ImageView.setAlpha(int) on a 0 to 255 scale, so
		// 180 leaves the mirrored copy about 70 percent opaque.
		reflectedImage.setAlpha(180);
		
		waterEffectImage = (ImageView) findViewById(R.id.watereffect);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		saveButton = (ImageView) findViewById(R.id.save);
		saveButton.setOnClickListener(this);		
		mainFrame = (FrameLayout) findViewById(R.id.main_frm);		
		mainLayout=(LinearLayout) findViewById(R.id.rel_main);
		// Tapping the main frame brings back the button bar and closes every pick list. It refers
		// to lists that are bound later in the setup methods, which is fine because a tap can only
		// come after onCreate has finished.
		mainFrame.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {				
				mainLayout.setVisibility(View.VISIBLE);
				filterList.setVisibility(View.GONE);
				waterEffectList.setVisibility(View.GONE);
				stickerList.setVisibility(View.GONE);
				magicList.setVisibility(View.GONE);
			}
		});			
		photoFrame = (FrameLayout) findViewById(R.id.ll_1);
		photoFrame.setOnClickListener(new EmptyClickListener(this));
		applyEffectView = (ImageView) findViewById(R.id.apply_effect);
		// filterList and magicList are bound here, but the sticker and water-effect lists are
		// bound in their own setup methods, so those two stay null until the setup methods run.
		filterList = (HorizontalListView) findViewById(R.id.gallery1);
		magicList = (HorizontalListView) findViewById(R.id.grid_magic);

		waterEffectButton = (RelativeLayout) findViewById(R.id.ll_weffect);                                            
		waterEffectButton.setOnClickListener(this);
        effectsButton = (RelativeLayout) findViewById(R.id.ll_2);
    	effectsButton.setOnClickListener(this);
		filterButton = (RelativeLayout) findViewById(R.id.llfilter);
		filterButton.setOnClickListener(this);
		stickerButton = (RelativeLayout) findViewById(R.id.ll_Sticker);
		stickerButton.setOnClickListener(this);
		textButton = (RelativeLayout) findViewById(R.id.lltext);
		textButton.setOnClickListener(this);				
	    magicButton = (RelativeLayout) findViewById(R.id.ll_magic);
		magicButton.setOnClickListener(this);
	}

	/**
	 * Writes the bitmap as a JPEG at quality 100 into a folder named after FontLoader.appName on
	 * external storage, then asks the media scanner to index it.
	 */
	void saveImageToCache(Bitmap b) 
	{

		Log.v("TAG", "saveImageInCache is called");
		File sdCardDirectory = Environment.getExternalStorageDirectory();		
		File dir = new File(sdCardDirectory.getAbsolutePath() + "/" + FontLoader.appName);
		dir.mkdirs();
		// The name uses a random number from 0 to 9999, so two saves can draw the same name, and
		// FileOutputStream then overwrites the earlier file.
		String fileName = "Image-" + new Random().nextInt(10000) + ".jpeg";
		imageFile = new File(dir, fileName);
		imageFile.renameTo(imageFile);
		String mImageName = "file://" + sdCardDirectory.getAbsolutePath()
				+ "/" +FontLoader.appName+ "/" + fileName;

		savedImageUri=sdCardDirectory.getAbsolutePath()+"/"+FontLoader.appName+"/" + fileName;
		Log.d("cache uri=", mImageName);
		OutputStream outStream;		
		try {
			outStream = new FileOutputStream(imageFile);

			b.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
			outStream.flush();
			outStream.close();

		} catch (Exception e) {
			// A failed write returns early, so the media scanner broadcast is sent only after the
			// file has been written and closed.
			e.printStackTrace();
			return;
		}
		try {
			sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.fromFile(imageFile)));
		} catch (Exception e) {

		}		
	}

	/**
	 * Registers an existing JPEG path with MediaStore; any failure, including a rejected insert,
	 * is swallowed and the method simply returns.
	 */
	void insertImageIntoMediaStore(File image) {		
		try {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, image.getAbsolutePath());
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		} catch (Exception e) {

		}						
	}	

	/**
	 * Both branches run the same task; from Honeycomb on it is sent to the thread-pool executor so
	 * it need not wait behind other AsyncTasks on the default serial executor.
	 */
	@SuppressLint("NewApi")
	private void saveImage() 
	{		
		// The capture has to happen here, on the UI thread and before the task starts, because the
		// task only receives the finished bitmap.
		EditorState.currentBitmap = captureView(photoFrame);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{								
			
			new SaveImageTask(this,EditorState.currentBitmap).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);							
		}                   
		else
		{  
			new SaveImageTask(this,EditorState.currentBitmap).execute();  

		}
	}

	/**
	 * Relies on filterList already having been bound by initViews; calling this before initViews
	 * would fail on a null list.
	 */
	private void setupFilterList() 
	{
			loadFilterItems();			
			filterAdapter = new ThemeAdapterAlt(this, filterEffects);
			filterList.setAdapter(filterAdapter);		
			filterList.setOnItemClickListener(new FontItemClickListener(this));
	}

	private void loadFilterItems() 
	{
		    // The order of the 15 pairs is the position the click listener receives, so inserting
		    // or reordering entries shifts which effect each position selects.
		    filterEffects=new ArrayList();			
			filterEffects.add(new IntPairAlt(R.drawable.effct1, R.drawable.im1));
			filterEffects.add(new IntPairAlt(R.drawable.effct2, R.drawable.im2));
			filterEffects.add(new IntPairAlt(R.drawable.effct3, R.drawable.im3));
			filterEffects.add(new IntPairAlt(R.drawable.effct4, R.drawable.im4));
			filterEffects.add(new IntPairAlt(R.drawable.effct5, R.drawable.im5));
			filterEffects.add(new IntPairAlt(R.drawable.effct6, R.drawable.im6));
			filterEffects.add(new IntPairAlt(R.drawable.effct7, R.drawable.im7));
			filterEffects.add(new IntPairAlt(R.drawable.effct8, R.drawable.im8));
			filterEffects.add(new IntPairAlt(R.drawable.effct9, R.drawable.im9));
			filterEffects.add(new IntPairAlt(R.drawable.effct10, R.drawable.im10));
			filterEffects.add(new IntPairAlt(R.drawable.effct11, R.drawable.im11));
			filterEffects.add(new IntPairAlt(R.drawable.effct12, R.drawable.im12));
			filterEffects.add(new IntPairAlt(R.drawable.effct13, R.drawable.im13));
			filterEffects.add(new IntPairAlt(R.drawable.effct14, R.drawable.im14));
			filterEffects.add(new IntPairAlt(R.drawable.effct15, R.drawable.im15));
		
		}

	private void setupStickerList() 
	{
		loadStickerItems();
		stickerList = (HorizontalListView) findViewById(R.id.grid_sticker);
		stickerAdapter = new StickerAdapter(this, stickerIds);
		stickerList.setAdapter(stickerAdapter);
		stickerList.setOnItemClickListener(new BackgroundPickListener(this));
	}	

	private void loadStickerItems() {
		// 46 drawable ids, boxed as Integer; positions follow this order.
		stickerIds = new ArrayList();
		stickerIds.add(R.drawable.love_1);
		stickerIds.add(R.drawable.love_2);
		stickerIds.add(R.drawable.love_9);
		stickerIds.add(R.drawable.love_11);
		stickerIds.add(R.drawable.love_13);
		stickerIds.add(R.drawable.love_17);
		stickerIds.add(R.drawable.love_22);
		stickerIds.add(R.drawable.monster_11);
		stickerIds.add(R.drawable.monster_12);
		stickerIds.add(R.drawable.monster_15);
		stickerIds.add(R.drawable.st1);
		stickerIds.add(R.drawable.st2);
		stickerIds.add(R.drawable.st3);
		stickerIds.add(R.drawable.st4);
		stickerIds.add(R.drawable.st5);
		stickerIds.add(R.drawable.st6);
		stickerIds.add(R.drawable.st7);
		stickerIds.add(R.drawable.st8);
		stickerIds.add(R.drawable.st9);
		stickerIds.add(R.drawable.st10);
		stickerIds.add(R.drawable.st11);
		stickerIds.add(R.drawable.st12);
		stickerIds.add(R.drawable.st13);
		stickerIds.add(R.drawable.st14);
		stickerIds.add(R.drawable.st15);
		stickerIds.add(R.drawable.st16);
		stickerIds.add(R.drawable.st17);
		stickerIds.add(R.drawable.st18);
		stickerIds.add(R.drawable.st19);
		stickerIds.add(R.drawable.st20);
		stickerIds.add(R.drawable.st21);
		stickerIds.add(R.drawable.st24);
		stickerIds.add(R.drawable.st25);
		stickerIds.add(R.drawable.st26);
		stickerIds.add(R.drawable.st27);
		stickerIds.add(R.drawable.st28);
		stickerIds.add(R.drawable.st29);
		stickerIds.add(R.drawable.st30);
		stickerIds.add(R.drawable.st31);
		stickerIds.add(R.drawable.st32);
		stickerIds.add(R.drawable.st33);
		stickerIds.add(R.drawable.st34);
		stickerIds.add(R.drawable.st35);
		stickerIds.add(R.drawable.st36);
		stickerIds.add(R.drawable.st37);
		stickerIds.add(R.drawable.st38);	
	}

	private void hideStickerViews() {
		// Each stored id is unboxed and searched within photoFrame only; ids that are not found,
		// or that do not belong to an ImageView, fail the instanceof check and are skipped.
		for (int i = 0; i < hiddenViewIds.size(); i++) {
			View find = photoFrame.findViewById((Integer)hiddenViewIds.get(i));
			if (find instanceof ImageView) {
				((ImageView)find).setVisibility(View.GONE);
			}
		}		
	}

	private void setupMagicList() {
		loadMagicItems();
		magicAdapter = new MagicItemAdapter(this, magicIds);
		magicList.setAdapter(magicAdapter);		
		magicList.setOnItemClickListener(new StickerCategoryClickListener(this));
	}

	private void loadMagicItems() {
		magicIds = new ArrayList();
		// The first entry, clear, occupies position 0, so every other magic item starts at
		// position 1.
		magicIds.add(R.drawable.clear);
		magicIds.add(R.drawable.z_heartt);
		magicIds.add(R.drawable.z_round);
		magicIds.add(R.drawable.z_star);
		magicIds.add(R.drawable.z_ss);
		magicIds.add(R.drawable.z_freeze);		
		magicIds.add(R.drawable.z_mapple);
		magicIds.add(R.drawable.z_butterfly);
		magicIds.add(R.drawable.z_candy);		
	}

	private void setupWaterEffectList() 
	{
			loadWaterEffectItems();
			waterEffectList = (HorizontalListView) findViewById(R.id.grid_watereffct);
			waterEffectAdapter=new ThemeAdapter(this,waterEffects);
			waterEffectList.setAdapter(waterEffectAdapter);				
			waterEffectList.setOnItemClickListener(new FrameItemClickListener(this));
		
	}

	private void loadWaterEffectItems() {

		// 11 pairs; as with the filters, the list index is the position passed to the click
		// listener.
		waterEffects=new ArrayList();			
		waterEffects.add(new IntPair(R.drawable.t1,R.drawable.w1));
		waterEffects.add(new IntPair(R.drawable.t2,R.drawable.w2));
		waterEffects.add(new IntPair(R.drawable.t3,R.drawable.w3));
		waterEffects.add(new IntPair(R.drawable.t4,R.drawable.w4));
		waterEffects.add(new IntPair(R.drawable.t5,R.drawable.w5));
		waterEffects.add(new IntPair(R.drawable.t6,R.drawable.w6));
		waterEffects.add(new IntPair(R.drawable.t7,R.drawable.w7));
		waterEffects.add(new IntPair(R.drawable.t8,R.drawable.w8));
		waterEffects.add(new IntPair(R.drawable.t9,R.drawable.w9));
		waterEffects.add(new IntPair(R.drawable.t10,R.drawable.w10));
		waterEffects.add(new IntPair(R.drawable.t11,R.drawable.w11));			
	
	}
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful result for request code 20 is handled. When it carries ToHome set to
		// true, the flag is passed back to the caller and this screen closes, so the request can
		// unwind through several screens in turn.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 20:
				boolean goToHome = data.getExtras().getBoolean("ToHome");
				if (goToHome) {
					Intent resultIntent = new Intent();
					resultIntent.putExtra("ToHome", true);
					setResult(RESULT_OK, resultIntent);					
					finish();
				}				
				break;			
			}
		}
	}	

	@Override
	public void onBackPressed() 
	{
		try
		{
			// If building the ad failed in onCreate, interstitialAd is still null; the resulting
			// NullPointerException is caught, so the back press still closes the screen.
			if (interstitialAd.isLoaded()) 
			{
				interstitialAd.show();
				
			} 
		}
		catch (Exception e) 
		{
			
		}
		filterList.setVisibility(View.GONE);
	    stickerList.setVisibility(View.GONE);
	    magicList.setVisibility(View.GONE);
		finish();		
	}

	@Override
	public void onClick(View v) 
	{
		
		switch (v.getId()) 
		{
		case R.id.back:
			finish();
			break;
		case R.id.save:
			// Overlays and sticker views are hidden before saveImage captures photoFrame, so that
			// they are not drawn into the saved bitmap.
			if (overlayImage != null) {
				overlayImage.setVisibility(View.GONE);
			}			
			stickerView.a();
			hideStickerViews();					
			saveImage();
			touchController.setIs_touch("false");
			break;
		// Each panel button shows its own list, hides the other three and hides the main button
		// bar, so at most one pick list is visible at a time.
		case R.id.ll_weffect:
			waterEffectList.setVisibility(View.VISIBLE);			
			mainLayout.setVisibility(View.GONE);
			filterList.setVisibility(View.GONE);
			stickerList.setVisibility(View.GONE);
			magicList.setVisibility(View.GONE);
			touchController.setIs_touch("false");
			break;
			case R.id.ll_2:
				touchController.setIs_touch("false");
				break;
		case R.id.llfilter:
			waterEffectList.setVisibility(View.GONE);			
			filterList.setVisibility(View.VISIBLE);
			mainLayout.setVisibility(View.GONE);
		    stickerList.setVisibility(View.GONE);
		    magicList.setVisibility(View.GONE);
			touchController.setIs_touch("false");
			break;
		case R.id.ll_Sticker:
			waterEffectList.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);
		    stickerList.setVisibility(View.VISIBLE);
		    filterList.setVisibility(View.GONE);
			magicList.setVisibility(View.GONE);
			touchController.setIs_touch("false");
			break;
		// Unlike the other panel buttons, the magic button leaves the touch flag unchanged.
		case R.id.ll_magic:
			waterEffectList.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);
		    filterList.setVisibility(View.GONE);
		    stickerList.setVisibility(View.GONE);
		    magicList.setVisibility(View.VISIBLE);
			break;		

		
		case R.id.lltext:

			// The dialog reports back through textDialogListener; the button bar is left as it is
			// here, while all four lists are hidden.
			new AddTextDialog(MilarexRelEditActivity.this,"hello", textDialogListener)
					.show();
			waterEffectList.setVisibility(View.GONE);
			filterList.setVisibility(View.GONE);
		    stickerList.setVisibility(View.GONE);
		    magicList.setVisibility(View.GONE);
			break;
	
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);					
		// Window flags are set before setContentView so the layout is inflated already full-screen
		// and with the screen kept on.
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, 
				LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_edit);	
		
		//Interstitial
		try
		{
			interstitialAd = new InterstitialAd(this);
		    interstitialAd.setAdUnitId(getString(R.string.full_id));
	    	AdRequest adRequest = new AdRequest.Builder().build();
		    interstitialAd.loadAd(adRequest);
	    }catch(Exception e){}		
	    
		// Order matters: initViews must bind the views first, and the list setups must run before
		// onResume, which hides all four lists.
		initViews();
		setupFilterList();
		setupStickerList();
		setupMagicList();
		setupWaterEffectList();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every return to this screen starts with all four pick lists closed, whatever panel was
		// open before.
		waterEffectList.setVisibility(View.GONE);
		filterList.setVisibility(View.GONE);
		stickerList.setVisibility(View.GONE);
		magicList.setVisibility(View.GONE);	
	}	
}
