package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Observes live data for an owner's lifecycle; the kind numbers the observer wrapper.
 */
public class DraftWriter {
    public static void observe(LifecycleOwner owner, LiveData liveData, kotlin.jvm.functions.Function1 onChanged, int kind) {
        Clock.observe(owner, liveData, onChanged, kind);
    }

    public static void setIntValue(NonNullLiveData liveData, int value) {
        liveData.updateValue(value);
    }

    public static android.view.LayoutInflater wrapInflater(android.view.LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        return Clock.wrapInflater(inflater, fragment);
    }

    public static void checkState(boolean sameActivity) {
        Clock.checkState(sameActivity);
    }

    /** Starts the suspend block as a new coroutine in the scope. */
    public static kotlinx.coroutines.Job launch(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return Clock.launch(block, scope);
    }

    /** The application context the holder keeps. */
    public static android.content.Context contextOf(AppContext appContext) {
        return appContext.context;
    }

    /** Records the error kind as the draft's state. */
    public static void scheduleError(Draft draft, int kind) {
        draft.postValue(kind);
    }

    /** Schedules the holder's pending write of the kind: runs it when the holder is a task. */
    public static void scheduleWrite(Object holder, int kind) {
        if (holder instanceof Runnable) {
            ((Runnable) holder).run();
        }
    }

    public static void setInt(Draft liveData, int value) {
        liveData.update(value);
    }

    /** Records the count in the LiveData, for those who watch it. */
    public static void recordCount(Draft liveData, int count) {
        setInt(liveData, count);
    }

    public static void setBoolean(Draft liveData, boolean value) {
        liveData.update(value);
    }

    public static android.graphics.Point getDisplaySize(android.app.Activity activity) {
        return Clock.getDisplaySize(activity);
    }
}
