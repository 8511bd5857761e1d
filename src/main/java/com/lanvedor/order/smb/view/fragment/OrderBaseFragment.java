/*
 * Common base for order screens. onCreate obtains a NavigationViewModel, onViewCreated registers
 * backPressedCallback with the activity's back-press dispatcher against the view lifecycle, and
 * onResume sets the host action bar title from getTitleResId. getTitleResId reads navigationState
 * to choose among four title strings, and subclasses can override it.
 */
package com.lanvedor.order.smb.view.fragment;

import app.core.ActivityRef;
import app.core.BackPressCallback;
import app.core.CollectionUtils3;
import app.core.CoroutineHelpers;
import app.core.Dispatcher;
import app.core.ExceptionFactory;
import app.core.IntentUtils;
import app.core.OrderBackPressCallback;
import app.core.ToolbarHostActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lanvedor.base.WaFragment;
import com.lanvedor.order.smb.viewmodel.NavigationViewModel;
import com.lanvedor.w4y.R;

public abstract class OrderBaseFragment extends WaFragment {
   public Dispatcher navigationState;
   public NavigationViewModel navigationViewModel;
   /**
    * One callback per fragment, created with it and re-registered every time a new view is
    * created.
    */
   public final BackPressCallback backPressedCallback = new OrderBackPressCallback(this, 2);

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.navigationViewModel = (NavigationViewModel)ExceptionFactory.getViewModelProvider(this).get(NavigationViewModel.class);
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      ((ActivityRef)this.requireActivity()).getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backPressedCallback);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Only ToolbarHostActivity hosts get a title; other hosts, and a null action bar, are left
      // unchanged.
      if (this.requireActivity() instanceof ToolbarHostActivity) {
         int titleResId = this.getTitleResId();
         ActionBar actionBar = IntentUtils.findActionBar((ToolbarHostActivity)this.requireActivity(), titleResId);
         if (actionBar != null) {
            CollectionUtils3.setActionBarTitle(actionBar, titleResId);
         }
      }

   }

   public int getTitleResId() {
      // Modes 1, 2 and 3 each map to their own title; any other value falls through to the default
      // title, so for example mode 2 yields the second string.
      int mode = CoroutineHelpers.getMode(this.navigationState);
      int resId;
      switch(mode) {
      case 1:
         resId = R.string.APKTOOL_DUMMYVAL_0x7f122b6d;
         break;
      case 2:
         resId = R.string.APKTOOL_DUMMYVAL_0x7f122b6e;
         break;
      case 3:
         resId = R.string.APKTOOL_DUMMYVAL_0x7f122b6f;
         break;
      default:
         resId = R.string.APKTOOL_DUMMYVAL_0x7f122b6c;
      }

      return resId;
   }
}
