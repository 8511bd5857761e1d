package app.core;

/** A source of ad media whose load is a flow of one {@link DraftAdsResult}. */
public interface MediaListSource {
    FlowSource asFlow();
}
