package app.core;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The state of a directory ranking: the candidates pinned to the top (those that match the query),
 * the params of the last ranking and its result.
 */
public class RankingState {
    public final Set pinned = new HashSet();
    public RankingParams lastParams;
    public List result;

    /** Records the params that the selection was made for. */
    public void apply(RankingParams params, List selected) {
        this.lastParams = params;
    }
}
