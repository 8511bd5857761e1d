/*
 * Runs one of two ranking jobs chosen by mode. A non-zero mode trims the first candidate list to
 * at most 35 entries, based on membership in an allowed set and in the state's pinned set, then
 * hands the selection to the ranking state. Mode 0 marks the end of a trace, replaces a panel's
 * items with a prepared list and emits an event for that panel.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BusinessRankingTask implements Job {
    public Object ranking, params, set, list;
    public final int mode;

    public BusinessRankingTask(Object params, Object ranking, Object list, Object set, int mode) {
        this.mode = mode;
        this.ranking = ranking;
        this.params = params;
        this.set = set;
        this.list = list;
    }

    @Override
    public final void run() {
        // The four generic fields are reinterpreted per mode: in this branch they are the ranking
        // state, its parameters, the allowed set and a list whose first element holds the
        // candidates.
        if (mode != 0) {
            RankingState state = (RankingState) ranking;
            RankingParams params = (RankingParams) this.params;
            Set items = (Set) this.set;
            List results = (List) list;
            Assertions.assertArg(items, 2);
            Iterable remainingCandidates = (Iterable) results.get(0);
            ArrayList selected = ArrayListFactory.create();
            int total = 0;
            int extras = 0;
            for (Object candidate : remainingCandidates) {
                // The cap is checked before each candidate is classified, so once 35 are selected
                // the remaining candidates are skipped without being added.
                if (selected.size() < 35) {
                    boolean valid = items.contains(candidate);
                    boolean pinned = state.pinned.contains(candidate);
                    if (valid) {
                        if (!pinned) {
                            // Allowed but unpinned candidates are added only while extras is at
                            // most 5. Extras also counts allowed pinned candidates, so with none
                            // of those at most six unpinned ones are taken, e.g. extras 0 through
                            // 5.
                            if (extras <= 5) {
                                selected.add(candidate);
                                extras++;
                            }
                            continue;
                        }
                        selected.add(candidate);
                        extras++;
                    } else {
                        // Pinned candidates outside the allowed set are still added while total is
                        // at most 30. Total counts only pinned candidates, both allowed and not.
                        if (!pinned || total > 30) {
                            continue;
                        }
                        selected.add(candidate);
                    }
                    total++;
                }
            }
            // The same list is passed to apply and then stored as result, so both refer to one
            // selection.
            state.apply(params, selected);
            state.result = selected;
            return;
        }

        Tracer tracer = (Tracer) ranking;
        Panel panel = (Panel) params;
        ArrayList todos = (ArrayList) set;
        Consumer consumer = (Consumer) list;
        if (tracer != null) {
            // The tracer is optional; the panel update happens whether or not it is present.
            tracer.mark("qpl_business_ranking_end");
        }
        List items = panel.items;
        items.clear();
        items.addAll(todos);
        consumer.invoke(new Event(panel));
    }
}
