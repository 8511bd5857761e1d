package app.core;

/** A request of the ads flow for the session: its live data gets the request's result. */
public interface LiveLoader {
    MutableLiveDataValue load(AdsSession session, PerfTraceImpl trace);
}
