package app.core;

/** Picks the hub's media from the device. */
public class MediaPicker2 {
}
