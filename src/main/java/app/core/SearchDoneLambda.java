/*
 * Ignores its argument and moves the held search use case to SearchState.DONE, passing false as
 * the second setState argument.
 */
package app.core;

import com.lanvedor.updates.viewmodels.SearchUsecase;

public final class SearchDoneLambda extends Lambda implements Function1 {
    public final SearchUsecase usecase;

    public SearchDoneLambda(SearchUsecase usecase) {
        super(1);
        this.usecase = usecase;
    }

    @Override
    public Object invoke(Object obj) {
        this.usecase.setState(SearchState.DONE, false);
        return Unit.INSTANCE;
    }
}
