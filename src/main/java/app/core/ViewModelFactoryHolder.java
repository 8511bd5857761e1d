/*
 * Creates each requested view model by reflection through its no-argument constructor, so every
 * class it serves must declare one.
 */
package app.core;

import androidx.lifecycle.ViewModel;

/** The custom item screens' view-model factory: their view models need no arguments. */
public class ViewModelFactoryHolder implements ProcessHelper {
    public final CustomItemFactory customItemFactory;

    public ViewModelFactoryHolder(CustomItemFactory customItemFactory) {
        this.customItemFactory = customItemFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible constructor, or one that throws, ends here with the class
            // name as message.
            throw new IllegalArgumentException(modelClass.getName(), e);
        }
    }
}
