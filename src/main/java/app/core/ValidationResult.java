package app.core;

import com.google.common.collect.ImmutableList;

/**
 * The outcome of validating an ad spec: its error, warning and info messages, and whether one of
 * them is fatal.
 */
public class ValidationResult {
    public final ImmutableList errors;
    public final ImmutableList warnings;
    public final ImmutableList infos;
    public final boolean hasFatal;

    public ValidationResult(ImmutableList errors, ImmutableList warnings, ImmutableList infos, boolean hasFatal) {
        this.errors = errors;
        this.warnings = warnings;
        this.infos = infos;
        this.hasFatal = hasFatal;
    }
}
