package app.core;

/** The query of a messaging server's request. */
public final class Graph {
    private Graph() {
    }

    /** Names the query (such as "68", the estimated reach) the request asks. */
    public static void setVersion(CwBuilder root, String query) {
        CwBuilder.put(root, "xmlns", query);
    }
}
