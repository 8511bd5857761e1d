package app.core;

/** Base of the app's function objects under another name: Kotlin's Lambda with the given arity. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }

    /** The dimension resource in whole pixels (rounded as getDimensionPixelSize does), boxed for a lambda's result. */
    public static Integer dimension(android.content.res.Resources resources, int dimenRes) {
        return resources.getDimensionPixelSize(dimenRes);
    }

    /**
     * The view-model owner a by-viewModels delegate holds.
     */
    public static ViewModelOwner ownerOf(Lazy lazy) {
        return (ViewModelOwner) lazy.getValue();
    }
}
