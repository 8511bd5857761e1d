package X;

/** The heading naming where the ad is placed. */
public class LocationHeaderItem {
    public final String text;

    public LocationHeaderItem(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
