/*
 * Color-wheel selection listener created by showFontDialog; it holds that handler, and
 * OkClickListener receives the chosen color instead.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import milarex.lib.colorwheel.ColorSelectedListener;

class ColorSelectListener implements ColorSelectedListener
{
	final FontSelectionHandler handler;

	ColorSelectListener(FontSelectionHandler handler) 
	{
		this.handler = handler;
	}

	@Override
	public void onSelected(int color)
	{
		
	}
}
