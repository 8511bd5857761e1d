package app.core;

/** How a lazy value guards its first computation: Kotlin's LazyThreadSafetyMode under the app's name. */
public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
