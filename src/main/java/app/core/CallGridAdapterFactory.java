/*
 * Holds the avatar loader and grid layout handed in at construction; both fields are final and set
 * once.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class CallGridAdapterFactory {
    public final CallAvatarLoader callAvatarLoader;
    public final CallGridLayout callGridLayout;

    public CallGridAdapterFactory(CallAvatarLoader callAvatarLoader, CallGridLayout callGridLayout) {
        this.callAvatarLoader = callAvatarLoader;
        this.callGridLayout = callGridLayout;
    }
}
