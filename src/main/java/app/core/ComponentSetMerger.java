/*
 * Combines two ValidationResult objects into a new one by concatenating their error, warning and
 * info lists and OR-ing their fatal flags.
 */
package app.core;

import com.google.common.collect.ImmutableList;

public final class ComponentSetMerger {
    public static final ValidationResult merge(ValidationResult validationResult, ValidationResult validationResult2) {
        Checks2.checkNotNullParameter(validationResult, 0);
        ImmutableListBuilder immutableListBuilderCreate = ImmutableListBuilder.create();
        // Within each of the three lists, entries of the first result come before those of the
        // second.
        immutableListBuilderCreate.addAll(validationResult.errors);
        immutableListBuilderCreate.addAll(validationResult2.errors);
        ImmutableList immutableListBuild = immutableListBuilderCreate.build();
        ImmutableListBuilder immutableListBuilderCreate2 = ImmutableListBuilder.create();
        immutableListBuilderCreate2.addAll(validationResult.warnings);
        immutableListBuilderCreate2.addAll(validationResult2.warnings);
        ImmutableList immutableListBuild2 = immutableListBuilderCreate2.build();
        ImmutableListBuilder immutableListBuilderCreate3 = ImmutableListBuilder.create();
        immutableListBuilderCreate3.addAll(validationResult.infos);
        immutableListBuilderCreate3.addAll(validationResult2.infos);
        ImmutableList immutableListBuild3 = immutableListBuilderCreate3.build();
        // The result is fatal if either input is, e.g. false and true gives true.
        boolean z = false;
        if (validationResult.hasFatal || validationResult2.hasFatal) {
            z = true;
        }
        // The merged lists go through Checks.checkConsistent first, so a failure there means no
        // result is returned.
        Checks.checkConsistent(immutableListBuild, immutableListBuild2, immutableListBuild3);
        return new ValidationResult(immutableListBuild, immutableListBuild2, immutableListBuild3, z);
    }
}
