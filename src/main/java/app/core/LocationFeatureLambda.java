/*
 * Reports whether the device has location hardware by asking the host's PackageManager for the
 * "android.hardware.location" feature, boxed as a Boolean.
 */
package app.core;

public final class LocationFeatureLambda extends Lambda implements Function0 {
    public final FeatureChecker this$0;

    public LocationFeatureLambda(FeatureChecker featureChecker) {
        super(0);
        this.this$0 = featureChecker;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(this.this$0.packageManager.hasSystemFeature("android.hardware.location"));
    }
}
