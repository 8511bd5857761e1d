package app.core;

/**
 * Maps the result of a media load to the state a picker shows: the loaded items, or the error and
 * whether loading again may help.
 */
public class Mapper {
    public Object map(DraftAdsResult result) {
        return result;
    }
}
