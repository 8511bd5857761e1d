package X;

/**
 * The welcome banner shown at the top of the tab until it has been seen once.
 */
public final class WelcomeBannerItem extends BizTabItem {
    public static final WelcomeBannerItem INSTANCE = new WelcomeBannerItem();

    private WelcomeBannerItem() {
    }

    @Override
    public String getTitle() {
        return "biz_tools_tab_welcome_banner";
    }
}
