package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import com.lanvedor.biz.customurl.availability.view.fragment.RegisterCustomUrlSuccessFragment;

/**
 * Lookups of the view-model owner and store that a delegate holds.
 */
public class VisibilityUtils {
    /**
     * The view-model store of the owner a delegate holds.
     */
    public static ViewModelStore getOwnerStore(Lazy lazy) {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }

    /**
     * The view-model owner a delegate holds.
     */
    public static ViewModelStoreOwner ownerOf(ExplainerViewModelRef ownerDelegate) {
        return (ViewModelStoreOwner) ownerDelegate.getValue();
    }

    /** When the success sheet closes, the check-availability screen under it is done too. */
    public static void handleDismiss(RegisterCustomUrlSuccessFragment registerCustomUrlSuccessFragment) {
        android.app.Activity activity = registerCustomUrlSuccessFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** True when the live data holds the value. */
    /** Shows the feature rows in the adapter; a row without an icon gets the default one. */
    public static void bindItems(PlanAdapter adapter, java.util.List<PremiumFeatureItem> items, android.graphics.drawable.Drawable defaultIcon) {
        adapter.avatarLetterDrawable = defaultIcon;
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public static boolean valueEquals(androidx.lifecycle.LiveData liveData, Boolean value) {
        return java.util.Objects.equals(liveData.getValue(), value);
    }

    /** Sets the text view to the string resource formatted with the arguments. */
    public static void setFormattedText(android.widget.TextView textView, androidx.fragment.app.Fragment fragment, Object[] args, int stringRes) {
        textView.setText(fragment.getString(stringRes, args));
    }

    public static android.content.Context getContextOf(android.view.View view) {
        return view.getContext();
    }

    public static int getDimension(android.view.View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }

    /** View.VISIBLE when shown, else View.GONE. */
    public static int toVisibility(boolean shown) {
        return shown ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    public static android.view.View findView(android.view.View root, int id) {
        return root.findViewById(id);
    }

    /** The currency the provider gives: the locale's. */
    public static java.util.Currency getDefaultCurrency(Provider currencyProvider) {
        return (java.util.Currency) currencyProvider.get();
    }

    /** The theme the activity's screens use. */
    public static ThemeProvider getThemeProvider(ActivityInjector activityInjector) {
        return activityInjector.instance(ThemeProvider.class, ThemeProvider::new);
    }

    /** The dimension in pixels, as a padding. */
    public static int getPaddingPx(android.view.View view, int dimenRes) {
        return getDimension(view, dimenRes);
    }

    /** Lets the fragment's text entry push its screen up when the keyboard shows. */
    public static void configureFragment(androidx.fragment.app.Fragment fragment) {
        fragment.requireActivity().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static int getColor(android.content.Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    /** Tints the image view with the colour. */
    public static void setTint(android.content.Context context, android.widget.ImageView view, int colorRes) {
        androidx.core.widget.ImageViewCompat.setImageTintList(view, android.content.res.ColorStateList.valueOf(getColor(context, colorRes)));
    }

    public static android.view.View inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, int layoutRes, boolean attach) {
        return inflater.inflate(layoutRes, parent, attach);
    }

    /** Opens the link in the browser from the context. */
    public static void openLink(android.content.Context context, android.net.Uri link, ActivityUtils2 activityUtils) {
        activityUtils.startActivity(context, new android.content.Intent(android.content.Intent.ACTION_VIEW, link));
    }

    /** The currency of the account's country; the fallback when the country has none known. */
    public static CurrencyCode resolveCurrency(com.lanvedor.Me me, CurrencyCode fallback) {
        java.util.List currencies = CurrencyCode.forCountry(MeUtils.getCountry(me));
        return currencies.isEmpty() ? fallback : (CurrencyCode) currencies.get(0);
    }

    /** A transaction of the fragment's child fragments. */
    public static FragmentTransaction childTransaction(androidx.fragment.app.Fragment fragment) {
        return new FragmentTransaction(fragment.getChildFragmentManager().beginTransaction());
    }

    /** Gives the view the colour as its background. */
    public static void applyBackground(android.content.res.Resources resources, android.view.View view, int colorRes) {
        view.setBackgroundColor(resources.getColor(colorRes, null));
    }

    /** Hides the input's attach button: an edit attaches nothing. */
    public static void setupInput(android.view.View input, int attachButtonId) {
        android.view.View attach = input.findViewById(attachButtonId);
        if (attach != null) {
            attach.setVisibility(android.view.View.GONE);
        }
    }
}
