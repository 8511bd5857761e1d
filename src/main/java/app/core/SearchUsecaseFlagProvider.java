/*
 * Returns FeatureConfig.getBoolean for feature id 5851 from the use case's AbProps. The field is
 * read on every call, so the result follows whatever AbProps currently reports.
 */
package app.core;

import com.lanvedor.updates.viewmodels.SearchUsecase;

import X._9Dv;
import X._9rJ;

public final class SearchUsecaseFlagProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ SearchUsecase usecase;

    public SearchUsecaseFlagProvider(SearchUsecase usecase) {
        super(0);
        this.usecase = usecase;
    }

    @Override
    public Object invoke() {
        SearchUsecase usecase = this.usecase;
        AbProps abProps = usecase.abProps;
        int featureId = 5851;
        return FeatureConfig.getBoolean(abProps, featureId);
    }
}
