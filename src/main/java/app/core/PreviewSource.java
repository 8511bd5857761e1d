package app.core;

/** Logs the ad's budget for the preview (AdGroupActionStep 5). */
public class PreviewSource {
    public final PreviewGraph graph;

    public PreviewSource(PreviewGraph graph) {
        this.graph = graph;
    }

    /** The ad's status for the settings page: a success with what the session holds of it. */
    public androidx.lifecycle.LiveData create(AdSession session, X.PerfMarker requestKey) {
        return LiveDataFactory.of(new ProfileEvent(new ResultSuccess(session.accountInfo)));
    }
}
