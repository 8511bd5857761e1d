package app.core;

/** Loads the ad group specs of the session's items with their media spec. */
public class AdGroupSpecsState {
    public void load(AdSession session, AdCreateCallbacks trace) {
        MediaSpec spec = new MediaSpec(session.adItems, new AdMediaSpecInfo(new AdMediaDetails(session.adItems.size())));
        session.state.specs.set(spec);
        session.state.mediaSpec.set(spec);
    }
}
