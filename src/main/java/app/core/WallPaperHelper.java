package app.core;

/**
 * Wallpaper lookups of the preview screens: the app's storage and locale.
 */
public class WallPaperHelper {
    public final AppStorage appStorage;
    public final AdsLocale adsLocale;

    public WallPaperHelper(AppStorage appStorage, AdsLocale adsLocale) {
        this.appStorage = appStorage;
        this.adsLocale = adsLocale;
    }
}
