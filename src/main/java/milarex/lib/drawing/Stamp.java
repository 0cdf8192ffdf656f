/*
 * Holds one touch point's position and color, plus a stroke width three above the one given, and
 * paints a bitmap taken from the edit activity's static fields at that point. Because draw sets
 * DrawView.phase to 0 just before its check, each call paints savedBitmap at x, y and sets
 * nextPhase to 1. Resetting phase this way also restarts the bitmap sequence for any TrailStamp
 * drawn after it.
 */
package milarex.lib.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import milarex.imageeditor.waterreflectionphotoeditor.MilarexRelEditActivity;

public class Stamp {
    public final float x;
    public final float y;
    public final int color;
  		public final int strokeWidth;

    public Stamp(float x, float y, int color,int strokeWidth) {
    	this.strokeWidth=strokeWidth+3;
        this.x = x;
        this.y = y;
         this.color=color;   
    	
    	}
   
    public void  draw(Canvas canvas, Paint paint){
    	paint.setColor(color);
    	
    	   DrawView.phase=0;

        if (DrawView.phase==0){
            DrawView.nextPhase=1;
        
            canvas.drawBitmap(MilarexRelEditActivity.savedBitmap, x, y,paint);
            

        }
        else if (DrawView.phase==1){
            DrawView.nextPhase=2;
    
            canvas.drawBitmap(MilarexRelEditActivity.trimmedBitmap, x, y,paint);
            

        }else if (DrawView.phase==2){
            DrawView.nextPhase=3;
    
          canvas.drawBitmap(MilarexRelEditActivity.pictureBitmap, x, y,paint);
           

        }else if (DrawView.phase==3){
            DrawView.nextPhase=0;
    
           canvas.drawBitmap(MilarexRelEditActivity.resultBitmap, x, y,paint);
          
         
        }
    }
   
    public String toString() {
        return x + ", " + y + ", " + color;
    }
}
