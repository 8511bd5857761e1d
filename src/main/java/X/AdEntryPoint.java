package X;

/**
 * Where an ad creation was started from: the business tools tab, or a link shown in it.
 */
public enum AdEntryPoint {
    BIZ_TAB,
    BIZ_TAB_LINK
}
