package app.core;

/**
 * A provider that builds one binding on each get(); AppComponent2 is one.
 */
public interface InstanceProvider extends Provider {
}
