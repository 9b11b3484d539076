/*
 * Drives the real app under Robolectric for the UI tests and the launcher. startToMenu builds
 * MainActivity and hands it to waitFor, which polls the fragment tagged "content" while the
 * loading work finishes. tap, back and buyFirstItem each end by calling settle, so the next
 * assertion sees the screen after its animations. until does the same job in real time, for
 * conditions reached by the game loop's own threads. Every wait that runs out ends in an
 * AssertionError naming what did not happen.
 */
package com.juicy3.fruitmatch;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import app.screens.MenuFragment;

/**
 * Runs the real app under Robolectric as a user does: starts MainActivity, waits for the loading
 * thread, taps views and lets the main looper's clock run so animations and delayed posts finish.
 */
final class AppDriver {
    private AppDriver() {
    }

    static MainActivity startToMenu() {
        // Robolectric's MediaPlayer plays a source only when told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // setup() takes the activity through create, start, resume and visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(activity, MenuFragment.class);
        return activity;
    }

    static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("content");
    }

    static void waitFor(MainActivity activity, Class<?> screen) {
        // The main looper is idled and then real time is slept, because the switch of screens
        // depends on work done off the main thread. The wait gives up after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (!screen.isInstance(content(activity))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(screen.getSimpleName() + " did not show");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        settle();
    }

    /** Runs the main looper two seconds on: entry and exit animations end, overlays close. */
    static void settle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Runs the app in real time, the game loop on its own threads and the main looper along with
     * it, until the condition holds.
     */
    static void until(String what, java.util.function.BooleanSupplier condition) {
        // The limit is thirty seconds of real time, longer than waitFor's, because game flows such
        // as bonus time run for a while.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(what);
            }
            // The looper's clock moves 20 ms for each 20 ms slept, so delayed posts keep pace with
            // the game threads.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static boolean shows(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    static void tap(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            // The message uses the resource entry name, so a failure shows which view was missing.
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        settle();
    }

    /** Buys the shop's first item, the hammer, from the open store. */
    static void buyFirstItem(MainActivity activity) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.itemListId);
        // A RecyclerView creates its row views only when it is laid out; without this,
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.buyButtonId).performClick();
        settle();
        // The row's buy click leads on to R.id.buyButton, and tapping it completes the purchase.
        tap(activity, R.id.buyButton);
    }

    static void back(MainActivity activity) {
        activity.onBackPressed();
        settle();
    }
}
