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
        this.first = errors;
        this.second = warnings;
        this.third = infos;
        this.tips = infos;
        // The errors by section, by validation module, and the sections the summary names.
        java.util.Map<String, java.util.List<Object>> bySection = new java.util.HashMap<>();
        for (Object item : errors) {
            if (item instanceof ValidationMessage) {
                ValidationMessage message = (ValidationMessage) item;
                bySection.computeIfAbsent(message.section, section -> new java.util.ArrayList<>()).add(message);
                if (message.validationModule() != null) {
                    modules.put(message.validationModule(), message);
                }
            }
        }
        bySection.forEach((section, messages) -> messagesBySection.put(section, ImmutableList.copyOf(messages)));
        summary.budgetErrors = (java.util.List) messagesBySection.get("BUDGET");
        summary.dsaErrors = (java.util.List) messagesBySection.get("DSA");
        summary.targetingErrors = (java.util.List) messagesBySection.get("TARGETING");
        summary.certificationIssue = modules.get("AdsLWIUserCertificationValidationModule");
    }

    /** The errors, warnings and infos, under the names the ads publish steps read them. */
    public final ImmutableList first;
    public final ImmutableList second;
    public final ImmutableList third;
    /** What the local checks add, by name (such as "LocalNoCreateAdPermission"). */
    public final java.util.Map<String, Object> extras = new java.util.HashMap<>();

    /** All the messages: the errors, then the warnings, then the infos. */
    public java.util.ArrayList allMessages() {
        java.util.ArrayList all = new java.util.ArrayList(errors);
        all.addAll(warnings);
        all.addAll(infos);
        return all;
    }

    /** The tips (the infos), every message as the server listed it, by section, by module, and the summary by section. */
    public final ImmutableList tips;
    public java.util.List rawList;
    public final java.util.Map<String, Object> messagesBySection = new java.util.HashMap<>();
    public final java.util.Map<String, Object> modules = new java.util.HashMap<>();
    public final X.ValidationSummary summary = new X.ValidationSummary();
}
