package app.core;

/**
 * Resource lookups: drawables by id, themed when a theme is given.
 */
public class ResourceUtils {

    /** The drawable resource, themed by the theme when one is given. */
    public static android.graphics.drawable.Drawable getDrawable(android.content.res.Resources.Theme theme, android.content.res.Resources resources, int drawableResId) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(resources, drawableResId, theme);
    }

    /** The resources of the view's context. */
    public static android.content.res.Resources resourcesOf(android.view.View view) {
        return view.getResources();
    }
}
