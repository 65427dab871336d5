/*
 * Splash screen that starts loading an interstitial and, after a five-second delay, either shows
 * it and opens MainActivity once it is closed, or opens MainActivity at once if no ad has loaded.
 * Each path finishes the splash so that Back does not return to it.
 */
package com.zensalix.livewallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActvity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    /**
     * The handler is created on the main thread, so the delayed runnable runs there and can start
     * activities.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_actvity);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.Intersitail_ads));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The 5000 ms delay gives the ad time to load before isLoaded is checked.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            // Load the next interstitial.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(new Intent(SplashActvity.this,MainActivity.class));
                            finish();
                        }

                    });
                } else {
                    startActivity(new Intent(SplashActvity.this,MainActivity.class));
                    finish();
                }
            }
        },5000);

    }

    @Override
    protected void onDestroy() {
        // Leaving during the delay cancels the hand-over.
        handler.removeCallbacksAndMessages(null);
        // Passing null as the token removes every pending callback and message posted to this
        // handler.
        super.onDestroy();
    }
}
