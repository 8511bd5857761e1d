package app.core;

import java.util.List;

/** A search over the media gallery: the query text and the items it found. */
public class MediaEvent {
    public String query = "";
    public List results;

    public void setQuery(String query) {
        this.query = query;
    }

    public void setResults(List results) {
        this.results = results;
    }

    /** The query text. */
    public String getText() {
        return query;
    }
}
