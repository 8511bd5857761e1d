package com.lanvedor.adscreation.lwi;

import android.net.Uri;

import app.core.BizProfileAdTransformer;
import app.core.Clock;
import app.core.ExperimentConfig;

import java.util.Optional;

/**
 * Makes the default media of a new ad: when the recent media cannot be loaded, the pictures of the
 * business profile's folder (the supplier's uri, when there is one) are turned into ad content.
 */
public class AdMediaDefaultGenerateAction {
    public final ExperimentConfig config;
    public final Optional<Uri> profileSupplier;
    public final BizProfileAdTransformer draftSource;
    public Clock clock;

    public AdMediaDefaultGenerateAction(ExperimentConfig config, Optional<Uri> profileSupplier, BizProfileAdTransformer draftSource) {
        this.config = config;
        this.profileSupplier = profileSupplier;
        this.draftSource = draftSource;
    }
}
