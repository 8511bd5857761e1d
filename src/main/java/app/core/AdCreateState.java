package app.core;

import android.content.Context;

/** The create step's state: the session, the flags, where it posts actions and the launch args it made. */
public class AdCreateState {
    public final Context context;
    public final AdsSession session;
    public final ExperimentConfig config;
    public final AsyncOperation emitter;
    public LaunchArgs args;

    public AdCreateState(Context context, AdsSession session, ExperimentConfig config, AsyncOperation emitter) {
        this.context = context;
        this.session = session;
        this.config = config;
        this.emitter = emitter;
    }
}
