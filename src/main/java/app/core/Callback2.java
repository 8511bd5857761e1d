package app.core;

import androidx.lifecycle.Observer;

import com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel;

import java.util.List;

/**
 * Takes what a load of the ad-creation hub gives for its view model, by kind: 17 the catalog's
 * products (and its collections), 18 the ad account. Either way the hub's list is built again.
 */
public class Callback2 implements Observer {
    public final LifecycleActivity activity;
    public final int kind;
    public final Object target;

    public Callback2(LifecycleActivity activity, int kind, Object target) {
        this.activity = activity;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        HubCreateAdViewModel viewModel = (HubCreateAdViewModel) target;
        if (kind == 17) {
            viewModel.catalogProducts = (List) value;
            viewModel.collections = viewModel.adRepository.collections();
        }
        viewModel.buildItemList();
    }
}
