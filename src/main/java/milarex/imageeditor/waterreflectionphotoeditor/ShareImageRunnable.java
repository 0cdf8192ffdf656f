/*
 * Shows EditorState.currentBitmap in the share screen's imageView; bindViews posts it with a 500
 * ms delay.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

class ShareImageRunnable implements Runnable 
{

	final MilarexRelShareActivity activity;

	ShareImageRunnable(MilarexRelShareActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public void run() 
	{
		activity.imageView.setImageBitmap(EditorState.currentBitmap);
	}
}
