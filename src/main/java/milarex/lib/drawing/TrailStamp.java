/*
 * Draws a move point, painting its bitmap at startX, startY, which are copies of the shifted x and
 * y. Unlike Stamp, it applies strokeWidth to the shared Paint, so that width carries over to later
 * stamps. It keeps previous only so toString can chain back through every earlier stamp.
 */
package milarex.lib.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import milarex.imageeditor.waterreflectionphotoeditor.MilarexRelEditActivity;

public class TrailStamp extends Stamp {
	private final Stamp previous;
	float startX=0;
	float startY=0;
	public TrailStamp(float x, float y, int color, Stamp previous,
			int strokeWidth) {
		super(x, y, color, strokeWidth);
		this.previous = previous;
		startX=x;
		startY=y;
	}

	public void draw(Canvas canvas, Paint paint) {

	    paint.setColor(color);
	    paint.setStrokeWidth(strokeWidth);

// cycles through the four bitmaps on successive draws
if (DrawView.phase==0){
    // Example: a list of Stamp, Trail, Trail, Trail paints the saved, saved, trimmed and picture
    // bitmaps, because the Stamp resets phase to 0 first.
    DrawView.phase=1;

    canvas.drawBitmap(MilarexRelEditActivity.savedBitmap, startX, startY,paint);
    

}
else if (DrawView.phase==1){
    DrawView.phase=2;

    canvas.drawBitmap(MilarexRelEditActivity.trimmedBitmap, startX, startY,paint);
    

}else if (DrawView.phase==2){
    DrawView.phase=3;

  canvas.drawBitmap(MilarexRelEditActivity.pictureBitmap, startX, startY,paint);
   

}else if (DrawView.phase==3){
    DrawView.phase=0;

   canvas.drawBitmap(MilarexRelEditActivity.resultBitmap, startX, startY,paint);
  
 
}
}

	public String toString() {
		return startX + ", " + startY + ", " + color + "; N[" + previous.toString() + "]";
	}

}
