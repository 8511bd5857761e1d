package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AccountProvider {

    /** The account's number, as preferences "account" keep it. */
    public final androidx.lifecycle.MutableLiveData<String> account = new androidx.lifecycle.MutableLiveData<>();
    public android.content.Context context;

    public AccountProvider forContext(android.content.Context context) {
        this.context = context;
        return this;
    }

    /** Reads the account's number and gives it as a live result. */
    public androidx.lifecycle.LiveData<String> fetchAccount() {
        account.setValue(context.getSharedPreferences("account", android.content.Context.MODE_PRIVATE).getString("phone_number", null));
        return account;
    }
}
