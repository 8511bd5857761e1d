package app.core;

/**
 * Made by ActivityInjector.newInteropHelper.
 */
public class InteropHelper {
}
