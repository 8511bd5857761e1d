package app.core;

/** An event of a media upload. */
public class MediaUploadEvent extends UploadState {
}
