/*
 * Applies a spinner choice to a dialog built by AddTextDialog's first constructor. The chosen name
 * is written into the dialog's fontName, which onClick later reports to the callback. The matching
 * typeface from FontLoader, or the platform sans-serif, is set on editText so the field previews
 * the font. This name-to-font mapping is repeated in AddTextDialog.applyFont, FontSpinnerAdapter
 * and FontSpinnerListener, and must stay in step with them.
 */
package milarex.lib.texteditor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import milarex.lib.fonts.FontLoader;

/**
 * Keeps the dialog so it can update fields that are package-private in AddTextDialog.
 */
class DefaultFontSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    final AddTextDialog dialog;

    DefaultFontSpinnerListener(AddTextDialog d) {
        this.dialog=d;
    }

    /**
     * Nothing changes when the selection is cleared, so fontName keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        // Position indexes dialog.fontNames, the same array the adapter shows. Choosing the
        // placeholder at index 0 keeps the earlier fontName, so the tests below re-apply that
        // font. With the initial "NexaLight" no test matches, and the typeface stays as it was.
        if(!dialog.fontNames[position].equalsIgnoreCase("Select font"))
        {
            dialog.fontName=dialog.fontNames[position];
        }
        // Each test is a case-insensitive equality check against one entry. Only one can match
        // because the entries differ. For example, position 4 stores "Sans serif" and sets
        // Typeface.SANS_SERIF.
        if(dialog.fontName.equalsIgnoreCase("Atelas Personal")){
            dialog.editText.setTypeface(FontLoader.loadAtelasFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Black Jar")){
            dialog.editText.setTypeface(FontLoader.loadBlackjarFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("BLK CHCRY")){
            dialog.editText.setTypeface(FontLoader.loadBlackChanceryFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Sans serif")){
            dialog.editText.setTypeface(Typeface.SANS_SERIF);
        }
        if(dialog.fontName.equalsIgnoreCase("hemi head")){
            dialog.editText.setTypeface(FontLoader.loadHemiHeadFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Jeboy Free")){
            dialog.editText.setTypeface(FontLoader.loadJeboyFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Laine")){
            dialog.editText.setTypeface(FontLoader.loadLaineFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Otfpoc")){
            dialog.editText.setTypeface(FontLoader.loadOtfPocFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Raleway")){
            dialog.editText.setTypeface(FontLoader.loadRalewaySemiboldFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Rio Glamour")){
            dialog.editText.setTypeface(FontLoader.loadRioGlamourFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Script")){
            dialog.editText.setTypeface(FontLoader.loadFontB(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("ShindlerFont")){
            dialog.editText.setTypeface(FontLoader.loadShindlerFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Sofia")){
            dialog.editText.setTypeface(FontLoader.loadSofiaFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Strato")){
            dialog.editText.setTypeface(FontLoader.loadStratoFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Juan Casco")){
            dialog.editText.setTypeface(FontLoader.loadSuckerFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Too Freakin")){
            dialog.editText.setTypeface(FontLoader.loadTooFreakinCuteFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Wind")){
            dialog.editText.setTypeface(FontLoader.loadWindsongFont(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Font Style1")){
            dialog.editText.setTypeface(FontLoader.loadFont3(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Font Style2")){
            dialog.editText.setTypeface(FontLoader.loadFont5(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Font Style3")){
            dialog.editText.setTypeface(FontLoader.loadFont8(dialog.getContext()));
        }
        if(dialog.fontName.equalsIgnoreCase("Font Style4")){
            dialog.editText.setTypeface(FontLoader.loadFont17(dialog.getContext()));
        }
        // The five "Font Style" entries map to numbered FontLoader methods.
        if(dialog.fontName.equalsIgnoreCase("Font Style5")){
            dialog.editText.setTypeface(FontLoader.loadFont34(dialog.getContext()));
        }
    }
}
