/*
 * Provides the connected-accounts view model through the module's instance lookup; its lambda
 * builds one from the app component's account state.
 */
package app.core;

/**
 * Provides the connected accounts' shared state.
 */
public final class StateProviders {
    private StateProviders() {
    }

    public static ConnectedAccountsViewModel provideViewModel(ActivityModule module) {
        return module.instance(ConnectedAccountsViewModel.class, () -> new ConnectedAccountsViewModel(AppComponent.provideAccountState(module.appComponent)));
    }
}
