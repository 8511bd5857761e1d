package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** The component holder of one fragment, and helpers that find the activity behind a context. */
public class ContextUnwrapper {
    public final ActivityStoreOwner fragment;

    public ContextUnwrapper(ActivityStoreOwner fragment) {
        this.fragment = fragment;
    }

    /** The activity a context wraps, following ContextWrapper bases; null when there is none. */
    public static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /** The context with its wrappers removed: the activity it wraps, if any. */
    public static Context unwrap(Context context) {
        Activity activity = findActivity(context);
        return activity != null ? activity : context;
    }

    /** The fragment's component. */
    public Object generatedComponent() {
        return ActivityComponentProvider.fragmentComponent(fragment);
    }
}
