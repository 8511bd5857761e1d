/*
 * Builds a list state from the current draft's ads: when a first page with ad specs exists and the
 * feature checks pass, it returns a loaded state holding that page, an id type derived from its
 * first spec, and the spec list; otherwise a Failure reading "No draft ads found", both wrapped in
 * a ResultWrapper.
 */
package app.core;

import com.google.common.collect.ImmutableList;

public final class DraftAdsLoader extends LambdaBase implements Function0 {
    public final CatalogSource source;

    public DraftAdsLoader(CatalogSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public Object invoke() {
        ListState newState;
        ImmutableList ads = this.source.draftHolder.current().getAds();
        CatalogPage catalogPage;
        // Every check must hold: the ads and the first page's specs must be non-empty, abProps
        // must be enabled and its config boolean must be true; the final null check also assigns
        // catalogPage for the branch.
        if (ActionBarHelper.isNotEmpty(ads) && ActionBarHelper.isNotEmpty(((CatalogPage) CollectionUtils.first(ads)).adSpecs) && this.source.abProps.isEnabled() && this.source.abProps.config.getBoolean(5766)
                && (catalogPage = (CatalogPage) CollectionUtils.first(ads)) != null) {
            ImmutableList immutableList = catalogPage.adSpecs;
            // Only the first spec decides the id type, even when later specs in the list have
            // other types.
            int adSpecType = ((AdSpec) CollectionUtils.first(immutableList)).getType();
            // Spec types 1, 2 and 3 map to 11, 2 and 3; any other type maps to null
            Integer idType = adSpecType != 1 ? adSpecType != 2 ? adSpecType != 3 ? null : Integer.valueOf(3) : Integer.valueOf(2) : Integer.valueOf(11);
            newState = new ListLoaded(new LoadedState(catalogPage, idType, immutableList));
        } else {
            newState = new Failure(ArrayListFactory.illegalArgument("No draft ads found"));
        }
        return new ResultWrapper(newState);
    }
}
