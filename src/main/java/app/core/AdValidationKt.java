package app.core;

import java.util.Collections;
import java.util.Set;

/**
 * Values of the ad validation: the empty set of message types a missing list stands for.
 */
public final class AdValidationKt {
    public static final Set EMPTY_SET = Collections.emptySet();
}
