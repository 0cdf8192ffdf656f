/*
 * Runs the crop off the UI thread in three stages. onPreExecute shows a progress dialog stored on
 * the crop activity. doInBackground puts the cropped bitmap into the static
 * EditorState.previewBitmap. onPostExecute then opens the edit screen, dismisses the dialog and
 * finishes the crop activity. The cropped result leaves this task only through that static field,
 * because the Intent carries no extras.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

class CropImageTask extends AsyncTask<Void, Void, Void> {
    final MilarexRelMyCropActivity activity;

    CropImageTask(MilarexRelMyCropActivity cropActivity) {
        activity = cropActivity;
    }

    protected Void cropImage(Void... params) {
        EditorState.previewBitmap = activity.cropImageView.getCroppedImage();
        return null;
    }

    protected void openEditActivity(Void result) {
        // The base AsyncTask onPostExecute is called from this helper rather than from the
        // override, which only forwards here.
        super.onPostExecute(result);
        activity.startActivity(new Intent(activity, MilarexRelEditActivity.class));
        // The dialog is dismissed after the edit screen is started and before finish(), so it is
        // closed while its owning activity is still alive.
        activity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return this.cropImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        this.openEditActivity(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        this.activity.progressDialog.setMessage("Please wait...");
        this.activity.progressDialog.show();
    }
}
