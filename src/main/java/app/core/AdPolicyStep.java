package app.core;

/**
 * Runs the ads policy's decision (AdGroupActionStep 10, 11): allow goes on, deny runs the denial,
 * skip asks first; and again when the flags ask for it (AdsPublishStep 23).
 */
public class AdPolicyStep extends JsHolder {
    public final AllowStep allowStep;
    public final DenyStep denyStep;
    public final android.os.Handler executor;
    public final Settings settings;

    public AdPolicyStep(FlagsHolder holder, SessionStep next, AllowStep allowStep, DenyStep denyStep, android.os.Handler executor, Settings settings) {
        super(holder, next);
        this.allowStep = allowStep;
        this.denyStep = denyStep;
        this.executor = executor;
        this.settings = settings;
    }

    /** Goes on with the allowed account. */
    public interface AllowStep {
        MutableLiveDataValue run(AdsSession session);
    }

    /** Runs the denial. */
    public interface DenyStep {
        MutableLiveDataValue run(AdsSession session, PerfTraceImpl trace);
    }

    /** The experiment flags the step reads. */
    public static class Settings {
        public final AbPropsConfig abConfig;

        public Settings(AbPropsConfig abConfig) {
            this.abConfig = abConfig;
        }
    }
}
