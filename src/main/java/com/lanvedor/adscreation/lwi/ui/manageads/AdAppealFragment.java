/*
 * Shows a dialog-styled form for appealing an ad. The user picks a reason from radio buttons, can
 * add optional details and submits. onCreate must run first: it reads the AppealArgs from the
 * fragment arguments and stores them on the view model. onViewCreated then chooses the terms text
 * and the reason layout from whether those args are AppealArgsSmb or AppealArgsCtwa. The view
 * model's event stream feeds handleEvent, which reports success to the parent fragment manager and
 * closes, or shows an error dialog. onDestroyView cancels the view model's job and drops every
 * view reference.
 */
package com.lanvedor.adscreation.lwi.ui.manageads;

import app.core.AppealArgs;
import app.core.AppealArgsCtwa;
import app.core.AppealArgsSmb;
import app.core.AppealCompletedEvent;
import app.core.AppealErrorEvent;
import app.core.AppealSubmittedEvent;
import app.core.ActivityInitUtils;
import app.core.ActivityStoreOwner;
import app.core.ActivityUtils;
import app.core.BaseViewModel;
import app.core.ButtonLabels;
import app.core.CancellableJob;
import app.core.CollectionUtils;
import app.core.Checks2;
import app.core.ClickDispatcher2;
import app.core.DialogBuilder;
import app.core.DialogFactory;
import app.core.ErrorFactory;
import app.core.ExceptionFactory;
import app.core.FileUtil;
import X.ObservableData;
import app.core.RadioCheckListener;
import app.core.AppealEvent;
import app.core.ToolbarStyler;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.lanvedor.FAQTextView;
import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.adscreation.lwi.viewmodel.AdAppealViewModel;
import com.lanvedor.w4y.R;

public final class AdAppealFragment extends Hilt_AdAppealFragment {
    /**
     * View references are valid only between onViewCreated and onDestroyView, which sets them back
     * to null so the fragment never holds a destroyed view.
     */
    public EditText optionalDetailsInput;
    public RadioGroup reasonGroup;
    public String appealReason = "";
    public WaButtonWithLoader submitButton;
    public AdAppealViewModel viewModel;

