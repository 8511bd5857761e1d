package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context a fragment hands to its views: the base context, with a layout inflater of its own.
 */
public final class ComponentContexts {
    private ComponentContexts() {
    }

    public static ContextWrapper create(Context base, Fragment fragment) {
        return new FragmentContext(base, fragment);
    }

    /**
     * Keeps the fragment it was made for; its inflater is a clone bound to this context.
     */
    public static final class FragmentContext extends ContextWrapper {
        public final Fragment fragment;
        private LayoutInflater inflater;

        public FragmentContext(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        @Override
        public Object getSystemService(String name) {
            if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
                if (inflater == null) {
                    inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
                }
                return inflater;
            }
            return getBaseContext().getSystemService(name);
        }
    }
}
