package core;

import kotlin.jvm.functions.Function1;

/** Keeps the statuses that gave an ad media item. */
public class StatusPredicate implements Function1<Object, Boolean> {
    private final StatusMediaListLoader loader;

    public StatusPredicate(StatusMediaListLoader loader) {
        this.loader = loader;
    }

    @Override
    public Boolean invoke(Object adContent) {
        return adContent != null;
    }
}
