package app.core;

/** The state of the ad being made that the reach estimate reads: its settings (the ad account's). */
public interface AdConfigState {
    AdAccountInfo getAccountInfo();

    static AdAccountInfo adAccountOf(AdConfigState state) {
        return state.getAccountInfo();
    }
}
