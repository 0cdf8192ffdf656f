/*
 * Holds app-wide static values: a display name, a store share address built from the package id,
 * and an icon bitmap that starts as null.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.graphics.Bitmap;

public class AppInfo 
{
	
	public static String appName="Water Reflection Photo Editor ";
	public static String shareUrl="https://play.google.com/store/apps/details?id="+"milarex.imageeditor.waterreflectionphotoeditor";
	public static Bitmap appIcon=null;
	public AppInfo()
	{
	}

}
