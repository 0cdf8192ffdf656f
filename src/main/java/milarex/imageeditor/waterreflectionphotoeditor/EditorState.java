package milarex.imageeditor.waterreflectionphotoeditor;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * Static state shared between the editor screens.
 */
public class EditorState 
{
    /**
     *  Bitmap shown on the share screen
     */
	public static Bitmap currentBitmap;
	public static Uri imageUri;
	public static File imageFile;
    public static String tempFileName = "temp.jpg";
    public static String creditText = "";
    public static Bitmap previewBitmap = null;
    /**
     * This is a boxed Boolean, so unboxing a null would throw. Keep it assigned.
     */
    public static Boolean isFlagged=false;
    public static boolean isEnabled=true;
}
