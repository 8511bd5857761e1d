package app.core;

/** Base of the app's function objects under another name: Kotlin's Lambda with the given arity. */
public abstract class ActivityStack extends kotlin.jvm.internal.Lambda<Object> {
    public ActivityStack(int arity) {
        super(arity);
    }
}
