package app.core;

import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;

/**
 * Whether the business profile's photo is restricted: then the photo row shows the photo pages
 * instead of the photo editor. An account is restricted by its "account_restricted" setting.
 */
public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static boolean isRestricted(EditBusinessProfileActivity activity) {
        return activity.accountInfo.preferences.getBoolean("account_restricted", false);
    }

    public static ActivityComponent getActivityComponent(android.app.Activity activity) {
        return ActivityComponentProvider.getComponent(activity);
    }

    /** The dialog helpers of an activity: nothing beyond the base members. */
    public static void injectDialogActivity(AppComponent appComponent, AppModule appModule, ActivityBase activity) {
    }

    /** The contact picker's members: its row factory and name lookup. */
    public static void injectContactPicker(ActivityComponent activityComponent, AppComponent appComponent, BaseContactSelectorActivity activity, Object dependencies) {
        activity.rowFactory = (ContactRowFactory) activityComponent.contactRowFactoryProvider.get();
        activity.rowLookup = (ContactLookup) appComponent.contactLookupProvider.get();
    }

    /** Hides the soft keyboard from the activity's focused view. */
    public static void dismissKeyboard(android.app.Activity activity) {
        android.view.View focused = activity.getCurrentFocus();
        if (focused != null) {
            ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Makes the message the one the popup's taps go to: its chat becomes the popup's chat. */
    public static void attach(com.lanvedor.notification.PopupNotification popup, IncomingMessageEvent message) {
        popup.chatKey = message.key.chatKey;
    }

    /** The picker's log, one for the activity. */
    public static PickerComponent getPickerComponent(android.app.Activity activity) {
        return ActivityComponentProvider.getActivityComponent(activity).instance(PickerComponent.class, PickerComponent::new);
    }
}
