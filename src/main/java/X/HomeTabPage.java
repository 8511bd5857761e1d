package X;

import android.graphics.drawable.Drawable;

/**
 * A page of the home screen's tabs: the home attaches it, asks it which bars, search and floating
 * buttons it wants, and tells it when it is selected again or left.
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

    boolean hasFloatingButton();

    boolean hasToolbar();

    boolean hasBottomBar();

    /**
     * The ad-account helper the page hands to the home.
     */
    AdAccountHelper getAdAccountHelper();

    String getFabDescription();

    Drawable getFabIcon();

    String getFabLabel();

    String getSecondaryFabDescription();

    Drawable getSecondaryFabIcon();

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
