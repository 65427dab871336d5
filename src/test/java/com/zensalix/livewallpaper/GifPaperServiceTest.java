/*
 * Tests the wallpaper engine against a fake surface. visibleEngine builds an engine from a fresh
 * service and a proxy holder whose canvas draws into a bitmap, then makes the callbacks in the
 * order the system makes them. The tests read pixels to tell which GIF and which frame was drawn,
 * and advance the paused main looper to run the engine's frame timer. Tapping a home tile through
 * AppStart stores the position that a new engine reads.
 */
package com.zensalix.livewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GifPaperServiceTest {

    /**
     * At 32 by 48, (0,0) and (31,47) are opposite corners and (16,24) is the centre.
     */
    private final Bitmap surface = Bitmap.createBitmap(32, 48, Bitmap.Config.ARGB_8888);

    @Test
    public void engineAnimatesTheStoredTilesGifWhileVisible() {
        AppStart.tap(AppStart.mainActivity(), 1);
        WallpaperService.Engine engine = visibleEngine();
        // rainy_new.gif: two frames of 500 ms, each one shade of blue over the whole surface.
        assertEquals(Color.rgb(40, 90, 200), surface.getPixel(0, 0));
        assertEquals(Color.rgb(40, 90, 200), surface.getPixel(31, 47));
        // At 400 ms the first 500 ms frame is still showing; the next 100 ms reaches the posted
        // frame change.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(Color.rgb(40, 90, 200), surface.getPixel(16, 24));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Color.rgb(20, 50, 130), surface.getPixel(16, 24));

        engine.onVisibilityChanged(false);
        // Erasing to black after hiding shows whether any later frame still draws.
        surface.eraseColor(Color.BLACK);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Color.BLACK, surface.getPixel(16, 24));
    }

    @Test
    public void engineShowsCloudsUntilATileIsStoredThenThatTilesGif() {
        // No tile has been tapped, so nothing is stored and the engine falls back to Clouds.
        visibleEngine();
        assertEquals(Color.rgb(200, 200, 215), surface.getPixel(16, 24));
        AppStart.tap(AppStart.mainActivity(), 2);
        // A new engine is needed because the GIF is chosen only in onCreate.
        visibleEngine();
        assertEquals(Color.rgb(225, 240, 255), surface.getPixel(16, 24));
    }

    // Runs the engine as the system does, on a surface whose canvas draws into the bitmap.
    private WallpaperService.Engine visibleEngine() {
        // Each lockCanvas gives a new Canvas over the same bitmap; every other holder call, such
        // as unlockCanvasAndPost, just returns null.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(surface) : null);
        WallpaperService.Engine engine = Robolectric.setupService(GifPaperService.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, surface.getWidth(), surface.getHeight());
        engine.onVisibilityChanged(true);
        return engine;
    }
}
