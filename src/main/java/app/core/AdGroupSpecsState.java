package app.core;

/** Loads the ad group specs of the session's items with their media spec. */
public class AdGroupSpecsState {
    public void load(AdSession session, AdCreateCallbacks trace) {
        MediaSpec spec = new MediaSpec(session.adItems, new AdMediaSpecInfo(new AdMediaDetails(session.adItems.size())));
        session.setSpec(spec);
        session.state.specs.set(spec);
        session.state.mediaSpec.set(spec);
    }

    /** The request of the ad group specs, and the job waiting on it (cancelled when the container fails). */
    public LiveLoader loader;
    public CancellableJob job;
    public SpecsSaver saver;

    /** Keeps the loaded specs with the media spec. */
    public Object save(Object specs, MediaSpec mediaSpec, AdsSession session, PerfTraceImpl trace) {
        return saver.save(specs, mediaSpec, session, trace);
    }

    /** Keeps the loaded specs. */
    public interface SpecsSaver {
        Object save(Object specs, MediaSpec mediaSpec, AdsSession session, PerfTraceImpl trace);
    }

    /** Goes on once the media are uploaded. */
    public UploadHandler uploadHandler;

    public Object onUploaded(MediaUploadResult result, MediaSpec mediaSpec, AdsSession session, AdCreateCallbacks trace) {
        return uploadHandler.onUploaded(result, mediaSpec, session, trace);
    }

    /** Takes the uploaded media. */
    public interface UploadHandler {
        Object onUploaded(MediaUploadResult result, MediaSpec mediaSpec, AdsSession session, AdCreateCallbacks trace);
    }
}
