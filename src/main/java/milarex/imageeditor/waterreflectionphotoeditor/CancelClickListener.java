/*
 * Negative-button listener for the color dialog that FontSelectionHandler.showFontDialog builds;
 * it keeps a reference to that handler.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener 
{
	final FontSelectionHandler handler;

	CancelClickListener(FontSelectionHandler handler) 
	{
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		
	}
}
