package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lanvedor.app.WaApplication;

import java.util.Map;
import java.util.WeakHashMap;
import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;

/**
 * Finds the component of an activity or fragment: made from the application's singleton
 * component the first time it is asked for, and kept for the activity's life.
 */
public class ActivityComponentProvider {
    private static final Map<Fragment, ActivityFragmentComponentImpl> FRAGMENT_COMPONENTS = new WeakHashMap<>();

    public static ActivityComponent componentOf(Activity activity) {
        return WaApplication.getAppComponent(activity).activityComponent(activity);
    }

    /**
     * Registers the activity's injection, as ActivityInitUtils.registerActivity does.
     */
    public static void addInjectionListener(FragmentActivityBase activity, int kind) {
        ActivityInitUtils.registerActivity(activity, kind);
    }

    public static ActivityCImpl getActivityComponent(Activity activity) {
        return componentOf(activity).activityCImpl;
    }

    public static ActivityComponent getComponent(Activity activity) {
        return componentOf(activity);
    }

    /**
     * The fragment's component, on top of its host activity's: made on first use and kept for the
     * fragment's life.
     */
    public static synchronized ActivityFragmentComponentImpl fragmentComponent(Fragment fragment) {
        ActivityFragmentComponentImpl fragmentComponent = FRAGMENT_COMPONENTS.get(fragment);
        if (fragmentComponent == null) {
            ActivityComponent component = componentOf(fragment.requireActivity());
            fragmentComponent = new ActivityFragmentComponentImpl(component, component.activityRetainedCImpl, component.activityCImpl);
            FRAGMENT_COMPONENTS.put(fragment, fragmentComponent);
        }
        return fragmentComponent;
    }

    /**
     * The third layer of a hosted activity's injection. GenericActivity declares no members of
     * its own, so the bases' layers are all it gets.
     */
    public static void injectHosted(ActivityComponent activityComponent, ActivityInjector activityInjector, GenericActivity genericActivity) {
    }

    /** Closes the activity's progress dialog, if one is up. */
    public static void dismissProgress(ActivityBase2 activity) {
        activity.dismissProgress();
    }

    /** Sets the activity's layout and returns the intent it was started with. */
    public static android.content.Intent createLayoutIntent(Activity activity, int layoutRes) {
        activity.setContentView(layoutRes);
        return activity.getIntent();
    }

    /**
     * The screen shows a toolbar when its layout has one.
     */
    public static boolean shouldShowToolbar(BizCatalogListActivity bizCatalogListActivity) {
        return bizCatalogListActivity.findViewById(com.lanvedor.w4y.R.id.action_bar) != null;
    }

    /** Whether the activity's component is made, so that it is injected. */
    public static boolean isReady(Activity activity) {
        return componentOf(activity) != null;
    }

    /** Shows the layout as the activity's content and returns its toolbar. */
    public static androidx.appcompat.widget.Toolbar inflateLayout(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        return activity.findViewById(com.lanvedor.w4y.R.id.toolbar);
    }

    public static CharSequence getText(Activity activity, int stringId) {
        return activity.getText(stringId);
    }

    /** The in-app browser's deep-link check. */
    public static void injectInAppBrowsing(ActivityCImpl activityCImpl, ActivityInjector injector, com.lanvedor.webview.ui.WaInAppBrowsingActivity activity) {
        activity.deepLinkHelper = ActivityCImpl.getDeepLinkHelper(activityCImpl);
    }

    /** The camera's own injection step, before the camera's direct fields. */
    public static void injectCamera(ActivityComponent activityComponent, ActivityCImpl activityCImpl, ActivityInjector activityInjector, IntentFactory intentFactory, com.lanvedor.camera.CameraActivity activity) {
        activity.intentFactory = intentFactory;
    }

    /** The thumbnails' request creator of the gallery picker. */
    public static InstanceProvider createImageProvider(ActivityCImpl activityCImpl, ActivityBase activity) {
        return activityCImpl.bind(ViewRequestCreator.class, ViewRequestCreator::new);
    }

    /** The poll creator's message queue, which sends the poll to the chat. */
    public static void injectPollCreator(ActivityComponent activityComponent, ActivityInjector injector, com.lanvedor.polls.PollCreatorActivity activity) {
        activity.messageQueue = (MessageQueue) activityComponent.activityCImpl.messageQueueProvider.get();
    }

    /** The contact picker's message queue, from which it reads the account's chats. */
    public static void injectPicker(ActivityCImpl activityCImpl, ActivityInjector injector, com.lanvedor.contact.picker.ContactPicker activity) {
        activity.messageQueue = (MessageQueue) activityCImpl.messageQueueProvider.get();
    }

    /** The recipient selector's message queue, which reads the chats and keeps the lists. */
    public static void initDependencies(ActivityCImpl activityCImpl, ActivityInjector injector, ActivityContext activity) {
        activity.messageQueue = (MessageQueue) activityCImpl.messageQueueProvider.get();
    }

    /** The recipient selector's own dependency. */
    public static void initComponent(ActivityComponent activityComponent, ActivityCImpl activityCImpl, ActivityContext activity, Object dependency) {
        activity.selectorDependency = dependency;
    }

    /** The status screen's component, which its base injects from. */
    public static ActivityComponent getActivityComponent(StatusPlaybackBase activity) {
        return componentOf(activity);
    }

    /** The status reply screen's component, which its base injects from. */
    public static ActivityComponent getActivityComponent(MessageReplyBase activity) {
        return componentOf(activity);
    }

    /** The delete-channel screen's component, which its base injects from. */
    public static ActivityComponent getActivityComponent(DeleteNewsletterBase activity) {
        return componentOf(activity);
    }

    /** The sticker store's component, which its base injects from. */
    public static ActivityComponent getActivityComponent(StickerStoreBase activity) {
        return componentOf(activity);
    }
}
