package X;

/** The ads data the settings page keeps on the device between its loads. */
public class LocalCache {
}
