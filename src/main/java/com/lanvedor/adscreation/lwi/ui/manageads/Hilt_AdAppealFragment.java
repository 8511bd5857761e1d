package com.lanvedor.adscreation.lwi.ui.manageads;

import app.core.AdsDialogFragment;

/** Base of AdAppealFragment: a dialog screen; the appeal screen takes nothing injected. */
public abstract class Hilt_AdAppealFragment extends AdsDialogFragment {
}
