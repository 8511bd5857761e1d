package app.core;

/**
 * What a directory ranking was asked for: the typed query and the picked category.
 */
public class RankingParams {
    public final String query;
    public final String category;

    public RankingParams(String query, String category) {
        this.query = query;
        this.category = category;
    }
}
