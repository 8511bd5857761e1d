package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sends the app's request nodes through its one connection to the messaging server. */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    /** Names the service the request is for. */
    public static void setTag(RequestBuilder builder, String xmlns) {
        RequestBuilder.setAttribute(builder, "xmlns", xmlns);
    }

    /**
     * Sends the request and returns how the server answered: a result, an error reply, or a
     * delivery failure. requestKind names the request for the log.
     */
    public static Object sendRequest(BusinessAddressStore connection, Node request, String id, Object continuation, int requestKind) {
        ProtocolNode reply = connection.exchange(toProtocolNode(request));
        if (reply == null) {
            return new Unset();
        }
        Node answer = fromProtocolNode(reply);
        return "error".equals(reply.getAttribute("type")) ? new Sent(answer) : new UnknownResponse(answer);
    }

    /**
     * Sends the request off the main thread and hands the answer to the callback on the main
     * thread: the reply, its error node's parent for an error reply, or a delivery failure.
     */
    public static void send(BusinessAddressStore connection, Node request, IqCallback callback) {
        String id = String.valueOf(request.attributes.get("id"));
        new Thread(() -> {
            ProtocolNode reply = connection.exchange(toProtocolNode(request));
            connection.mainHandler.post(() -> {
                if (reply == null) {
                    callback.onDeliveryFailure(id);
                } else if ("error".equals(reply.getAttribute("type"))) {
                    callback.onError(fromProtocolNode(reply), id);
                } else {
                    callback.onSuccess(fromProtocolNode(reply), id);
                }
            });
        }).start();
    }

    static ProtocolNode toProtocolNode(Node node) {
        List<NodeAttribute> attributes = new ArrayList<>();
        for (Map.Entry<String, Object> attribute : node.attributes.entrySet()) {
            attributes.add(new NodeAttribute(attribute.getKey(), String.valueOf(attribute.getValue())));
        }
        ProtocolNode[] children = new ProtocolNode[node.parts.size()];
        for (int i = 0; i < children.length; i++) {
            children[i] = toProtocolNode(node.parts.get(i));
        }
        return new ProtocolNode(node.tag, attributes.toArray(new NodeAttribute[0]), children, node.text);
    }

    static Node fromProtocolNode(ProtocolNode node) {
        Node result = new Node(node.tag);
        result.text = node.content;
        for (NodeAttribute attribute : node.attributes == null ? new NodeAttribute[0] : node.attributes) {
            result.attributes.put(attribute.name, attribute.value);
        }
        for (ProtocolNode child : node.children == null ? new ProtocolNode[0] : node.children) {
            result.parts.add(fromProtocolNode(child));
        }
        return result;
    }

    /** An error dialog over the fragment with the message. */
    public static androidx.appcompat.app.AlertDialog.Builder createDialog(androidx.fragment.app.Fragment fragment, int messageRes) {
        return new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext()).setMessage(messageRes);
    }

    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int drawableRes) {
        return androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
    }

    /** Whether the formatter can be read (a locale is set). */
    public static boolean isUsable(CurrencyFormatter formatter) {
        return formatter != null && formatter.getLocale() != null;
    }
}
