package app.core;

/** The ads session's stores. */
public class AdsStores {
    public final AdsMediaStore mediaStore = new AdsMediaStore();
}
