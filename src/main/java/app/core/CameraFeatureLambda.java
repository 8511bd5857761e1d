/*
 * Reports whether the device has any camera by asking the host's PackageManager for the
 * "android.hardware.camera.any" feature, boxed as a Boolean.
 */
package app.core;

public final class CameraFeatureLambda extends Lambda implements Function0 {
    public final FeatureChecker this$0;

    public CameraFeatureLambda(FeatureChecker featureChecker) {
        super(0);
        this.this$0 = featureChecker;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(this.this$0.packageManager.hasSystemFeature("android.hardware.camera.any"));
    }
}
