/*
 * Shows a screen for editing a message that has already been sent. onCreate styles the toolbar,
 * creates the EditMessageViewModel and a MessageComposer for the message key taken from the
 * intent, and shows the original bubble disabled above the input. It then sets up the input with
 * emoji search and, where the chat supports it, mentions; pre-fills the text and link preview; and
 * binds the send button and text watcher. onCreate reads fields that inject fills (component,
 * viewModelFactory, bubbleFactory, keyboardHelper and others), so inject must have run first.
 * showLinkPreview and updateExpandButton share webPagePreviewContainer: the container's visibility
 * decides the input background.
 */
package com.lanvedor.conversation;

import app.core.Strings;
import app.core.CollectionUtils;
import app.core.ColorResolver;
import app.core.ShimmerViewFinder;
import app.core.Clock;
import app.core.ActivityInitUtils;
import app.core.CollectionUtils2;
import app.core.CollectionUtils3;
import app.core.EditMessageViewModel;
import app.core.ActivityComponent;
import app.core.Dispatcher;
import app.core.KeyboardHelper;
import app.core.GroupInfo;
import app.core.BubbleIdHelper;
import app.core.KeyLongMessageG;
import app.core.MediaItemKey;
import app.core.StatusItem;
import app.core.CatalogItem;
import app.core.TextItem;
import app.core.ProductItemMarker;
import app.core.FeatureToggle;
import app.core.ViewModelFactory;
import app.core.MediaUploaderFactory;
import app.core.MediaSelectionHelper;
import app.core.MediaRef;
import app.core.KeyboardState;
import app.core.CacheStorageProvider;
import app.core.BaseViewModel2;
import app.core.AbPropsKeys;
import app.core.MediaState;
import app.core.StyleHelper;
import app.core.FMessageKey;
import app.core.AdsLocale;
import app.core.MediaPreviewStore;
import app.core.ProfileConfig;
import app.core.JidHelper;
import app.core.IncomingMessageEvent;
import app.core.ActivityInjector;
import app.core.ActivityCImpl;
import app.core.Navigator;
import app.core.LinkPreviewInfo;
import app.core.ChatSettings;
import app.core.ViewModelArgs;
import app.core.VisibilityUtils;
import app.core.ActivityToolbarUtils;
import app.core.ArgUtils;
import app.core.ViewUtils;
import app.core.ViewModelFactoryHelper;
import app.core.IconLoader;
import app.core.IconTinter;
import app.core.ActivityComponentProvider;
import app.core.MessageComposer;
import app.core.ActivityBase2;
import app.core.ClickBinder;
import app.core.StatusBarHelper;
import app.core.LinkHolder01;
import app.core.LinkPreviewController;
import app.core.MediaFileStore;
import app.core.ComposerHelper;
import app.core.Formatter;
import app.core.ImageTransition;
import app.core.ThemeColorResolver2;
import app.core.MessageQueue;
import app.core.IntentExtras;
import app.core.LocaleTextUtils;
import app.core.TextStyling;
import app.core.ClickListener;
import app.core.BubbleListener;
import app.core.DelayedRunnable;
import app.core.ActionRunner;
import app.core.ThumbnailLoader;
import app.core.TextWatcherAdapter;
import app.core.EmojiPickerCallback;
import app.core.MentionCallback;
import app.core.ViewLayoutChangeListener;
import app.core.PreviewCallback;
import app.core.MediaCallback;
import app.core.InputController;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.lanvedor.KeyboardPopupLayout;
import com.lanvedor.WaImageButton;
import com.lanvedor.emoji.search.EmojiSearchContainer;
import com.lanvedor.emoji.search.EmojiSearchProvider;
import com.lanvedor.mentions.MentionableEntry;
import com.lanvedor.w4y.R;

public class EditMessageActivity extends ActivityBase2 {
    public WaImageButton sendButton;
    /**
     * Created on the first showLinkPreview call that has a url, and reused afterwards.
     */
    public LinkPreviewController linkPreview;
    public LinkHolder01 component;
    public MediaUploaderFactory bubbleFactory;
    public EmojiSearchProvider emojiSearchProvider;
    public StyleHelper styleHelper;
    public ViewModelFactory viewModelFactory;
    public MediaFileStore messageHelper;
    /**
     * Assigned late in onCreate. showLinkPreview and updateExpandButton both dereference it, so
     * neither may run before that assignment.
     */
    public ViewGroup webPagePreviewContainer;
    public EditMessageViewModel editViewModel;
    public View inputLayout;
    public MessageComposer composerController;
    public ScrollView messageBubbleContainer;
    public ComposerHelper emojiSearchController;
    public Handler handler;
    public MentionableEntry mentionEntry;
    public KeyboardHelper keyboardHelper;
    public ThumbnailLoader thumbnailLoader;
    /**
     * Chooses which styling path applyTextStyling takes. It stays false until onCreate reads the
     * two feature checks.
     */
    public boolean mentionsEnabled;
    public View footerContainer;
    public KeyboardPopupLayout conversationLayout;
    public ActionRunner emojiPickerListener;
    public boolean injected = false;

