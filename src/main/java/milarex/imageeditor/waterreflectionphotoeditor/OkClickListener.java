/*
 * Positive-button listener for the color dialog. It opens AddTextDialog on the handler's activity
 * with the chosen color, the stored text and font name, and the stored int, and sends the dialog's
 * result to activity.textDialogListener.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.content.DialogInterface;

import milarex.lib.colordialog.builder.ColorChosenListener;
import milarex.lib.texteditor.AddTextDialog;

class OkClickListener implements ColorChosenListener {

	final FontSelectionHandler handler;
	final String fontName;
	final String text;
	/**
	 * Receives the newTextColor passed to showFontDialog and is handed to AddTextDialog as its
	 * last argument.
	 */
	final int size;

	OkClickListener(FontSelectionHandler handler, String fontName, String text, int size)
	{
		this.handler = handler;
		this.fontName = fontName;
		this.text = text;
		this.size = size;
	}

	@Override
	public void onColorsSelected(DialogInterface dialog, int selectedColor,
			Integer[] allColors) 
	{
		
		new AddTextDialog(handler.activity, handler.activity.textDialogListener, selectedColor, text, fontName, size).show();
		
		
		if (allColors != null) 
		{
			StringBuilder sb = null;

			for (Integer color : allColors) 
			{
				if (color == null)
					continue;
				if (sb == null)
					sb = new StringBuilder("Color List:");
				sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
			}
		}
	}
}
