/*
 * Maps a group index to the text of that group and its start-to-end span in the held match,
 * reading both from the underlying java.util.regex.Matcher.
 */
package app.core;

import java.util.regex.Matcher;

public final class RegexMatchLambda extends Lambda implements Function1 {
    public final GroupMatchCollection groupMatches;

    public RegexMatchLambda(GroupMatchCollection groupMatches) {
        super(1);
        this.groupMatches = groupMatches;
    }

    @Override
    public Object invoke(Object index) {
        int groupIndex = ArrayListFactory.asInt(index);
        GroupMatchCollection coll = this.groupMatches;
        Matcher matcher = coll.matcher.javaMatcher;
        IntRange range = RangeFactory.range(matcher.start(groupIndex), matcher.end(groupIndex));
        // Matcher.start returns -1 for a group that took no part in the match, which yields null
        // here. For example, pattern a(b)? matched against "a" gives start -1 for group 1, so the
        // result is null.
        if (((IntProgression) range).first >= 0) {
            String group = matcher.group(groupIndex);
            Assertions.checkNotNullValue(group);
            return new RegexMatchResult(group, range);
        }
        return null;
    }
}
