/*
 * Start screen with three image buttons: pick from the gallery, take a photo, or open the saved
 * creations. Gallery uses ACTION_PICK with request code 222. Camera uses ACTION_IMAGE_CAPTURE with
 * request code 333 and writes to EditorState.imageFile. onActivityResult stores the chosen source
 * in the static EditorState and opens MilarexRelMyCropActivity. onCreate fills
 * EditorState.imageFile before binding the buttons, so the camera path is set before any click can
 * use it.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class MilarexRelMainActivity extends Activity implements View.OnClickListener {

    private ImageView cameraButton;
    private ImageView galleryButton;
    private ImageView creationButton;

    private void bindViews() {
        galleryButton = (ImageView) findViewById(R.id.imggallery);
        galleryButton.setOnClickListener(this);
        cameraButton = (ImageView) findViewById(R.id.imgcamera);
        cameraButton.setOnClickListener(this);
        creationButton = (ImageView) findViewById(R.id.imgmycreation);
        creationButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222 is the gallery request code sent from onClick.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Reads the file path of the picked image from the DATA column of the first result
            // row.
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null,
                    null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            // The path goes to EditorState.creditText and the URI to EditorState.imageUri; the
            // crop screen loads from imageUri whenever it is non-null.
            EditorState.creditText = picturePath;
            EditorState.imageUri = selectedImage;

            Intent intent = new Intent(this, MilarexRelMyCropActivity.class);
            intent.putExtra("isFromMain", true);
            intent.putExtra("camera", "gallery");
            startActivity(intent);

        } else if (requestCode == 333 && resultCode == RESULT_OK) {
            // Clearing imageUri makes the crop screen load from the temp file the camera wrote
            // instead of from a gallery URI; the result intent itself is not read.
            EditorState.imageUri = null;
            Intent intent = new Intent(this, MilarexRelMyCropActivity.class);
            intent.putExtra("isFromMain", true);
            intent.putExtra("camera", "cameraimage");
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity without starting any other screen.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imggallery:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 222);
                break;
            case R.id.imgcamera:
                final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera app writes the full photo to this file rather than returning it in
                // the result intent.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(EditorState.imageFile));
                startActivityForResult(captureIntent, 333);
                break;
            case R.id.imgmycreation:
                startActivity(new Intent(getApplicationContext(), MilarexRelMyCreationActivity.class));
                break;
        }
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = (AdView) this.findViewById(R.id.adView);
            adView.loadAd(adRequest);
        } catch (Exception e) {

        }

        // With external storage mounted the temp file sits in its root; otherwise it goes in the
        // app's private files directory. MilarexRelMyCropActivity makes the same choice to find
        // the photo again.
        if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            EditorState.imageFile = new File(Environment.getExternalStorageDirectory(), EditorState.tempFileName);
        } else {
            EditorState.imageFile = new File(getFilesDir(), EditorState.tempFileName);
        }

        bindViews();
    }
}
