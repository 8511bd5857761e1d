package core;

import app.core.IncomingMessageEvent;

import kotlin.jvm.functions.Function1;

/** A status's ad media item, or null when it has none. */
public class StatusMapper implements Function1<Object, Object> {
    private final StatusMediaListLoader loader;

    public StatusMapper(StatusMediaListLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object invoke(Object status) {
        return loader.toAdContent((IncomingMessageEvent) status, false);
    }
}
