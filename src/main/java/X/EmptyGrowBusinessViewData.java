package X;

/**
 * The grow-business card state when there is nothing to suggest.
 */
public final class EmptyGrowBusinessViewData extends GrowBusinessViewData {
    public static final EmptyGrowBusinessViewData INSTANCE = new EmptyGrowBusinessViewData();

    private EmptyGrowBusinessViewData() {
        super("", null);
    }
}