    /**
     * Chains to this(0), which runs ActivityInitUtils.init. The handler and emoji picker listener
     * are created here because onCreate passes both on.
     */
    public EditMessageActivity() {
        this(0);
        this.handler = Strings.newHandler();
        this.mentionsEnabled = false;
        this.emojiPickerListener = new EmojiPickerCallback(this, 4);
    }

    public EditMessageActivity(int i) {
        ActivityInitUtils.init(this, 147);
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityComponent activityComponent = ActivityComponentProvider.getComponent(this);
        ActivityCImpl activityCImpl = activityComponent.activityCImpl;
        ActivityCImpl.initActivity(activityCImpl, this);
        ActivityInjector activityInjector = activityCImpl.injector;
        ActivityInjector.injectActivity(activityCImpl, activityInjector, this, ActivityInjector.createModule(activityCImpl, activityInjector, this));
        this.component = (LinkHolder01) activityComponent.linkHolderProvider.get();
        this.viewModelFactory = (ViewModelFactory) activityComponent.viewModelFactoryProvider.get();
        this.keyboardHelper = ActivityCImpl.createKeyboardHelper(activityCImpl);
        this.thumbnailLoader = ActivityCImpl.createThumbnailLoader(activityCImpl);
        this.emojiSearchProvider = ActivityInjector.createEmojiSearchProvider(activityInjector);
        this.styleHelper = ActivityCImpl.createStyleHelper(activityCImpl);
        this.messageHelper = (MediaFileStore) activityInjector.mediaFileStoreProvider.get();
        this.bubbleFactory = (MediaUploaderFactory) activityComponent.bubbleFactoryProvider.get();
    }

    /**
     * With mentions enabled, styles the entry's editable text in place, using two resolved colors.
     * Otherwise it applies styles to the entry's current text without those colors. Either path
     * uses the entry's paint, mediaCallback, imageTransition and styleHelper.
     */
    public final void applyTextStyling() {
        if (this.mentionsEnabled) {
            int i = ColorResolver.resolveColor(this, R.color.APKTOOL_DUMMYVAL_0x7f060b11);
            int i2 = ColorResolver.resolveColor(this, R.color.APKTOOL_DUMMYVAL_0x7f0606f1);
            Editable editableText = this.mentionEntry.getEditableText();
            Paint paint = this.mentionEntry.getPaint();
            TextStyling.applyStyles(this, editableText, paint, this.mediaCallback, this.imageTransition, this.styleHelper, i, i2);
            return;
        }
        TextStyling.applyStylesToText(this, this.mentionEntry.getPaint(), this.mentionEntry.getText(), this.mediaCallback, this.imageTransition, this.styleHelper);
    }

    public final void showLinkPreview() {
        EditMessageViewModel viewModel;
        viewModel = this.editViewModel;
        LinkPreviewInfo previewInfo = viewModel.linkPreviewInfo;
        // When the preview info carries no url, the view model is just asked to refresh
        // from the original text, and no preview view is shown here.
        if (previewInfo.url == null) {
            this.editViewModel.updatePreview(viewModel.originalText);
            return;
        }
        // The controller and its previewView are created and added to the container once. Later
        // calls only make the container visible and refresh what it shows.
        if (this.linkPreview == null) {
            PreviewCallback previewCallback = new PreviewCallback(this, 0);
            ChatSettings chatSettings = this.chatSettings;
            Navigator navigator = this.navigator;
            LinkPreviewController linkPreviewController = new LinkPreviewController(this, navigator, previewCallback, this.editViewModel, chatSettings, false, false);
            this.linkPreview = linkPreviewController;
            this.webPagePreviewContainer.addView(linkPreviewController.previewView);
        }
        // 0 is View.VISIBLE. The container is shown before updateExpandButton because that method
        // picks the input background from this visibility.
        this.webPagePreviewContainer.setVisibility(0);
        updateExpandButton();
        LinkPreviewController currentPreview = this.linkPreview;
        LinkPreviewInfo currentInfo = this.editViewModel.linkPreviewInfo;
        // The info is read again from the view model, and showPreview is called only when it is
        // non-null.
        if (currentInfo != null) {
            currentPreview.previewView.showPreview(currentInfo, null, false, currentPreview.previewOptions);
        }
    }

