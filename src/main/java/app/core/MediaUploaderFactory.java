package app.core;

/**
 * Makes the uploaders of a premium message's media (the screens that hold it only keep it).
 */
public class MediaUploaderFactory {
}
