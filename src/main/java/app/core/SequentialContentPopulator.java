package app.core;

/** Ad default media sources tried one after the other until one has media. */
public abstract class SequentialContentPopulator extends BusinessProfileAdsComponent {
    protected SequentialContentPopulator(PerformanceLogger performanceLogger, ExperimentConfig adsConfig, CatalogSource draftSource,
                                         ProductStore productStore, ProfileLoader profileLoader) {
        super(performanceLogger, adsConfig, draftSource, productStore, profileLoader);
    }
}
