package app.core;

import androidx.lifecycle.ViewModel;

/**
 * The view model a ViewModelFactoryInitializer's factory makes.
 */
public class InitializedViewModel extends ViewModel {
}
