package app.core;

/** A banner's icon, as a drawable resource. */
public class BannerIcon {
    public final int res;

    public BannerIcon(int res) {
        this.res = res;
    }
}
