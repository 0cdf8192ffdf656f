/*
 * Works like ThemeAdapter but inflates theme_item1 and reads IntPairAlt items. Each row shows a
 * bitmap decoded from the resource id returned by the item's getFirst, and recycled rows are
 * reused with only their image replaced.
 */
package milarex.lib.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import milarex.imageeditor.waterreflectionphotoeditor.R;
import milarex.lib.pairs.IntPairAlt;

public class ThemeAdapterAlt extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    /**
     * Each element must be an IntPairAlt, because getView casts it and any other element type
     * throws ClassCastException.
     */
    ArrayList items;

    public ThemeAdapterAlt(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.theme_item1, null);
        }
        ((ImageView) view.findViewById(R.id.img_theme)).setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(),  ((IntPairAlt)this.items.get(i)).getFirst()));
        return view;
    }
}
