/*
 * Form for entering or editing a custom order item, with a title, a price and a quantity. onCreate
 * picks the currency in three steps: the default, then the current user's currency, then a
 * currency code from the intent, which also becomes an override. It then takes a view model shared
 * through the host activity. onViewCreated binds the inputs, prefills them from an item passed in
 * the intent and registers this fragment as the observer of four view-model values. Input
 * listeners call validateAndSubmit, which posts valid or invalid field codes to the view model.
 * Field texts are saved and restored under three fixed keys.
 */
package com.lanvedor.order.smb.view.fragment;

import app.core.ActivityToolbarUtils;
import app.core.AddCustomItemViewModel;
import app.core.AdsLocale;
import app.core.AnimationUtils;
import app.core.BusinessInputChangeListener;
import app.core.BusinessLocaleHelper;
import app.core.ByteUtils;
import app.core.ChatKey;
import app.core.Checks;
import app.core.Clock;
import app.core.CollectionUtils;
import app.core.CurrencyCode;
import app.core.CustomItemFactory;
import app.core.CustomItemParcel;
import app.core.FragmentActivityBase;
import app.core.JidEqualityHelper;
import app.core.ListUtils;
import app.core.MeManager;
import app.core.MutableLiveValue;
import app.core.OrderDetailsMessageLogger;
import app.core.QuantityValidator;
import app.core.ShimmerViewFinder;
import app.core.ViewFactory;
import app.core.ViewFinder2;
import app.core.ViewModelFactoryHolder;
import app.core.VisibilityUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.Me;
import com.lanvedor.biz.BusinessInputView;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.button.WDSButton;

import java.math.BigDecimal;
import java.util.Objects;

public class AddCustomItemFragment extends Hilt_AddCustomItemFragment {

    public JidEqualityHelper jidHelper;
    public MeManager meManager;
    public CustomItemFactory customItemFactory;
    public OrderDetailsMessageLogger orderDetailsMessageLogger;

    public BusinessInputView titleInput;
    public BusinessInputView priceInput;
    public BusinessInputView quantityInput;
    public WDSButton saveButton;
    public CustomItemParcel customItem;
    public String referralScreenName;
    public AddCustomItemViewModel viewModel;

    /**
     * The currency used for formatting and validation. It is also copied into the view model at
     * the end of onCreate.
     */
    public CurrencyCode currencyAmount;
    public AdsLocale currencyFormatter;
    /**
     * Set only when the intent supplies a currency code. While it is set, the price field stays a
     * normal editable input.
     */
    public CurrencyCode overrideCurrency;
    public ChatKey sellerJid;
    public ChatKey buyerJid;
    public View saveLayout;

    /**
     * Entry type 2 gives the customer order title and 3 gives the order details title. Type 1 or
     * any other value falls through to the order items title.
     */
    @Override
    public int getTitleResId() {
        int entryType = ByteUtils.getEntryType(ActivityToolbarUtils.getIntentOf(this), "custom_item_entry");

        if (entryType != 1) {
            if (entryType == 2) {
                return R.string.smb_customer_order_title;
            }
            if (entryType == 3) {
                return R.string.smb_order_details_title;
            }
        }

        return R.string.smb_order_items_title;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewContainer, Bundle bundle) {
        return CollectionUtils.inflate(layoutInflater, viewContainer, R.layout.add_custom_item_fragment);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Attempt to snag initial currency from ME.
        CurrencyCode defaultCurrency = this.currencyAmount = CurrencyCode.DEFAULT;

        MeManager manager = this.meManager;
        // Makes sure the user data is loaded before the me field is read. Without a user, the
        // currency stays DEFAULT.
        manager.ensureLoaded();
        Me me = manager.me;

        if (me != null) {
            this.currencyAmount = VisibilityUtils.resolveCurrency(me, defaultCurrency);
        }

        String stringExtra = ActivityToolbarUtils.getIntentOf(this).getStringExtra("extra_currency_code");
        this.sellerJid = (ChatKey) ActivityToolbarUtils.getIntentOf(this).getParcelableExtra("extra_seller_jid");
        this.buyerJid = (ChatKey) ActivityToolbarUtils.getIntentOf(this).getParcelableExtra("extra_buyer_jid");
        this.referralScreenName = (String) (Object) ActivityToolbarUtils.getIntentOf(this).getParcelableExtra("extra_referral_screen_name");
        this.jidHelper.getDeviceCount(this.sellerJid);

        if (stringExtra != null) {
            this.currencyAmount = this.overrideCurrency = new CurrencyCode(stringExtra);
        }

        FragmentActivityBase hostActivity = this.getHostActivity();
        // The view model is taken from the host activity, so other fragments of that activity get
        // the same instance, created through customItemFactory.
        this.viewModel = (AddCustomItemViewModel) ViewFactory
                .newPairHelper(new ViewModelFactoryHolder(this.customItemFactory), hostActivity)
                .get(AddCustomItemViewModel.class);
        this.viewModel.currency = this.currencyAmount;
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        this.initialized = true;
        if (bundle == null) {
            return;
        }

        ActivityToolbarUtils.restoreText(bundle, this.titleInput, "custom_item_name");
        ActivityToolbarUtils.restoreText(bundle, this.priceInput, "custom_item_price");
        ActivityToolbarUtils.restoreText(bundle, this.quantityInput, "custom_item_qty");
    }

