// Stand-in for the host's android.app.wallpaper.WallpaperDescription, which android-all 15 lacks and
// Robolectric's WallpaperManager shadow refers to; without it WallpaperManager fails to load in tests.
package android.app.wallpaper;

public class WallpaperDescription {
}
