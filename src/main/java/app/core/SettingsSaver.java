package app.core;

/** Saves the ad's settings once their request completed (AdGroupActionStep 9). */
public interface SettingsSaver {
    Object save(ValueResult result, AdsSession session, PerfTraceImpl trace);
}
