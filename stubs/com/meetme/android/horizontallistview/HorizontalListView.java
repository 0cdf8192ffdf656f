// Stand-in for the horizontal list view library, written for this app's calls (see README).
package com.meetme.android.horizontallistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Stand-in for the horizontal list view library: the framework's Gallery already lays adapter
 * items out in a scrolling row and reports taps to its OnItemClickListener.
 */
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery {

    /**
     * Unlike the library's view, Gallery snaps and centers the selected item.
     */
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
