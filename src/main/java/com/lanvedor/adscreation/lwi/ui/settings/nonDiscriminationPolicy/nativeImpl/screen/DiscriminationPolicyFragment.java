package com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen;

import app.core.DispatchingClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityFragmentComponentImpl;
import app.core.AdContentRepository;
import app.core.AdsComponent;
import app.core.AdsSession;
import app.core.AssistedViewModelFactory;
import app.core.DiscriminationPolicyExplainerState;
import app.core.DiscriminationPolicyFactoryCreator;
import app.core.DiscriminationPolicyViewModel;
import app.core.EmailSubmitHandlerAdapter;
import app.core.FragmentManagerHolder;
import app.core.RequestExecutor;

import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyHostDialog;
import com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy.DiscriminationPolicyCertificationViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyDestination;
import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

import kotlin.LazyKt;

/**
 * The native non-discrimination policy screen of one policy type; its view model is made by
 * DiscriminationPolicyFactoryCreator from the assisted factory. Its links open the full or the
 * housing, employment and credit policy in its container, and its accept button certifies the
 * policy for the session's ad account (none loaded: refused).
 */
public class DiscriminationPolicyFragment extends WaFragment {
    public AssistedViewModelFactory assistedViewModelFactory;
    public int policyType;
    /** The host dialog, set when the fragment is attached to it. */
    public DiscriminationPolicyHostDialog fragmentHost;
    /** The accept button; set only between onCreateView and onDestroyView. */
    public WaButtonWithLoader acceptButton;
    public final kotlin.Lazy<Object> explainerRef = LazyKt.lazy(() -> viewModel(DiscriminationPolicyViewModel.class));
    public final kotlin.Lazy<Object> viewModelRef = LazyKt.lazy(() -> viewModel(DiscriminationPolicyCertificationViewModel.class));
    public AdsSession adsSession;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ActivityFragmentComponentImpl component = ActivityComponentProvider.fragmentComponent(this);
        assistedViewModelFactory = new AssistedViewModelFactory(new AdsComponent(new AdContentRepository(component.getAdContentMetrics())));
        adsSession = (AdsSession) component.activityRetainedCImpl.adsSessionProvider.get();
        fragmentHost = (DiscriminationPolicyHostDialog) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.discrimination_policy, container, false);
        acceptButton = view.findViewById(R.id.accept_button);
        acceptButton.setButtonText(R.string.non_discrimination_policy_accept);
        acceptButton.clickListener = new DispatchingClickListener(this, 22);
        view.findViewById(R.id.see_full_policy).setOnClickListener(new DispatchingClickListener(this, 20));
        view.findViewById(R.id.see_hec_policy).setOnClickListener(new DispatchingClickListener(this, 21));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((DiscriminationPolicyExplainerState) explainerRef.getValue()).sink.observe(getViewLifecycleOwner(),
                destination -> onNavigationDestinationReceived((DiscriminationPolicyDestination) destination));
        ((DiscriminationPolicyCertificationViewModel) viewModelRef.getValue()).destination.observe(getViewLifecycleOwner(),
                destination -> onNavigationDestinationReceived((DiscriminationPolicyDestination) destination));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        acceptButton = null;
    }

    public FragmentManagerHolder getChildManagerHolder() {
        return new FragmentManagerHolder(getChildFragmentManager());
    }

    /**
     * Opens the full or the housing, employment and credit policy over the screen (back returns),
     * closes the host once the certification is accepted, and otherwise says it was not, offering
     * to try again (EmailSubmitHandlerAdapter's policy kind).
     */
    public void onNavigationDestinationReceived(DiscriminationPolicyDestination destination) {
        new EmailSubmitHandlerAdapter(this, 2).invoke(destination, null);
    }

    private ViewModel viewModel(Class<? extends ViewModel> type) {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == DiscriminationPolicyViewModel.class) {
                    return (T) new DiscriminationPolicyFactoryCreator(DiscriminationPolicyFragment.this).invoke(null);
                }
                return (T) new DiscriminationPolicyCertificationViewModel(new RequestExecutor(requireContext()),
                        assistedViewModelFactory.component.repository.metrics.adsLogger, adsSession.account == null ? "" : String.valueOf(adsSession.account.id));
            }
        }).get(type);
    }
}
