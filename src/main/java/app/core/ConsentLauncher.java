package app.core;

/** Starts the Facebook consent of an edit that needs the page's permission. */
public interface ConsentLauncher {
    androidx.lifecycle.LiveData launch(AdsSession session, PerfTraceImpl trace);
}
