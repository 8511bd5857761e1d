package app.core;

/** Ranking parameters of a media item. */
public final class MediaParams {
    public final Double score;

    public MediaParams(Double score) {
        this.score = score;
    }
}
