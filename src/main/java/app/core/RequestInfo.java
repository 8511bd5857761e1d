package app.core;

/**
 * The request a parsed response answers: its reply and the storage it was read through.
 */
public class RequestInfo {
    public final CacheStorageProvider storage;
    public final ResponseWrapper request;
    public final HttpResponse response;

    public RequestInfo(CacheStorageProvider storage, ResponseWrapper request) {
        this.storage = storage;
        this.request = request;
        this.response = request.response;
    }
}
