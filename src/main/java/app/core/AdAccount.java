package app.core;


/**
 * Live data of a loaded result, such as a product list or compliance data.
 */
public class AdAccount<T> extends AsyncOperation<T> {
    /** An ad account, as the ads details read it: its id and currency. */
    public String id;
    public String currency;

    /** The ad account of an ad's spec: its "id" and optional "currency". */
    public static AdAccount parse(AdsLocale locale, org.json.JSONObject json) throws org.json.JSONException {
        AdAccount account = new AdAccount();
        account.id = json.getString("id");
        account.currency = json.optString("currency", null);
        return account;
    }

    /** Sets the account's state. */
    public void setState(Object state) {
        setValue((T) state);
    }
}