    @Override
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        Checks2.checkNotNullParameter(inflater, 0);

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e04c4, container, false
        );
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        Checks2.checkNotNullParameter(view, 0);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122cf5);
        ToolbarStyler.style(toolbar);
        toolbar.setNavigationContentDescription(R.string.APKTOOL_DUMMYVAL_0x7f120237);

        ClickDispatcher2.attachNavigationClickListener(
                toolbar, this, 18
        );

        String linkContent = null;

        FAQTextView appealTermsView = view.findViewById(R.id.review_ad_terms);
        // args are set in onCreate, so reaching this throw means onCreate did not store them
        // before the view was built.
        AppealArgs arg = viewModel.args;

        if (arg == null) {
            throw ActivityUtils.uninitializedProperty("args");
        }

        // Only the two AppealArgs subtypes are handled; any other subtype throws. A new subtype
        // needs a branch here and in the matching check further down.
        if (!(arg instanceof AppealArgsSmb)) {
            if (!(arg instanceof AppealArgsCtwa)) {
                throw ErrorFactory.noWhenBranchMatched();
            }

            linkContent = ((BaseViewModel) viewModel).appContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f1200e9);
        } else {
            linkContent = ((BaseViewModel) viewModel).appContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f122cf7);
        }

        Checks2.checkNotNullValue(linkContent);

        // The terms view gets the chosen text, a policy link and its label string, with no fourth
        // argument.
        appealTermsView.setEducationText(
                new SpannableStringBuilder(linkContent),
                "https://transparency.fb.com/policies/ad-standards/",
                getString(R.string.APKTOOL_DUMMYVAL_0x7f1216ae),
                null
        );

        submitButton = view.findViewById(R.id.submit_with_loader);
        ViewStub reasonsStub = view.findViewById(R.id.appeal_reason_stub);
        optionalDetailsInput = view.findViewById(R.id.optional_details);

        // Sets the submit button's label, and below it routes the button's click back to this
        // fragment through ClickDispatcher2.
        if (submitButton != null) {
            submitButton.setButtonText(getString(R.string.APKTOOL_DUMMYVAL_0x7f12253c));
        }
        if (submitButton != null) {
            submitButton.clickListener = new ClickDispatcher2(
                    this, 19
            );
        }

        // The args are read again to choose which reason list to inflate; they follow the same
        // two-subtype rule as above.
        AppealArgs argVariable = viewModel.args;

        if (argVariable == null) {
            throw ActivityUtils.uninitializedProperty("args");
        }

        int reviewStyle;
        if (!(argVariable instanceof AppealArgsSmb)) {
            if (!(argVariable instanceof AppealArgsCtwa)) {
                throw ErrorFactory.noWhenBranchMatched();
            }

            reviewStyle = R.layout.APKTOOL_DUMMYVAL_0x7f0e00b0;
        } else {
            reviewStyle = R.layout.APKTOOL_DUMMYVAL_0x7f0e00b1;
        }

        // The layout must be set before inflate(). The inflated root is cast straight to
        // RadioGroup, so both reason layouts need a RadioGroup at the root.
        reasonsStub.setLayoutResource(reviewStyle);
        reasonGroup = (RadioGroup) reasonsStub.inflate();

        if (reasonGroup != null) {
            reasonGroup.setOnCheckedChangeListener(
                    new RadioCheckListener(
                            this, 0
                    )
            );
        }

        ObservableData appealLiveData = viewModel.events;

        // Observing with the view lifecycle owner ends delivery when the view is destroyed and
        // starts it again for a new view.
        ButtonLabels.observe(
                getViewLifecycleOwner(), appealLiveData, this, 25
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceData) {
        super.onCreate(savedInstanceData);
        // Style 0 is DialogFragment's normal style; only the theme resource changes the look.
        setStyle(0, R.style.APKTOOL_DUMMYVAL_0x7f15000a);

        Bundle bundle = getArguments();
        AppealArgs request = null;
        if (bundle != null) {
            // The key must match the one the caller used to put the parcelable into the arguments.
            request = bundle.getParcelable("appeal_request_arguments");
        }

        viewModel = (AdAppealViewModel) FileUtil.of(this).get(AdAppealViewModel.class);
        if (viewModel == null) {
            throw ExceptionFactory.viewModelNotInitialized();
        }

        // Missing arguments fail fast here, so later code can rely on viewModel.args being set. A
        // recreated fragment stores them again from its arguments.
        if (request == null) {
            throw CollectionUtils.newException("AdAppeal request Args not supplied");
        } else {
            viewModel.args = request;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs action 1 each time the dialog returns to the foreground, not just the first time.
        viewModel.logAction(1);
    }

    @Override
    public void onDestroyView() {
        // Cancels any running view model job so it cannot act on views that are about to be
        // released.
        CancellableJob job = viewModel.job;

        if (job != null) {
            job.cancel();
        }

        submitButton = null;
        reasonGroup = null;
        optionalDetailsInput = null;
        super.onDestroyView();
    }

    /**
     * Static handler that takes the fragment explicitly. It handles three event types and does
     * nothing for any other AppealEvent.
     */
    public static void handleEvent(AdAppealFragment fragment, AppealEvent event) {
        if (event instanceof AppealSubmittedEvent) {
            Bundle result = CollectionUtils.newBundle();
            result.putBoolean("is_appeal_submitted", true);
            // The parent listens under the key "appeal_creation_request" and receives
            // is_appeal_submitted = true before the dialog closes.
            fragment.getParentFragmentManager().setFragmentResult("appeal_creation_request", result);
            fragment.viewModel.logAction(2);
            fragment.dismiss();
            return;
        }

        if (event instanceof AppealErrorEvent) {
            if (fragment.submitButton != null) {
                // Stops the loader so the user can press submit again after the error dialog.
                fragment.submitButton.hideLoading();
            }
            // Error code 5 gets a title and its own message. Any other code, for example 3, gets
            // only the generic message with no title.
            boolean isAccountSuspensionError = ((AppealErrorEvent) event).error.code == 5;
            int messageRes;
            DialogBuilder builder;

            if (isAccountSuspensionError) {
                messageRes = R.string.APKTOOL_DUMMYVAL_0x7f12171b;
                builder = DialogFactory.createBuilder(fragment);
                builder.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f120872);
            } else {
                messageRes = R.string.APKTOOL_DUMMYVAL_0x7f122452;
                builder = DialogFactory.createBuilder(fragment);
            }

            builder.setMessage(messageRes);
            // Both buttons are passed null as the listener; only their labels are set here.
            builder.setPositiveButton(null, R.string.APKTOOL_DUMMYVAL_0x7f1226c1);
            builder.setNegativeButton(null, R.string.APKTOOL_DUMMYVAL_0x7f122afa);
            ActivityInitUtils.showDialog(builder);

            return;
        }

        // Events other than submitted, error and completed fall through silently.
        if (!(event instanceof AppealCompletedEvent)) {
            return;
        }

        // A completed event sends the same result as a submitted one but does not log action 2.
        Bundle result = CollectionUtils.newBundle();
        result.putBoolean("is_appeal_submitted", true);
        fragment.getParentFragmentManager().setFragmentResult("appeal_creation_request", result);
        fragment.dismiss();
    }
}
