package app.core;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONException;
import org.json.JSONObject;

/** Error builders, boxing and small coroutine and iteration helpers the app's code calls. */
public final class Errors {
    private Errors() {
    }

    /** The next element of the iterator, cast to the type the caller holds. */
    @SuppressWarnings("unchecked")
    public static <T> T nextError(Iterator iterator) {
        return (T) iterator.next();
    }

    /** Boxes the int. */
    public static Integer boxed(int value) {
        return Integer.valueOf(value);
    }

    /**
     * Restores a value a coroutine saved before suspending: rethrows the failure held in the
     * resumed result, if any, and returns the saved value as the caller's type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T castCollector(Object savedValue, Object result) {
        ResultKt.throwOnFailure(result);
        return (T) savedValue;
    }

    /** A plain exception with the message. */
    public static Exception create(String message) {
        return new Exception(message);
    }

    /** A plain exception with the message. */
    public static Exception createError(String message) {
        return new Exception(message);
    }

    /** A plain exception with the message. */
    public static Exception fromMessage(String message) {
        return new Exception(message);
    }

    /** The int under the key, boxed; throws a JSONException when it is missing or not a number. */
    public static Integer getInteger(String key, JSONObject object) throws JSONException {
        return Integer.valueOf(object.getInt(key));
    }

    /** The value of the lazy view-model reference, or null when it holds none. */
    @SuppressWarnings("unchecked")
    public static <T> T getViewModel(ExplainerViewModelRef reference) {
        return (T) reference.getValue();
    }

    /** The value of the lazy view-model reference; throws a NullPointerException when it holds none. */
    @SuppressWarnings("unchecked")
    public static <T> T requireViewModel(kotlin.Lazy<?> reference) {
        Object viewModel = reference.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewModel);
        return (T) viewModel;
    }

    /** The error a coroutine state machine throws when resumed in a state it does not have. */
    public static IllegalStateException illegalState() {
        return ArrayListFactory.resumeBeforeInvoke();
    }

    /** The error a coroutine state machine throws when resumed in a state it does not have. */
    public static IllegalStateException resumeBeforeInvoke() {
        return ArrayListFactory.resumeBeforeInvoke();
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static UninitializedPropertyAccessException uninitialized(String propertyName) {
        return ActivityUtils.lateinitError(propertyName);
    }

    /**
     * The result of a suspending call that returns Unit: the suspension marker when the call
     * suspended, Unit otherwise.
     */
    public static Object wrapResult(Object result) {
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** The intent of the screen that shows the campaign's required action with its launch args. */
    public static android.content.Intent intent(android.content.Context context, LaunchArgs args) {
        android.content.Intent intent = new android.content.Intent();
        intent.setPackage(context.getPackageName());
        if (args.extras != null) {
            intent.putExtras(args.extras);
        }
        return intent.putExtra("ad_name", args.adName).putExtra("title", args.title);
    }

    /** The ads logger of the policy screen. */
    public static AdsLogger forFragment(com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen.DiscriminationPolicyFragment fragment) {
        return fragment.assistedViewModelFactory.component.repository.metrics.adsLogger;
    }
}
