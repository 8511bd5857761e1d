/*
 * Maps an integer id, fixed at construction, to a no-argument constructor call, so one provider
 * class can stand for many bindings. get() switches on the id and returns a newly built object
 * each time. An id outside the listed cases ends in the exception that
 * FutureFactory.invalidProviderId gives for it. The four component references are stored, but
 * get() reads none of them.
 */
package app.core;

/**
 * The provider of one binding of a fragment's component (ActivityFragmentComponentImpl): get()
 * builds the object its id names, a new one on each call; the component wraps the ones it keeps.
 */
public class SwitchingProvider2 implements Provider {
    public final ActivityComponent activityComponent;
    public final ActivityRetainedCImpl activityRetainedCImpl2;
    public final ActivityFragmentComponentImpl activityFragmentComponentImpl;
    public final ActivityCImpl activityCImpl2;
    /**
     * Set by whoever builds the provider; it must be one of the ids in get's switch, or every
     * get() call fails.
     */
    public final int id;

    public SwitchingProvider2(ActivityComponent activityComponent, ActivityRetainedCImpl activityRetainedCImpl2, ActivityFragmentComponentImpl activityFragmentComponentImpl, ActivityCImpl activityCImpl2, int id) {
        this.activityComponent = activityComponent;
        this.activityRetainedCImpl2 = activityRetainedCImpl2;
        this.activityFragmentComponentImpl = activityFragmentComponentImpl;
        this.activityCImpl2 = activityCImpl2;
        this.id = id;
    }

    /**
     * Only the ids whose values the app reads are bound; any other id is refused.
     */
    @Override
    public Object get() {
        // The ids are not contiguous: 29 to 34, 47, 49, 50, 55 to 60, 79 to 84, 103, 133 and 145;
        // for example id 48 falls to the default and throws.
        switch (id) {
            case 29:
                // Each case calls a constructor, so two get() calls with id 29 return two distinct
                // formatters.
                return new MonthYearFormatter();
            case 30:
                return new MediaItem();
            case 31:
                return new PickerItem();
            case 32:
                return new MediaPickerLauncher();
            case 33:
                return new MediaPickerPresenter();
            case 34:
                return new PickerSelection();
            case 47:
                return new HoursRepository();
            case 49:
                return new HoursCache();
            case 50:
                return new HoursMapper();
            case 55:
                return new ProductPricingRepository();
            case 56:
                return new ProductPricingCache();
            case 57:
                return new ProductPricingMapper();
            case 58:
                return new ProductPriceFactory();
            case 59:
                return new ProductStockFactory();
            case 60:
                return new ProductTagFactory();
            case 79:
                return new CatalogSearchFactory();
            case 80:
                return new CatalogFilterFactory();
            case 81:
                return new CatalogSortFactory();
            case 82:
                return new CatalogPaginationFactory();
            case 83:
                return new CatalogCacheFactory();
            case 84:
                return new CatalogSyncFactory();
            case 103:
                return new ContactRouter();
            case 133:
                return new ComposerEditor();
            case 145:
                return new OrderHistoryHelper();
            default:
                // Any unlisted id lands here, and this line throws what invalidProviderId returns
                // for that id.
                throw FutureFactory.invalidProviderId(id);
        }
    }
}
