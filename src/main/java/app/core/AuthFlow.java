package app.core;

/** Signs the ad account in again: its live data gets the result. */
public interface AuthFlow {
    androidx.lifecycle.LiveData start(AdsSession session, PerfTraceImpl trace);
}
