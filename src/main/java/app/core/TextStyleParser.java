/*
 * Pairs one TextStyleRule with a RuleList, both fixed at construction.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class TextStyleParser {
    public final TextStyleRule rule;
    public final RuleList rules;

    public TextStyleParser(TextStyleRule rule, RuleList rules) {
        this.rule = rule;
        this.rules = rules;
    }
}
