/*
 * Shows theme previews, one per IntPair item, inflated from theme_item. Each row's image is a
 * bitmap decoded from the drawable resource id returned by the item's getFirst. Recycled rows are
 * reused, and only their bitmap is replaced.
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
import milarex.lib.pairs.IntPair;

public class ThemeAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    /**
     * Each element must be an IntPair, because getView casts it and any other type throws
     * ClassCastException.
     */
    ArrayList items;

    public ThemeAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
            view = this.inflater.inflate(R.layout.theme_item, null);
        }
        ((ImageView) view.findViewById(R.id.img_theme)).setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(),  ((IntPair)this.items.get(i)).getFirst()));
        return view;
    }
}