    public final void updateExpandButton() {
        // Worked cases: an open mention picker always gives ib_new_expanded_bottom; otherwise a
        // visible preview container (0) gives ib_new_expanded; otherwise, for example when it is
        // GONE, ib_new_round is used. The drawable is then tinted onto inputLayout.
        int i = this.mentionEntry.mentionPickerShown ? R.drawable.ib_new_expanded_bottom : this.webPagePreviewContainer.getVisibility() == 0 ? R.drawable.ib_new_expanded : R.drawable.ib_new_round;
        Drawable drawable = IconLoader.load(this, this.adsLocale, i);
        View view = this.inputLayout;
        IconTinter.tint(drawable, view);
    }

    @Override
    public void finish() {
        // 8 is View.GONE. The footer is hidden and the mention picker dismissed before finishing.
        // The transition override gives no enter animation and uses an exit animation that pairs
        // with the enter animation set in onCreate.
        this.footerContainer.setVisibility(8);
        this.mentionEntry.dismissMentionPicker();
        super.finish();
        overridePendingTransition(0, R.anim.APKTOOL_DUMMYVAL_0x7f010032);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e043a);
        View rootView = CollectionUtils.getRootView(this);
        VisibilityUtils.applyBackground(getResources(), rootView, R.color.APKTOOL_DUMMYVAL_0x7f060e27);
        Toolbar toolbar = ActivityToolbarUtils.getToolbar(this);
        toolbar.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f120d48);
        toolbar.setTitleTextColor(ColorResolver.resolveColor(this, R.color.APKTOOL_DUMMYVAL_0x7f060ecb));
        // FeatureToggle.useStaticToolbarColor selects a fixed color. Otherwise a theme attribute
        // is resolved with a fallback color. The same value is then applied to the toolbar and the
        // status bar.
        int resolveColor = ColorResolver.resolveColor(this, !FeatureToggle.useStaticToolbarColor ? ThemeColorResolver2.resolveAttr(this, R.attr.APKTOOL_DUMMYVAL_0x7f040714, R.color.APKTOOL_DUMMYVAL_0x7f060ac9) : R.color.APKTOOL_DUMMYVAL_0x7f060e02);
        toolbar.setBackgroundColor(resolveColor);
        CollectionUtils2.setupToolbar(this, toolbar, this.adsLocale, R.drawable.ic_back);
        toolbar.setNavigationContentDescription(R.string.APKTOOL_DUMMYVAL_0x7f120237);
        toolbar.setNavigationOnClickListener(new ClickListener(this, 9));
        StatusBarHelper.setStatusBarColor(getWindow(), resolveColor, true);
        overridePendingTransition(R.anim.APKTOOL_DUMMYVAL_0x7f010031, 0);
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        Handler handler = this.handler;
        // The view model is obtained through a provider built from the injected factory and this
        // activity's handler.
        this.editViewModel = (EditMessageViewModel)ViewModelFactoryHelper.createViewModelProvider(new ViewModelArgs(handler, viewModelFactory, null, 2), this).get(EditMessageViewModel.class);
        Intent intent = getIntent();
        // The key of the message being edited comes from the launching intent. MessageComposer
        // uses it to load the message that the rest of onCreate reads from
        // composerController.message.
        FMessageKey messageKey = IntentExtras.getMessageKey(intent);
        EditMessageViewModel editViewModel = this.editViewModel;
        ActivityCImpl activityCImpl = this.component.outer.activityComponent;
        BaseViewModel2 baseViewModel = ActivityCImpl.createBaseViewModel(activityCImpl);
        Dispatcher dispatcher = ActivityCImpl.createDispatcher(activityCImpl);
        MessageQueue messageQueue = ActivityCImpl.createMessageQueue(activityCImpl);
        CacheStorageProvider cacheStorage = ActivityCImpl.getCacheStorage(activityCImpl);
        MediaPreviewStore mediaPreviewStore = ActivityCImpl.getMediaPreviewStore(activityCImpl);
        MediaSelectionHelper mediaSelectionHelper = ActivityCImpl.getSelectionHelper(activityCImpl);
        Formatter formatter = this.component.outer.singletonComponent.createFormatter();
        MessageComposer composer = new MessageComposer(cacheStorage, mediaPreviewStore, formatter, editViewModel, baseViewModel, dispatcher, messageQueue, messageKey, mediaSelectionHelper);
        this.composerController = composer;
        // Observers for the composer's state and errors are registered right after it is created,
        // before any views are found.
        Clock.observe(this, composer.stateLiveData, 521);
        Clock.observe(this, this.composerController.errorLiveData, 522);
        this.conversationLayout = (KeyboardPopupLayout)findViewById(R.id.conversation_layout);
        this.mentionEntry = (MentionableEntry)findViewById(R.id.entry);
        // Mentions are enabled only if both feature checks on featureConfig pass. Otherwise
        // applyTextStyling uses its plain path.
        this.mentionsEnabled = this.featureConfig.isEnabled(AbPropsKeys.DEFAULT, 4093) && this.featureConfig.isEnabled(AbPropsKeys.DEFAULT, 6004);
        View footerView = findViewById(R.id.footer_container);
        this.footerContainer = footerView;
        // The footer starts fully transparent.
        footerView.setAlpha((float)0);
        Configuration configuration = CollectionUtils.getConfiguration(this);
        this.conversationLayout.addOnLayoutChangeListener(new ViewLayoutChangeListener(configuration, 4, this));
        View viewInputLayout = findViewById(R.id.input_layout);
        this.inputLayout = viewInputLayout;
        VisibilityUtils.setupInput(viewInputLayout, R.id.input_attach_button);
        int spacingOffset = this.getResources().getDimensionPixelOffset(R.dimen.APKTOOL_DUMMYVAL_0x7f070d0b);
        FrameLayout.LayoutParams layoutParams = ArgUtils.getLayoutParams(this.inputLayout);
        View view = this.inputLayout;
        int leftMargin = layoutParams.leftMargin;
        // Sets the input layout's start margin from its current left margin and a dimension
        // offset, so right-to-left layouts are covered.
        LocaleTextUtils.setMarginStart(view, leftMargin, spacingOffset);
        IncomingMessageEvent messageItem = this.composerController.message;
        // The original message is rendered with the bubble factory and disabled, so it serves only
        // as a read-only reference above the input.
        View messageView = this.bubbleFactory.create(this.getSupportFragmentManager(), BubbleIdHelper.create(this.chatSettings)).createView(this, new BubbleListener(this), messageItem);
        messageView.setEnabled(false);
        this.messageBubbleContainer = (ScrollView)findViewById(R.id.message_bubble_container);
        this.messageBubbleContainer.addView(messageView);
        // The runnable is posted 500 milliseconds later on the bubble's scroll container, after
        // the bubble view has been added to it.
        this.messageBubbleContainer.postDelayed(DelayedRunnable.create(this, 10), 500L);
        ImageButton emojiPickerBtn = (ImageButton)findViewById(R.id.emoji_picker_btn);
        Dispatcher featureConfig = this.featureConfig;
        MediaState mediaState = super.mediaState;
        KeyboardState keyboardState = this.keyboardState;
        ImageTransition imageTransition = this.imageTransition;
        KeyboardHelper keyboardHelper = this.keyboardHelper;
        MediaCallback mediaCallback = this.mediaCallback;
        AdsLocale adsLocale = this.adsLocale;
        EmojiSearchProvider emojiSearchProvider = this.emojiSearchProvider;
        ProfileConfig profileConfig = this.profileConfig;
        StyleHelper styleHelper = this.styleHelper;
        KeyboardPopupLayout keyboardPopupLayout = this.conversationLayout;
        MentionableEntry mentionableEntry = this.mentionEntry;
        // The input controller links the emoji button, keyboard popup layout and entry.
        // ComposerHelper then wraps it with the emoji search container.
        InputController inputController = new InputController(this, emojiPickerBtn, keyboardState, keyboardPopupLayout, mentionableEntry, mediaCallback, profileConfig, adsLocale, keyboardHelper, imageTransition, emojiSearchProvider, featureConfig, styleHelper, mediaState);
        inputController.setListener(this.emojiPickerListener);
        EmojiSearchContainer emojiSearchContainer = (EmojiSearchContainer)ShimmerViewFinder.findView(this.conversationLayout, R.id.emoji_search_container);
        ImageTransition imageTransition2 = this.imageTransition;
        KeyboardHelper keyboardHelper2 = this.keyboardHelper;
        AdsLocale adsLocale2 = this.adsLocale;
        StyleHelper styleHelper2 = this.styleHelper;
        ComposerHelper emojiSearchController = new ComposerHelper(this, adsLocale2, inputController, keyboardHelper2, imageTransition2, emojiSearchContainer, styleHelper2);
        this.emojiSearchController = emojiSearchController;
        ComposerHelper.attach(emojiSearchController, this, 4);
        // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens with the screen.
        getWindow().setSoftInputMode(5);
        FMessageKey fMessageKey = (FMessageKey)messageItem.key;
        GroupInfo groupInfo = JidHelper.toGroupInfo(fMessageKey.jid);
        // The chat's jid is turned into group info. The mention picker, its anchor and its popup
        // layout are wired only when the entry accepts that group info.
        if (this.mentionEntry.supportsMentions(groupInfo)) {
            ViewGroup mentionAttachView = ViewUtils.findViewGroup(this, R.id.mention_attach);
            MentionableEntry attachEntry = this.mentionEntry;
            attachEntry.mentionPickerListener = new MentionCallback(this, 0);
            attachEntry.setupMentions(mentionAttachView, groupInfo, false, false, true, false);
            MentionableEntry layoutEntry = this.mentionEntry;
            layoutEntry.anchorView = this.inputLayout;
            layoutEntry.keyboardPopupLayout = this.conversationLayout;
        }
        // The hint string is chosen by whether the message counts as editable.
        int strId = FMessageKey.isEditable(messageItem) ? R.string.APKTOOL_DUMMYVAL_0x7f1209c3 : R.string.APKTOOL_DUMMYVAL_0x7f122ca2;
        String stringByJid = this.getString(strId);
        this.mentionEntry.setHint(stringByJid);
        String text = null;
        // The starting text depends on the message type: the text for KeyLongMessageG, the caption
        // for status, product and catalog items, and the text field for TextItem. Any other type
        // leaves it null.
        if (messageItem instanceof KeyLongMessageG) {
            text = messageItem.getText();
        } else if ((messageItem instanceof StatusItem) || (messageItem instanceof ProductItemMarker) || messageItem instanceof CatalogItem) {
            text = ((MediaItemKey)messageItem).getCaption();
        } else if (messageItem instanceof TextItem) {
            text = ((TextItem)messageItem).text;
        }
        this.mentionEntry.setMentionableText(text, messageItem.mentions);
        MentionableEntry selectionEntry = this.mentionEntry;
        // Collapses any selection to its end, so the cursor sits after the loaded text.
        selectionEntry.setSelection(selectionEntry.getSelectionEnd());
        // Styling and mention refresh run after the text is set, so that they act on the loaded
        // content.
        this.applyTextStyling();
        this.mentionEntry.refreshMentions(false);
        // The container is looked up before preview observation and before showLinkPreview, both
        // of which depend on it.
        this.webPagePreviewContainer = ViewUtils.findViewGroup(this, R.id.web_page_preview_container);
        Clock.observe(this, this.editViewModel.previewLiveData, 523);
        LinkPreviewInfo previewInfo = this.composerController.linkPreviewInfo;
        // When the composer already holds a preview, the view model is seeded with its url text
        // and preview before it is shown.
        if (previewInfo != null) {
            this.editViewModel.setUrl(previewInfo.text);
            this.editViewModel.setLinkPreview(previewInfo);
            MediaRef mediaRef = this.composerController.message.mediaRef;
            // The media reference is kept only when the message has one and the preview text
            // equals the view model's original text. Even then it is stored as mediaPreview only
            // while the view model is editing.
            if (mediaRef != null && previewInfo.text.equals(this.editViewModel.originalText)) {
                this.editViewModel.state = 4;
                EditMessageViewModel viewModel = this.editViewModel;
                if (viewModel.isEditing) {
                    viewModel.mediaPreview = mediaRef;
                }
            }
            if (this.editViewModel.hasLinkPreview()) {
                this.showLinkPreview();
            }
        }
        WaImageButton sendButton = (WaImageButton)findViewById(R.id.send);
        this.sendButton = sendButton;
        CollectionUtils3.setupImageButton(this, sendButton, R.drawable.ic_fab_check);
        // With the inset icon toggle, the icon is centered and padded by the same dimension on all
        // four sides.
        if (FeatureToggle.useInsetSendIcon) {
            int startDimension = this.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070f8c);
            sendButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            sendButton.setPadding(startDimension, startDimension, startDimension, startDimension);
        }
        // The send click handler and the text watcher are bound last, after the entry's text and
        // preview are in place.
        ClickBinder.bind(sendButton, this, 38);
        TextWatcherAdapter.attach(this.mentionEntry, this, 8);
    }
}
