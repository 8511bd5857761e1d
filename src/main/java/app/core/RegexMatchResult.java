package app.core;

/** One captured group of a regex match: its text and its index range in the input, as Kotlin's MatchGroup. */
public final class RegexMatchResult {
    public final String value;
    public final IntRange range;

    public RegexMatchResult(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegexMatchResult)) {
            return false;
        }
        RegexMatchResult result = (RegexMatchResult) other;
        return value.equals(result.value) && range.equals(result.range);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
