/*
 * Reacts to each composer state sent to the premium messages composer activity, which is the
 * receiver captured at construction. An action state opens the editor for its step: body text,
 * media or interactivity. That editor is either a fresh picker or the value already set, reopened.
 * Afterwards an interactivity action refreshes the interactivity preview. A step state instead
 * redraws the step guide: description visibility and text, the next-step button's enabled flag and
 * label, and the preview button. Most activity fields are null-checked before use, and a missing
 * one throws an error naming that field.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.bizgallerypicker.view.fragment.CompositeMediaPickerBottomSheet;
import com.lanvedor.marketingmessage.create.view.activity.PremiumMessagesComposerActivity;
import com.lanvedor.marketingmessage.create.view.custom.PremiumMessagesComposerContent;
import com.lanvedor.marketingmessage.create.view.custom.PremiumMessagesComposerStepGuide;
import com.lanvedor.marketingmessage.create.view.fragment.PremiumMessageComposerBodyTextInputFragment;
import com.lanvedor.marketingmessage.create.view.fragment.PremiumMessageComposerMediaPickerBottomSheet;
import com.lanvedor.marketingmessage.create.viewmodel.PremiumMessageInteractivityCatalogViewModel;
import com.lanvedor.marketingmessage.create.viewmodel.PremiumMessagesCreateViewModel;
import com.lanvedor.marketingmessage.create.viewmodel.PremiumMessagesCreateViewModelV1;
import com.lanvedor.w4y.R;

public final class PremiumMessageStateHandler extends FunctionReferenceBase implements Consumer {
    public PremiumMessageStateHandler(Object obj) {
        // The 1 matches the single state argument invoke takes. The object passed in becomes
        // this.receiver, which is read below as the composer activity.
        super(1, obj, PremiumMessagesComposerActivity.class, "onStateChanged", "onStateChanged(Lcom/lanvedor/marketingmessage/create/model/PremiumMessageComposerState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        PremiumMessageComposerState premiumMessageComposerState = (PremiumMessageComposerState) obj;
        // Controls the preview button's visibility. It only becomes true in the step-state branch,
        // when the step is not visible and flag 5743 reads true.
        boolean showPreviewButton = false;
        Assertions.checkNotNullParam(premiumMessageComposerState, 0);
        PremiumMessagesComposerActivity premiumMessagesComposerActivity = (PremiumMessagesComposerActivity) this.receiver;
        // Action states are routed on the step type's ordinal: 1 opens the body text editor, 0
        // handles media, 2 handles interactivity, and any other ordinal throws.
        if (premiumMessageComposerState instanceof PremiumMessageActionState) {
            PremiumMessageStepType premiumMessageStepType = ((PremiumMessageActionState) premiumMessageComposerState).stepType;
            PremiumMessagesCreateViewModelV1 createViewModel = premiumMessagesComposerActivity.viewModel;
            if (createViewModel == null) {
                throw NullCheckHelper.missingField("viewModel");
            }
            int ordinal = premiumMessageStepType.ordinal();
            // The labelled block lets every branch break out to the shared interactivity refresh
            // after it, instead of returning early and skipping that refresh.
            l1: {
                if (ordinal != 1) {
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            throw ExceptionFactory.create();
                        }
                        // Ordinal 2 with no catalog chosen yet: event 33 is logged when analytics
                        // are enabled, then the code either shows the interactivity dialog or
                        // starts loading the catalog first.
                        if (createViewModel.interactivityCatalog == null) {
                            SmbMarketingMessagesGatingManager smbMarketingMessagesGatingManager = premiumMessagesComposerActivity.smbMarketingMessagesGatingManager;
                            if (smbMarketingMessagesGatingManager == null) {
                                throw NullCheckHelper.missingField("smbMarketingMessagesGatingManager");
                            }
                            if (ArgUtils.isAnalyticsEnabled(smbMarketingMessagesGatingManager)) {
                                PremiumMessageAnalyticsManager premiumMessageAnalyticsManager = premiumMessagesComposerActivity.premiumMessageAnalyticsManager;
                                if (premiumMessageAnalyticsManager == null) {
                                    throw NullCheckHelper.missingField("premiumMessageAnalyticsManager");
                                }
                                premiumMessageAnalyticsManager.logEvent(33);
                            }
                            PremiumMessageInteractivityCatalogViewModel premiumMessageInteractivityCatalogViewModel = premiumMessagesComposerActivity.premiumMessageInteractivityCatalogViewModel;
                            if (premiumMessageInteractivityCatalogViewModel == null) {
                                throw NullCheckHelper.missingField("premiumMessageInteractivityCatalogViewModel");
                            }
                            // The dialog opens at once when flag 4838 is off or the catalog check
                            // passes. Otherwise the catalog still has to be requested and observed
                            // before anything else happens.
                            if (!premiumMessageInteractivityCatalogViewModel.abPropsConfig.abProps.isEnabled(4838) || FragmentArgumentHelper.isNotNull(premiumMessageInteractivityCatalogViewModel.catalog)) {
                                androidx.fragment.app.FragmentManager supportFragmentManager = premiumMessagesComposerActivity.getSupportFragmentManager();
                                PremiumMessageInteractivityCatalogViewModel premiumMessageInteractivityCatalogViewModel2 = premiumMessagesComposerActivity.premiumMessageInteractivityCatalogViewModel;
                                if (premiumMessageInteractivityCatalogViewModel2 == null) {
                                    throw NullCheckHelper.missingField("premiumMessageInteractivityCatalogViewModel");
                                }
                                // The dialog's boolean is true only when flag 4838 is on and the
                                // view model records the catalog as selected, so with the flag off
                                // it is always false.
                                PremiumMessageInteractivityDialogHelper.show(supportFragmentManager, premiumMessageInteractivityCatalogViewModel2.abPropsConfig.abProps.isEnabled(4838) && premiumMessageInteractivityCatalogViewModel2.isCatalogSelected);
                                break l1;
                            }
                            // This fallback shows a snackbar. It then sends an interactivity
                            // request for the view model's source id and source type, and attaches
                            // an observer to the catalog live data.
                            premiumMessagesComposerActivity.showSnackbar(0, R.string.APKTOOL_DUMMYVAL_0x7f121466);
                            PremiumMessageInteractivityCatalogViewModel premiumMessageInteractivityCatalogViewModel3 = premiumMessagesComposerActivity.premiumMessageInteractivityCatalogViewModel;
                            if (premiumMessageInteractivityCatalogViewModel3 == null) {
                                throw NullCheckHelper.missingField("premiumMessageInteractivityCatalogViewModel");
                            }
                            premiumMessageInteractivityCatalogViewModel3.interactivityRepository.sendInteractivity(premiumMessageInteractivityCatalogViewModel3.sourceId, premiumMessageInteractivityCatalogViewModel3.sourceType);
                            CaseObserver caseObserver = CaseObserver.create(premiumMessagesComposerActivity, 25);
                            PremiumMessageInteractivityCatalogViewModel premiumMessageInteractivityCatalogViewModel4 = premiumMessagesComposerActivity.premiumMessageInteractivityCatalogViewModel;
                            if (premiumMessageInteractivityCatalogViewModel4 == null) {
                                throw NullCheckHelper.missingField("premiumMessageInteractivityCatalogViewModel");
                            }
                            // Observing with the activity as lifecycle owner ties the observer to
                            // the activity's lifecycle, so it stops receiving updates once the
                            // activity is destroyed.
                            premiumMessageInteractivityCatalogViewModel4.catalog.observe(premiumMessagesComposerActivity, caseObserver);
                            break l1;
                        }
                    } else if (((PremiumMessagesCreateViewModel) createViewModel).mediaUriLiveData.getValue() == null) {
                        // Ordinal 0 with no media URI yet: event 31 is logged when analytics are
                        // enabled, then one of two media pickers is opened.
                        SmbMarketingMessagesGatingManager smbMarketingMessagesGatingManager2 = premiumMessagesComposerActivity.smbMarketingMessagesGatingManager;
                        if (smbMarketingMessagesGatingManager2 == null) {
                            throw NullCheckHelper.missingField("smbMarketingMessagesGatingManager");
                        }
                        if (ArgUtils.isAnalyticsEnabled(smbMarketingMessagesGatingManager2)) {
                            PremiumMessageAnalyticsManager premiumMessageAnalyticsManager2 = premiumMessagesComposerActivity.premiumMessageAnalyticsManager;
                            if (premiumMessageAnalyticsManager2 == null) {
                                throw NullCheckHelper.missingField("premiumMessageAnalyticsManager");
                            }
                            premiumMessageAnalyticsManager2.logEvent(31);
                        }
                        // Flag 5286 selects the composite picker. It is configured with
                        // CompositeMediaPickerConfig(38, false, true, true) and a resolved string,
                        // and both are passed under the args key. With the flag off, the older
                        // media picker sheet is shown instead.
                        if (((BaseActivityWithAbProps) premiumMessagesComposerActivity).abProps.isEnabled(5286)) {
                            androidx.fragment.app.FragmentManager supportFragmentManager2 = premiumMessagesComposerActivity.getSupportFragmentManager();
                            String string = StringResolver.getString(premiumMessagesComposerActivity, R.string.APKTOOL_DUMMYVAL_0x7f121dbe);
                            CompositeMediaPickerArgs compositeMediaPickerArgs = new CompositeMediaPickerArgs(new CompositeMediaPickerConfig(38, false, true, true), string);
                            CompositeMediaPickerBottomSheet compositeMediaPickerBottomSheet = new CompositeMediaPickerBottomSheet();
                            Pair[] pairArr = new Pair[1];
                            Pair.putAt("args", compositeMediaPickerArgs, pairArr, 0);
                            compositeMediaPickerBottomSheet.setArguments(BundleHelper.bundleOf(pairArr));
                            compositeMediaPickerBottomSheet.show(supportFragmentManager2, "CompositeMediaPickerBottomSheet");
                            break l1;
                        }
                        // The tag passed to show identifies this sheet in the fragment manager.
                        new PremiumMessageComposerMediaPickerBottomSheet().show(premiumMessagesComposerActivity.getSupportFragmentManager(), "PremiumMessageMediaPickerBottomSheet");
                        break l1;
                    }
                    // The step already has content, so its existing value is opened again
                    PremiumMessagesCreateViewModelV1 createViewModel2 = premiumMessagesComposerActivity.viewModel;
                    if (createViewModel2 == null) {
                        throw NullCheckHelper.missingField("viewModel");
                    }
                    PremiumMessageComposerState premiumMessageComposerState2 = (PremiumMessageComposerState) createViewModel2.stateLiveData.getValue();
                    // The current state is re-read rather than relying on the ordinal switched on
                    // above. Only a MEDIA action with a stored URI relaunches the media flow, and
                    // only an INTERACTIVITY action with a catalog reopens its URL. A null state or
                    // a step state does nothing here.
                    if ((premiumMessageComposerState2 instanceof PremiumMessageActionState ? ((PremiumMessageActionState) premiumMessageComposerState2).stepType : null) == PremiumMessageStepType.MEDIA
                            && ((PremiumMessagesCreateViewModel) createViewModel2).mediaUriLiveData.getValue() != null) {
                        PremiumMessagesCreateViewModel premiumMessagesCreateViewModel = premiumMessagesComposerActivity.viewModel;
                        // Extras stay null when the activity has no intent extras provider;
                        // otherwise the provider fills a fresh bundle.
                        Bundle bundle = null;
                        if (premiumMessagesCreateViewModel == null) {
                            throw NullCheckHelper.missingField("viewModel");
                        }
                        Uri uri = (Uri) premiumMessagesCreateViewModel.mediaUriLiveData.getValue();
                        // A URI that has become null since the check above makes this path skip
                        // the launch without any message.
                        if (uri != null) {
                            // The builder is set to show the single existing item: no gallery,
                            // preview on, cropping and multiple selection allowed, media type 38.
                            // The intent goes through the activity's result launcher, so the
                            // outcome reaches that launcher's callback.
                            MediaPickerIntentBuilder mediaPickerIntentBuilder = new MediaPickerIntentBuilder(premiumMessagesComposerActivity);
                            mediaPickerIntentBuilder.uris = ListUtils.asList(new Uri[]{uri});
                            mediaPickerIntentBuilder.mediaUri = uri;
                            mediaPickerIntentBuilder.showGallery = false;
                            mediaPickerIntentBuilder.allowMultiple = true;
                            mediaPickerIntentBuilder.showPreview = true;
                            mediaPickerIntentBuilder.allowCrop = true;
                            mediaPickerIntentBuilder.mediaType = 38;
                            PremiumMessageIntentExtrasProvider premiumMessageIntentExtrasProvider = premiumMessagesComposerActivity.intentExtrasProvider;
                            if (premiumMessageIntentExtrasProvider != null) {
                                bundle = ArrayListFactory.newBundle();
                                premiumMessageIntentExtrasProvider.populate(bundle);
                            }
                            mediaPickerIntentBuilder.extras = bundle;
                            Intent build = mediaPickerIntentBuilder.build();
                            premiumMessagesComposerActivity.activityResultLauncher.launch(build);
                        }
                    } else {
                        PremiumMessagesCreateViewModelV1 createViewModel3 = premiumMessagesComposerActivity.viewModel;
                        if (createViewModel3 == null) {
                            throw NullCheckHelper.missingField("viewModel");
                        }
                        PremiumMessageComposerState premiumMessageComposerState3 = (PremiumMessageComposerState) createViewModel3.stateLiveData.getValue();
                        if ((premiumMessageComposerState3 instanceof PremiumMessageActionState ? ((PremiumMessageActionState) premiumMessageComposerState3).stepType : null) == PremiumMessageStepType.INTERACTIVITY && createViewModel3.interactivityCatalog != null) {
                            PremiumMessagesCreateViewModelV1 createViewModel4 = premiumMessagesComposerActivity.viewModel;
                            if (createViewModel4 == null) {
                                throw NullCheckHelper.missingField("viewModel");
                            }
                            PremiumMessageInteractivityCatalog premiumMessageInteractivityCatalog = createViewModel4.interactivityCatalog;
                            // The catalog is read again from the field and checked before its url
                            // is opened.
                            Assertions.requireNotNull(premiumMessageInteractivityCatalog);
                            premiumMessagesComposerActivity.openInteractivity(premiumMessageInteractivityCatalog.url);
                        }
                    }
                } else {
                    // Ordinal 1 opens the body text editor, seeded from the text currently shown,
                    // after logging event 32 when analytics are enabled.
                    SmbMarketingMessagesGatingManager smbMarketingMessagesGatingManager3 = premiumMessagesComposerActivity.smbMarketingMessagesGatingManager;
                    if (smbMarketingMessagesGatingManager3 == null) {
                        throw NullCheckHelper.missingField("smbMarketingMessagesGatingManager");
                    }
                    if (ArgUtils.isAnalyticsEnabled(smbMarketingMessagesGatingManager3)) {
                        PremiumMessageAnalyticsManager premiumMessageAnalyticsManager3 = premiumMessagesComposerActivity.premiumMessageAnalyticsManager;
                        if (premiumMessageAnalyticsManager3 == null) {
                            throw NullCheckHelper.missingField("premiumMessageAnalyticsManager");
                        }
                        premiumMessageAnalyticsManager3.logEvent(32);
                    }
                    PremiumMessagesComposerContent premiumMessagesComposerContent = premiumMessagesComposerActivity.messageComposerContent;
                    if (premiumMessagesComposerContent == null) {
                        throw NullCheckHelper.missingField("messageComposerContent");
                    }
                    TextView textView = premiumMessagesComposerContent.bodyTextView;
                    if (textView == null) {
                        throw NullCheckHelper.missingField("bodyTextView");
                    }
                    Editable editableText = textView.getEditableText();
                    // num holds the insert position for the customer name placeholder, computed
                    // from the current text and the name resolved for this activity. num and
                    // savedText both stay null when the text view has no editable text.
                    Number num = null;
                    String savedText;
                    if (editableText != null) {
                        num = CustomerNamePlaceholderFinder.find(editableText, CustomerNameResolver.resolve(premiumMessagesComposerActivity));
                        savedText = editableText.toString();
                    } else {
                        savedText = null;
                    }
                    androidx.fragment.app.FragmentManager supportFragmentManager3 = premiumMessagesComposerActivity.getSupportFragmentManager();
                    PremiumMessagesCreateViewModel premiumMessagesCreateViewModel = premiumMessagesComposerActivity.viewModel;
                    if (premiumMessagesCreateViewModel == null) {
                        throw NullCheckHelper.missingField("viewModel");
                    }
                    // Preselecting the whole text is requested only when neither the text live
                    // data nor the stored body text holds a value.
                    boolean z = premiumMessagesCreateViewModel.textLiveData.getValue() == null && premiumMessagesCreateViewModel.bodyText == null;
                    PremiumMessageComposerBodyTextInputFragment premiumMessageComposerBodyTextInputFragment = new PremiumMessageComposerBodyTextInputFragment();
                    Bundle arguments = ArrayListFactory.newBundle();
                    // Only non-null values are put into the bundle, so a missing saved text or
                    // placeholder position leaves its key absent, while the preselect flag is
                    // always written.
                    if (savedText != null) {
                        arguments.putString("arg_saved_text", savedText);
                    }
                    if (num != null) {
                        arguments.putInt("arg_customer_name_placeholder_insert_position", num.intValue());
                    }
                    arguments.putBoolean("arg_should_preselect_entire_text", z);
                    premiumMessageComposerBodyTextInputFragment.setArguments(arguments);
                    premiumMessageComposerBodyTextInputFragment.show(supportFragmentManager3, "PremiumMessageComposerBodyTextInputFragment");
                }
            }
            // Runs after every action branch that did not throw, including those that broke out of
            // the block. An INTERACTIVITY action therefore always pushes the current catalog,
            // possibly null, to the composer content.
            if (premiumMessageStepType == PremiumMessageStepType.INTERACTIVITY) {
                PremiumMessagesComposerContent premiumMessagesComposerContent2 = premiumMessagesComposerActivity.messageComposerContent;
                if (premiumMessagesComposerContent2 == null) {
                    throw NullCheckHelper.missingField("messageComposerContent");
                }
                PremiumMessagesCreateViewModelV1 createViewModel5 = premiumMessagesComposerActivity.viewModel;
                if (createViewModel5 == null) {
                    throw NullCheckHelper.missingField("viewModel");
                }
                premiumMessagesComposerContent2.setInteractivity(createViewModel5.interactivityCatalog);
            }
        } else if (premiumMessageComposerState instanceof PremiumMessageStepState) {
            // i is 1 when the step is visible and 0 otherwise. It drives the description
            // visibility, the next button's enabled state and whether the preview button may show.
            PremiumMessageStepState premiumMessageStepState = (PremiumMessageStepState) premiumMessageComposerState;
            int i = premiumMessageStepState.isVisible ? 1 : 0;
            PremiumMessageStepType premiumMessageStepType2 = premiumMessageStepState.stepType;
            // An interactivity step state refreshes the composer's interactivity preview the same
            // way an interactivity action does.
            if (premiumMessageStepType2 != null && premiumMessageStepType2 == PremiumMessageStepType.INTERACTIVITY) {
                PremiumMessagesComposerContent premiumMessagesComposerContent3 = premiumMessagesComposerActivity.messageComposerContent;
                if (premiumMessagesComposerContent3 == null) {
                    throw NullCheckHelper.missingField("messageComposerContent");
                }
                PremiumMessagesCreateViewModelV1 createViewModel6 = premiumMessagesComposerActivity.viewModel;
                if (createViewModel6 == null) {
                    throw NullCheckHelper.missingField("viewModel");
                }
                premiumMessagesComposerContent3.setInteractivity(createViewModel6.interactivityCatalog);
            }
            PremiumMessagesComposerStepGuide premiumMessagesComposerStepGuide = premiumMessagesComposerActivity.stepGuide;
            if (premiumMessagesComposerStepGuide == null) {
                throw NullCheckHelper.missingField("stepGuide");
            }
            SmbMarketingMessagesGatingManager smbMarketingMessagesGatingManager4 = premiumMessagesComposerActivity.smbMarketingMessagesGatingManager;
            if (smbMarketingMessagesGatingManager4 == null) {
                throw NullCheckHelper.missingField("smbMarketingMessagesGatingManager");
            }
            // When flag 5743 is on, descriptionHidden is forced to 0 whatever the visibility;
            // otherwise it copies i. Example: a visible step (i=1) gives 1 with the flag off and 0
            // with it on.
            boolean descriptionAlwaysShown = smbMarketingMessagesGatingManager4.abProps.isEnabled(5743);
            int descriptionHidden = i;
            if (descriptionAlwaysShown) {
                descriptionHidden = 0;
            }
            // Editing and creating use different description strings. Both choices are non-null,
            // so the setText call below always runs.
            Number descriptionTextRes = premiumMessagesComposerActivity.isEditing ? R.string.APKTOOL_DUMMYVAL_0x7f121dc6 : R.string.APKTOOL_DUMMYVAL_0x7f121dc5;
            // i ^ 1 flips 0 and 1: a visible step (i=1) gives 0 and disables the next button,
            // while a non-visible step (i=0) gives 1 and enables it.
            int nextStepEnabled = i ^ 1;
            int nextStepTextRes;
            // Without a next step the button gets its own label. With one, flag 5743 chooses
            // between two other labels.
            if (!premiumMessagesComposerActivity.hasNextStep) {
                nextStepTextRes = R.string.APKTOOL_DUMMYVAL_0x7f120ccb;
            } else {
                SmbMarketingMessagesGatingManager smbMarketingMessagesGatingManager5 = premiumMessagesComposerActivity.smbMarketingMessagesGatingManager;
                if (smbMarketingMessagesGatingManager5 == null) {
                    throw NullCheckHelper.missingField("smbMarketingMessagesGatingManager");
                }
                boolean enabled = smbMarketingMessagesGatingManager5.abProps.isEnabled(5743);
                nextStepTextRes = R.string.APKTOOL_DUMMYVAL_0x7f121dc0;
                if (enabled) {
                    nextStepTextRes = R.string.APKTOOL_DUMMYVAL_0x7f1214d7;
                }
            }
            // The preview button can only show for a non-visible step, and then only if flag 5743
            // reads true, with false used as the fallback value.
            if (i == 0) {
                SmbMarketingMessagesGatingManager smbMarketingMessagesGatingManager6 = premiumMessagesComposerActivity.smbMarketingMessagesGatingManager;
                if (smbMarketingMessagesGatingManager6 == null) {
                    throw NullCheckHelper.missingField("smbMarketingMessagesGatingManager");
                }
                showPreviewButton = AbPropsConfig.getBoolean(smbMarketingMessagesGatingManager6.abProps, 5743, false);
            }
            PremiumMessagesCreateViewModelV1 createViewModel7 = premiumMessagesComposerActivity.viewModel;
            if (createViewModel7 == null) {
                throw NullCheckHelper.missingField("viewModel");
            }
            // Whether the view model holds a media URI selects which of two labels the preview
            // button gets.
            boolean hasMedia = FragmentArgumentHelper.isNotNull(createViewModel7.mediaUri);
            int previewTextRes = R.string.APKTOOL_DUMMYVAL_0x7f1214dc;
            if (hasMedia) {
                previewTextRes = R.string.APKTOOL_DUMMYVAL_0x7f1214da;
            }
            View view = premiumMessagesComposerStepGuide.descriptionText;
            if (view == null) {
                throw NullCheckHelper.missingField("descriptionText");
            }
            // The computed values are applied in order: description visibility and text, then the
            // next button's state and label, then the preview button's visibility and label.
            view.setVisibility(DraftUtils.toVisibility(descriptionHidden));
            if (descriptionTextRes != null) {
                TextView textView2 = premiumMessagesComposerStepGuide.descriptionText;
                if (textView2 == null) {
                    throw NullCheckHelper.missingField("descriptionText");
                }
                textView2.setText(descriptionTextRes.intValue());
            }
            View view2 = premiumMessagesComposerStepGuide.nextStepMessageButton;
            if (view2 == null) {
                throw NullCheckHelper.missingField("nextStepMessageButton");
            }
            view2.setEnabled(nextStepEnabled != 0);
            TextView textView3 = premiumMessagesComposerStepGuide.nextStepMessageButton;
            if (textView3 == null) {
                throw NullCheckHelper.missingField("nextStepMessageButton");
            }
            textView3.setText(nextStepTextRes);
            View view3 = premiumMessagesComposerStepGuide.previewMessageButton;
            if (view3 == null) {
                throw NullCheckHelper.missingField("previewMessageButton");
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so a hidden preview button also takes up no
            // layout space.
            view3.setVisibility(!showPreviewButton ? 8 : 0);
            TextView textView4 = premiumMessagesComposerStepGuide.previewMessageButton;
            if (textView4 == null) {
                throw NullCheckHelper.missingField("previewMessageButton");
            }
            textView4.setText(previewTextRes);
        }
        // Any other state type matches neither branch, and only the Unit result is returned.
        return Unit.INSTANCE;
    }
}
