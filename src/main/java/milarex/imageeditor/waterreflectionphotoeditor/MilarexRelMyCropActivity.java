/*
 * Crop screen that loads the chosen image, lets the user turn and mirror it, and shows it in a
 * CropImageView held to a 3:2 crop box. When EditorState.imageUri is set the image comes from that
 * URI; otherwise it comes from the camera temp file. Either way it is decoded down to a size
 * derived from the screen, and its orientation is corrected. The two turn buttons post runnables
 * 100 ms later, the flip buttons mirror the shown bitmap in place, and Next runs CropImageTask. If
 * no bitmap loads, a toast is shown and the activity ends before any button is wired.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class MilarexRelMyCropActivity extends Activity implements View.OnClickListener {

    ImageButton backButton;
    ImageButton nextButton;
    ImageButton leftButton;
    ImageButton rightButton;
    ImageButton verticalFlipButton;
    ImageButton horizontalFlipButton;
    CropImageView cropImageView;
    Bitmap bitmap;
    Bitmap initialBitmap;
    Bitmap rotatedBitmap;
    int screenHeight;
    int screenWidth;
    int targetWidth;
    int targetHeight;
    DisplayMetrics metrics;

    Uri imageUri;
    ProgressDialog progressDialog;

    /**
     * Returns the DATA column of the first row. getColumnIndexOrThrow throws when that column is
     * absent; onCreate catches that and shows a toast.
     */
    public static String getImagePath(Context context, Uri uri) {

        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private File imageFile;
    InterstitialAd interstitialAd;

    private void bindViews() {

        backButton = (ImageButton) findViewById(R.id.btnback);
        nextButton = (ImageButton) findViewById(R.id.btn_next);
        rightButton = (ImageButton) findViewById(R.id.btn_right);
        leftButton = (ImageButton) findViewById(R.id.btn_left);
        verticalFlipButton = (ImageButton) findViewById(R.id.btn_vflip);
        horizontalFlipButton = (ImageButton) findViewById(R.id.btn_hflip);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        cropImageView.setFixedAspectRatio(false);
    }

    /**
     * preRotate turns about the origin, and createBitmap sizes the result to fit, so a 90° turn
     * swaps the sides: 600x400 becomes 400x600.
     */
    public Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.preRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * A null cursor falls back to the URI's own path. Otherwise it reads the DATA column; if that
     * column is missing, getColumnIndex gives -1 and getString throws, which sends onCreate to
     * getImagePath.
     */
    public String getPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(index);
            } finally {
                cursor.close();
            }
        }

    }

    /**
     * Each turn starts from the bitmap shown now, so repeated presses add up: four presses return
     * to the start.
     */
    public void rotateRight() {
        rotatedBitmap = cropImageView.getBitmap();
        cropImageView.setImageBitmap(rotateBitmap(rotatedBitmap, 90));
        cropImageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.right_rotate));
    }

    public void rotateLeft() {
        rotatedBitmap = cropImageView.getBitmap();
        cropImageView.setImageBitmap(rotateBitmap(rotatedBitmap, -90));
        cropImageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.right_rotate));
    }

    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(this, MilarexRelMainActivity.class);
        // CLEAR_TOP removes any activities above an existing MilarexRelMainActivity in the task,
        // so back lands on the start screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnback:
                onBackPressed();
                break;
            case R.id.btn_next:
                // executeOnExecutor is API 11 or later, hence the NewApi suppression; it lets the
                // task run beside other AsyncTasks instead of waiting in the default serial queue.
                if (EditorState.isEnabled) {
                    new CropImageTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    new CropImageTask(this).execute();
                }
                break;
            case R.id.btn_left:
                // Both turn buttons post to a Handler created on the UI thread, so their runnables
                // run there 100 ms later.
                new Handler().postDelayed(new CropTaskRunnable(this), 100);
                break;
            case R.id.btn_right:
                new Handler().postDelayed(new CroppedImageRunnable(this), 100);
                break;
            case R.id.btn_vflip:
                Matrix vmatrix = new Matrix();
                // Like the turns, flips are built from the image shown now, so they add up; a
                // second press flips back to the image before the first.
                Bitmap vsource = cropImageView.getBitmap();
                // Scale -1 on y mirrors top to bottom and keeps the same width and height.
                vmatrix.preScale(1.0f, -1.0f);
                cropImageView
                        .setImageBitmap(Bitmap.createBitmap(vsource, 0, 0, vsource.getWidth(), vsource.getHeight(), vmatrix, true));
                break;
            case R.id.btn_hflip:
                Matrix hmatrix = new Matrix();
                Bitmap hsource = cropImageView.getBitmap();
                // Scale -1 on x mirrors left to right.
                hmatrix.preScale(-1.0f, 1.0f);
                cropImageView
                        .setImageBitmap(Bitmap.createBitmap(hsource, 0, 0, hsource.getWidth(), hsource.getHeight(), hmatrix, true));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_my_crop);

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = (AdView) this.findViewById(R.id.adView);
            adView.loadAd(adRequest);
        } catch (Exception e) {

        }

        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.full_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            // The listener is given this activity, so it can act on it when ad events arrive.
            interstitialAd.setAdListener(new CropAdAdapter(this));
        } catch (Exception e) {

        }
        // Must run before the image is set below, since that uses cropImageView.
        bindViews();
        metrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Integer arithmetic, multiplying before dividing; on a 1080x1920 portrait screen,
        // targetWidth = 1920 * 1100 / 1280 = 1650 and targetHeight = 1080 * 710 / 720 = 1065.
        targetWidth = screenHeight * 1100 / 1280;
        targetHeight = screenWidth * 710 / 720;
        // Must pick the same file as MilarexRelMainActivity, where the camera wrote its output.
        if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            imageFile = new File(Environment.getExternalStorageDirectory(), EditorState.tempFileName);
        } else {
            imageFile = new File(getFilesDir(), EditorState.tempFileName);
        }

        // Non-null only after a gallery pick; the camera result sets it to null in
        // MilarexRelMainActivity.
        if (EditorState.imageUri != null) {
            imageUri = EditorState.imageUri;
            String picturePath = null;
            try {
                // If this throws, the static getImagePath is tried. If that throws too,
                // picturePath stays null, bitmap stays null, and the check below ends the
                // activity.
                picturePath = getPathFromUri(imageUri);
            } catch (Exception e7) {
                try {
                    picturePath = this.getImagePath(this.getApplicationContext(), imageUri);
                } catch (Exception e8) {
                    Toast.makeText(this.getApplicationContext(), "Load Image failed. Try again", Toast.LENGTH_LONG).show();
                }
            }
            if (picturePath != null) {
                // A decode failure prints the stack trace and leaves bitmap null; see below.
                try {
                    // Decoded against the target sizes, then corrected with the URI's orientation
                    // data; initialBitmap keeps this starting image.
                    bitmap = BitmapUtils.decodeSampledBitmap(new File(picturePath), targetWidth, targetHeight);
                    bitmap = BitmapUtils.fixOrientationFromUri(getApplicationContext(), imageUri, bitmap);
                    initialBitmap = bitmap;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // Camera path: decode the temp file, then correct orientation with
                // BitmapUtils.fixOrientationFromExif on that same file.
                bitmap = BitmapUtils.decodeSampledBitmap(imageFile, targetWidth, targetHeight);
                bitmap = BitmapUtils.fixOrientationFromExif(imageFile, bitmap);
                initialBitmap = bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (bitmap == null) {
            // Nothing to crop: back to the main screen to pick again.
            Toast.makeText(this.getApplicationContext(), "Load Image failed. Try again", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        cropImageView.setImageBitmap(bitmap);
        // Replaces the free aspect ratio set in bindViews, so the crop box now keeps a 3:2 shape.
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setAspectRatio(3, 2);

        // Listeners are attached only once a bitmap has loaded; after the early return above, no
        // button is wired.
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        verticalFlipButton.setOnClickListener(this);
        horizontalFlipButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the keep-screen-on flag that onCreate added.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

}
