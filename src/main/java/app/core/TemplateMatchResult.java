package app.core;

import java.util.regex.Matcher;

/** One placeholder match in a template: the matcher positioned on it and its groups. */
public final class TemplateMatchResult {
    public final Matcher fullMatcher;
    public final Matcher matcher;
    public final TemplateGroups groupRef;

    public TemplateMatchResult(Matcher matcher) {
        this.fullMatcher = matcher;
        this.matcher = matcher;
        this.groupRef = new TemplateGroups(this);
    }
}
