package app.core;

/** Asks for the business page's objectives (AdGroupActionStep 0): the page and the request's parameters. */
public class PageContext {
    public final PageSource source;
    public final GraphParams graph;

    public PageContext(PageSource source, GraphParams graph) {
        this.source = source;
        this.graph = graph;
    }

    /** The page asked about: its id, null while none. */
    public interface PageSource {
        String getId();
    }
}
