/*
 * Builds a requested view model in two steps. It first asks ViewModelFactory.createBound for an
 * instance wired from the components. Only when there is no factory, or createBound returns null,
 * does it call the class's public no-argument constructor by reflection.
 */
package app.core;

import android.os.Handler;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes a screen's view model: the app's factory where it binds the class, else the class's own
 * constructor.
 */
public class ViewModelArgs implements ViewModelProvider.Factory {
    public final Handler handler;
    public final ViewModelFactory factory;
    public final Object extras;
    public final int kind;

    public ViewModelArgs(Handler handler, ViewModelFactory factory, Object extras, int kind) {
        this.handler = handler;
        this.factory = factory;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModel bound = factory == null ? null : factory.createBound(modelClass);
        if (bound != null) {
            return modelClass.cast(bound);
        }
        try {
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a missing or non-public no-argument constructor or a
            // constructor that throws, becomes an IllegalArgumentException whose message is the
            // class name.
            throw new IllegalArgumentException(modelClass.getName(), e);
        }
    }
}
