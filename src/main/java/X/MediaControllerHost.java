package X;

/**
 * A screen that provides a media data controller to its children.
 */
public interface MediaControllerHost {
    MediaDataController provideMediaDataController();
}
