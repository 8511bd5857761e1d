package app.core;

/** Whether the session's ad account may run ads: known and not disabled. */
public class AdAccountState {
    public final AdSession session;

    public AdAccountState(AdSession session) {
        this.session = session;
    }

    public boolean isActive() {
        Object info = session.state.accountInfo.value;
        return info instanceof WaAccountInfo && !((WaAccountInfo) info).showStatus;
    }
}
