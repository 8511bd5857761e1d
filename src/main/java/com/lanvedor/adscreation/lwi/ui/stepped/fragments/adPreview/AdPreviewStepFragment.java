package com.lanvedor.adscreation.lwi.ui.stepped.fragments.adPreview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.core.AdContentType;
import app.core.AdLinkItem;
import app.core.AdPreviewItem;
import app.core.AdSpec;
import app.core.AlertCardModel;
import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.IconModel;
import app.core.LinkTextModel;
import app.core.SpacerItem;

import com.lanvedor.adscreation.lwi.ui.hub.v2.AdPreviewActivity;
import com.lanvedor.adscreation.lwi.ui.textads.AdTextComposerFragment;
import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdPreviewStepViewModel;
import com.lanvedor.w4y.R;

import java.util.List;

/**
 * The preview step of the stepped ad creation: the rows of {@link AdPreviewStepViewModel}'s list
 * (the account's status card, the heading, the link or insights row and the ad as people will see
 * it, with its picture, text and call to action). Next goes on to the review.
 */
public class AdPreviewStepFragment extends Fragment {
    public static final String TAG = "AdPreviewStepFragment";

    public AdPreviewStepViewModel viewModel;
    public LinearLayout itemsView;
    /** Content picked again from the grid picker (FragmentResultListener2 40). */
    public final MutableLiveData<List<AdContentType>> items = new MutableLiveData<>();

    /** A result handed to the step (FragmentResultListener2 39): the preview is loaded again. */
    public static void handleResult(Bundle bundle, AdPreviewStepFragment fragment, String key) {
        fragment.viewModel.loadPreview();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_preview_step, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        itemsView = view.findViewById(R.id.ad_preview_items);
        viewModel = (AdPreviewStepViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(AdPreviewStepViewModel.class);
        viewModel.adListState.items.observe(getViewLifecycleOwner(), this::showItems);
        view.findViewById(R.id.ad_preview_next).setOnClickListener(v -> getParentFragmentManager().setFragmentResult("ad_preview_step_done", new Bundle()));
        view.findViewById(R.id.ad_preview_edit_text).setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(getId(), new AdTextComposerFragment()).addToBackStack(null).commit());
        view.findViewById(R.id.ad_preview_full).setOnClickListener(v -> startActivity(new Intent(requireContext(), AdPreviewActivity.class)
                .putExtra("ad_text", viewModel.itemBuilder.getLinkTexts().first)));
        if (viewModel.adListState.items.getValue() == null) {
            viewModel.loadPreview();
        } else {
            // Back from the text composer: the ad is shown with its new text.
            viewModel.buildPreviewItems();
        }
    }

    /** One view for each row of the list. */
    public void showItems(List rows) {
        itemsView.removeAllViews();
        for (Object row : rows) {
            if (row instanceof AdPreviewItem) {
                showAd((AdPreviewItem) row);
            } else if (row instanceof SpacerItem) {
                Space space = new Space(requireContext());
                space.setMinimumHeight(getResources().getDimensionPixelSize(((SpacerItem) row).heightRes));
                itemsView.addView(space);
            } else if (row instanceof AlertCardModel) {
                AlertCardModel card = (AlertCardModel) row;
                addText(card.title + "\n" + card.body);
            } else if (row instanceof LinkTextModel) {
                addText(((LinkTextModel) row).text);
            } else if (row instanceof IconModel) {
                addText(((IconModel) row).text);
            } else if (row instanceof AdLinkItem) {
                addText(((AdLinkItem) row).text);
            }
        }
    }

    /** The ad: the picture of each item, its text, headline and call-to-action button. */
    public void showAd(AdPreviewItem ad) {
        for (AdSpec item : ad.items) {
            ImageView picture = new ImageView(requireContext());
            try (java.io.InputStream in = requireContext().getContentResolver().openInputStream(Uri.parse(item.getContent().getUri()))) {
                picture.setImageBitmap(android.graphics.BitmapFactory.decodeStream(in));
            } catch (java.io.IOException | RuntimeException e) {
                // A picture that cannot be read shows the placeholder.
                picture.setImageResource(R.drawable.ad_creation_insights);
            }
            itemsView.addView(picture);
        }
        addText(ad.text).setId(R.id.ad_preview_text);
        addText(ad.headline);
        Button cta = new Button(requireContext());
        cta.setText(R.string.ad_preview_send_message);
        cta.setEnabled(ad.enabled);
        cta.setOnClickListener(ad.ctaListener);
        itemsView.addView(cta);
    }

    public TextView addText(String text) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        itemsView.addView(view);
        return view;
    }
}
