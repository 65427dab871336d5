package com.zensalix.livewallpaper;

/**
 * One tile of the home grid: its title and the drawable that Glide shows on it.
 */
public class CarRecyclerViewItem {

    private String carName;

    private int carImageId;

    public CarRecyclerViewItem(String carName, int carImageId) {
        this.carName = carName;
        this.carImageId = carImageId;
    }

    public String getCarName() {
        return carName;
    }

    public int getCarImageId() {
        return carImageId;
    }
}
