package com.lanvedor.w4y;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resource APK loads under Robolectric and its values resolve by id. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesSmokeTest {
    @Test
    public void appNameResolvesFromTheResourceApk() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("W4Y", context.getString(R.string.app_name));
    }
}
