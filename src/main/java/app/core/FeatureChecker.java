package app.core;

import android.content.pm.PackageManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Asks the device's package manager, once each, whether it has a camera and a location feature. */
public final class FeatureChecker {
    public final PackageManager packageManager;
    public final Lazy hasCamera;
    public final Lazy hasLocation;

    public FeatureChecker(PackageManager packageManager) {
        this.packageManager = packageManager;
        this.hasCamera = LazyKt.lazy(new CameraFeatureLambda(this));
        this.hasLocation = LazyKt.lazy(new LocationFeatureLambda(this));
    }
}
