package app.core;

/** A state of a media upload. */
public class UploadState {
}
