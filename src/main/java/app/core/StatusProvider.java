package app.core;

/** A status page's touch handling (TouchDispatcher 21). */
public class StatusProvider {
    public StatusHolder holder;
}
