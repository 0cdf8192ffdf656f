/*
 * Share screen for the saved image. onCreate inflates the layout, and bindViews wires the buttons
 * and schedules ShareImageRunnable to show EditorState.currentBitmap after 500 ms. Every click
 * builds an ACTION_SEND image intent that carries the file at MilarexRelEditActivity.savedImageUri
 * and a credit line from AppInfo. The five app buttons send it to one package, More opens a
 * chooser, Back finishes, and Home finishes with a RESULT_OK that carries ToHome=true.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class MilarexRelShareActivity extends Activity implements View.OnClickListener 
{
	private ImageView backButton;
	private LinearLayout whatsAppLayout;
	private LinearLayout facebookLayout;
	private LinearLayout instagramLayout;
	private LinearLayout hikeLayout;
	private LinearLayout twitterLayout;
	private TextView titleLabel;
	private LinearLayout moreLayout;
	private ImageView homeButton;
	/**
	 * Package-private so ShareImageRunnable can set the bitmap on it.
	 */
	ImageView imageView;
	private TextView titleView;

	private void bindViews() 
	{
        // titleView and titleLabel below both look up tv_Title_Share, so they refer to the same
        // TextView.
        this.titleView = (TextView) findViewById(R.id.tv_Title_Share);
        imageView = (ImageView) findViewById(R.id.iv_Show_Image);
        // A Handler built here uses the main thread's looper, so the runnable later touches
        // imageView on the UI thread; imageView is assigned on the line above, before this post.
        new Handler().postDelayed(new ShareImageRunnable(this), 500);
        this.whatsAppLayout = (LinearLayout)findViewById(R.id.llWhatsApp);
        this.whatsAppLayout.setOnClickListener(this);
        this.facebookLayout = (LinearLayout)findViewById(R.id.llFacebook);
        this.facebookLayout.setOnClickListener(this);
        this.instagramLayout = (LinearLayout)findViewById(R.id.llInstagram);
        this.instagramLayout.setOnClickListener(this);
        this.hikeLayout = (LinearLayout)findViewById(R.id.llHike);
        this.hikeLayout.setOnClickListener(this);
        this.twitterLayout = (LinearLayout)findViewById(R.id.llTwitter);
        this.twitterLayout.setOnClickListener(this);
        this.moreLayout = (LinearLayout)findViewById(R.id.llMore);
        this.moreLayout.setOnClickListener(this);
        this.backButton = (ImageView)findViewById(R.id.iv_Back_Share);
        this.backButton.setOnClickListener(this);
        this.titleLabel = (TextView)findViewById(R.id.tv_Title_Share);
        this.homeButton = (ImageView)findViewById(R.id.iv_Home);
        this.homeButton.setOnClickListener(this);
    }
	
    @Override
    public void onBackPressed() 
    {
    	super.onBackPressed();
    	finish();
    }
	
    @Override
    public void onClick(View v) 
    {
        // The share intent is built for every click, including back and home.
        // MilarexRelEditActivity.savedImageUri must therefore be non-null whenever a click can
        // arrive, or the File constructor throws.
        Intent share = new Intent(Intent.ACTION_SEND);
        // The wildcard image type lets any app that accepts images receive the intent.
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, AppInfo.appName+" Create By : "+AppInfo.shareUrl);
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(MilarexRelEditActivity.savedImageUri)));

        switch (v.getId()) 
        {	
            case R.id.iv_Back_Share:
                finish();
                break;
                
            // SaveImageTask opens this screen with startActivityForResult using request code 20,
            // so that caller receives RESULT_OK with ToHome=true.
            case R.id.iv_Home: 
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ToHome", true);
                setResult(RESULT_OK, returnIntent);
                finish();
                break;
                
            // For each app button, setPackage limits the intent to that one app. If it is not
            // installed, startActivity throws ActivityNotFoundException, which the catch turns
            // into a toast instead of a crash.
            case R.id.llWhatsApp:
            	try 
            	{
            		// Check if whatsapp is installed or not 
                	share.setPackage("com.whatsapp");
                    startActivity(share);
                }
            	catch (Exception e) 
            	{
                    Toast.makeText(MilarexRelShareActivity.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.llFacebook:
            	try 
            	{
            		// Check if facebook is installed or not 
                	share.setPackage("com.facebook.katana");
                    startActivity(share);
                }
            	catch (Exception e) 
            	{
                    Toast.makeText(MilarexRelShareActivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.llInstagram:
            	try 
            	{
            		// Check if instagram is installed or not 
                	share.setPackage("com.instagram.android");
                    startActivity(share);
                }
            	catch (Exception e) 
            	{
                    Toast.makeText(MilarexRelShareActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.llHike:
                try 
                {
                	// Check if hike is installed or not 
                	share.setPackage("com.bsb.hike");
            	    startActivity(share);
                } 
                catch (Exception e) 
                {
                	Toast.makeText(MilarexRelShareActivity.this, "Hike doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.llTwitter:
                try 
                {
                	// Check if twitter is installed or not 
                	share.setPackage("com.twitter.android");
            	    startActivity(share);
                } 
                catch (Exception e) 
                {
                    Toast.makeText(MilarexRelShareActivity.this, "Twitter doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
                
			case R.id.llMore:
                startActivity(Intent.createChooser(share, "Share Image using"));
                break;
                
			default: 
				break;
        }
    }
    
    /**
     * setContentView must come before bindViews, or every findViewById there returns null and the
     * listener setup throws.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		bindViews();
	}
}
