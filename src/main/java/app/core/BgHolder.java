package app.core;

/** Whether a spec validation's result is rebuilt as final (the default step of AdsPublishStep). */
public class BgHolder {
    public final boolean flag;

    public BgHolder(boolean flag) {
        this.flag = flag;
    }
}
