/*
 * Handles a tap in the edit screen's magic list by adding a new touch-enabled DrawView layer to
 * the photo frame, or by removing the added layers. Positions 1 to 8 each pick a set of four
 * drawables. The chosen set is decoded, scaled and written into four shared bitmap fields on the
 * activity, and the new view is recorded in cachedItems and made the current touchController. The
 * view is added to photoFrame last. Every tap ends by showing the main layout and hiding the magic
 * list, whatever the position.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;
import milarex.lib.drawing.DrawView;

class StickerCategoryClickListener implements AdapterView.OnItemClickListener {
    final MilarexRelEditActivity activity;
    StickerCategoryClickListener(MilarexRelEditActivity editActivity) {
		activity = editActivity;
	}

	@Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // selectedPosition is stored on the activity before any branch runs, so it holds the
        // tapped index even when no branch matches, for example a position of 9.
        activity.selectedPosition = position;
        // Position 0 clears every added sticker view; the others add a new one with its bitmap set
        if (activity.selectedPosition == 0) {
            // Nothing here empties cachedItems, so a later tap on position 0 walks the same views
            // again; removeView on a view that is no longer a child leaves the frame unchanged.
            for (int i = 0; i < activity.cachedItems.size(); i++) {
                activity.photoFrame.removeView((View)activity.cachedItems.get(i));
            }
        } else {
            // Branches 1 to 8 share one shape: create a DrawView, mark it touchable with the
            // string "true", and append it to cachedItems. They then decode four drawables into
            // savedBitmap, trimmedBitmap, pictureBitmap and resultBitmap, scale each one, and add
            // the view. The branches differ only in drawable ids, target sizes and whether
            // DrawView.phase is reset.
            if (activity.selectedPosition == 1) {
                // phase is static, so this reset applies to every DrawView; here it happens before
                // the new view is constructed.
                DrawView.phase = 0;
                // The new view replaces touchController; nothing here removes the previous one
                // from photoFrame or cachedItems, so layers build up until position 0 is tapped.
                activity.touchController = new DrawView(activity);
                activity.touchController.setIs_touch("true");
                activity.cachedItems.add(activity.touchController);
                // All four bitmap fields are assigned after the DrawView is constructed but before
                // it is added to photoFrame.
                activity.savedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h2);
                activity.trimmedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h1);
                activity.pictureBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h3);
                activity.resultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h4);
                // createScaledBitmap with filter false skips bilinear filtering. Position 1 gives
                // squares of 40, 80, 20 and 60 pixels for the four fields, whatever the source
                // shape, so non-square drawables are stretched.
                activity.savedBitmap = Bitmap.createScaledBitmap(activity.savedBitmap, 40, 40, false);
                activity.trimmedBitmap = Bitmap.createScaledBitmap(activity.trimmedBitmap, 80, 80, false);
                activity.pictureBitmap = Bitmap.createScaledBitmap(activity.pictureBitmap, 20, 20, false);
                activity.resultBitmap = Bitmap.createScaledBitmap(activity.resultBitmap, 60, 60, false);
                // addView comes last, so the view is attached only after the four fields hold this
                // position's scaled set.
                activity.photoFrame.addView(activity.touchController);
            } else {
                if (activity.selectedPosition == 2) {
                    activity.touchController = new DrawView(activity);
                    activity.touchController.setIs_touch("true");
                    // Here phase is reset after construction rather than before; positions 3 to 8
                    // never reset it and keep whatever value it last had.
                    DrawView.phase = 0;
                    activity.cachedItems.add(activity.touchController);
                    activity.savedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b2);
                    activity.trimmedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b1);
                    activity.pictureBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b3);
                    activity.resultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b4);
                    // Position 2 uses 60, 80, 60 and 60, the only set where savedBitmap and
                    // pictureBitmap are both 60 pixels.
                    activity.savedBitmap = Bitmap.createScaledBitmap(activity.savedBitmap, 60, 60, false);
                    activity.trimmedBitmap = Bitmap.createScaledBitmap(activity.trimmedBitmap, 80, 80, false);
                    activity.pictureBitmap = Bitmap.createScaledBitmap(activity.pictureBitmap, 60, 60, false);
                    activity.resultBitmap = Bitmap.createScaledBitmap(activity.resultBitmap, 60, 60, false);
                    activity.photoFrame.addView(activity.touchController);
                } else {
                    // Positions 3, 4, 5 and 7 use the same sizes as position 1 (40, 80, 20, 60)
                    // and differ only in drawable ids.
                    if (activity.selectedPosition == 3) {
                        activity.touchController = new DrawView(activity);
                        activity.touchController.setIs_touch("true");
                        activity.cachedItems.add(activity.touchController);
                        activity.savedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.s1);
                        activity.trimmedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.s2);
                        activity.pictureBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.s3);
                        activity.resultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.s4);
                        activity.savedBitmap = Bitmap.createScaledBitmap(activity.savedBitmap, 40, 40, false);
                        activity.trimmedBitmap = Bitmap.createScaledBitmap(activity.trimmedBitmap, 80, 80, false);
                        activity.pictureBitmap = Bitmap.createScaledBitmap(activity.pictureBitmap, 20, 20, false);
                        activity.resultBitmap = Bitmap.createScaledBitmap(activity.resultBitmap, 60, 60, false);
                        activity.photoFrame.addView(activity.touchController);
                    } else {
                        if (activity.selectedPosition == 4) {
                            activity.touchController = new DrawView(activity);
                            activity.touchController.setIs_touch("true");
                            activity.cachedItems.add(activity.touchController);
                            activity.savedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ss1);
                            activity.trimmedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ss2);
                            activity.pictureBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ss3);
                            activity.resultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ss4);
                            activity.savedBitmap = Bitmap.createScaledBitmap(activity.savedBitmap, 40, 40, false);
                            activity.trimmedBitmap = Bitmap.createScaledBitmap(activity.trimmedBitmap, 80, 80, false);
                            activity.pictureBitmap = Bitmap.createScaledBitmap(activity.pictureBitmap, 20, 20, false);
                            activity.resultBitmap = Bitmap.createScaledBitmap(activity.resultBitmap, 60, 60, false);
                            activity.photoFrame.addView(activity.touchController);
                        } else {
                            if (activity.selectedPosition == 5) {
                                activity.touchController = new DrawView(activity);
                                activity.touchController.setIs_touch("true");
                                activity.cachedItems.add(activity.touchController);
                                activity.savedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.f1);
                                activity.trimmedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.f2);
                                activity.pictureBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.f3);
                                activity.resultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.f4);
                                activity.savedBitmap = Bitmap.createScaledBitmap(activity.savedBitmap, 40, 40, false);
                                activity.trimmedBitmap = Bitmap.createScaledBitmap(activity.trimmedBitmap, 80, 80, false);
                                activity.pictureBitmap = Bitmap.createScaledBitmap(activity.pictureBitmap, 20, 20, false);
                                activity.resultBitmap = Bitmap.createScaledBitmap(activity.resultBitmap, 60, 60, false);
                                activity.photoFrame.addView(activity.touchController);
                            } else {
                                if (activity.selectedPosition == 6) {
                                    activity.touchController = new DrawView(activity);
                                    // Position 6 appends to cachedItems before calling
                                    // setIs_touch, the reverse of the other branches; both still
                                    // happen before addView.
                                    activity.cachedItems.add(activity.touchController);
                                    activity.touchController.setIs_touch("true");
                                    activity.savedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.flower1);
                                    activity.trimmedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.m2);
                                    activity.pictureBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.m3);
                                    activity.resultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.m4);
                                    activity.savedBitmap = Bitmap.createScaledBitmap(activity.savedBitmap, 40, 40, false);
                                    activity.trimmedBitmap = Bitmap.createScaledBitmap(activity.trimmedBitmap, 80, 80, false);
                                    // Position 6 scales pictureBitmap to 50 instead of 20; its
                                    // other three sizes match position 1.
                                    activity.pictureBitmap = Bitmap.createScaledBitmap(activity.pictureBitmap, 50, 50, false);
                                    activity.resultBitmap = Bitmap.createScaledBitmap(activity.resultBitmap, 60, 60, false);
                                    activity.photoFrame.addView(activity.touchController);
                                } else {
                                    if (activity.selectedPosition == 7) {
                                        activity.touchController = new DrawView(activity);
                                        activity.touchController.setIs_touch("true");
                                        activity.cachedItems.add(activity.touchController);
                                        activity.savedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.but1);
                                        activity.trimmedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.but2);
                                        activity.pictureBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.but3);
                                        activity.resultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.butterflymix);
                                        activity.savedBitmap = Bitmap.createScaledBitmap(activity.savedBitmap, 40, 40, false);
                                        activity.trimmedBitmap = Bitmap.createScaledBitmap(activity.trimmedBitmap, 80, 80, false);
                                        activity.pictureBitmap = Bitmap.createScaledBitmap(activity.pictureBitmap, 20, 20, false);
                                        activity.resultBitmap = Bitmap.createScaledBitmap(activity.resultBitmap, 60, 60, false);
                                        activity.photoFrame.addView(activity.touchController);
                                    } else {
                                        // Position 8 is the last handled index; a tap at 9 or
                                        // beyond adds nothing but still runs the two visibility
                                        // lines at the end.
                                        if (activity.selectedPosition == 8) {
                                            activity.touchController = new DrawView(activity);
                                            activity.touchController.setIs_touch("true");
                                            activity.cachedItems.add(activity.touchController);
                                            activity.savedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c1);
                                            activity.trimmedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c2);
                                            activity.pictureBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c3);
                                            activity.resultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c4);
                                            // Position 8 uses 50, 30, 40 and 60, the only set
                                            // where trimmedBitmap is smaller than savedBitmap.
                                            activity.savedBitmap = Bitmap.createScaledBitmap(activity.savedBitmap, 50, 50, false);
                                            activity.trimmedBitmap = Bitmap.createScaledBitmap(activity.trimmedBitmap, 30, 30, false);
                                            activity.pictureBitmap = Bitmap.createScaledBitmap(activity.pictureBitmap, 40, 40, false);
                                            activity.resultBitmap = Bitmap.createScaledBitmap(activity.resultBitmap, 60, 60, false);
                                            activity.photoFrame.addView(activity.touchController);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // These two lines run for every position, including 0 and unmatched ones, so the magic
        // list always closes after a tap.
        activity.mainLayout.setVisibility(View.VISIBLE);
        activity.magicList.setVisibility(View.GONE);
    }
}
