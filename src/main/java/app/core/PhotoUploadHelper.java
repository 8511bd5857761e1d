/*
 * Keeps the hours repository, cache, mapper and ads locale that its constructor is given, in final
 * fields; it does no work with them itself.
 */
package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class PhotoUploadHelper {
    public final HoursRepository hoursRepository;
    public final HoursCache hoursCache;
    public final HoursMapper hoursMapper;
    public final AdsLocale adsLocale;

    public PhotoUploadHelper(HoursRepository hoursRepository, HoursCache hoursCache, HoursMapper hoursMapper, AdsLocale adsLocale) {
        this.hoursRepository = hoursRepository;
        this.hoursCache = hoursCache;
        this.hoursMapper = hoursMapper;
        this.adsLocale = adsLocale;
    }
}
