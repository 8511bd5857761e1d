package X;

/**
 * A search the home screen passes on to the tab page shown: the text typed in its search view.
 */
public class SearchQuery {
    public final String text;

    public SearchQuery(String text) {
        this.text = text;
    }
}
