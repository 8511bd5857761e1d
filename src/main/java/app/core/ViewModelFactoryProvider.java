/*
 * Each invoke returns the holder that ViewHelper.getNonNullHolder pulls from the captured activity
 * reference, repeating that lookup on every call.
 */
package app.core;

public final class ViewModelFactoryProvider extends LambdaBase implements Callback3 {
    public final ActivityRef activityRef;

    public ViewModelFactoryProvider(ActivityRef activityRef) {
        super(0);
        this.activityRef = activityRef;
    }

    @Override
    public final Object invoke() {
        return ViewHelper.getNonNullHolder(this.activityRef);
    }
}
