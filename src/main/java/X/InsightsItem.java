package X;

/**
 * The insights row of the tab, for one insight id.
 */
public final class InsightsItem extends BizTabItem {
    public final String id;
    public final String title;

    public InsightsItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
