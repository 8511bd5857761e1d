package com.lanvedor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** Lets the app's background work finish and runs what it posted to the main thread. */
public final class MainLooper {
    private MainLooper() {
    }

    /** Runs the main looper's posted work, rounds times, 20 ms apart. */
    public static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
