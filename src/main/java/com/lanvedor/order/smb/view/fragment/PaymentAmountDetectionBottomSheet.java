package com.lanvedor.order.smb.view.fragment;

import app.core.ActivityUtils2;
import app.core.CommerceEventsLogger;
import app.core.MeManager;
import com.lanvedor.jid.UserJid;

/**
 * Offers to turn an amount found in a chat with userJid into a payment request: continue opens
 * the request (ClickDispatcher 18), cancel closes the sheet (19); both are logged.
 */
public class PaymentAmountDetectionBottomSheet extends Hilt_PaymentAmountDetectionBottomSheet {
    public CommerceEventsLogger commerceEventsFieldStatsLogger = new CommerceEventsLogger();
    /** The chat the amount was found in; null when the sheet was opened without one. */
    public UserJid userJid;
    public Object smbActivities;
    public MeManager meManager;
    public ActivityUtils2 activityUtils = new ActivityUtils2();
}
