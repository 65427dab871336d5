/*
 * Animates a GIF as the live wallpaper. The service hands out a GifEngine per wallpaper instance;
 * the engine picks a GIF from the stored tile position and decodes it once in onCreate, through
 * Glide's GIF decoder backed by Glide's bitmap pool. From then on drawFrame advances the decoder,
 * draws the frame stretched to the surface and reposts itself on a Handler after that frame's
 * delay. Visibility and surface callbacks start or cancel this loop through the shared visible and
 * surfaceHolder fields, and onCreate must run first because it creates the decoder.
 */
package com.zensalix.livewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

/**
 * The live wallpaper. It animates the GIF of the tile whose position CarRecyclerViewDataAdapter
 * stored under "postion" in "mypref": 0 Clouds, 1 Rainy, 2 Snow Fall.
 */
public class GifPaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    class GifEngine extends Engine {
        /**
         * Built with no Looper, so it posts to the looper of the thread that creates the engine,
         * and every frame is drawn there.
         */
        private final Handler handler = new Handler();
        /**
         * This single instance is what gets posted and removed, so removeCallbacks matches it by
         * identity.
         */
        private final Runnable drawFrame = new Runnable() {
            @Override
            public void run() {
                drawFrame();
            }
        };
        private StandardGifDecoder gifDecoder;
        private SurfaceHolder surfaceHolder;
        /**
         * Lets onSurfaceChanged restart drawing only while the wallpaper is shown.
         */
        private boolean visible;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // The same drawables as the first three tiles of MainActivity.
            int[] gifs = {R.drawable.clouds, R.drawable.rainy_new, R.drawable.snowfall};
            // Defaults to 0, which is Clouds, until a tile has been stored; the value must be 0 to
            // 2 to index gifs.
            int postion = getSharedPreferences("mypref", Context.MODE_PRIVATE).getInt("postion", 0);
            gifDecoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(GifPaperService.this).getBitmapPool()));
            gifDecoder.read(getResources().openRawResource(gifs[postion]), 0);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // drawFrame returns early until a holder is kept here.
            surfaceHolder = holder;
            if (visible) {
                drawFrame();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                drawFrame();
            } else {
                // Dropping the pending frame stops the loop, so a hidden wallpaper draws nothing.
                handler.removeCallbacks(drawFrame);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // A frame that is still posted after this finds null and stops instead of
            // rescheduling.
            surfaceHolder = null;
            handler.removeCallbacks(drawFrame);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(drawFrame);
        }

        // Draws the next frame scaled to the surface, then comes back after that frame's delay.
        private void drawFrame() {
            // Removing first keeps at most one frame pending, even when visibility and surface
            // changes both start drawing.
            handler.removeCallbacks(drawFrame);
            if (surfaceHolder == null) {
                return;
            }
            // Advancing before reading moves the first call onto frame 0.
            gifDecoder.advance();
            Bitmap frame = gifDecoder.getNextFrame();
            // lockCanvas may give null; the frame is then skipped but the loop is still
            // rescheduled.
            Canvas canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                // The frame is stretched to the canvas's width and height, so a 32 by 48 surface
                // gets a 32 by 48 bitmap whatever the GIF's size.
                canvas.drawBitmap(Bitmap.createScaledBitmap(frame, canvas.getWidth(), canvas.getHeight(), true), 0, 0, null);
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
            // The delay, in milliseconds, belongs to the frame just drawn; for two 500 ms frames
            // the next one comes 500 ms later.
            handler.postDelayed(drawFrame, gifDecoder.getNextDelay());
        }
    }
}
