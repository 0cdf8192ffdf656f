package milarex.imageeditor.waterreflectionphotoeditor;

/**
 * FontSelectionHandler implements this. applyFont adds a text sticker, and showFontDialog opens
 * the color picker.
 */
public interface FontSelectionListener
{
    public void applyFont(String newText, int newTextColor, String newTextfont, String newTexFontStyle);
	public void showFontDialog(String newText, String newTextfont, int newTextColor);
}
