package com.lanvedor.order.smb.view.fragment;

import androidx.fragment.app.Fragment;

import app.core.MeManager;
import app.core.ProductListController;

import com.lanvedor.jid.UserJid;

/**
 * Picks products for an order from a business's catalog; the list is read again when that
 * business's profile changes.
 */
public class OrderCatalogPickerFragment extends Fragment {
    public UserJid catalogJid;
    public MeManager meProvider;
    public final ProductListController productListController = new ProductListController();
}
