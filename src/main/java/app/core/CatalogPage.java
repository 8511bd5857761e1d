package app.core;

import com.google.common.collect.ImmutableList;

/** A saved ad as the ad media defaults read it: the specs of its media. */
public abstract class CatalogPage {
    public ImmutableList adSpecs = ImmutableList.of();
}
