package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of a view model, cancelled when it is cleared.
 */
public class ViewModelScopeProvider {
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return get(viewModel);
    }

    public static CoroutineScope get(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The all-statuses screen's scope, as the scope its fetch is launched in. */
    public static LaunchScope get(com.lanvedor.status.seeall.viewmodel.StatusSeeAllViewModel viewModel) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        return scope::getCoroutineContext;
    }

    /** The view model's scope, under another of the app's names. */
    public static TaskScope getScope(ViewModel viewModel) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        return scope::getCoroutineContext;
    }

    /** The view model's scope. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The e-mail onboarding's scope, as the scope its Google sign-in is launched in. */
    public static LaunchScope get(com.lanvedor.adscreation.lwi.viewmodel.EmailSubmitViewModel viewModel) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        return scope::getCoroutineContext;
    }
}
