/*
 * Shows a list of title-and-drawable items as grid cards and sets a tapped item's drawable as the
 * device wallpaper through WallpaperManager. The constructor starts loading one interstitial ad
 * that all cards share. onCreateViewHolder inflates a card into a
 * CarRecyclerViewItemHolder_nature, and onBindViewHolder fills in its text and image and attaches
 * the tap handler. When an even-position card is tapped and the ad is loaded, the wallpaper change
 * waits for the ad to close, and a new ad is then requested.
 */
package com.zensalix.livewallpaper.Nature_Recycleview;

import android.app.WallpaperManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zensalix.livewallpaper.R;

import java.io.IOException;
import java.util.List;

public class CarRecyclerViewDataAdapter_nature  extends RecyclerView.Adapter<CarRecyclerViewItemHolder_nature> {

    /**
     * Supplied by the caller and may be null, in which case the grid has no rows.
     */
    private List<CarRecyclerViewItem_nature> carItemList=null;

    /**
     * All cards share this one ad, and its loaded state decides whether an even-position tap waits
     * for it.
     */
    private InterstitialAd mInterstitialAd;

    Context context;

    public CarRecyclerViewDataAdapter_nature(Context context,List<CarRecyclerViewItem_nature> carItemList) {
        this.context=context;
        this.carItemList = carItemList;

        // Loading starts here so the ad may be ready by the first tap; until then isLoaded is
        // false and taps set the wallpaper at once.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.Intersitail_ads));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


    }

    @Override
    public CarRecyclerViewItemHolder_nature onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the card to its parent itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nature_card, viewGroup, false);
        return new CarRecyclerViewItemHolder_nature(v);
    }

    @Override
    public void onBindViewHolder(final CarRecyclerViewItemHolder_nature carRecyclerViewItemHolder, final int position) {
        if(carItemList!=null) {
            // With a null list nothing is bound; getItemCount returns 0 in that case anyway.
            final CarRecyclerViewItem_nature carItem = carItemList.get(position);
            if(carItem!=null) {

                carRecyclerViewItemHolder.getCarTitleText().setText(carItem.getCarName());

                // getCarImageId is a drawable resource id; the placeholder drawable shows until
                // Glide finishes loading it.
                Glide.with(context).load(carItem.getCarImageId())
                        .centerCrop()
                        .placeholder(R.drawable.mounntain_two)
                        .into(carRecyclerViewItemHolder.getCarImageView());

            }

            // The listener captures this bind's position and item. For example, position 4 gives
            // 4%2 == 0 and takes the ad path, while position 5 sets the wallpaper directly.
            carRecyclerViewItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Items at even positions show an interstitial first and set the wallpaper once it is closed
                    if(0==(position%2))
                    {
                        if(mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();
                            // The wallpaper is set only in onAdClosed, so the user sees the change
                            // after dismissing the ad.
                            mInterstitialAd.setAdListener(new AdListener()
                            {
                                @Override
                                public void onAdClosed()
                                {

                                    // Requests a new ad so that isLoaded can become true again for
                                    // a later even-position tap.
                                    mInterstitialAd.loadAd(new AdRequest.Builder().build());


                                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(context);


                                    try {



                                        // If setResource throws an IOException, the toast is
                                        // skipped and only the stack trace is printed.
                                        myWallpaperManager.setResource(carItem.getCarImageId());
                                        Toast.makeText(context, "Wallpaper Set SucessFully", Toast.LENGTH_SHORT).show();

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });


                        }
                        else
                        {




                            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(context);

                            try {


                                myWallpaperManager.setResource(carItem.getCarImageId());
                                Toast.makeText(context, "Wallpaper Set SucessFully", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                    }
                    else
                    {

                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(context);

                        try {



                            myWallpaperManager.setResource(carItem.getCarImageId());
                            Toast.makeText(context, "Wallpaper Set SucessFully", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return (null != carItemList ? carItemList.size() : 0);
    }

}
