package app.core;

/** Null checks and small lookups the app's code calls. */
public final class Checks {
    private Checks() {
    }

    public static android.view.LayoutInflater getLayoutInflater(android.content.Context context) {
        return android.view.LayoutInflater.from(context);
    }

    /** Throws a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when either of two arguments is null. */
    public static void checkArgsNotNull(Object first, Object second) {
        requireArguments(0, first, second);
    }

    /** Throws a NullPointerException when any of four arguments is null. */
    public static void checkArgsNotNull(Object first, Object second, Object third, Object fourth) {
        requireArguments(0, first, second, third, fourth);
    }

    /** Throws a NullPointerException when any of five arguments is null. */
    public static void checkArgsNotNull(Object first, Object second, Object third, Object fourth, Object fifth) {
        requireArguments(0, first, second, third, fourth, fifth);
    }

    /** Throws a NullPointerException when any of three arguments is null; the int is the position of the first. */
    public static void checkNonNullAt(Object first, Object second, Object third, int firstIndex) {
        requireArguments(firstIndex, first, second, third);
    }

    /** Throws a NullPointerException when any of the three lists is null. */
    public static void checkConsistent(Object first, Object second, Object third) {
        requireArguments(0, first, second, third);
    }

    /** Throws a NullPointerException when the value at the given position or the one after it is null. */
    public static void checkNotNullParameters(Object first, int firstIndex, Object second) {
        requireArguments(firstIndex, first, second);
    }

