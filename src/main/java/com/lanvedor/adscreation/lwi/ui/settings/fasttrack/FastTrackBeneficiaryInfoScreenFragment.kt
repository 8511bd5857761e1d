/*
 * Shows a dialog fragment that collects beneficiary and payee text and has a loader button that
 * starts disabled. Text watchers on both fields and a click listener on the button dispatch back
 * into this fragment. Three LiveData observers on the view model update the button, the info text
 * and the screen state. State changes reach handleState. Each error state shows an alert only
 * while the fragment is added and not detached, and the network and server errors log a count
 * first. Success posts a fragment result to the parent manager and then dismisses the dialog.
 */
package com.lanvedor.adscreation.lwi.ui.settings.fasttrack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.AlertBuilder
import app.core.BeneficiaryTextWatcher
import app.core.ButtonLabels
import app.core.CollectionUtils
import app.core.DialogBuilder
import app.core.DispatchingClickListener
import app.core.DrawableHelper
import app.core.FastTrackButtonStateHandler
import app.core.FastTrackFieldErrorState
import app.core.FastTrackInfoTextUpdater
import app.core.FastTrackNetworkErrorState
import app.core.FastTrackScreenState
import app.core.FastTrackServerErrorState
import app.core.FastTrackStateHandler
import app.core.FastTrackSuccessState
import X.FragmentViewModels
import X.ViewLookup
import com.google.android.material.textfield.TextInputEditText
import com.lanvedor.WaButtonWithLoader
import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackBeneficiaryInfoScreenViewModel
import com.lanvedor.base.WaDialogFragment
import com.lanvedor.w4y.R

class FastTrackBeneficiaryInfoScreenFragment : WaDialogFragment() {
    /**
     * Assigned in onCreate and read by onViewCreated and by handleState.
     */
    lateinit var viewModel: FastTrackBeneficiaryInfoScreenViewModel
    lateinit var buttonInfo: WaButtonWithLoader
    lateinit var editBeneficiaryInfo: TextInputEditText
    lateinit var editPayeeInfo: TextInputEditText

    override fun onCreateView(
        activity: Bundle?, inflater: LayoutInflater, container: ViewGroup?
    ): View {
        return inflater.inflate(R.layout.beneficiary_info_screen, container, false)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel = FragmentViewModels.of(this).get<FastTrackBeneficiaryInfoScreenViewModel>(
            FastTrackBeneficiaryInfoScreenViewModel::class.java
        )
    }

    override fun onViewCreated(
        bundle: Bundle?,
        view: View
    ) {
        // Logged each time the view is created, before any view lookup.
        viewModel.metrics.logEvent(null, 1, 66)

        // The cast fails if the id resolves to a view of another type.
        buttonInfo = ViewLookup.requireView(view, R.id.button_with_loader) as WaButtonWithLoader
        editBeneficiaryInfo = ViewLookup.requireView(view, R.id.ad_beneficiary_input) as TextInputEditText
        editPayeeInfo = ViewLookup.requireView(view, R.id.ad_payee_input) as TextInputEditText

        buttonInfo.clickListener = DispatchingClickListener(this, 4)
        buttonInfo.setButtonText(R.string.promote_on_fb_and_insta_ads_title)
        // The button starts disabled every time the view is created.
        buttonInfo.setEnabled(false)

        // The second argument tells the two watchers apart: 0 for the payee field, 1 for the
        // beneficiary field.
        editPayeeInfo.addTextChangedListener(
            BeneficiaryTextWatcher(this, 0)
        )

        editBeneficiaryInfo.addTextChangedListener(
            BeneficiaryTextWatcher(this, 1)
        )

        // The fragment is passed as the lifecycle owner, and the trailing numbers tell the three
        // observers apart.
        ButtonLabels.observe(this, viewModel.buttonState, FastTrackButtonStateHandler(this), 79)

        ButtonLabels.observe(this, viewModel.infoText, FastTrackInfoTextUpdater(this), 80)

        ButtonLabels.observe(this, viewModel.stateLiveData, FastTrackStateHandler(this), 81)

    }

    companion object {
        @JvmStatic
        fun handleState(fragment: FastTrackBeneficiaryInfoScreenFragment, state: FastTrackScreenState) {
            // There is no else branch, so any other state type is ignored.
            when (state) {
                is FastTrackFieldErrorState -> {
                    // Skips the alert when the fragment is not attached, because there is nothing
                    // to show it on.
                    if (fragment.isAdded && !fragment.isDetached) {
                        val dialog = DrawableHelper.createDialog(
                            fragment,
                            R.string.form_error_mobile_number
                        )
                        AlertBuilder.configure(dialog)
                        DialogBuilder.show(dialog)
                    }
                }

                is FastTrackNetworkErrorState -> {
                    // Logged before the attachment check, so the count is recorded even when no
                    // alert appears.
                    fragment.viewModel.metrics.logger.logCount(66, 10)
                    if (fragment.isAdded && !fragment.isDetached) {
                        val dialog = DrawableHelper.createDialog(fragment, R.string.something_went_wrong)
                        AlertBuilder.configure(dialog)
                        DialogBuilder.show(dialog)
                    }
                }

                is FastTrackServerErrorState -> {
                    // Logged before the attachment check, so the count is recorded even when no
                    // alert appears.
                    fragment.viewModel.metrics.logger.logCount(66, 22)
                    if (fragment.isAdded && !fragment.isDetached) {
                        val dialog = DrawableHelper.createDialog(
                            fragment,
                            R.string.qr_code_activation_failed_try_again
                        )
                        AlertBuilder.configure(dialog)
                        DialogBuilder.show(dialog)
                    }
                }

                FastTrackSuccessState -> {
                    // Posts the result under the key beneficiary_screen with arg_error_resolved
                    // set to true, which a listener registered for that key on the parent manager
                    // receives.
                    fragment.parentFragmentManager.setFragmentResult(
                        "beneficiary_screen", CollectionUtils.createBundle().apply {
                            putBoolean("arg_error_resolved", true)
                        }
                    )
                    // Dismisses only after the result is posted, so the result is sent before the
                    // dialog closes.
                    fragment.dismiss()
                }
            }
        }
    }

}
