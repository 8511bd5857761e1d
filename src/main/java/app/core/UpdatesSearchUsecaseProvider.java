/*
 * Gets the search use case from the view model's provider, hooks its resultSource to the view
 * model's liveData, and returns the use case.
 */
package app.core;

import com.lanvedor.updates.viewmodels.SearchUsecase;
import com.lanvedor.updates.viewmodels.UpdatesViewModel;

import androidx.lifecycle.LiveData;
import X._9Dv;
import X._9rJ;

public final class UpdatesSearchUsecaseProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ UpdatesViewModel viewModel;

    public UpdatesSearchUsecaseProvider(UpdatesViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        UpdatesViewModel vm = this.viewModel;
        Object provider = vm.searchUsecaseProvider.get();
        SearchUsecase usecase = (SearchUsecase) provider;
        LiveData ld = vm.liveData;
        int listRes = 286;
        UpdatesErrorLambda errorLambda = new UpdatesErrorLambda(this.viewModel);
        // This observe call is repeated on every invoke(). The error lambda keeps a reference to
        // the view model for as long as the observation lasts.
        PremiumMessageInteractivityCallback.observe(usecase.resultSource, ld, errorLambda, listRes);
        return usecase;
    }
}
