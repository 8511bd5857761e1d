/*
 * Hosts the composer screen: onCreate reads the id and copy extras, wires taps on the content and
 * step guide to the shared PremiumMessagesCreateViewModel, and binds its live data to UI handlers.
 * Changes come back through those observers, and refreshContent redraws the content for the
 * current preview state. Saving happens in the view model; onSaved and the saveRefused snackbar
 * react to its outcome, and onSaved always finishes the activity.
 */
package com.lanvedor.marketingmessage.create.view.activity;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityInitUtils;
import app.core.ActivityLauncher;
import app.core.Clock;
import app.core.ComposerMediaResultLambda;
import app.core.ComposerSetTextLambda;
import app.core.ComposerShimmerLambda;
import app.core.ComposerUpdateUiLambda;
import app.core.FileUtil;
import app.core.MediaType;
import app.core.PremiumMessage;
import app.core.PremiumMessageAnalyticsManager;
import app.core.PremiumMessageIntentExtrasProvider;
import app.core.PremiumMessageStateHandler;
import app.core.PremiumMessageStepType;
import app.core.SmbMarketingMessagesGatingManager;
import app.core.StartActivityContract;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.snackbar.Snackbar;
import com.lanvedor.bizgallerypicker.view.fragment.CompositeMediaPickerBottomSheet;
import com.lanvedor.marketingmessage.create.view.custom.PremiumMessagesComposerContent;
import com.lanvedor.marketingmessage.create.view.custom.PremiumMessagesComposerStepGuide;
import com.lanvedor.marketingmessage.create.viewmodel.PremiumMessageInteractivityCatalogViewModel;
import com.lanvedor.marketingmessage.create.viewmodel.PremiumMessagesCreateViewModel;
import com.lanvedor.w4y.R;

/**
 * Composes a premium message, or edits or copies the one named by extra_premium_message_id: the
 * user sets its media, body and button step by step; going on saves it and opens the audience
 * selector (a copy goes back to the screen that asked for it instead).
 */
public final class PremiumMessagesComposerActivity extends ActivityBase2 {
    public PremiumMessagesCreateViewModel viewModel;
    public PremiumMessageInteractivityCatalogViewModel premiumMessageInteractivityCatalogViewModel;
    public PremiumMessagesComposerContent messageComposerContent;
    public PremiumMessagesComposerStepGuide stepGuide;
    public SmbMarketingMessagesGatingManager smbMarketingMessagesGatingManager;
    public PremiumMessageAnalyticsManager premiumMessageAnalyticsManager;
    public PremiumMessageIntentExtrasProvider intentExtrasProvider;
    /**
     * Registered in the constructor, since AndroidX requires registration before the activity
     * starts; its callback ignores the result.
     */
    public final ActivityLauncher activityResultLauncher;
    /** Whether the button section shows while composing. */
    public boolean showButtonSection = true;
    public boolean isEditing;
    /**
     * False only for a copy; decides in onSaved whether to open the audience selector or return
     * the id to the caller.
     */
    public boolean hasNextStep;
    /**
     * Guards inject so the component injects this activity once, however often inject is called.
     */
    public boolean injected = false;

