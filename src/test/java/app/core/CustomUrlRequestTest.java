/*
 * Feeds hand-built iq reply nodes to RegisterRequestHolder and UpdateRequestHolder and records
 * what each request reports through a Callback. The tests cover a reply with no payload, a
 * delivery failure, a server error code and a custom_urls reply that carries a path.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a custom-link request reports the server's replies: ActionRunnable tasks 22 to 25 and error replies. */
@RunWith(RobolectricTestRunner.class)
public class CustomUrlRequestTest {
    /** Keeps what the request reported. */
    static class Recorder implements Callback {
        RequestError error;
        Object result;

        @Override
        public void onError(Exception error) {
            // The cast expects every reported error to be a RequestError, so the tests can read
            // its code.
            this.error = (RequestError) error;
        }

        @Override
        public void onSuccess(Object result) {
            this.result = result;
        }
    }

    private static ProtocolNode reply(ProtocolNode child, String type) {
        // Builds an iq node whose type attribute is the given value. A null child gives a node
        // with no children.
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", type)}, child == null ? null : new ProtocolNode[]{child});
    }

    @Test
    public void missingPayloadAndUndeliveredRequestsAreReportedAsErrors() {
        BusinessAddressStore store = new BusinessAddressStore(RuntimeEnvironment.getApplication());
        // UpdateRequestHolder is used as a RegisterRequestHolder, so one loop checks both kinds,
        // each with its own Recorder.
        for (RegisterRequestHolder request : new RegisterRequestHolder[]{new RegisterRequestHolder(store, new Recorder()), new UpdateRequestHolder(store, new Recorder())}) {
            Recorder recorder = (Recorder) request.callback;
            // A result reply that lacks a custom_urls child is reported as an error with the
            // default code.
            request.onResponse(reply(null, "result"));
            assertEquals("custom_urls is null", recorder.error.getMessage());
            assertEquals(Checks.defaultErrorCode(), recorder.error.code);
            // This reuses the same recorder, so the delivery failure overwrites the error recorded
            // before it.
            request.onDeliveryFailure();
            assertEquals("delivery failed", recorder.error.getMessage());
            assertEquals(Checks.deliveryErrorCode(), recorder.error.code);
        }
    }

    @Test
    public void errorReplyCarriesTheServersCodeAndALinkReplyItsPath() {
        Recorder recorder = new Recorder();
        RegisterRequestHolder request = new RegisterRequestHolder(new BusinessAddressStore(RuntimeEnvironment.getApplication()), recorder);
        // The error child's code attribute "409" reaches the callback as the integer 409.
        request.onResponse(reply(new ProtocolNode("error", null, new NodeAttribute[]{new NodeAttribute("code", "409"), new NodeAttribute("text", "conflict")}), "error"));
        assertEquals(409, recorder.error.code);
        // Nests path inside custom_url inside custom_urls. The text "my.shop" of the path node
        // becomes the reported result.
        ProtocolNode link = ProtocolNode.wrap(ProtocolNode.wrap(new ProtocolNode("path", "my.shop", null), "custom_url", null), "custom_urls", null);
        request.onResponse(reply(link, "result"));
        assertEquals("my.shop", recorder.result);
    }
}
