package app.core;

import java.util.regex.Matcher;

/** A successful regex match kept as the Java matcher that found it, as Kotlin's MatcherMatchResult. */
public final class MatcherHolder {
    public final Matcher javaMatcher;

    public MatcherHolder(Matcher javaMatcher) {
        this.javaMatcher = javaMatcher;
    }
}
