package app.core;

/** The resources the ad creation's recommendation copy is read from. */
public class AdsStrings {
    public final AppStorage strings;

    public AdsStrings(AppStorage strings) {
        this.strings = strings;
    }
}
