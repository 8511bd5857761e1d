package app.core;

/** Clears the caches the media gallery fills. */
public class CacheHelper {
}
