package app.core;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;

/** Argument conversions and small view helpers the app's code calls. */
public final class ArgUtils {
    private ArgUtils() {
    }

    /** Unboxes a Number argument to int. */
    public static int toInt(Number value) {
        return value.intValue();
    }

    /**
     * A factory that makes the view-model class through the callback.
     */
    public static ViewModelProvider.Factory createFactory(ViewModelInitializerBuilder initializers, Class modelClass, InitializerCallback callback) {
        initializers.builder.addInitializer(JvmClassMappingKt.getKotlinClass(modelClass), callback);
        return initializers.builder.build();
    }

    public static XmppMessageSender getXmppMessageSender(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(XmppMessageSender.class, () -> new XmppMessageSender(ActivityCImpl.getBusinessAddressStore(activityCImpl)));
    }

    /** Dismisses the dialog fragment. */
    public static void dismissDialog(androidx.fragment.app.Fragment dialog) {
        ((androidx.fragment.app.DialogFragment) dialog).dismiss();
    }

    /** The live data's text, or null. */
    public static String getStringValue(androidx.lifecycle.LiveData liveData) {
        Object value = liveData.getValue();
        return value == null ? null : value.toString();
    }

    public static <T> T next(java.util.Iterator<T> iterator) {
        return iterator.next();
    }

    /** Whether the premium-message screens log their analytics events (flag 5791). */
    public static boolean isAnalyticsEnabled(SmbMarketingMessagesGatingManager gatingManager) {
        return gatingManager.featureConfig.isEnabled(5791);
    }

    /** The label picker's view model. */
    public static com.lanvedor.labelitem.view.LabelItemViewModel getViewModel(com.lanvedor.labelitem.view.bottomsheet.LabelItemFragment fragment) {
        return fragment.viewModel;
    }

    /** The start margin of a text entry's field: 8dp. */
    public static int computeMargin(android.view.View view) {
        return Math.round(8 * view.getResources().getDisplayMetrics().density);
    }

    /** Sets the listener on the view with the id inside the layout. */
    public static void setClickListener(android.view.View.OnClickListener listener, android.view.View layout, int id) {
        layout.findViewById(id).setOnClickListener(listener);
    }

    /** A view model made by the factory, held by its caller rather than a store. */
    public static <T extends androidx.lifecycle.ViewModel> T createViewModel(androidx.lifecycle.viewmodel.CreationExtras extras, Class<T> modelClass, androidx.lifecycle.ViewModelProvider.Factory factory) {
        return factory.create(modelClass, extras);
    }

    /** The contact's display name, when it has a name of its own. */
    public static String getDisplayName(ContactNameFormatter2 formatter, ChatInfo2 contactInfo) {
        return formatter.getDisplayName(contactInfo);
    }

    /** Tells the lazy observer about each profile change from now on. */
    public static void observe(ProfileManager profileManager, kotlin.Lazy observer) {
        profileManager.observers.add((JidListener) observer.getValue());
    }

    /** Closes the sheet or dialog. */
    public static void dismiss(Object dialog) {
        ((androidx.fragment.app.DialogFragment) dialog).dismiss();
    }

    public static int indexOf(java.util.concurrent.atomic.AtomicInteger index) {
        return index.get();
    }

    /** The holder as a view, or null when it is none. */
    public static android.view.View viewOf(Object holder) {
        return holder instanceof android.view.View ? (android.view.View) holder : null;
    }

    /** The height, at least the dimension's size. */
    public static int withDimension(android.content.res.Resources resources, int dimenId, int height) {
        return Math.max(resources.getDimensionPixelSize(dimenId), height);
    }

    /** The layout parameters of a view inside a FrameLayout. */
    public static android.widget.FrameLayout.LayoutParams getLayoutParams(android.view.View view) {
        return (android.widget.FrameLayout.LayoutParams) view.getLayoutParams();
    }

    public static android.view.View nextView(java.util.Iterator iterator) {
        return (android.view.View) iterator.next();
    }

    /** The dimension's size in pixels added to the given size. */
    public static int addDimension(android.content.res.Resources resources, int dimenRes, int size) {
        return resources.getDimensionPixelSize(dimenRes) + size;
    }

    /** The visibility of the activity's view, GONE when the activity has no such view. */
    public static int getViewVisibility(android.app.Activity activity, int viewId) {
        android.view.View view = activity.findViewById(viewId);
        return view != null ? view.getVisibility() : android.view.View.GONE;
    }
}
