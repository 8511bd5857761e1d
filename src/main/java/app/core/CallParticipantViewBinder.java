/*
 * Holds the one call avatar loader it is given; the field is final.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class CallParticipantViewBinder {
    public final CallAvatarLoader callAvatarLoader;

    public CallParticipantViewBinder(CallAvatarLoader callAvatarLoader) {
        this.callAvatarLoader = callAvatarLoader;
    }
}
