/*
 * Caches a gallery row's child views. It is stored as the row's tag so getView skips findViewById
 * on reused rows.
 */
package milarex.lib.adapters;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    ImageView deleteButton;
    TextView durationText;
    ImageView setAsButton;
    ImageView shareButton;
    ImageView thumbnail;
    TextView titleText;

    ViewHolder() {
    }
}
