package X;

import android.graphics.drawable.Drawable;

/**
 * A page of the home screen's tabs: the home attaches it, asks it which bars, search and floating
 * buttons it wants, and tells it when it is selected again or left. By default a page has a
 * toolbar and the bottom bar, and no floating buttons.
 */
public interface HomeTabPage {
    /**
     * Hands the page the home's callback; the page calls it back once attached.
     */
    void attachTabHost(TabHostCallback callback);

    boolean hasSearch();

    /**
     * The home passes on the text typed in its search view, for pages with hasSearch.
     */
    void onSearchQueryChanged(SearchQuery query);

    default boolean hasFloatingButton() {
        return false;
    }

    default boolean hasToolbar() {
        return true;
    }

    default boolean hasBottomBar() {
        return true;
    }

    /**
     * The ad-account helper the page hands to the home.
     */
    default AdAccountHelper getAdAccountHelper() {
        return null;
    }

    default String getFabDescription() {
        return null;
    }

    default Drawable getFabIcon() {
        return null;
    }

    default String getFabLabel() {
        return null;
    }

    default String getSecondaryFabDescription() {
        return null;
    }

    default Drawable getSecondaryFabIcon() {
        return null;
    }

    /**
     * A fixed id that tells the home which tab this page is.
     */
    int getTabId();

    /**
     * The toolbar subtitle while the page is shown, or null for none.
     */
    String getSubtitle();

    void onTabReselected();

    void onTabUnselected();

    /**
     * True when the page has nothing to show.
     */
    boolean isEmpty();
}
