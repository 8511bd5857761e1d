package app.core;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

/**
 * Collects the initializers of a view-model factory.
 */
public class ViewModelInitializerBuilder {
    public final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
}
