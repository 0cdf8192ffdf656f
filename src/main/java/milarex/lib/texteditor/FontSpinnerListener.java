/*
 * Handles spinner choices for a dialog opened by AddTextDialog's second constructor, which
 * restores earlier text settings. It records the chosen font name in the dialog's fontName and
 * sets the matching typeface on editText, using the same name-to-font table as
 * AddTextDialog.applyFont. When applyFont moves the spinner to restore a font, this listener can
 * run with that position. It then writes back the same name, so the stored name and the preview
 * agree.
 */
package milarex.lib.texteditor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import milarex.lib.fonts.FontLoader;

/**
 * Uses the same mapping as the first constructor's listener, so adding or renaming a font means
 * editing both.
 */
class FontSpinnerListener  implements AdapterView.OnItemSelectedListener{

    FontSpinnerListener(AddTextDialog d) {
        this.dialog=d;
    }

    /**
     * The dialog whose package-private fontName and editText this listener updates.
     */
    final AddTextDialog dialog;

    /**
     * Leaves fontName and the typeface unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {

        // Position indexes dialog.fontNames. The placeholder at index 0 does not overwrite
        // fontName, so the previously restored name, for example defaultFontName, is re-applied
        // below.
        if(!dialog.fontNames[position].equalsIgnoreCase("Select font"))
        {
            dialog.fontName=dialog.fontNames[position];
        }
        // Each comparison ignores case, and at most one matches. For example, position 14 stores
        // "Strato" and loads the Strato font.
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
        // A name outside the list leaves the typeface as it was.
        if(dialog.fontName.equalsIgnoreCase("Font Style5")){
            dialog.editText.setTypeface(FontLoader.loadFont34(dialog.getContext()));
        }
    }
}
