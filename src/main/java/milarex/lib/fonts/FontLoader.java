/*
 * Loads typefaces bundled in the app's assets under font/, one static method per file. Each method
 * uses the given Context only to reach its AssetManager. The class also holds the app's display
 * name as a public static string.
 */
package milarex.lib.fonts;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
    /**
     * The field is public and not final, so any code can reassign it.
     */
    public static String appName = "Water photo Reflection";

    /**
     * Each call builds a new Typeface and nothing is cached, so callers that reuse a font should
     * keep the result. createFromAsset throws a RuntimeException when the asset cannot be found or
     * read.
     */
    public static Typeface loadJeboyFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/JeboyFree.ttf");
    }
    /**
     * createFromAsset loads OpenType .otf files the same way as TrueType files.
     */
    public static Typeface loadRioGlamourFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/RioGlamour2.otf");
    }
    public static Typeface loadBlackjarFont(Context context){
        // Asset paths are case-sensitive, so an upper-case extension such as .TTF must match the
        // stored file name exactly.
        return Typeface.createFromAsset(context.getAssets(), "font/BLACKJAR.TTF");
    }
    public static Typeface loadRalewaySemiboldFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/RALEWAY-SEMIBOLD_0.TTF");
    }
    public static Typeface loadAtelasFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/Atelas_PersonalUseOnly_0.ttf");
    }
    /**
     * The number in each of these method names matches the number in its asset file name, for
     * example 3 maps to font/font3.ttf.
     */
    public static Typeface loadFont3(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/font3.ttf");
    }
    public static Typeface loadFont5(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/font5.ttf");
    }
    public static Typeface loadFont8(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/font8.ttf");
    }
    public static Typeface loadFont17(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/font17.ttf");
    }
    public static Typeface loadFont34(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/font34.ttf");
    }
    public static Typeface loadHemiHeadFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/hemi_head.TTF");
    }
    /**
     * The short name is used as it stands, and the method reads font/b.ttf.
     */
    public static Typeface loadFontB(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/b.ttf");
    }
    public static Typeface loadLaineFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/Laine_0.ttf");
    }
    /**
     * This is another OpenType asset, loaded with the same call as the TrueType ones.
     */
    public static Typeface loadOtfPocFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/otfpoc_0.otf");
    }
    public static Typeface loadShindlerFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/ShindlerFont.TTF");
    }
    public static Typeface loadSofiaFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/Sofia_Regular.ttf");
    }
    public static Typeface loadStratoFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/Strato_linked_0.ttf");
    }
    public static Typeface loadSuckerFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/sucker_font_2013_Sam_Rivera.ttf");
    }
    public static Typeface loadTooFreakinCuteFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/TooFreakinCuteDemo.ttf");
    }
    public static Typeface loadWindsongFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/Windsong.ttf");
    }
    /**
     * Like every loader here, it reads only from the context's assets and does not keep the
     * context.
     */
    public static Typeface loadBlackChanceryFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "font/BLKCHCRY.TTF");
    }
}
