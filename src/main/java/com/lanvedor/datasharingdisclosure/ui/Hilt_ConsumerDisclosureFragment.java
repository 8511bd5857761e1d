package com.lanvedor.datasharingdisclosure.ui;

/**
 * The injection base of the consumer's data-sharing disclosure: Hilt_DisclosureFragment.inject()
 * reads and sets this class's own flag.
 */
public abstract class Hilt_ConsumerDisclosureFragment extends DisclosureFragment {
    public boolean injected;
}
