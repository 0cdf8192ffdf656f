/*
 * Records touches as stamps and repaints them in order. A finger-down appends a Stamp, each move
 * appends a TrailStamp linked to the list's last entry, and onDraw has every stamp draw itself
 * with one shared Paint. The stamp classes read and change the static phase fields while drawing,
 * so list order decides which bitmap each stamp paints.
 */
package milarex.lib.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class DrawView extends View implements View.OnTouchListener {

	List stamps = new ArrayList();
	Paint paint = new Paint();
private	float pointSize = 20;
String touchMode="f";
public static Stamp currentStamp;
public static int phase=0;
public static int nextPhase=0;
int colorIndex=0;
Random random;

	int strokeWidth=1;

	public DrawView(Context context) {
		super(context);
		setFocusable(false);
		setFocusableInTouchMode(false);
			setOnTouchListener(this);
		paint.setAntiAlias(true);
	}



	public void redraw() {
		invalidate();
	}

	public float getPOINTSIZE() {
		return pointSize;
	}

	@Override
	public void onDraw(Canvas canvas) {
		for (Iterator it = stamps.iterator(); it.hasNext();) {
			Stamp stamp = (Stamp) it.next();
			stamp.draw(canvas,paint);
			Log.d("DrawView", "pointcount: " + stamps.size());
		}
	}

	public boolean onTouch(View view, MotionEvent event) {
		phase=0;

		// Only a negative index triggers a random pick, giving 0, 1 or 2, that is white, blue or
		// cyan.
		if (colorIndex < 0) {
			random = new Random();
			colorIndex = random.nextInt(3);
		}

		int color=0;
		
			if(	colorIndex >= 0)
				switch (colorIndex) {
				case 0:
					color = Color.WHITE;
					break;
				case 1:
					color = Color.BLUE;
					break;
				case 2:
					color = Color.CYAN;
					break;
				case 3:
					color = Color.GREEN;
					break;
				case 4:
					color = Color.MAGENTA;
					break;
				case 5:
					color = Color.RED;
					break;
				case 6:
					color = Color.YELLOW;
					break;
				case 7:
					color = Color.BLACK;
					break;
				}



		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			phase=0;
			nextPhase = 0;
			// A move relies on an earlier stamp in the list, normally the one added on
			// finger-down; both kinds of stamp are shifted 25 pixels left and up.
			currentStamp = new TrailStamp(event.getX() - 25, event.getY()
					- 25, color, (Stamp) stamps.get(stamps.size() - 1),strokeWidth);
		} else if (event.getAction() != MotionEvent.ACTION_DOWN)
			return false;
		else
			currentStamp = new Stamp(event.getX() - 25, event.getY() - 25,
					color,strokeWidth);



stamps.add(currentStamp);
		redraw();

		return true;

		
	}

	public void setIs_touch(String s) {
		touchMode=s;
		// Only the exact string "true" attaches the listener; any other value detaches it.
		if (s.equals("true"))setOnTouchListener(this);
		else setOnTouchListener(null);
	}

	public void setPOINTSIZE(float f) {
		pointSize=f;
	}

}
