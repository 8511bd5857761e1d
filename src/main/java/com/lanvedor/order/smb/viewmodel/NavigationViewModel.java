package com.lanvedor.order.smb.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The order screens' navigation state, shared by the order fragments of one host activity.
 */
public class NavigationViewModel extends ViewModel {
}
