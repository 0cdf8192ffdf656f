/*
 * Opens the full-screen image screen for a tapped grid item. Only the tapped index is passed, as
 * the int extra "position"; the clicked view and the row id are ignored.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MyCreationItemClickListener implements AdapterView.OnItemClickListener{
	final MilarexRelMyCreationActivity activity;
    MyCreationItemClickListener(MilarexRelMyCreationActivity activity) {
        this.activity = activity;
    }
	
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
    	
        Intent i=new Intent(activity,MilarexRelFullScreenImageActivity.class);
        i.putExtra("position", position);
        activity.startActivity(i);
    }

}
