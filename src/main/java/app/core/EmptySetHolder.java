package app.core;

import java.util.Collections;
import java.util.Set;

/** The one shared empty read-only set, as Kotlin's EmptySet. */
public final class EmptySetHolder {
    public static final Set INSTANCE = Collections.emptySet();

    /** The elements of the empty set, for builders that add all of them. */
    public static final Set ELEMENTS = INSTANCE;

    private EmptySetHolder() {
    }
}
