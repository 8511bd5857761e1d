/*
 * Builds the services of a business profile screen for one activity component, reaching the
 * application context through component.appComponent. The constructor registers providers through
 * the base class's bind and instance calls, each keyed by a class and given a supplier. The static
 * provide methods each ask the same component's instance call for one more type, and some
 * suppliers call other provide methods. Services backed by settings call preferences() when their
 * supplier runs.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The part of an activity's component that serves the business profile screen: the account, the
 * profile's settings and the services that read and keep the profile.
 */
public class CoreComponent extends ComponentBase {
    /**
     * The constructor dereferences this at once to read the module, so a null component fails
     * during construction.
     */
    public final ActivityComponent component;
    public final ActivityModule module;
    /**
     * Wraps the AccountInfo that instance returns, built from the application context.
     */
    public final MeManagerProvider meManagerProvider;
    public final Provider commonProvider;
    /**
     * Each Provider field holds what bind returned for its class; the business flags, business
     * prefs and profile settings store suppliers all take preferences().
     */
    public final Provider businessFlagsProvider;
    public final Provider profileSettingsProvider;
    public final Provider directoryStoreProvider;
    public final Provider businessPrefsProvider;
    public final Provider profileSettingsStoreProvider;

    public CoreComponent(ActivityComponent component) {
        this.component = component;
        // Read from the app component the activity component points to, not from the activity
        // component itself.
        this.module = component.appComponent.activityModule;
        this.meManagerProvider = new MeManagerProvider(instance(AccountInfo.class, () -> new AccountInfo(application())));
        this.commonProvider = bind(ProfileHoursController.class, ProfileHoursController::new);
        this.businessFlagsProvider = bind(BusinessFlags.class, () -> new BusinessFlags(preferences()));
        this.profileSettingsProvider = bind(ProfileSettings.class, ProfileSettings::new);
        this.directoryStoreProvider = bind(BusinessDirectoryStore.class, BusinessDirectoryStore::new);
        this.businessPrefsProvider = bind(BusinessPrefs.class, () -> new BusinessPrefs(preferences()));
        this.profileSettingsStoreProvider = bind(ProfileSettingsStore.class, () -> new ProfileSettingsStore(preferences()));
    }

    @Override
    public AppComponent root() {
        return component.root();
    }

    /**
     * Looked up through the activity component each time, not cached in a field.
     */
    public Context application() {
        return component.appComponent.application;
    }

    /** The app's own settings, where the account's business settings are kept. */
    public SharedPreferences preferences() {
        // NullCheckHelper picks the file; it is not the "account" file that provideProfileCache
        // opens.
        return NullCheckHelper.getPreferences(application());
    }

    /** The first layer of the activity's injection: the base classes' members. */
    public static void injectBaseFields(CoreComponent core, ActivityBase2 activity) {
        // Base injection runs before the three assignments below, so if it also sets any of those
        // fields, the values set here replace it.
        ActivityCImpl.injectBaseActivity(core.component.activityCImpl, activity);
        activity.featureFlags = AppComponent.getFeatureFlags(core.root());
        // localeSource and locale end up holding the same AdsLocale object returned by
        // provideLocale.
        activity.localeSource = provideLocale(core);
        activity.locale = activity.localeSource;
    }

    public static Object provideAppServices(CoreComponent core) {
        // Declared to return Object, so a caller must cast the result to ServerProps.
        return core.instance(ServerProps.class, ServerProps::new);
    }

    public static BusinessProfileCache provideProfileCache(CoreComponent core) {
        // Opens its own private preferences file named "account" rather than the one preferences()
        // returns.
        return core.instance(BusinessProfileCache.class, () -> new BusinessProfileCache(core.application().getSharedPreferences("account", Context.MODE_PRIVATE)));
    }

    public static BusinessAddressStore provideAddressStore(CoreComponent core) {
        return core.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(core.application()));
    }

    public static ProfileSaver provideProfileSaver(CoreComponent core) {
        // The supplier requests the address store and the profile manager through their own
        // provide methods on this same component.
        return core.instance(ProfileSaver.class, () -> new ProfileSaver(provideAddressStore(core), provideProfileManager(core)));
    }

    public static MediaHelper provideMediaHelper(CoreComponent core) {
        return core.instance(MediaHelper.class, MediaHelper::new);
    }

    public static ProfileRepository provideProfileRepository(CoreComponent core) {
        return core.instance(ProfileRepository.class, ProfileRepository::new);
    }

    public static AdsLocale provideLocale(CoreComponent core) {
        return core.instance(AdsLocale.class, AdsLocale::new);
    }

    public static ObserverRegistry provideObserverRegistry(CoreComponent core) {
        return core.instance(ObserverRegistry.class, ObserverRegistry::new);
    }

    public static ProfileEventTracker provideEventTracker(CoreComponent core) {
        return core.instance(ProfileEventTracker.class, ProfileEventTracker::new);
    }

    public static ProfileSectionController provideSectionController(CoreComponent core) {
        return core.instance(ProfileSectionController.class, ProfileSectionController::new);
    }

    public static ProfileManager provideProfileManager(CoreComponent core) {
        return core.instance(ProfileManager.class, ProfileManager::new);
    }

    public static ProfileValidator provideProfileValidator(CoreComponent core) {
        return core.instance(ProfileValidator.class, ProfileValidator::new);
    }

    public static ProfileCardController provideProfileCardController(CoreComponent core) {
        return core.instance(ProfileCardController.class, ProfileCardController::new);
    }
}
