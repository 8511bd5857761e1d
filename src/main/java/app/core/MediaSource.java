package app.core;

/**
 * The media source chosen in the ad's media source sheet: a video from the camera or photos from
 * the gallery. It travels in the sheet's result bundle, where the hub reads its ordinal.
 */
public enum MediaSource {
    VIDEO_SELECTED,
    PHOTOS_SELECTED
}
