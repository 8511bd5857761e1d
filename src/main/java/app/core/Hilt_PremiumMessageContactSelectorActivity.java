package app.core;

import android.os.Bundle;

import com.lanvedor.marketingmessage.contactpicker.view.activity.PremiumMessageContactSelectorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact selector's generated base: it finds the footer views, lets the action button keep
 * the chosen recipients, shows each contact's labels and opens the label picker on a long press; it holds the labels and the recipients chosen before, and no
 * scheduled date (messages are sent at once).
 */
public abstract class Hilt_PremiumMessageContactSelectorActivity extends BaseContactSelectorActivity {
    public List<String> pendingSelection = new ArrayList<>();
    public List<String> labelNames = new ArrayList<>();
    /** The scheduled date chosen for the message; null sends it at once. */
    public Long scheduledDate;

    /** The contact's label names beside its name, with the first label's colour. */
    @Override
    public void bindLabels(ContactRowHolder rowHolder, ChatInfo2 contactItem, int position) {
        List<String> names = ((PremiumMessageContactSelectorActivity) this).contactSelectorViewModel.contactLabels.get(contactItem.jid.user);
        boolean labelled = names != null && !names.isEmpty();
        LabelBinder binder = new LabelBinder(this, new OptionalProvider(labelled ? new LabelState(null, new AdsLocale(), null, this) : null),
                rowHolder.labelText, null, new AdsLocale(), null);
        binder.setFormattedText(new ChatRow(contactItem.jid), labelled ? String.join(", ", names) : "", null);
        binder.bindDrawable(null, null, position, labelled);
    }

    /** A long press labels the contact: the label picker for its row. */
    @Override
    public void onRowLongPressed(ChatInfo2 contactItem, int position) {
        List jids = new ArrayList();
        jids.add(new com.lanvedor.jid.UserJid(contactItem.jid.user, contactItem.jid.server));
        new LabelItemLauncher(new FragmentManagerHolder(getSupportFragmentManager()), new LabelItemController(abProps), jids, new long[]{position}).invoke(false);
    }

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
