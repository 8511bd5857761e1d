package app.core;

/** What a screen's view model keeps across its process being recreated. */
public class SavedState {
    /** The values kept, by key. */
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();


    /** The value kept under the key, null while none. */
    public Object get(String key) {
        return values.get(key);
    }
}
