package app.core;

/** Chooses the ad's specs once the local validation passes. */
public interface SpecChooser {
    MutableLiveDataValue chooseSpecs(AdsSession session, PerfTraceImpl trace);
}
