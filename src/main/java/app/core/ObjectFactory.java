package app.core;

/** The exceptions and builders of the suspend blocks. */
public final class ObjectFactory {
    private ObjectFactory() {
    }

    /** A suspend block resumed at a label it does not have. */
    public static IllegalStateException illegalResumeState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }
}
