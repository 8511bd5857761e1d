package app.core;

/** Sends the edited ad for review: its live data gets the result. */
public interface ReviewLauncher {
    androidx.lifecycle.LiveData launch(AdsSession session, PerfTraceImpl trace);
}
