package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this class, which SDK 35 lacks; without it
 * the first WallpaperManager call fails in tests.
 */
public final class WallpaperDescription {
}
