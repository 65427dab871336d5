/*
 * Shows a list of titled images as grid cells and decides where a tap on a cell leads. The
 * constructor starts loading one interstitial ad that all cells share. onBindViewHolder fills in
 * the title, loads the image with Glide and attaches a click listener. A tap on an even position
 * shows the interstitial when it is loaded and waits for it to close before navigating, then
 * requests a fresh ad; other taps navigate at once. Positions 0 to 2 save the position in
 * preferences and open the system live wallpaper chooser for GifPaperService, while every later
 * position opens Nature_Folder with the position as an extra.
 */
package com.zensalix.livewallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zensalix.livewallpaper.Nature_Recycleview.Nature_Folder;

import java.util.List;

public class CarRecyclerViewDataAdapter extends RecyclerView.Adapter<CarRecyclerViewItemHolder>{

    /**
     * The list is kept by reference, not copied; while it is null the adapter reports zero items
     * and binds nothing.
     */
    private List<CarRecyclerViewItem> carItemList = null;
    Context context;
    /**
     * There is one interstitial for the whole adapter, so a loaded ad is used by whichever even
     * cell is tapped first.
     */
    private InterstitialAd mInterstitialAd;
    public CarRecyclerViewDataAdapter(Context context, List<CarRecyclerViewItem> carItemList)
    {
        this.context=context;
        this.carItemList = carItemList;
        // Loading starts here so that an ad may already be ready when the user first taps a cell.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.Intersitail_ads));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
    @NonNull
    @Override
    public CarRecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Get item layout xml file in res directory
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = layoutInflater.inflate(R.layout.activity_card_view_item, parent, false);

        return new CarRecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CarRecyclerViewItemHolder holder, int position) {
        if(carItemList != null) {
            CarRecyclerViewItem carItem = carItemList.get(position);
            if(carItem != null) {
                TextView carTitle = holder.getCarTitleText();
                // Set text in the text view with car item.
                carTitle.setText(carItem.getCarName());
                // The placeholder drawable shows until Glide finishes loading the item's image
                // resource.
                Glide.with(context)
                        .load(carItem.getCarImageId())
                        .centerCrop()
                        .placeholder(R.drawable.mountain_two)
                        .into(holder.getCarImageView());
            }

            // A new listener is set on every bind because holders are recycled, and the old
            // listener would still carry the previous position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only even positions can show the ad: tapping position 4 may show it, tapping
                    // position 3 never does.
                    if (position%2==0){
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            // Navigation moves into onAdClosed, so the target screen opens only
                            // once the user dismisses the ad.
                            mInterstitialAd.setAdListener(new AdListener(){
                                @Override
                                public void onAdClosed() {
                                    // Load the next interstitial.
                                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                    // This uses the same routing as the branches below: position
                                    // 0, 1 or 2 goes to the live wallpaper, anything higher goes
                                    // to Nature_Folder.
                                    if(position==0||position==1||position==2) {
                                        SharedPreferences.Editor sp=context.getSharedPreferences("mypref",Context.MODE_PRIVATE).edit();
                                        // For a tap on position 1 this writes 1 under the key
                                        // "postion" in the private "mypref" file; apply writes it
                                        // asynchronously.
                                        sp.putInt("postion",position);
                                        sp.apply();
                                        // This asks the system to show its live wallpaper preview
                                        // for GifPaperService from this app's package.
                                        Intent i=new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                        i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                                new ComponentName(context, GifPaperService.class));
                                        context.startActivity(i);
                                    }
                                    else {
                                        // The position travels as the "postion" extra; with
                                        // MainActivity's list, tapping Autumn at position 3 passes
                                        // 3.
                                        context.startActivity(new Intent(context, Nature_Folder.class).putExtra("postion",position));
                                    }
                                }

                            });
                        } else {
                            if(position==0||position==1||position==2) {
                                SharedPreferences.Editor sp=context.getSharedPreferences("mypref",Context.MODE_PRIVATE).edit();
                                sp.putInt("postion",position);
                                sp.apply();
                                Intent i=new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                        new ComponentName(context, GifPaperService.class));
                                context.startActivity(i);
                            }
                            else {
                                context.startActivity(new Intent(context, Nature_Folder.class).putExtra("postion",position));
                            }
                        }
                    }
                    else {
                        if(position==0||position==1||position==2) {
                            SharedPreferences.Editor sp=context.getSharedPreferences("mypref",Context.MODE_PRIVATE).edit();
                            sp.putInt("postion",position);
                            sp.apply();
                            Intent i=new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(context, GifPaperService.class));
                            context.startActivity(i);
                        }
                        else {
                            context.startActivity(new Intent(context, Nature_Folder.class).putExtra("postion",position));
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is zero when no list was given, so the RecyclerView shows nothing.
        int ret = 0;
        if(carItemList != null)
        {
            ret = carItemList.size();
        }
        return ret;
    }
}
