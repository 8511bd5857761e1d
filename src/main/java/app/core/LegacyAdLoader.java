package app.core;

/** Makes the media spec of the session's items, as the preview shows it. */
public class LegacyAdLoader {
    public void load(AdSession session, AdCreateCallbacks trace) {
        MediaSpec spec = new MediaSpec(session.adItems, new AdMediaSpecInfo(new AdMediaDetails(session.adItems.size())));
        session.setSpec(spec);
        session.state.mediaSpec.set(spec);
    }
}
