/*
 * Main screen that builds a fixed list of eight titled images, shows it in a two-column grid
 * through CarRecyclerViewDataAdapter and loads a banner ad. The list must exist before the adapter
 * is constructed, because the adapter keeps the reference it is given. launch opens the system
 * live wallpaper chooser for GifPaperService; its public View parameter matches the signature that
 * a layout onClick handler requires.
 */
package com.zensalix.livewallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity {
    private List<CarRecyclerViewItem> carItemList = null;
    GifImageView gifImageView;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize car item list.
        initializeCarItemList();

        // Get car list recycle view object.
        RecyclerView carListRecyclerView = findViewById(R.id.recycleview);

        // Set LayoutManager for above recycle view.
        // GridLayoutManager is a sub class of LinearLayoutManager.
        int numberOfColumns = 2;
        // With two columns, the eight items fill four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, numberOfColumns);
        carListRecyclerView.setLayoutManager(gridLayoutManager);

        // Create CarRecyclerViewDataAdapter object and set it to above RecycleView.
        CarRecyclerViewDataAdapter carRecyclerViewDataAdapter = new CarRecyclerViewDataAdapter(this, carItemList);
        carListRecyclerView.setAdapter(carRecyclerViewDataAdapter);
        initializeBannerAd();


    }
    public void launch(View view) {
        Intent i=new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(this, GifPaperService.class));
        startActivity(i);
    }


    public void initializeBannerAd(){
        // This initializes the Mobile Ads SDK with the app id resource before the banner requests
        // an ad.
        MobileAds.initialize(this, getResources().getString(R.string.appid));
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Both callbacks only pass on to the superclass, so a load that succeeds or fails changes
        // nothing on screen.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }

    private void initializeCarItemList()
    {
        // The guard stops repeated calls from appending duplicates to the same list.
        if(carItemList == null) {
            // Item names and images.
            carItemList = new ArrayList<>();
            // Order matters here: the adapter sends positions 0 to 2 (Clouds, Rainy, Snow Fall) to
            // the live wallpaper and the rest to Nature_Folder.
            CarRecyclerViewItem c=new CarRecyclerViewItem("Clouds",R.drawable.clouds);
            carItemList.add(c);
            c=new CarRecyclerViewItem("Rainy", R.drawable.rainy_new);
            carItemList.add(c);
            c=new CarRecyclerViewItem("Snow Fall",R.drawable.snowfall);
            carItemList.add(c);
            c=new CarRecyclerViewItem("Autumn",R.drawable.autumn);
            carItemList.add(c);
            c=new CarRecyclerViewItem("Mountain",R.drawable.mountain_one);
            carItemList.add(c);
            c=new CarRecyclerViewItem("RainDrops",R.drawable.rainy);
            carItemList.add(c);
            c=new CarRecyclerViewItem("Spring",R.drawable.spring);
            carItemList.add(c);
            c=new CarRecyclerViewItem("Sun Set",R.drawable.sunset);
            carItemList.add(c);
        }
    }
}
