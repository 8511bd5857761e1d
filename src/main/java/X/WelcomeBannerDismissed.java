package X;

/**
 * The welcome banner state once it has been seen: the list shows no banner row.
 */
public final class WelcomeBannerDismissed extends BizTabItem {
    public static final WelcomeBannerDismissed INSTANCE = new WelcomeBannerDismissed();

    private WelcomeBannerDismissed() {
    }

    @Override
    public String getTitle() {
        return "";
    }
}
