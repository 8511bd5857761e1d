package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdReviewStepViewModel;

/**
 * The app's view-model factory, binding 29 of AppComponent2: it builds each view model the app
 * binds with its dependencies from the components; any other view model is made the plain way,
 * with the application or with no arguments.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    public final AppComponent2 appComponent2;

    public ViewModelFactory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ViewModel model = createBound(modelClass);
        if (model == null) {
            return ViewModelProvider.AndroidViewModelFactory.getInstance(appComponent2.activityComponent.application).create(modelClass, extras);
        }
        return modelClass.cast(model);
    }

    /**
     * The view model built from the components, or null for a class the app does not bind.
     */
    public ViewModel createBound(Class<?> modelClass) {
        AppComponent appComponent = appComponent2.activityComponent;
        ActivityRetainedCImpl retained = appComponent2.activityRetainedComponent;
        if (modelClass == AdReviewStepViewModel.class) {
            return new AdReviewStepViewModel(appComponent.application, (AdsContext) retained.adsContextProvider.get());
        }
        return null;
    }
}
