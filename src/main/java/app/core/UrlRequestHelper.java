package app.core;

/**
 * The two custom-link requests a screen sends: register and update.
 */
public class UrlRequestHelper {
    public RegisterRequestHolder registerRequest;
    public UpdateUrlRequestBuilder updateRequest;
}
