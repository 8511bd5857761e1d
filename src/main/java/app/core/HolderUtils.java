package app.core;

import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/** Helpers of the ads rows' and the status list rows' holders. */
public final class HolderUtils {
    private HolderUtils() {
    }

    /** A weak reference to the holder, so what follows a model does not keep it alive. */
    public static WeakReference<Object> weakRef(Object holder) {
        return new WeakReference<>(holder);
    }

    /** Format arguments of the size, the two values first from the offset. */
    public static Object[] argsOf(Object first, Object second, int size, int offset) {
        Object[] args = new Object[size];
        args[offset] = first;
        args[offset + 1] = second;
        return args;
    }

    public static ImageView findImageView(View root, int viewId) {
        return root.findViewById(viewId);
    }

    /** The resources of a view holder's row. */
    public static android.content.res.Resources getResources(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        return holder.itemView.getResources();
    }
}
