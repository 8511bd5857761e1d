package app.core;

import android.os.Bundle;

import com.lanvedor.marketingmessage.contactpicker.view.activity.PremiumMessageContactSelectorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact selector's generated base: it finds the footer views and lets the action button
 * keep the chosen recipients; it holds the labels and the recipients chosen before, and no
 * scheduled date (messages are sent at once).
 */
public abstract class Hilt_PremiumMessageContactSelectorActivity extends BaseContactSelectorActivity {
    public List<String> pendingSelection = new ArrayList<>();
    public List<String> labelNames = new ArrayList<>();
    /** The scheduled date chosen for the message; null sends it at once. */
    public Long A08;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PremiumMessageContactSelectorActivity self = (PremiumMessageContactSelectorActivity) this;
        self.footer = findViewById(com.lanvedor.w4y.R.id.contact_selector_footer);
        self.bottomText = findViewById(com.lanvedor.w4y.R.id.contact_selector_footer_text);
        actionButton.setOnClickListener(view -> {
            List<String> chosen = new ArrayList<>();
            for (ChatInfo2 item : self.contactSelectionHelper.selectedOf((List<ChatInfo2>) contactItems)) {
                chosen.add(item.jid.user);
            }
            showProgress(com.lanvedor.w4y.R.string.APKTOOL_DUMMYVAL_0x7f121466);
            self.contactSelectorViewModel.saveRecipients(chosen);
        });
    }
}
