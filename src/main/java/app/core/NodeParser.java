package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reads the values of a pushed notification's nodes, failing with a DbException where the shape is wrong. */
public final class NodeParser {
    private NodeParser() {
    }

    /**
     * The attribute at the path (child tags, then the attribute's name): when present its text must
     * be the expected one (if given) and its length within the bounds; absent, it fails only when
     * required. The value (of the given type, text here), or null.
     */
    public static String validateAttribute(ProtocolNode row, Class<?> type, Integer minLength, Integer maxLength, String expected, String[] path, boolean required) throws DbException {
        String[] tags = Arrays.copyOf(path, path.length - 1);
        List<ProtocolNode> nodes = NodeAttributes.findChildren(row, tags);
        String value = nodes.isEmpty() ? null : nodes.get(0).getAttribute(path[path.length - 1]);
        if (value == null) {
            if (required) {
                throw DbException.create("missing " + String.join("/", path));
            }
            return null;
        }
        if ((expected != null && !expected.equals(value)) || value.length() < minLength || value.length() > maxLength) {
            throw DbException.create("bad " + String.join("/", path) + ": " + value);
        }
        return value;
    }

    /** The parser's value of the first node at the path (the row itself for an empty path). */
    public static Object parseChild(ProtocolNode row, NodeAttributes parser, String[] path) throws DbException {
        return parser.parse(NodeAttributes.getChildren(row, path, parser.code).get(0));
    }

    /** The parser's values of every node at the path, which must number from min to max. */
    public static <T> List<T> parseList(ProtocolNode row, NodeAttributes parser, String[] path, int min, int max) throws DbException {
        List<ProtocolNode> nodes = NodeAttributes.findChildren(row, path);
        if (nodes.size() < min || nodes.size() > max) {
            throw DbException.create(nodes.size() + " " + path[path.length - 1] + " nodes");
        }
        List<T> values = new ArrayList<>();
        for (ProtocolNode node : nodes) {
            values.add((T) parser.parse(node));
        }
        return values;
    }
}
