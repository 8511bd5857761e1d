/*
 * Collection of a regex match's groups backed by the Java matcher in MatcherHolder; iteration runs
 * RegexMatchLambda over the index range 0 to size-1.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class GroupMatchCollection extends AbstractCollectionBase<RegexMatchResult> implements Collection, CollectionMarker {
	public final MatcherHolder matcher;

	public GroupMatchCollection(MatcherHolder matcher) {
		this.matcher = matcher;
	}

	@Override
	public int getSize() {
		// groupCount excludes group 0, the whole match, hence +1: a pattern with two groups gives
		// size 3.
		return matcher.javaMatcher.groupCount() + 1;
	}

	@Override
	public final boolean contains(Object object) {
		// Non-null values of another type return false; null falls through to the base check.
		if (object != null && !(object instanceof RegexMatchResult)) {
			return false;
		}

		return super.contains(object);
	}

	@Override
	public boolean isEmpty() {
		// Size is at least 1, so the collection is never empty.
		return false;
	}

	@Override
	public Iterator iterator() {
		int lastIndex = size() - 1;
		IndexRange range = new IndexRange(0, lastIndex);
		MatchIndexMapper mapper = new MatchIndexMapper(range);
		RegexMatchLambda lambda = new RegexMatchLambda(this);
		MappedSequence sequence = new MappedSequence(lambda, mapper);
		return new SequenceIterator(sequence);
	}
}
