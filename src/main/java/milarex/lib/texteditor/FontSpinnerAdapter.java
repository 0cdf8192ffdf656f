/*
 * Renders the font spinner so each entry is drawn in its own font. The closed spinner and the open
 * drop-down list both build rows through getItemView. It inflates the dropdown_item layout, writes
 * the entry's name into the title TextView, and sets the typeface that FontLoader gives for that
 * name. The entries are the dialog's fontNames array, so positions here line up with the indices
 * used by the dialog and its listeners.
 */
package milarex.lib.texteditor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import milarex.imageeditor.waterreflectionphotoeditor.R;
import milarex.lib.fonts.FontLoader;

public class FontSpinnerAdapter extends ArrayAdapter {
    String sample;
    /**
     * The same array reference passed in as objects; rows read it directly by index.
     */
    String[] items;
    /**
     * Used to get a LayoutInflater tied to the dialog.
     */
    final AddTextDialog dialog;


    public FontSpinnerAdapter(AddTextDialog dialog, Context context, int textViewId, String[] objects, String sample) {
        super(context, textViewId, objects);
        this.dialog=dialog;
        this.sample = sample;
        items = objects;
    }

    /**
     * Returns a newly inflated row for position row. The placeholder "Select font" keeps the
     * layout's default typeface. For example, row 5 is "hemi head", so its label shows in the
     * HemiHead font.
     */
    public View getItemView(int row, View view, ViewGroup parent) {
        LayoutInflater inflater = dialog.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.dropdown_item, parent, false);
        TextView csTV = (TextView) rowView.findViewById(R.id.ab_drop_menu_item_title);
        csTV.setText(items[row]);
        // Matching ignores case, and each branch is its own if. Because the entries differ, at
        // most one sets the typeface.
        if(items[row].equalsIgnoreCase("Atelas Personal")){
            csTV.setTypeface(FontLoader.loadAtelasFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Black Jar")){
            csTV.setTypeface(FontLoader.loadBlackjarFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("BLK CHCRY")){
            csTV.setTypeface(FontLoader.loadBlackChanceryFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Sans serif")){
            csTV.setTypeface(Typeface.SANS_SERIF);
        }
        if(items[row].equalsIgnoreCase("hemi head")){
            csTV.setTypeface(FontLoader.loadHemiHeadFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Jeboy Free")){
            csTV.setTypeface(FontLoader.loadJeboyFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Laine")){
            csTV.setTypeface(FontLoader.loadLaineFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Otfpoc")){
            csTV.setTypeface(FontLoader.loadOtfPocFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Raleway")){
            csTV.setTypeface(FontLoader.loadRalewaySemiboldFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Rio Glamour")){
            csTV.setTypeface(FontLoader.loadRioGlamourFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Script")){
            csTV.setTypeface(FontLoader.loadFontB(getContext()));
        }
        if(items[row].equalsIgnoreCase("ShindlerFont")){
            csTV.setTypeface(FontLoader.loadShindlerFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Sofia")){
            csTV.setTypeface(FontLoader.loadSofiaFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Strato")){
            csTV.setTypeface(FontLoader.loadStratoFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Juan Casco")){
            csTV.setTypeface(FontLoader.loadSuckerFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Too Freakin")){
            csTV.setTypeface(FontLoader.loadTooFreakinCuteFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Wind")){
            csTV.setTypeface(FontLoader.loadWindsongFont(getContext()));
        }
        if(items[row].equalsIgnoreCase("Font Style1")){
            csTV.setTypeface(FontLoader.loadFont3(getContext()));
        }
        if(items[row].equalsIgnoreCase("Font Style2")){
            csTV.setTypeface(FontLoader.loadFont5(getContext()));
        }
        if(items[row].equalsIgnoreCase("Font Style3")){
            csTV.setTypeface(FontLoader.loadFont8(getContext()));
        }
        if(items[row].equalsIgnoreCase("Font Style4")){
            csTV.setTypeface(FontLoader.loadFont17(getContext()));
        }
        if(items[row].equalsIgnoreCase("Font Style5")){
            csTV.setTypeface(FontLoader.loadFont34(getContext()));
        }
        return rowView;
    }

    /**
     * Rows in the open list use the same rendering as the selected view.
     */
    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getItemView(position, cnvtView, prnt);
    }

    /**
     * The closed spinner shows the selected entry drawn in its own font.
     */
    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getItemView(pos, cnvtView, prnt);
    }
}
