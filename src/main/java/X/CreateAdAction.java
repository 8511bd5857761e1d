package X;

/**
 * Asks the tab to start ad creation for one ad type.
 */
public final class CreateAdAction extends BizTabAction {
    public final int adType;

    public CreateAdAction(int adType) {
        this.adType = adType;
    }
}
