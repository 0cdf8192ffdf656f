/*
 * Builds text stickers and opens the color dialog that precedes them. showFontDialog shows a
 * color-wheel dialog seeded from activity.selectedIndex. Its OK button goes to OkClickListener,
 * which opens AddTextDialog with the chosen color, the text and the font name. applyFont builds a
 * TextSticker from text, color and a font display name, and adds it to activity.stickerView. All
 * font loading goes through FontLoader with the activity, except "Sans serif", which uses the
 * platform typeface.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.graphics.Typeface;

import milarex.lib.colordialog.builder.ColorDialogBuilder;
import milarex.lib.colorwheel.WheelType;
import milarex.lib.fonts.FontLoader;
import milarex.lib.sticker.TextSticker;

class FontSelectionHandler implements FontSelectionListener 
{
	final MilarexRelEditActivity activity;

    FontSelectionHandler(MilarexRelEditActivity useActivity)
    {
        super();
        activity = useActivity;
    }
    
    /**
     * Creates a new sticker on every call rather than changing an existing one. newTextfont must
     * be non-null, because each check calls equalsIgnoreCase on it.
     */
    @Override
    public void applyFont(String text, int color, String newTextfont, String newTexFontStyle) 
    {
        // Adds Text to Sticker View.
        TextSticker stickerText = new TextSticker();
        stickerText.setText(text);
        stickerText.setTextColor(color);
        
        // The checks are separate ifs, not else-ifs, so every comparison runs. The names are
        // distinct, so at most one matches, and an unlisted name such as "Arial" keeps
        // TextSticker's default typeface.
        if(newTextfont.equalsIgnoreCase("Atelas Personal"))
        {
        	
            stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadAtelasFont(activity));
    	}
        if(newTextfont.equalsIgnoreCase("Black Jar"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadBlackjarFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("BLK CHCRY"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadBlackChanceryFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Sans serif"))
        {
        	// The only branch that does not go through FontLoader; it uses Android's built-in
        	// sans-serif typeface.
        	stickerText.setTypeface(activity.getApplicationContext(),Typeface.SANS_SERIF);
        }
        if(newTextfont.equalsIgnoreCase("hemi head"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadHemiHeadFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Jeboy Free"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadJeboyFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Laine"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadLaineFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Otfpoc"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadOtfPocFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Raleway"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadRalewaySemiboldFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Rio Glamour"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadRioGlamourFont(activity));
        }
        // Display names do not always follow the loader names: "Script" uses loadFontB, and "Juan
        // Casco" uses loadSuckerFont.
        if(newTextfont.equalsIgnoreCase("Script"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadFontB(activity));
        }
        if(newTextfont.equalsIgnoreCase("ShindlerFont"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadShindlerFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Sofia"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadSofiaFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Strato"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadStratoFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Juan Casco"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadSuckerFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Too Freakin"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadTooFreakinCuteFont(activity));
        }
        if(newTextfont.equalsIgnoreCase("Wind"))
        {
        	stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadWindsongFont(activity));
        }
        
    	// The generic names "Font Style1" to "Font Style5" map to the numbered loaders loadFont3,
    	// 5, 8, 17 and 34 in that order.
    	if(newTextfont.equalsIgnoreCase("Font Style1"))
		{
			stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadFont3(activity));
		}
    	if(newTextfont.equalsIgnoreCase("Font Style2"))
		{
			stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadFont5(activity));
		}
    	if(newTextfont.equalsIgnoreCase("Font Style3"))
		{
			stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadFont8(activity));
		}
    	if(newTextfont.equalsIgnoreCase("Font Style4"))
		{
			stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadFont17(activity));
		}
    	if(newTextfont.equalsIgnoreCase("Font Style5"))
		{
			stickerText.setTypeface(activity.getApplicationContext(), FontLoader.loadFont34(activity));
		}
        
        // The sticker is handed to the sticker view only after its text, color and typeface are
        // set.
        activity.stickerView.addSticker(stickerText);
    }

    /**
     * Only opens the dialog; the text is added later, through OkClickListener and AddTextDialog,
     * once the user presses OK.
     */
    @Override
    public void showFontDialog(String newText, String newTextfont, int newTextColor) 
    {
    	// A flower-style wheel with density 12 and an alpha slider, so the picked color can carry
    	// transparency. The OK listener receives the font, the text and newTextColor, which
    	// OkClickListener stores in its size field.
    	ColorDialogBuilder
        .create(activity)
        .setInitialColor(activity.selectedIndex)
        .setWheelType(WheelType.FLOWER)
        .setDensity(12)
        .setColorSelectedListener(new ColorSelectListener(this))
        .setPositiveButton("ok", new OkClickListener(this, newTextfont, newText, newTextColor))
        .setNegativeButton("cancel", new CancelClickListener(this))
        .setAlphaSliderEnabled(true)
        .setAccentColor(activity.getResources().getColor(android.R.color.holo_blue_bright))
        .build().show();
    }
}
