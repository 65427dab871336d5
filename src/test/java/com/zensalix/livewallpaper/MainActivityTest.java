/*
 * Drives MainActivity through AppStart and checks the home grid and where each tap leads. The grid
 * must hold eight titled tiles, two per row, with images that Glide loads in the background. Tiles
 * 1 and 2 store their position and open the live wallpaper picker for GifPaperService, tiles 3 and
 * 4 open Nature_Folder with their position, and the launch button opens the same picker.
 */
package com.zensalix.livewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.zensalix.livewallpaper.Nature_Recycleview.Nature_Folder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Tall enough for all four rows of the grid to be laid out at once.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp")
public class MainActivityTest {

    @Test
    public void homeGridShowsEightTitledTilesInTwoColumnsWithGlideImages() throws InterruptedException {
        RecyclerView grid = AppStart.mainActivity().findViewById(R.id.recycleview);
        String[] titles = {"Clouds", "Rainy", "Snow Fall", "Autumn", "Mountain", "RainDrops", "Spring", "Sun Set"};
        assertEquals(titles.length, grid.getAdapter().getItemCount());
        // Glide loads off the main thread and posts its result there, so each round idles the main
        // looper and sleeps; 250 rounds of 20 ms wait up to 5 seconds.
        for (int wait = 0; wait < 250 && !imagesLoaded(grid); wait++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(imagesLoaded(grid));
        for (int i = 0; i < titles.length; i++) {
            View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) tile.findViewById(R.id.card_view_image_title)).getText().toString());
            // An even index must sit at the grid's left edge and an odd one must not.
            assertEquals(i % 2 == 0, tile.getLeft() == 0);
            // i - i % 2 is the row's even index, so for i = 5 it is 4, and both tiles of a row
            // share a top.
            assertEquals(grid.findViewHolderForAdapterPosition(i - i % 2).itemView.getTop(), tile.getTop());
        }
    }

    // Glide's result replaces the 64px placeholder: the GIF tiles get a GifDrawable, the others a
    // bitmap centre-cropped to the image view.
    private static boolean imagesLoaded(RecyclerView grid) {
        for (int i = 0; i < 8; i++) {
            ImageView image = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.card_view_image);
            Drawable drawable = image.getDrawable();
            // Tiles 0 to 2 must hold a GifDrawable; the others need a drawable whose intrinsic
            // width matches the image view's width.
            if (i < 3 ? !(drawable instanceof GifDrawable) : drawable == null || drawable.getIntrinsicWidth() != image.getWidth()) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void weatherTilesStoreTheirPositionAndOpenTheLiveWallpaperPicker() {
        MainActivity main = AppStart.mainActivity();
        SharedPreferences prefs = main.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // 1 takes the odd branch, 2 the even one with no interstitial loaded.
        for (int position : new int[] {1, 2}) {
            assertOpensPicker(main, AppStart.tap(main, position));
            // The key is spelled "postion", the same as in the app.
            assertEquals(position, prefs.getInt("postion", -1));
        }
    }

    @Test
    public void natureTilesOpenNatureFolderWithTheirPosition() {
        MainActivity main = AppStart.mainActivity();
        for (int position : new int[] {3, 4}) {
            Intent intent = AppStart.tap(main, position);
            assertEquals(Nature_Folder.class.getName(), intent.getComponent().getClassName());
            // The category reaches Nature_Folder as an int extra under the same "postion" key.
            assertEquals(position, intent.getIntExtra("postion", -1));
        }
    }

    @Test
    public void launchButtonOpensTheLiveWallpaperPicker() {
        MainActivity main = AppStart.mainActivity();
        main.findViewById(R.id.launch).performClick();
        assertOpensPicker(main, shadowOf(main).getNextStartedActivity());
    }

    private static void assertOpensPicker(Context context, Intent intent) {
        // A picker intent carries the change-live-wallpaper action and names GifPaperService as
        // the component to preselect.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(context, GifPaperService.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
