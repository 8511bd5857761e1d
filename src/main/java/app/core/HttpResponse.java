package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The reply to one posted request: its status code and body.
 */
public class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The body of a successful reply. */
    public InputStream getBody(Object request, int kind, Integer requestCode) {
        return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
    }

    /** The body of a failed reply. */
    public InputStream getErrorBody(Object request, int kind, Integer requestCode) {
        return getBody(request, kind, requestCode);
    }
}
