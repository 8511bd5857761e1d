package app.core;


/**
 * Live data of a loaded result, such as a product list or compliance data.
 */
public class AdAccount<T> extends AsyncOperation<T> {
    /** An ad account, as the ads details read it: its id and currency. */
    public String id;
    public String currency;
    /** The account's name and status (2 active). */
    public String name;
    public int status;

    /** The account as its token keeps it. */
    public org.json.JSONObject toJson() throws org.json.JSONException {
        return new org.json.JSONObject().put("id", id).put("currency", currency).put("name", name).put("status", status);
    }

    /** The ad account of an ad's spec: its "id" and optional "currency" and "name". */
    public static AdAccount parse(AdsLocale locale, org.json.JSONObject json) throws org.json.JSONException {
        AdAccount account = new AdAccount();
        account.id = json.getString("id");
        account.currency = json.optString("currency", null);
        account.name = json.optString("name", null);
        return account;
    }

    /** Sets the account's state. */
    public void setState(Object state) {
        setValue((T) state);
    }
}
