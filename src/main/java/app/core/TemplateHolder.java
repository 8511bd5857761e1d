package app.core;

import java.util.Map;

/** The placeholder callbacks of a template, by placeholder name. */
public final class TemplateHolder {
    public final Map templates;

    public TemplateHolder(Map templates) {
        this.templates = templates;
    }
}
