package com.zensalix.livewallpaper.Nature_Recycleview;

import com.zensalix.livewallpaper.CarRecyclerViewItem;

/**
 * One card of a Nature_Folder category: its title and the drawable shown and set as the wallpaper.
 */
public class CarRecyclerViewItem_nature extends CarRecyclerViewItem {

    public CarRecyclerViewItem_nature(String carName, int carImageId) {
        super(carName, carImageId);
    }
}
