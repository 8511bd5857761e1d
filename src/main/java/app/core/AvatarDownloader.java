package app.core;

/**
 * Served by AppComponent.avatarDownloader.
 */
public class AvatarDownloader {
}
