/*
 * Shows a loading screen that pages through three text pairs in a ViewPager2 the user cannot
 * swipe, with a preview of the ad rendered below it. The page texts depend on one integer from the
 * feature config. Values 1, 2 or 3 put a customised overlay text first and the view model's
 * current labels second. Any other value puts the current labels first and a stream-loader text
 * second. The third page is always the same stream-loader text. The ad preview's runtime type
 * picks the layout and holder used to draw it. While the fragment is resumed, a runnable is
 * pending on the injected navigator with a 6000 ms delay.
 */
package com.lanvedor.adscreation.lwi.ui.settings.fasttrack

import app.core.ActivityNavigator
import app.core.CollectionUtils
import app.core.DispatchingRunnable
import app.core.EducativePagerAdapter
import app.core.ImageBinder
import app.core.MultiItemsAdPreviewData
import app.core.MultiItemsAdPreviewFactory
import app.core.NuxPreviewFactory
import app.core.NuxPreviewItem
import app.core.TextPair
import app.core.ViewFinder
import app.core.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.EducativeLoaderViewModel
import com.lanvedor.w4y.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Loader screen that pages through educative texts and shows a preview of the ad.
 */
@AndroidEntryPoint
class EducativeLoaderFragment : Hilt_EducativeLoaderFragment() {

    @Inject
    lateinit var handler: ActivityNavigator

    /**
     * Assigned in onCreate, so it is ready before onViewCreated and onResume read it.
     */
    lateinit var viewModel: EducativeLoaderViewModel

    @Inject
    lateinit var adNuxPreviewFactory: NuxPreviewFactory

    @Inject
    lateinit var multiItemsAdPreviewFactory: MultiItemsAdPreviewFactory

    /**
     * Null until onViewCreated finds the pager in the inflated layout.
     */
    var viewPager: ViewPager2? = null

    override fun onCreateView(
        activity: Bundle?, inflater: LayoutInflater, container: ViewGroup?
    ): View = inflater.inflate(R.layout.fragment_educative_loader, container, false)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Gets the view model from the provider by its class, so a provider scoped the same way
        // returns the same instance.
        viewModel =
            ImageBinder.createViewModelProvider(this, R.style.No_Title_Frame).get<EducativeLoaderViewModel>(EducativeLoaderViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the event again.
        viewModel.metrics.logEvent(null, 1, 64)
        // Each resume starts a fresh 6000 ms countdown, because onPause cancels the pending one.
        handler.postDelayed(timeoutRunnable, 6000)
    }

    override fun onPause() {
        // Cancels the pending timeout so it cannot fire while the fragment is paused.
        handler.removeCallbacks(timeoutRunnable)
        super.onPause()
    }

    override fun onViewCreated(bundle: Bundle?, view: View) {
        super.onViewCreated(bundle, view)

        viewPager = ViewFinder.requireViewById(view, R.id.pager) as ViewPager2
        // The config is read once per page slot. For example, a value of 2 gives these pages: the
        // customised text with the wri subtext, then the current labels or the purchase fallback,
        // then the stream-loader text.
        viewPager.also { viewPager ->
            viewPager?.adapter = EducativePagerAdapter(
                listOf(
                    when (viewModel.resultsProvider.featureConfig.getInt(6257)) {
                        1 -> TextPair(
                            viewModel.getString(R.string.customised_overlay_loader_text),
                            viewModel.getString(R.string.customised_overlay_loader_subtext)
                        )

                        2 -> TextPair(
                            viewModel.getString(R.string.customised_overlay_loader_text),
                            viewModel.getString(R.string.customised_overlay_loader_subtext_wri)
                        )

                        3 -> TextPair(
                            viewModel.getString(R.string.customised_overlay_loader_text),
                            viewModel.getString(R.string.customised_overlay_loader_subtext_newly_focussed)
                        )

                        else -> viewModel.currentLabels() ?: TextPair(
                            viewModel.getString(R.string.native_nux_fragment_title_purchase),
                            viewModel.getString(R.string.native_nux_fragment_subtitle_purchase)
                        )
                    },
                    when (viewModel.resultsProvider.featureConfig.getInt(6257)) {
                        // The current labels are used here only when the first page took a
                        // customised overlay text, so they are never shown twice.
                        1, 2, 3 -> viewModel.currentLabels() ?: TextPair(
                            viewModel.getString(R.string.native_nux_fragment_title_purchase),
                            viewModel.getString(R.string.native_nux_fragment_subtitle_purchase)
                        )

                        else -> TextPair(
                            viewModel.getString(R.string.stream_loader_fragment_text),
                            viewModel.getString(R.string.stream_loader_fragment_subtext_alt)
                        )
                    },
                    TextPair(
                        viewModel.getString(R.string.stream_loader_fragment_text),
                        viewModel.getString(R.string.stream_loader_fragment_subtext)
                    )
                )
            )

        }
        // Blocks swiping, so the user cannot move between pages.
        viewPager?.isUserInputEnabled = false


        view.requireViewById<ViewGroup>(com.lanvedor.w4y.R.id.ad_media_container).apply {
            // Both leading arguments are null and only the spec's content types are passed. The
            // runtime type of the result decides which branch below runs.
            val defaultContent = viewModel.adItemFactory.create(
                null,
                null,
                viewModel.adSpecHolder.contentTypes.toTypedArray()
            )

            when (defaultContent) {
                is NuxPreviewItem -> {
                    // Inflated against the container for its layout params, then added explicitly
                    // with addView.
                    val adContent = CollectionUtils.inflate(ViewUtils.getLayoutInflater(this), this, com.lanvedor.w4y.R.layout.nux_ad_preview)
                    val nuxPreviewHolder = adNuxPreviewFactory.create(adContent, this@EducativeLoaderFragment)
                    addView(adContent)
                    nuxPreviewHolder.bindData(defaultContent)
                }

                is MultiItemsAdPreviewData -> {
                    // Clears the container before the multi-item layout is inflated into it.
                    removeAllViews()
                    val adContent = CollectionUtils.inflate(
                        ViewUtils.getLayoutInflater(this),
                        this,
                        com.lanvedor.w4y.R.layout.multi_items_ad_preview
                    )

                    // Bound only after the layout params below have been applied.
                    val multiItemsAdPreviewHolder =
                        multiItemsAdPreviewFactory.create(adContent, requireContext())

                    (adContent.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                        ImageBinder.applyLayoutParams(
                            ViewUtils.contextOf(this@EducativeLoaderFragment), adContent, params, this,
                        )
                    }

                    multiItemsAdPreviewHolder.bindData(defaultContent)
                }

                else -> {
                    // Any other preview type throws, which aborts view creation.
                    throw IllegalArgumentException("defaultContent must be of type NuxPreviewItem or MultiItemsAdPreviewData")
                }
            }
        }
    }

    /**
     * One instance is created with the fragment, so removeCallbacks in onPause matches the
     * runnable posted in onResume.
     */
    val timeoutRunnable: Runnable = DispatchingRunnable(this, 2)

}