    /** Throws a NullPointerException naming the position of the first null among the values, counted from firstIndex. */
    private static void requireArguments(int firstIndex, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new NullPointerException("Parameter specified as non-null is null: parameter " + (firstIndex + i));
            }
        }
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkNotNullParam(Object value, int parameterIndex) {
        requireArguments(parameterIndex, value);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkParameter(Object value, int parameterIndex) {
        requireArguments(parameterIndex, value);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void assertNotNull(Object value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkNotNullValue(Object value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws a NullPointerException when an outcome that must not be null is null. */
    public static void checkOutcome(Object outcome) {
        if (outcome == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when a value that must be present is null. */
    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when a result that must be present is null. */
    public static void requireResult(Object result) {
        if (result == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when a value that must be present is null. */
    public static void requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when a string read from JSON is null. */
    public static void requireNonEmpty(String value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws an IllegalStateException unless called on the main thread. */
    public static void checkThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** Returns the file with the given name inside the directory. */
    public static java.io.File childFile(java.io.File directory, String name) {
        return new java.io.File(directory, name);
    }

    /** Returns an empty immutable list. */
    public static <E> java.util.List<E> emptyList() {
        return java.util.Collections.emptyList();
    }

    /** Returns the view with the id inside the given view, or null when there is none. */
    public static android.view.View findChildView(android.view.View parent, int id) {
        return parent.findViewById(id);
    }

    /** Returns the view with the id in the activity's content, or null when there is none. */
    public static android.view.View findView(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Returns the view with the id inside the given view, or null when there is none. */
    public static android.view.View findView(android.view.View parent, int id) {
        return parent.findViewById(id);
    }

    /** Returns the view with the id inside the given view; throws an IllegalArgumentException when there is none. */
    public static android.view.View requireView(android.view.View parent, int id) {
        return androidx.core.view.ViewCompat.requireViewById(parent, id);
    }

    /** Hides (GONE) the view with the id inside the given view. */
    public static void hideChild(android.view.View parent, int id) {
        parent.findViewById(id).setVisibility(android.view.View.GONE);
    }

    /** Hides (GONE) the view with the id inside the given view. */
    public static void hideView(android.view.View parent, int id) {
        parent.findViewById(id).setVisibility(android.view.View.GONE);
    }

    /** Sets the visibility of the view with the id inside the given view. */
    public static void setVisibility(android.view.View parent, int id, int visibility) {
        parent.findViewById(id).setVisibility(visibility);
    }

    /** Makes the links in the text view clickable. */
    public static void setLinkMovementMethod(android.widget.TextView textView) {
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** The boolean stored under the key, false when there is none. */
    public static boolean getBoolean(android.content.SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, false);
    }

    /** The boolean stored under the key, false when there is none. */
    public static boolean getBooleanPref(android.content.SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, false);
    }

    /** The boolean stored under the key, false when there is none. */
    public static boolean getBooleanValue(android.content.SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, false);
    }

    /** Whether the preferences hold a value under the key. */
    public static boolean hasKey(android.content.SharedPreferences preferences, String key) {
        return preferences.contains(key);
    }

    /** The resources of the fragment's host context. */
    public static android.content.res.Resources getResources(androidx.fragment.app.Fragment fragment) {
        return fragment.getResources();
    }

    /** The fragment's context; throws an IllegalStateException when it is not attached. */
    public static android.content.Context requireContextOf(androidx.fragment.app.Fragment fragment) {
        return fragment.requireContext();
    }

    /** Returns a one-element list holding the uri. */
    public static java.util.List<android.net.Uri> readUris(android.net.Uri uri) {
        return java.util.Collections.singletonList(uri);
    }

    /** Sends a message with the given code and object to the handler. */
    public static void sendMessage(android.os.Handler handler, Object object, int what) {
        handler.sendMessage(handler.obtainMessage(what, object));
    }

    /** Returns the JSON text of the object. */
    public static String toJsonObject(org.json.JSONObject json) {
        return json.toString();
    }

    /** Returns the JSON text of the object. */
    public static String toText(org.json.JSONObject json) {
        return json.toString();
    }

    /** Boxed true. */
    public static Boolean trueValue() {
        return Boolean.TRUE;
    }

    /** Starts a new zip entry with the given name. */
    public static void writeZipEntry(String name, java.util.zip.ZipOutputStream zipOutputStream) throws java.io.IOException {
        zipOutputStream.putNextEntry(new java.util.zip.ZipEntry(name));
    }

    /** The error code reported when a reply arrives without the payload the request asked for: 500, the server's internal error. */
    public static int defaultErrorCode() {
        return 500;
    }

    /** The error code reported when a request could not be delivered: -1, since no server answered. */
    public static int deliveryErrorCode() {
        return -1;
    }

    /** Makes a click on the view close the fragment (kind 20: the order cancel note's close button). */
    public static void setClickAction(android.view.View view, androidx.fragment.app.Fragment fragment, int kind) {
        view.setOnClickListener(clicked -> fragment.getParentFragmentManager().popBackStack());
    }

    /** The business-search event code of a tap on the FAQ link. */
    public static Integer faqEventCode() {
        return 2;
    }

    /** The business-search event code of a tap on an issue that opens the business's settings. */
    public static Integer smbEventCode() {
        return 1;
    }

    /** The profile field the business's settings open at: the address (3), which search needs first. */
    public static Integer focusedViewCode() {
        return 3;
    }

    /**
     * Binds the screen's button to its click case of the shared click dispatcher (the order status
     * screen's send button is case 4, the custom item's price case 6).
     */
    public static void bindClickListener(android.view.View view, Object screen, int kind) {
        view.setOnClickListener(new ClickDispatcher(screen, kind));
    }

    /** The custom item form's kind of an invalid quantity (1 title, 2 or 3 price, 4 quantity). */
    public static int errorCode() {
        return 4;
    }

    /** Binds the custom item form's save button (kind 16): the form's item is checked and saved. */
    public static void bindClickHandler(android.view.View button, com.lanvedor.order.smb.view.fragment.AddCustomItemFragment fragment, int kind) {
        button.setOnClickListener(clicked -> fragment.viewModel.save(ListUtils.getText(fragment.titleInput.text), ListUtils.getText(fragment.priceInput.text),
                ListUtils.getText(fragment.quantityInput.text)));
    }

    /** The number of media an ad made from a failed load starts with. */
    public static Integer defaultCount() {
        return 1;
    }

    /** The number of media an ad made from another source starts with. */
    public static Integer fallbackCount() {
        return 1;
    }

    /** The key of the device's media among the grid picker's sources. */
    public static Integer boxedKey() {
        return 4;
    }

    /** The entry point of the ads education's content step into the media picker (the explainer's is 1). */
    public static int getValue() {
        return 2;
    }
}
