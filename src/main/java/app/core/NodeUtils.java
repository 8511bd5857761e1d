package app.core;

/** Helpers for writing separators and flattening nested lists. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /**
     * Appends a comma when an element was already written and returns true, so that the caller can
     * pass the result back in for the next element.
     */
    public static boolean appendSeparator(Appendable appendable, boolean written) throws java.io.IOException {
        if (written) {
            appendable.append(',');
        }
        return true;
    }

    /**
     * A new list of the elements in order, where every element that is itself an Iterable is
     * replaced by its own elements, flattened the same way.
     */
    public static java.util.List flatten(java.util.List elements) {
        java.util.ArrayList result = new java.util.ArrayList();
        flattenInto(elements, result);
        return result;
    }

    private static void flattenInto(Iterable elements, java.util.List result) {
        for (Object element : elements) {
            if (element instanceof Iterable) {
                flattenInto((Iterable) element, result);
            } else {
                result.add(element);
            }
        }
    }

    /** The reply's error node, or null when it has none; the tag names the reply for the log. */
    public static Node findNode(Node reply, String logTag) {
        java.util.List<Node> errors = reply.getChildren("error");
        return errors.isEmpty() ? null : errors.get(0);
    }

    /** The consent view model of the page login screen, shared with its child tiles. */
    public static com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel getConsentViewModel(androidx.fragment.app.Fragment fragment) {
        return ImageBinder.consentViewModel(fragment);
    }

    /** The number of items the value holds: a list's size, a number's value, 0 for null. */
    public static int intValue(Object value) {
        return value == null ? 0 : value instanceof java.util.Collection ? ((java.util.Collection) value).size() : ((Number) value).intValue();
    }

    /** The recovery sheet's view model. */
    public static com.lanvedor.adscreation.lwi.viewmodel.WhatsAppBusinessAdAccountRecoveryViewModel getViewModel(com.lanvedor.adscreation.lwi.ui.settings.WhatsAppBusinessAdAccountRecoveryFragment fragment) {
        return fragment.viewModel;
    }

    /** The reply's error node, as {@link #findNode}. */
    public static Node findChild(Node reply, String logTag) {
        return findNode(reply, logTag);
    }

    /** The fragment's text resource. */
    public static CharSequence getText(androidx.fragment.app.Fragment fragment, int textRes) {
        return fragment.getText(textRes);
    }

    /** A consent that failed: says so and closes the sheet. */
    public static void handleFailure(androidx.fragment.app.DialogFragment fragment) {
        android.widget.Toast.makeText(fragment.requireContext(), com.lanvedor.w4y.R.string.consent_failed, android.widget.Toast.LENGTH_SHORT).show();
        fragment.dismissAllowingStateLoss();
    }
}
