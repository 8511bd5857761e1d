package app.core;

import androidx.lifecycle.SavedStateHandle;

/**
 * A view model's saved state under the app's name: androidx's SavedStateHandle, whose values
 * outlive the process and start as the screen's Intent extras.
 */
public class SavedStateStore {
    public final SavedStateHandle handle;

    public SavedStateStore(SavedStateHandle handle) {
        this.handle = handle;
    }

    public Object get(String key) {
        return handle.get(key);
    }

    public void put(String key, Object value) {
        handle.set(key, value);
    }

    public void set(String key, Object value) {
        handle.set(key, value);
    }
}
