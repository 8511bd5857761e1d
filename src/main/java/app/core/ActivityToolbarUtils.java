package app.core;

import com.lanvedor.biz.customurl.upsell.view.custom.CustomUrlUpsellChip;
import com.lanvedor.biz.customurl.management.viewmodel.CustomUrlManagerViewModel;
import android.graphics.drawable.Drawable;

/** Small helpers the app's screens call. */
public final class ActivityToolbarUtils {
    private ActivityToolbarUtils() {
    }

    /** The value of a lazy property, made on first use. */
    public static Object resolve(Object lazyValue) {
        return ((kotlin.Lazy<?>) lazyValue).getValue();
    }

    public static ScreenRequest newScreenRequest(int type) {
        return new ScreenRequest(type);
    }

    /** A new load tracker for one screen. */
    public static ScreenLoadTracker getScreenLoadTracker(ActivityInjector activityInjector) {
        return new ScreenLoadTracker();
    }

    public static Drawable getDrawable(CustomUrlUpsellChip customUrlUpsellChip, int drawableRes) {
        return androidx.core.content.ContextCompat.getDrawable(customUrlUpsellChip.getContext(), drawableRes);
    }

    /** Runs the view model's ActionRunnable task of the kind on the task runner. */
    public static void execute(TaskRunner taskRunner, CustomUrlManagerViewModel customUrlManagerViewModel, int kind) {
        taskRunner.execute(new ActionRunnable(customUrlManagerViewModel, kind));
    }

    public static void setLayoutSize(android.view.View view, int width, int height) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new android.view.ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setTitle(android.app.Activity activity, int titleRes) {
        activity.setTitle(titleRes);
    }

    /** The keyboard's action on the field is done. */
    public static void A1C(android.widget.EditText field) {
        field.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    }

    /** The fragment's context; the fragment must be attached. */
    /** The text the field holds. */
    public static String textOf(android.widget.EditText field) {
        return String.valueOf(field.getText());
    }

    public static android.content.Context getContext(androidx.fragment.app.Fragment fragment) {
        return fragment.requireContext();
    }

    /** Hands the listener the voice service of the call that is on, if one is. */
    public static void registerListener(CallRepository repository, VoiceCallListener listener) {
        VoiceService service = repository.getVoiceService();
        if (service != null) {
            listener.setVoiceService(service);
        }
    }

    /** The member of the group with its index among the members, or null when it is not one. */
    public static kotlin.collections.IndexedValue<com.lanvedor.jid.UserJid> findParticipant(GroupResolver groupResolver, com.lanvedor.jid.GroupJid group, com.lanvedor.jid.UserJid jid) {
        int index = groupResolver.members(group).indexOf(jid);
        return index < 0 ? null : new kotlin.collections.IndexedValue<>(index, jid);
    }

    /** The error of a count that went past Integer.MAX_VALUE. */
    public static ArithmeticException overflowException() {
        return new ArithmeticException("Count overflow has happened.");
    }

    public static android.view.ViewGroup.MarginLayoutParams getLayoutParams(android.view.View view) {
        return (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** The source of a search result pair: its second value. */
    public static int getSearchSource(Pair2 pair) {
        return (Integer) pair.second;
    }

    /** The intent of the fragment's activity. */
    public static android.content.Intent getIntentOf(androidx.fragment.app.Fragment fragment) {
        return fragment.requireActivity().getIntent();
    }

    /** Puts the text saved under the key back into the field; nothing when none was saved. */
    public static void restoreText(android.os.Bundle bundle, com.lanvedor.biz.BusinessInputView field, String key) {
        String text = bundle.getString(key);
        if (text != null) {
            field.setText(text);
        }
    }

    /** The layout's toolbar (id toolbar). */
    public static androidx.appcompat.widget.Toolbar getToolbar(android.app.Activity activity) {
        return activity.findViewById(com.lanvedor.w4y.R.id.toolbar);
    }

    /** The text the field holds now. */
    public static String getText(android.widget.EditText field) {
        return String.valueOf(field.getText());
    }
}
