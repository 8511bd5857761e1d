package X;

/**
 * The "grow your business" card of the tab: an ad suggestion built from one catalog product.
 */
public class GrowBusinessViewData extends BizTabItem {
    public final String title;
    public final Object product;

    public GrowBusinessViewData(String title, Object product) {
        this.title = title;
        this.product = product;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