    /**
     * Saves the raw field texts under the keys that onViewStateRestored reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putString("custom_item_name", ListUtils.getText(this.titleInput.text));
        bundle.putString("custom_item_price", ListUtils.getText(this.priceInput.text));
        bundle.putString("custom_item_qty", ListUtils.getText(this.quantityInput.text));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.customItem = (CustomItemParcel) ActivityToolbarUtils.getIntentOf(this).getParcelableExtra("custom_item");
        this.priceInput = (BusinessInputView) ShimmerViewFinder.find(view, R.id.custom_item_price);
        this.titleInput = (BusinessInputView) ShimmerViewFinder.find(view, R.id.custom_item_title);
        this.quantityInput = (BusinessInputView) ShimmerViewFinder.find(view, R.id.custom_item_quantity);
        this.saveLayout = ShimmerViewFinder.find(view, R.id.custom_item_save_layout);
        this.saveButton = AnimationUtils.findButton(view, R.id.button_save_item);
        // The button label depends on whether the current locale is supported.
        this.saveButton.setText(BusinessLocaleHelper.instance.isLocaleSupported(this.navigationState) ? R.string.smb_order_items_add_item_button :
                R.string.smb_order_items_add_custom_item_button_text);
        // The save area starts dimmed to half opacity and unclickable.
        this.saveLayout.setAlpha(0.5f);
        this.saveButton.setClickable(false);
        MutableLiveValue items = this.viewModel.items;

        // All four observers use the view lifecycle, and each one reports to this fragment under
        // its own code, from 91 to 94.
        Clock.observe(this.getViewLifecycleOwner(), items, this, 91);

        // Prefill only on first creation. On recreation the saved texts restored in onViewStateRestored are
        // kept. A null price or currency leaves the price field empty.
        if (bundle == null && this.customItem != null) {
            this.titleInput.setText(this.customItem.name);
            BigDecimal price = this.customItem.price;
            CurrencyCode currency = this.currencyAmount;
            this.priceInput.setText(price != null && currency != null ? currency.formatAmount(this.currencyFormatter, price, false) : null);
            this.quantityInput.setText(String.valueOf(this.customItem.quantity));
        }
        MutableLiveValue invalidField = this.viewModel.invalidField;

        // Observed with the view lifecycle as owner, like the other three observers.
        Clock.observe(this.getViewLifecycleOwner(), invalidField, this, 92);
        MutableLiveValue validField = this.viewModel.validField;

        Clock.observe(this.getViewLifecycleOwner(), validField, this, 93);
        MutableLiveValue saveResult = this.viewModel.saveResult;

        Clock.observe(this.getViewLifecycleOwner(), saveResult, this, 94);

        this.titleInput.listener = new BusinessInputChangeListener(this, 5);

        // The price field becomes a tap target, with a currency hint and click handler 6, only in
        // one case. That case needs multi-device on, a buyer with exactly one device, no intent
        // currency, and seller and buyer that differ after normalizing. Any other case makes it a
        // typed field.
        if (this.jidHelper.isMultiDevice() && this.jidHelper.getDeviceCount(this.buyerJid) == 1 && overrideCurrency == null && !Objects.equals(JidEqualityHelper.normalize(this.sellerJid), JidEqualityHelper.normalize(this.buyerJid))) {
            this.priceInput.text.setFocusable(false);
            this.priceInput.text.setClickable(true);
            this.priceInput.setHintText(this.getString(R.string.smb_order_items_currency_hint));
            Checks.bindClickListener(this.priceInput.text, this, 6);
        } else {
            this.priceInput.text.setFocusable(true);
            this.priceInput.text.setClickable(false);
            Object[] formatArgs = new Object[1];
            // The hint shows the formatted current currency, and later edits are reported through
            // listener code 6.
            this.priceInput.setHintText(ViewFinder2.getFormattedString(this, currencyAmount.format(this.currencyFormatter), formatArgs, 0, R.string.smb_order_items_add_price_hint_with_currency));
            this.priceInput.listener = new BusinessInputChangeListener(this, 6);
        }

        this.quantityInput.listener = new BusinessInputChangeListener(this, 7);
        // Save taps are routed back to this fragment with handler code 16.
        Checks.bindClickHandler(this.saveButton, this, 16);
    }

    // Validates the edited field (1 = title, 2 = price, otherwise quantity) and reports the result to the view model.
    public final void validateAndSubmit(String str, int i) {
        AddCustomItemViewModel formViewModel = this.viewModel;
        String title = ListUtils.getText(this.titleInput.text);
        String price = ListUtils.getText(this.priceInput.text);
        String quantity = ListUtils.getText(this.quantityInput.text);
        // Records whether any field has text. If all three are empty, false is written to items.
        ListUtils.setBooleanValue(formViewModel.items,
                !TextUtils.isEmpty(title) || !TextUtils.isEmpty(price) || !TextUtils.isEmpty(quantity));

        AddCustomItemViewModel model = this.viewModel;
        if (i != 1) {
            if (i != 2) {
                boolean z = true;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        int parseInt = Integer.parseInt(str);
                        // An empty quantity counts as valid. Otherwise only whole numbers from 1
                        // to 99 pass: "42" posts valid 3, while "0", "100" or "abc" post the error
                        // code.
                        if (parseInt < 1 || parseInt > 99) {
                            z = false;
                        }
                    } catch (NumberFormatException e) {
                        z = false;
                    }
                }
                if (!z) {
                    model.invalidField.postValue(Checks.errorCode());
                    return;
                }
                model.validField.postValue(3);
            } else if (TextUtils.isEmpty(str) || QuantityValidator.check(model.currency, model.status, str)) {
                model.validField.postValue(2);
            } else {
                model.invalidField.postValue(3);
            }
        } else {
            // An empty title posts nothing at all, so the last posted validity for it stays in
            // place.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            model.validField.postValue(1);
        }
    }
}
