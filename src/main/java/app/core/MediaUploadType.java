package app.core;

/** What an ad's media upload holds, as its trace is annotated. */
public enum MediaUploadType {
    SINGLE_IMAGE, SINGLE_VIDEO, MULTIPLE_IMAGES
}
