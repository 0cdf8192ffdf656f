/*
 * ImageView whose measured height follows the drawable's aspect ratio at the width it is given;
 * with no drawable, the standard ImageView measuring applies.
 */
package milarex.lib.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ResizableImageView extends ImageView{

	public ResizableImageView(Context context) {
        super(context);
}
 
public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
}
 
 
@Override
protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
{
        Drawable d = getDrawable();
	 
        if(d!=null){
		 // The spec size is used whatever its mode. Example: a width of 1000 with a 300 by 200
		 // drawable gives 666.67, which ceil raises to 667.
		 int width = View.MeasureSpec.getSize(widthMeasureSpec);
                // ceil not round - avoid thin vertical gaps along the left/right edges
                int scaledHeight = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
        	                 int height = scaledHeight;
                setMeasuredDimension(width, height);
                
        }else
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
}
 
 
 
 
}
