package app.core;

import android.widget.TextView;

/** View, animation and error helpers the app's code calls. */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    /** Empties the text view. */
    /** The error of a value that must not be null. */
    /** An animation from opaque to transparent. */
    public static android.view.animation.Animation createFadeAnimation() {
        return new android.view.animation.AlphaAnimation(1f, 0f);
    }

    public static NullPointerException newNullException() {
        return new NullPointerException();
    }

    public static void clear(TextView view) {
        view.setText("");
    }

    public static android.view.View inflate(android.view.LayoutInflater inflater, int layoutRes) {
        return inflater.inflate(layoutRes, null, false);
    }

    /** Shows the dialog fragment with the arguments over the activity. */
    public static void showFragment(android.os.Bundle arguments, androidx.fragment.app.DialogFragment fragment, androidx.fragment.app.FragmentActivity activity) {
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), null);
    }

    /** The part of the text from start to end, counted in code points so that a character is never split. */
    public static String sliceText(String text, int start, int end) {
        return text.substring(text.offsetByCodePoints(0, start), text.offsetByCodePoints(0, end));
    }

    public static boolean isNotEmpty(java.util.Collection items) {
        return items != null && !items.isEmpty();
    }

    /** The value under the key, or null. */
    public static Object lookup(Integer key, java.util.Map map) {
        return map.get(key);
    }

    /** A fade in. */
    public static android.view.animation.Animation newAnimation() {
        return new android.view.animation.AlphaAnimation(0f, 1f);
    }

    /** Shows the sheet over the activity with the arguments. */
    public static void show(android.os.Bundle arguments, androidx.fragment.app.DialogFragment sheet, BaseActivityWithAbProps activity) {
        sheet.setArguments(arguments);
        activity.showDialogFragment(sheet);
    }

    /** The error for a value the code required that is null. */
    public static NullPointerException nullValueError() {
        return new NullPointerException();
    }
}
