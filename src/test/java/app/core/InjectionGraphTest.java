/*
 * Creates ProbeActivity instances under Robolectric and inspects their injected fields, their
 * components and the providers those components hold. ProbeActivity copies its inherited fields
 * right after super.onCreate, which shows whether injection happened before the subclass body.
 * Other tests compare objects across two activities, fetch view models through
 * FileUtil.getProvider, show a dialog to trigger fragment injection and call numbered providers
 * with ids they serve and ids they refuse.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdReviewStepViewModel;
import com.lanvedor.connectedaccounts.dialogs.SendingFBRequestDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's injection graph, as an activity, a fragment and the binding providers reach it. */
@RunWith(RobolectricTestRunner.class)
public class InjectionGraphTest {
    /** Records what onCreate's body sees once the base onCreate has run. */
    public static class ProbeActivity extends GenericActivity {
        /**
         * These stay null until onCreate runs. Each then holds the matching inherited field as it
         * stood when the body began.
         */
        AbProps abPropsInOnCreate;
        ActivityNavigator navigatorInOnCreate;
        AccountInfo accountInfoInOnCreate;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // This call must come first, because the copies below only show injected values if the
            // base onCreate has already injected them.
            super.onCreate(savedInstanceState);
            abPropsInOnCreate = abProps;
            navigatorInOnCreate = navigator;
            accountInfoInOnCreate = accountInfo;
        }
    }

    @Test
    public void activityIsInjectedBeforeItsOnCreateBody() {
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).create().get();
        assertTrue(activity.injected);
        assertNotNull(activity.abPropsInOnCreate);
        assertNotNull(activity.accountInfoInOnCreate);
        // The navigator is bound to this activity, and the same object is also exposed as
        // activityNavigator.
        assertSame(activity, activity.navigatorInOnCreate.activity);
        assertSame(activity.navigatorInOnCreate, activity.activityNavigator);
    }

    @Test
    public void singletonsAreSharedWhileActivityBindingsAreNot() {
        ProbeActivity first = Robolectric.buildActivity(ProbeActivity.class).create().get();
        ProbeActivity second = Robolectric.buildActivity(ProbeActivity.class).create().get();
        // Both activities share one abProps object, but each has its own navigator. Asking twice
        // for one activity's component gives the same object.
        assertSame(first.abProps, second.abProps);
        assertNotSame(first.navigator, second.navigator);
        assertSame(ActivityComponentProvider.componentOf(first), ActivityComponentProvider.componentOf(first));
    }

    @Test
    public void viewModelIsBuiltByTheAppFactoryWithItsDependencies() {
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).create().get();
        AdReviewStepViewModel model = FileUtil.getProvider(activity).get(AdReviewStepViewModel.class);
        ActivityComponent component = ActivityComponentProvider.componentOf(activity);
        // The view model's previewController is the same object that adsContextProvider returns
        // here, so that provider gives one instance on each get.
        assertSame(component.activityRetainedCImpl.adsContextProvider.get(), model.previewController);
        assertEquals(32, model.previewController.stepId);
        // A second get returns the cached model, because ViewModelProvider keeps one instance per
        // class for each owner.
        assertSame(model, FileUtil.getProvider(activity).get(AdReviewStepViewModel.class));
        assertNotNull(FileUtil.getProvider(activity).get(InitializedViewModel.class));
    }

    @Test
    public void injectedDialogGetsItsFieldsOnAttach() {
        // The activity is resumed so the dialog can be shown. Draining pending transactions and
        // the main looper makes attach run before the checks.
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).create().start().resume().get();
        SendingFBRequestDialog dialog = new SendingFBRequestDialog();
        dialog.show(activity.getSupportFragmentManager(), "sending");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.injected);
        ActivityCImpl component = ActivityComponentProvider.getActivityComponent(activity);
        // The dialog holds the same dispatcher and locale objects that the activity component's
        // providers return.
        assertSame(component.dispatcherProvider.get(), dialog.dispatcher);
        assertSame(component.adsLocaleProvider.get(), dialog.adsLocale);
        assertNotNull(dialog.productListArgs);
    }

    @Test
    public void bindingProvidersServeTheirIdsAndRefuseOthers() {
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).create().get();
        ActivityComponent component = ActivityComponentProvider.componentOf(activity);
        // Id 29 yields a ViewModelFactory. Ids 338, 400 and -150 are refused with an
        // AssertionError whose message is the id itself.
        Object factory = new AppComponent2(component, component.activityRetainedCImpl, component.appComponent, 29).get();
        assertSame(factory.getClass(), ViewModelFactory.class);
        for (int id : new int[] {338, 400, -150}) {
            AssertionError error = assertThrows(AssertionError.class, () -> new AppComponent2(component, component.activityRetainedCImpl, component.appComponent, id).get());
            assertEquals(String.valueOf(id), error.getMessage());
        }
        // SwitchingProvider with id 5 and the fragment component's provider5 also refuse, while
        // contactRouterProvider returns a value.
        assertThrows(AssertionError.class, () -> new SwitchingProvider(component.appComponent, 5).get());
        ActivityFragmentComponentImpl fragmentComponent = new ActivityFragmentComponentImpl(component, component.activityRetainedCImpl, component.activityCImpl);
        assertNotNull(fragmentComponent.contactRouterProvider.get());
        assertThrows(AssertionError.class, () -> fragmentComponent.provider5.get());
    }
}
