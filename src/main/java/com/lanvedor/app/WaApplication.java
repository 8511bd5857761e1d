package com.lanvedor.app;

import android.app.Application;
import android.content.Context;

import com.lanvedor.w4y.R;

import app.core.AppComponent;

/**
 * The app's Application: it makes the app's singleton component when it starts.
 */
public class WaApplication extends Application {
    private static String packageName;
    private static String folderName;

    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        packageName = getPackageName();
        folderName = getString(R.string.app_name);
        WaResources.init(this);
        appComponent = new AppComponent(this);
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
