package app.core;

/** The groups of a template match, reached through the match they belong to. */
public final class TemplateGroups {
    public final TemplateMatchResult groupInfo;

    public TemplateGroups(TemplateMatchResult groupInfo) {
        this.groupInfo = groupInfo;
    }
}
