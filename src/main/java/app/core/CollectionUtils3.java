package app.core;

/** Null-check, view, drawable and action-bar helpers the app's code calls. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    /** Runs the callback, which is a Runnable held untyped by its owner. */
    public static void clearCallback(Object callback) {
        ((Runnable) callback).run();
    }

    /** The exception thrown for a value that must not be null (Kotlin's {@code !!}). */
    public static NullPointerException createNullError() {
        return new NullPointerException();
    }

    /** The exception thrown for a value that must not be null (Kotlin's {@code !!}). */
    public static NullPointerException createNullException() {
        return new NullPointerException();
    }

    /** Finds the TextEmojiLabel with the id under the view. */
    public static com.lanvedor.TextEmojiLabel findEmojiLabel(android.view.View view, int id) {
        return (com.lanvedor.TextEmojiLabel) view.findViewById(id);
    }

    /** Finds the TextEmojiLabel with the id under the view. */
    public static com.lanvedor.TextEmojiLabel findTextEmojiLabel(android.view.View view, int id) {
        return (com.lanvedor.TextEmojiLabel) view.findViewById(id);
    }

    /** The text encoded in the charset. */
    public static byte[] getBytes(String text, java.nio.charset.Charset charset) {
        return text.getBytes(charset);
    }

    /** The drawable resource, loaded through the context's theme. */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int drawableRes) {
        return androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
    }

    /** The drawable resource with the tint AppCompat applies to it under the context's theme. */
    public static android.graphics.drawable.Drawable getTintedDrawable(android.content.Context context, int drawableRes) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
    }

    /** Inflates the layout with the context's inflater, without a parent. */
    public static android.view.View inflate(android.content.Context context, int layoutRes) {
        return android.view.LayoutInflater.from(context).inflate(layoutRes, null);
    }

    /** Whether the collection is neither null nor empty. */
    public static boolean isNotEmpty(java.util.Collection collection) {
        return collection != null && !collection.isEmpty();
    }

    /** The exception thrown for a required field that is null (Kotlin's {@code !!}). */
    public static NullPointerException missingField() {
        return new NullPointerException();
    }

    /** The exception thrown for a location that must be present but is null (Kotlin's {@code !!}). */
    public static NullPointerException missingLocation() {
        return new NullPointerException();
    }

    /** The exception thrown for a value that must not be null (Kotlin's {@code !!}). */
    public static NullPointerException newException() {
        return new NullPointerException();
    }

    /** Sets the action bar's title to the string resource. */
    public static void setActionBarTitle(androidx.appcompat.app.ActionBar actionBar, int titleRes) {
        actionBar.setTitle(titleRes);
    }

    /** Sets the action bar's title to the string resource. */
    public static void setTitle(androidx.appcompat.app.ActionBar actionBar, int titleRes) {
        actionBar.setTitle(titleRes);
    }

    /** Gives the three views the same visibility. */
    public static void setVisibility(android.view.View first, android.view.View second, android.view.View third, int visibility) {
        first.setVisibility(visibility);
        second.setVisibility(visibility);
        third.setVisibility(visibility);
    }

    /** Shows the up button on the action bar and sets its title to the string resource. */
    public static void setupActionBar(androidx.appcompat.app.ActionBar actionBar, int titleRes) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(titleRes);
    }

    /** Sets the button's image to the drawable resource, loaded through the context. */
    public static void setupImageButton(android.content.Context context, android.widget.ImageView button, int drawableRes) {
        button.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, drawableRes));
    }

    /** The enum constant's position, counted from the start. */
    public static int toIndex(Enum value, int start) {
        return start + value.ordinal();
    }
}
