/*
 * Checks the splash screen: its layout shows the title "Live Wallpaper", and it starts
 * MainActivity once the main looper reaches 5 seconds and not before. It also checks that the
 * splash finishes itself after starting MainActivity.
 */
package com.zensalix.livewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActvityTest {

    @Test
    public void splashShowsItsLayoutThenOpensMainActivityAfterFiveSeconds() {
        SplashActvity splash = Robolectric.buildActivity(SplashActvity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The first child of the content frame is the root of the splash layout, a TextView.
        assertEquals("Live Wallpaper", ((TextView) content.getChildAt(0)).getText().toString());

        // At 4900 ms no activity has started yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The next 100 ms reach the 5000 ms delay, and MainActivity starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash is done, so back from MainActivity leaves the app instead of landing on it.
        assertTrue(splash.isFinishing());
    }
}
