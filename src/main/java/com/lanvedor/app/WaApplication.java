package com.lanvedor.app;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import com.lanvedor.w4y.R;

import app.core.AppComponent;
import app.core.NotificationContext;

/**
 * The app's Application: it makes the app's singleton component when it starts, and gives
 * WorkManager its configuration.
 */
public class WaApplication extends Application implements Configuration.Provider {
    private static String packageName;
    private static String folderName;

    public AppComponent appComponent;

    /** The running application, set when it starts. */
    public static WaApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        packageName = getPackageName();
        folderName = getString(R.string.app_name);
        WaResources.init(this);
        appComponent = new AppComponent(this);
        NotificationContext.attach(appComponent);
    }

    /** WorkManager starts on first use with the default configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static AppComponent getAppComponent(Context context) {
        return ((WaApplication) context.getApplicationContext()).appComponent;
    }

    public static String getAppPackageName() {
        return packageName;
    }

    /**
     * The name of the app's folder under shared storage, where its media is kept: the app's name.
     */
    public static String getAppFolderName() {
        return folderName;
    }
}
