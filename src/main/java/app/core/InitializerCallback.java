package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Makes a view model from the creation extras through the stored initializer.
 */
public class InitializerCallback implements Function1<CreationExtras, ViewModel> {
    public final Consumer consumer;

    public InitializerCallback(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public ViewModel invoke(CreationExtras extras) {
        return (ViewModel) consumer.invoke(extras);
    }
}
