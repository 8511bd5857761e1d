package app.core;

/** The performance trace of an ad's media upload: the logger that marks it, the trace, and the flags it reads. */
public class UploadQplLogger {
    public final QplLogger marker;
    public final PerfTraceImpl trace = new PerfTraceImpl();
    public final AbProps config;

    public UploadQplLogger(QplLogger marker, AbProps config) {
        this.marker = marker;
        this.config = config;
    }

    /** The megabytes rounded to two decimals. */
    public static double roundMb(double megabytes) {
        return Math.round(megabytes * 100) / 100.0;
    }
}
