package com.lanvedor.marketingmessage.accountsettings.onboarding.view.fragment;

/**
 * Changes the marketing account's e-mail: the e-mail input, filled with the stored one.
 */
public class MarketingMessagesChangeOnboardingEmailFragment extends MarketingMessagesOnboardingEmailInputFragment {
}
