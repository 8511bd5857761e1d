/*
 * Holds the MediaCallback it is built with, for the picker's use.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class MediaPickerCallback {
    public final MediaCallback mediaCallback;

    public MediaPickerCallback(MediaCallback mediaCallback) {
        this.mediaCallback = mediaCallback;
    }
}
