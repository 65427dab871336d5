/*
 * Opens Nature_Folder with intents started from home tiles. It checks how many cards each category
 * shows, and that tapping a card sets that card's drawable as the wallpaper, which Robolectric's
 * WallpaperManager shadow records.
 */
package com.zensalix.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zensalix.livewallpaper.Nature_Recycleview.Nature_Folder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// Tall enough for all four rows of the home grid to be laid out at once.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp")
public class Nature_FolderTest {

    @Test
    public void eachCategoryShowsItsCardsAndAnyOtherPositionAnEmptyGrid() {
        MainActivity main = AppStart.mainActivity();
        // Autumn, Mountain, RainDrops, Spring, Sun Set.
        int[] cards = {6, 8, 8, 6, 6};
        // Positions 3 to 7 map to cards[position - 3], so 3 expects 6 and 4 expects 8.
        for (int position = 3; position <= 7; position++) {
            assertEquals(cards[position - 3], grid(AppStart.tap(main, position)).getAdapter().getItemCount());
        }
        // Position 9 matches no category, so the activity still starts but with an empty grid.
        assertEquals(0, grid(new Intent(main, Nature_Folder.class).putExtra("postion", 9)).getAdapter().getItemCount());
    }

    @Test
    public void tappingACardSetsItsDrawableAsTheWallpaper() {
        Intent mountain = AppStart.tap(AppStart.mainActivity(), 4);
        // The folder is built from the intent that the Mountain tile started, so it shows that
        // category's cards.
        Nature_Folder folder = Robolectric.buildActivity(Nature_Folder.class, mountain).setup().get();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(folder);
        // Card 0 takes the even branch with no interstitial loaded, card 1 the odd one.
        AppStart.tap(folder, 0);
        assertEquals("Wallpaper Set SucessFully", ShadowToast.getTextOfLatestToast());
        assertTrue(wallpaperManager.hasResourceWallpaper(R.drawable.mountain_one));
        AppStart.tap(folder, 1);
        assertTrue(wallpaperManager.hasResourceWallpaper(R.drawable.mounntain_two));
        // The shadow keeps only the latest resource, so the second tap replaces the first.
        assertFalse(wallpaperManager.hasResourceWallpaper(R.drawable.mountain_one));
    }

    private static RecyclerView grid(Intent intent) {
        // setup takes the activity through create, start and resume, so the grid already has its
        // adapter.
        return Robolectric.buildActivity(Nature_Folder.class, intent).setup().get().findViewById(R.id.recycleview);
    }
}
