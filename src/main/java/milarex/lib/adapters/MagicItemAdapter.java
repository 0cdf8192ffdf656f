/*
 * Shows drawable resources in circular image views, one per item. The items list holds resource
 * ids as Integer. Each row is inflated from magic_item when no recycled row is given, and its
 * image is reset for the current position.
 */
package milarex.lib.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import milarex.imageeditor.waterreflectionphotoeditor.R;
import milarex.lib.views.CircleImageView;

public class MagicItemAdapter extends BaseAdapter {
    CircleImageView imageView;
    Context context;
    private LayoutInflater inflater;
    /**
     * Each element must be an Integer resource id, because getView casts and unboxes it and any
     * other type throws ClassCastException.
     */
    ArrayList items;

    public MagicItemAdapter(Context context, ArrayList items) {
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
            // The view is inflated without a parent, so it is not attached here and the adapter
            // view adds it.
            view = this.inflater.inflate(R.layout.magic_item, null);
        }
        // The image view is looked up again on every call because rows carry no holder tag, and
        // the field keeps only the view bound last.
        this.imageView = (CircleImageView) view.findViewById(R.id.img_editing);
        this.imageView.setImageResource(((Integer) this.items.get(i)).intValue());
        System.gc();
        return view;
    }
}
