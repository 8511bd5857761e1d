package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.jid.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
import com.lanvedor.wabloks.base.BkFragment;
import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.jid.UserJid;

/** Exception builders and small view, intent and view-model helpers the app's code calls. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    private static UninitializedPropertyAccessException lateinit(String propertyName) {
        return ActivityUtils.lateinitError(propertyName);
    }

    /**
     * The error thrown where a required value is missing or no case of a type switch matches;
     * callers use it for both.
     */
    public static IllegalStateException create() {
        return new IllegalStateException();
    }

    /** The error thrown when the screen's view model is read before it is set. */
    public static IllegalStateException createIllegalState() {
        return new IllegalStateException("lateinit property viewModel has not been initialized");
    }

    /** The error Kotlin throws when the lateinit viewModel is read before it is set. */
    public static UninitializedPropertyAccessException createMissingViewModel() {
        return lateinit("viewModel");
    }

    /** The error Kotlin throws when the lateinit adapter is read before it is set. */
    public static UninitializedPropertyAccessException createNullAdapter() {
        return lateinit("adapter");
    }

    /** The error Kotlin throws when the lateinit mediaCallback is read before it is set. */
    public static UninitializedPropertyAccessException createNullError() {
        return lateinit("mediaCallback");
    }

    /** The error thrown when the list's adapter is read before it is set. */
    public static IllegalStateException illegalState() {
        return new IllegalStateException("lateinit property adapter has not been initialized");
    }

    /** The error Kotlin throws when the lateinit bizSearchEvents is read before it is set. */
    public static UninitializedPropertyAccessException missingField() {
        return lateinit("bizSearchEvents");
    }

    /** The error Kotlin throws when the lateinit issueTracker is read before it is set. */
    public static UninitializedPropertyAccessException missingIssueTracker() {
        return lateinit("issueTracker");
    }

    /** The error Kotlin throws when the lateinit viewModel is read before it is set. */
    public static UninitializedPropertyAccessException newNullModelException() {
        return lateinit("viewModel");
    }

    /** A NullPointerException for a value that must not be null. */
    public static NullPointerException newNullPointerException() {
        return new NullPointerException();
    }

    /** The error Kotlin throws when the lateinit state is read before it is set. */
    public static UninitializedPropertyAccessException newNullStateException() {
        return lateinit("state");
    }

    /** The error Kotlin throws when the lateinit viewModel is read before it is set. */
    public static UninitializedPropertyAccessException notInitialized() {
        return lateinit("viewModel");
    }

    /** The error Kotlin throws when the lateinit adapter is read before it is set. */
    public static UninitializedPropertyAccessException nullAdapterException() {
        return lateinit("adapter");
    }

    /** The error Kotlin throws when the lateinit abPropsConfig is read before it is set. */
    public static UninitializedPropertyAccessException nullConfigException() {
        return lateinit("abPropsConfig");
    }

    /** The error Kotlin throws when the lateinit adsLocale is read before it is set. */
    public static UninitializedPropertyAccessException nullField() {
        return lateinit("adsLocale");
    }

    /** The error Kotlin throws when the lateinit scheduler is read before it is set. */
    public static UninitializedPropertyAccessException nullScheduler() {
        return lateinit("scheduler");
    }

    /** The error Kotlin throws when the lateinit state is read before it is set. */
    public static UninitializedPropertyAccessException unexpectedNull() {
        return lateinit("state");
    }

    /** The error a Kotlin {@code when} throws when no branch matches the response state. */
    public static RuntimeException unknownResponse() {
        return new NoWhenBranchMatchedException();
    }

    /** The error Kotlin throws when the lateinit viewModel is read before it is set. */
    public static UninitializedPropertyAccessException viewModelNotInitialized() {
        return lateinit("viewModel");
    }

    /** Throws a NullPointerException when the value is null, as Kotlin's {@code !!}. */
    public static void requireNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Hides the view (GONE); a null view is left alone. */
    public static void dismissView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Whether the view is shown (VISIBLE). */
    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Puts the size of the collection, boxed, at the index of the format arguments. */
    public static void fillArgs(Collection collection, Object[] formatArguments, int index) {
        formatArguments[index] = collection.size();
    }

    /** Sets the plural text for the quantity, filled with the format arguments, on the view. */
    public static void setQuantityText(Resources resources, TextView textView, Object[] formatArguments, int pluralsId, int quantity) {
        textView.setText(resources.getQuantityString(pluralsId, quantity, formatArguments));
    }

    /** Sets the paint's color to the color resource. */
    public static void setPaintColor(Context context, Paint paint, int colorResId) {
        paint.setColor(ContextCompat.getColor(context, colorResId));
    }

    /** Gives the list a vertical linear layout manager. */
    public static void setLinearLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * The jids in the intent's "jids" string list, each read from its "user@server" text into the
     * given jid class; an intent without the list gives an empty list.
     */
    public static <T extends Jid> List<T> getJidList(Intent intent, Class<T> jidClass) {
        List<T> jids = new ArrayList<>();
        ArrayList<String> rawJids = intent.getStringArrayListExtra("jids");
        if (rawJids == null) {
            return jids;
        }
        for (String rawJid : rawJids) {
            int at = rawJid.indexOf('@');
            String user = at < 0 ? null : rawJid.substring(0, at);
            String server = rawJid.substring(at + 1);
            try {
                jids.add(jidClass.getConstructor(String.class, String.class).newInstance(user, server));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot make a " + jidClass.getName() + " from " + rawJid, e);
            }
        }
        return jids;
    }

    /** The creation extras of the fragment's activity, for view models scoped to that activity. */
    public static CreationExtras getActivityDefaults(Fragment owner) {
        return owner.requireActivity().getDefaultViewModelCreationExtras();
    }

    /** The default view-model factory of the fragment's activity. */
    public static ViewModelProvider.Factory getActivityFactory(Fragment owner) {
        return owner.requireActivity().getDefaultViewModelProviderFactory();
    }

    /** A view-model provider scoped to the fragment's activity, shared by its fragments. */
    public static ViewModelProvider getViewModelProvider(Fragment fragment) {
        return new ViewModelProvider(fragment.requireActivity());
    }

    /** The default view-model factory of the fragment's activity, for view models shared with the activity. */
    public static ViewModelProvider.Factory getActivityViewModelFactory(Fragment owner) {
        return owner.requireActivity().getDefaultViewModelProviderFactory();
    }

    /** The view-model store of the fragment's activity, where view models shared with the activity live. */
    public static androidx.lifecycle.ViewModelStore getActivityViewModelOwner(Fragment owner) {
        return owner.requireActivity().getViewModelStore();
    }

    /**
     * The injection every Bloks screen fragment shares: its settings.
     */
    public static void injectBkFragment(ActivityCImpl activityCImpl, BkFragment fragment) {
        fragment.bkSettings = (BkSettings) activityCImpl.bkSettingsProvider.get();
    }

    /**
     * A new order request handler bound to the fragment it is made for.
     */
    public static OrderRequestHandler createOrderRequestHandler(ActivityCImpl activityCImpl, ActivityInjector activityInjector, Fragment fragment) {
        return new OrderRequestHandler(fragment);
    }

    /**
     * The business-profile view model of the catalog screen for the jid, kept with the screen;
     * its loads run on the app's task runner from the compliance store.
     */
    public static EditBusinessProfileViewModel createProfileViewModel(BizCatalogListActivity bizCatalogListActivity, ViewModelFactory viewModelFactory, UserJid userJid) {
        ActivityCImpl component = ActivityComponentProvider.getActivityComponent(bizCatalogListActivity);
        ChatSettings settings = AppComponent.chatSettings(component);
        ComplianceStore store = component.instance(ComplianceStore.class, ComplianceStore::new);
        androidx.lifecycle.ViewModelProvider.Factory factory = new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new EditBusinessProfileViewModel(settings, store, userJid));
            }
        };
        return new androidx.lifecycle.ViewModelProvider(bizCatalogListActivity, factory).get(EditBusinessProfileViewModel.class);
    }

    /** A difference is worked out at once, so the one being replaced holds nothing to release. */
    public static void ensureReleased(Object previous) {
    }

    /** The chat a screen was opened for: its intent's "jid" extra, or null. */
    public static ChatKey chatKeyFrom(android.app.Activity activity) {
        return activity == null ? null : (ChatKey) activity.getIntent().getParcelableExtra("jid");
    }

    /** The data of the intent the activity was started with. */
    public static android.net.Uri getIntentData(android.app.Activity activity) {
        return activity.getIntent().getData();
    }

    /** The app's config and dispatch object, for a fragment of the activity. */
    public static Dispatcher createDispatcher(ActivityCImpl activityCImpl, ActivityInjector activityInjector, androidx.fragment.app.Fragment fragment) {
        return activityCImpl.instance(Dispatcher.class, Dispatcher::new);
    }

    /** The fragment's view models, made by its activity's (injecting) factory. */
    public static PairHelper viewModelProviderFor(Fragment fragment) {
        return new PairHelper(fragment, fragment.requireActivity().getDefaultViewModelProviderFactory());
    }

    /** The plural text for the count, with the count in it. */
    public static String formatPlural(AdsLocale locale, int count, int pluralRes) {
        return com.lanvedor.app.WaApplication.instance.getResources().getQuantityString(pluralRes, count, count);
    }
}
