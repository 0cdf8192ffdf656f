/*
 * Loads photos as Bitmaps and turns them upright. decodeSampledBitmap reads a file at a
 * power-of-two reduced size, halving only while both sides stay at or above the requested size.
 * The two fixOrientation methods read a rotation in degrees, one from a content Uri's MediaStore
 * orientation column and one from the file's EXIF tag. Each rotates the bitmap by that angle and
 * returns a mutable ARGB_8888 copy. Along the way they write the bitmap's size into the static
 * Bitmap_Width and Bitmap_Height, which all callers share.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils 
{
	/**
	 * Overwritten by each fixOrientation call that reaches its rotation step, so they hold the
	 * size of the last bitmap handled there, before rotation.
	 */
	static int Bitmap_Width;
	static int Bitmap_Height;
	
    @SuppressWarnings("deprecation")
	public static Bitmap fixOrientationFromUri(Context context, Uri photoUri, Bitmap bitmap) 
	{
		Matrix matrix = new Matrix();
		int rotation = 0;
		String[] orientationColumn = { MediaStore.Images.Media.ORIENTATION };
		Cursor cursor = context.getContentResolver().query(photoUri, orientationColumn, null, null, null);
		
	   	// Rotation is applied only when exactly one row matches. Otherwise, or with no cursor, the
	   	// bitmap is returned unrotated.
	   	if (cursor != null && cursor.getCount() == 1) 
	   	{
	   		cursor.moveToFirst();
	      	// The MediaStore column holds degrees directly, so 0 means no rotation and 90, 180 or
	      	// 270 are used as they are.
	      	rotation = cursor.getInt(0);
	      	Bitmap_Width = bitmap.getWidth();
	      	Bitmap_Height = bitmap.getHeight();
	      	if(rotation > 0) 
	      	{
	      		matrix.preRotate(rotation);
	      		// The matrix swaps the output size for 90 and 270, so a 400x300 input rotated by
	      		// 90 comes back 300x400.
	      		bitmap = Bitmap.createBitmap(bitmap, 0, 0, Bitmap_Width, Bitmap_Height, matrix, false);
	        }
		}
	   	if (cursor != null)
	   		cursor.close();
	   	// A copy is returned even when nothing was rotated, so the caller always gets a mutable
	   	// ARGB_8888 bitmap it can draw on.
	   	return bitmap.copy(Bitmap.Config.ARGB_8888, true);
	}
	
    public static Bitmap decodeSampledBitmap(File imageFile, int height, int width) 
    {
		Bitmap scaledBitmap = null;
        
		try 
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			// First pass only fills outWidth and outHeight; no pixels are decoded.
			options.inJustDecodeBounds = true;
			FileInputStream boundsStream = new FileInputStream(imageFile);
			BitmapFactory.decodeStream(boundsStream, null, options);
			boundsStream.close();
        
			int reqWidth = width;
			int reqHeight = height;
			int sampleSize = 1;
			
			// Example: a 4000x3000 file with reqWidth 1000 and reqHeight 750 gives 2000>=1000 and
			// 1500>=750, so 2. Then 1000>=1000 and 750>=750, so 4. Then 500<1000 stops it at 4,
			// which decodes to 1000x750. A file already smaller than the request keeps sampleSize
			// 1.
			while ((options.outWidth / sampleSize / 2) >= reqWidth && (options.outHeight / sampleSize / 2)  >= reqHeight) 
			{
				sampleSize *= 2;
			}
        
			// A fresh Options object resets inJustDecodeBounds to false, so this pass decodes
			// pixels.
			options = new BitmapFactory.Options();
			options.inSampleSize = sampleSize;
			// A new stream is opened because the bounds pass already read through the first one.
			FileInputStream stream = new FileInputStream(imageFile);
			scaledBitmap = BitmapFactory.decodeStream(stream, null, options);
			stream.close();
		} 
		catch (IOException e) 
		{
		}
		// Stays null if the file cannot be read.
		return scaledBitmap;
	}

	public static Bitmap fixOrientationFromExif(File file, Bitmap bitmap) 
	{
		Bitmap newBitmap = null;
		try 
		{
			ExifInterface exif = new ExifInterface(file.getAbsolutePath());
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
			int rotation = 0;
			
			switch (orientation) 
			{
				case ExifInterface.ORIENTATION_NORMAL: 
					// NORMAL is mapped to 1 rather than 0, and the rotation > 1 test below skips
					// it just like 0.
					rotation = 1; 
					break;
					
				case ExifInterface.ORIENTATION_ROTATE_90: 
					rotation = 90; 
					break;
					
				case ExifInterface.ORIENTATION_ROTATE_180: 
					rotation = 180; 
					break;
					
				case ExifInterface.ORIENTATION_ROTATE_270: 
					rotation = 270; 
					break;
					
				// Flip and transverse orientations, and UNDEFINED when the tag is absent, leave
				// rotation at 0, so the bitmap is not rotated.
				default:
					break;
			}
				
			Matrix matrix = new Matrix();
			Bitmap_Width = bitmap.getWidth();
			Bitmap_Height = bitmap.getHeight();
        
			if (rotation > 1) 
			{
				matrix.preRotate(rotation);
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, Bitmap_Width, Bitmap_Height, matrix, false);
			}
			newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		} 
		catch (IOException e) 
		{
			newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		}
		// Unrotated if the EXIF data cannot be read.
		return newBitmap;
	}
}
