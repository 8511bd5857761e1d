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

    /** The core component of the activity, made for the module. */
    public static CoreComponent createCoreComponent(AppComponent appComponent, android.app.Activity activity, ActivityModule module) {
        return getActivityComponent(activity).coreComponent;
    }

    /** The contact picker's stores: its contacts and their names. */
    public static void injectBase(AppComponent appComponent, ActivityModule module, BaseContactPicker activity) {
        activity.contactRepository = new ContactRepository();
        activity.contactNameFormatter = (ContactNameFormatter) appComponent.contactNameFormatterProvider.get();
    }

    /** The contact picker's chats, read through the message queue. */
    public static void injectActivity(ActivityComponent activityComponent, AppComponent appComponent, BaseContactPicker activity, Object messageQueue) {
        activity.contactRepository.store.messageQueue = (MessageQueue) messageQueue;
    }

    /** The last layer: the bases' members (flags, locale) and the app's services. */
    public static void injectServices(AppComponent appComponent, ActivityModule module, ActivityBase2 activity, Object services, CoreComponent core) {
        CoreComponent.injectBaseFields(core, activity);
        activity.appServices = services;
    }

    /** A sheet's window: the activity behind shows through, under a clear status bar. */
    public static void setupWindow(android.app.Activity activity) {
        activity.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }
}
