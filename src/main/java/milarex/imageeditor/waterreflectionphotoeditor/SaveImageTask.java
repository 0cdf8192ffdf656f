/*
 * Saves the edited bitmap without blocking the UI. onPreExecute shows a progress dialog on the UI
 * thread, and doInBackground calls editActivity.saveImageToCache off it. onPostExecute then
 * dismisses the dialog, adds imageFile to the media store and shows a toast. It opens the share
 * screen for result 20 and calls the activity's onBackPressed.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class SaveImageTask extends AsyncTask
{
	/**
	 * Created in onPreExecute, which AsyncTask runs before onPostExecute, so it is set by the time
	 * onSaveComplete dismisses it.
	 */
	ProgressDialog progressDialog;
	Bitmap bitmap;
	final MilarexRelEditActivity editActivity;
			
	public SaveImageTask(MilarexRelEditActivity editActivity, Bitmap bitmap)
	{
		super();
				
		this.editActivity = editActivity;
		this.bitmap = bitmap;
	}
		
	protected String saveImage(String... params)
	{
		editActivity.saveImageToCache(bitmap);
		// The result is always null; onSaveComplete does not depend on it.
		return null;
	}
		
	protected void onSaveComplete(String result)
	{
		progressDialog.dismiss(); 
				
		// Any exception from the media-store insert is swallowed, and the share screen still opens
		// below.
		try
		{
			if(editActivity.imageFile != null)
			{
				editActivity.insertImageIntoMediaStore(editActivity.imageFile);
						
				Toast.makeText(editActivity.getApplicationContext(), "Your Image Saved", Toast.LENGTH_LONG).show();
			}
		}
		catch(Exception e)
		{
					
		}
		Intent i = new Intent(editActivity.getApplicationContext(),MilarexRelShareActivity.class);
		// Request code 20 is the one the share screen answers with RESULT_OK and ToHome=true when
		// Home is tapped.
		editActivity.startActivityForResult(i, 20); 
		editActivity.onBackPressed();
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object... params) 
	{
		return this.saveImage();
	}
	
	@Override
	protected void onPostExecute(Object result) 
	{
		this.onSaveComplete((String) result);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onPreExecute()
	{
		progressDialog = new ProgressDialog(editActivity,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
     	progressDialog.setMessage("Saving Image...");
     	progressDialog.show();
     	super.onPreExecute();
	}
}
