package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * An owner that supplies the factory and creation extras its view models are made with.
 */
public interface DefaultFactoryOwner {
    ViewModelFactory defaultFactory();

    CreationExtras defaultCreationExtras();
}