    public PremiumMessagesComposerActivity() {
        ActivityInitUtils.initActivity(this, 206);
        this.activityResultLauncher = new ActivityLauncher(registerForActivityResult(new StartActivityContract(), result -> {
        }));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityCImpl component = ActivityInitUtils.getActivityComponent(this).activityCImpl;
            ActivityCImpl.injectActivity(component, this);
            // Taken from the same component right after injection; onCreate later hands the
            // analytics manager to the content view.
            this.smbMarketingMessagesGatingManager = ActivityCImpl.getSmbMarketingMessagesGatingManager(component);
            this.premiumMessageAnalyticsManager = ActivityCImpl.getPremiumMessageAnalyticsManager(component);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.premium_messages_composer);
        // Activity-scoped, so the body-text dialog, which asks ViewModelProvider for the same
        // class on this activity, gets this same instance.
        viewModel = (PremiumMessagesCreateViewModel) FileUtil.getViewModelProvider(this).get(PremiumMessagesCreateViewModel.class);
        premiumMessageInteractivityCatalogViewModel = (PremiumMessageInteractivityCatalogViewModel) FileUtil.getViewModelProvider(this).get(PremiumMessageInteractivityCatalogViewModel.class);
        String messageId = getIntent().getStringExtra("extra_premium_message_id");
        boolean copy = getIntent().getBooleanExtra("extra_is_copy", false);
        // Id m1 without copy edits and goes on to the next step; m1 with copy does neither; no id
        // composes a new message that still goes on to the audience.
        isEditing = messageId != null && !copy;
        hasNextStep = !copy;
        intentExtrasProvider = new PremiumMessageIntentExtrasProvider(messageId);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        messageComposerContent = findViewById(R.id.premium_message_composer_content);
        messageComposerContent.premiumMessageAnalyticsManager = premiumMessageAnalyticsManager;
        // Null shows the add-button prompt until a loaded or chosen button replaces it.
        messageComposerContent.setInteractivity(null);
        stepGuide = findViewById(R.id.premium_message_step_guide);
        // Each section tap only reports its step type to onStepClicked; the content view itself
        // opens nothing.
        messageComposerContent.bodyTextViewContainer.setOnClickListener(view -> viewModel.onStepClicked(PremiumMessageStepType.BODY));
        messageComposerContent.mediaImageViewContainer.setOnClickListener(view -> viewModel.onStepClicked(PremiumMessageStepType.MEDIA));
        messageComposerContent.buttonContainer.setOnClickListener(view -> viewModel.onStepClicked(PremiumMessageStepType.INTERACTIVITY));
        // The button's edit icon opens the button dialog with the button set, to replace it.
        messageComposerContent.interactiveEditIconImageButton.setOnClickListener(view -> app.core.PremiumMessageInteractivityDialogHelper.show(getSupportFragmentManager(), false));
        // Save reports back asynchronously through savedMessage or saveRefused, both observed
        // below.
        stepGuide.nextStepMessageButton.setOnClickListener(view -> viewModel.save());
        // A null value counts as false, so the first tap always turns preview on.
        stepGuide.previewMessageButton.setOnClickListener(view -> viewModel.previewMode.setValue(!Boolean.TRUE.equals(viewModel.previewMode.getValue())));
        getSupportFragmentManager().setFragmentResultListener(CompositeMediaPickerBottomSheet.RESULT_KEY, this,
                (key, result) -> viewModel.onMediaPicked(result.getParcelable("uri"), result.getByte("type")));
        Clock.observe(this, viewModel.stateLiveData, new PremiumMessageStateHandler(this), 60);
        Clock.observe(this, viewModel.textLiveData, new ComposerSetTextLambda(this), 61);
        Clock.observe(this, viewModel.mediaResult, new ComposerMediaResultLambda(this), 62);
        Clock.observe(this, viewModel.mediaLoading, new ComposerShimmerLambda(this), 63);
        Clock.observe(this, viewModel.previewMode, new ComposerUpdateUiLambda(this), 64);
        // These use LiveData.observe directly with this activity as owner, so the observers are
        // removed when it is destroyed.
        viewModel.savedMessage.observe(this, this::onSaved);
        viewModel.saveRefused.observe(this, messageRes -> showSnackbar(0, messageRes));
        // Loads only on first creation; after recreation the view model still holds the loaded
        // state, and a second load would post it again.
        if (bundle == null && messageId != null) {
            viewModel.load(messageId, copy);
        }
        // Runs on every creation, also before any load has finished.
        viewModel.onStepClosed(PremiumMessageStepType.BODY);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the body text the user set, or the loaded message's. */
    public static void showBodyText(PremiumMessagesComposerActivity activity, String text) {
        // Rebuilds the editable only when the text differs, so posting the same text again keeps
        // the existing editable; null text clears it.
        if (activity.viewModel.bodyText == null || !activity.viewModel.bodyText.equals(text)) {
            activity.viewModel.bodyText = text;
            activity.viewModel.bodyEditable = text == null ? null : new android.text.SpannableStringBuilder(text);
        }
        activity.messageComposerContent.bodyTextView.setText(text);
        activity.refreshContent();
    }

    /** Shows the picked media and keeps it in the draft. */
    public void A4s(Uri uri, MediaType mediaType) {
        // The draft and media step are updated before decoding, so they change even if the image
        // cannot be shown.
        viewModel.setMedia(uri, mediaType);
        // Decodes on the calling thread; a file that cannot be opened clears the image, and data
        // BitmapFactory cannot decode sets a null bitmap.
        try (java.io.InputStream in = getContentResolver().openInputStream(uri)) {
            messageComposerContent.mediaImageView.setImageBitmap(android.graphics.BitmapFactory.decodeStream(in));
        } catch (java.io.IOException e) {
            messageComposerContent.mediaImageView.setImageDrawable(null);
        }
        refreshContent();
    }

    /** Shows the message resource; a set flag formats it with the resource in the arguments. */
    public void Azu(Object[] formatArgs, int flag, int messageRes) {
        // With flag 1, formatArgs[0] must be a string resource id, whose text fills messageRes;
        // any other flag shows messageRes as it is.
        String message = flag == 1 ? getString(messageRes, getString((Integer) formatArgs[0])) : getString(messageRes);
        Snackbar.make(messageComposerContent, message, Snackbar.LENGTH_LONG).show();
    }

    public void showSnackbar(int duration, int messageRes) {
        // A duration of 0, as the saveRefused observer passes, means LENGTH_LONG; other values go
        // to Snackbar as given.
        Snackbar.make(messageComposerContent, messageRes, duration == 0 ? Snackbar.LENGTH_LONG : duration).show();
    }

    /** Opens the button's web address. */
    public void openInteractivity(String url) {
        // Without an app to handle the view intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Shows the content's sections and edit icons for what the message holds now. */
    public void refreshContent() {
        // Reruns the preview handler with the current previewMode, which starts as false.
        new ComposerUpdateUiLambda(this).invoke(viewModel.previewMode.getValue());
    }

    /** The server took the message: on to the audience, or back with the copy's id. */
    public void onSaved(PremiumMessage message) {
        if (hasNextStep) {
            // The selector is started by class name, with the saved id and a flag to launch
            // insights when it completes.
            Intent intent = new Intent().setClassName(getPackageName(), "com.lanvedor.marketingmessage.audienceselector.view.activity.PremiumMessagesAudienceSelectorActivity");
            intent.putExtra("extra_premium_message_id", message.messageId);
            intent.putExtra("extra_should_launch_insight_when_completed", true);
            startActivity(intent);
        } else {
            // For a copy the caller gets RESULT_OK with the new message's id; both branches then
            // finish.
            setResult(RESULT_OK, new Intent().putExtra("extra_premium_message_id", message.messageId));
        }
        finish();
    }
}
