package core;

import com.google.common.collect.ImmutableList;

/** Empty values the Kotlin code names. */
public final class EmptyValue {
    public static final ImmutableList list = ImmutableList.of();

    private EmptyValue() {
    }
}
