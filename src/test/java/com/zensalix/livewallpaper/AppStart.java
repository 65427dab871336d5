package com.zensalix.livewallpaper;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Walks the app as a user does: from the launcher's SplashActvity to the screens it opens. */
class AppStart {

    static MainActivity mainActivity() {
        SplashActvity splash = Robolectric.buildActivity(SplashActvity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5000));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Taps the grid's item at position and answers the intent that the tap started. */
    static Intent tap(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycleview);
        shadowOf(getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
