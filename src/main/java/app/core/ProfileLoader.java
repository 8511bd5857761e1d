package app.core;

import com.lanvedor.adscreation.lwi.loader.BizProfileLoader$load$1;
import com.lanvedor.adscreation.lwi.loader.BizProfileLoader$load$3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The business profile loader: the profile's photo (me.jpg in the app's files) as an ad media item. */
public class ProfileLoader {
    public final ProfileConfig profileConfig;
    public final AppStorage contextHolder;

    public ProfileLoader(ProfileConfig profileConfig, AppStorage contextHolder) {
        this.profileConfig = profileConfig;
        this.contextHolder = contextHolder;
    }

    /** One value: the photo's item, or null when there is none; a failure becomes a LoadError. */
    public MediaFlow load() {
        return new CompletableFlow(catching(new FlowFromBlock(new BizProfileLoader$load$1(this, null)), new BizProfileLoader$load$3(null)));
    }

    /** kotlinx's catch operator, whose name Java reserves. */
    static Flow catching(Flow flow, kotlin.jvm.functions.Function3 handler) {
        try {
            kotlin.jvm.functions.Function3 appHandler = (collector, cause, continuation) -> handler.invoke(
                    (FlowCollector2) (value, completion) -> ((kotlinx.coroutines.flow.FlowCollector) collector).emit(value, (kotlin.coroutines.Continuation) completion),
                    cause, ContinuationAdapter.wrap(continuation));
            return (Flow) FlowKt.class.getMethod("catch", Flow.class, kotlin.jvm.functions.Function3.class).invoke(null, flow, appHandler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
