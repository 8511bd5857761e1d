package app.core;

import core.AdDraftStore;

/**
 * Used by ActivityFragmentComponentImpl, and by the ad media defaults for the saved drafts and the
 * flags that allow taking media from them.
 */
public class CatalogSource {
    public final CatalogConfig catalogConfig;
    public AdDraftStore draftHolder;
    public AbProps abProps;
    /** The business profile's photo, and what turns it into ad content. */
    public java.io.File profilePhoto;
    public BizProfileAdTransformer bizProfileSource;
    /** Where the ads flow loads the catalog's products from. */
    public AdsFlowRepository adsFlowRepository = new AdsFlowRepository();

    public CatalogSource(CatalogConfig catalogConfig) {
        this.catalogConfig = catalogConfig;
    }

    public CatalogSource(AdDraftStore draftHolder, AbProps abProps) {
        this(null);
        this.draftHolder = draftHolder;
        this.abProps = abProps;
    }
}
