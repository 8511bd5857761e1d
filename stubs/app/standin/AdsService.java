package app.standin;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ads server's GraphQL endpoint (the Graph API), which this machine cannot reach.
 * The app's request executor hands it each posted request (access token, document id, locale and
 * variables); it answers the documents it knows from the state it keeps in one JSON file, built
 * from the requests sent before, and refuses a document it does not know (400). The profile
 * document reads the access token: it answers with the token's user (state "users", kept by the
 * page login), and the list of the page's ads refuses a request without one (OAuthException).
 * The running ads (state "ads", by boost id, each as the details document returns it) are
 * paused, resumed and appealed here, and the ad accounts (state "accounts", by id, with
 * "disabled") appealed, and their saved audiences (state "audiences") listed and saved. Each
 * document is one case of {@link #answer}.
 */
public final class AdsService {
    /** Publishes a Facebook page: variables.input holds page_id, actor_id and publish_mode. */
    public static final long PUBLISH_PAGE = 8649861115085122L;
    /** Uploads an ad's media: variables.input holds file_name, media_type and the Base64 bytes. */
    public static final long UPLOAD_AD_MEDIA = 7052194364135329L;

    /** The profile of the user signed in with the access token; no variables. */
    public static final long PROFILE_INFO = 5663629003716664L;
    /** A Facebook page's visibility: variables.pageID. */
    public static final long PAGE_INFO = 5827173780652877L;

    /**
     * Creates or updates the ads identity of a phone number: variables phone_number, code (the
     * nonce the account received) and locale.
     */
    public static final long ADS_IDENTITY = 6123748721026290L;

    /** A running ad's details: variables.boostID (the other document is the same for another kind of account). */
    public static final long AD_DETAILS = 5374808952644403L;
    public static final long AD_DETAILS_OWN_ACCOUNT = 6857623530983439L;
    /**
     * The page's ads for the manage-ads list (all_page_ads), newest first: each ad's status, text,
     * amount spent, results and times; no variables.
     */
    public static final long LOAD_RECENT_ADS = 5126833274045120L;
    /** Pauses, resumes a running ad, or applies its alert's action: variables.boostID. */
    public static final long PAUSE_AD = 5788169351240214L;
    public static final long RESUME_AD = 8732154856794928L;
    public static final long APPLY_ALERT_ACTION = 8095947797146767L;

    /** Appeals a disabled ad account: variables.data holds ad_account_id and appeal_comment. */
    public static final long ACCOUNT_APPEAL = 5873900812676602L;
    /** Appeals a rejected ad: variables.input holds appeal_options.adgroup_id and appeal_comment. */
    public static final long AD_APPEAL = 5908485495885843L;

    /**
     * The default WA ad account (the first of state "accounts", by id, with "email", "disabled"
     * and its "appeal_info"); no variables.
     */
    public static final long FETCH_WA_AD_ACCOUNT_INFO = 6630417223714285L;
    /** Keeps the default WA ad account's e-mail: variables.input.email; refused without an account. */
    public static final long UPSERT_ONBOARDING_DATA = 7412065897311840L;
    /**
     * Creates an ad: variables.input holds ad_account_id, text, media (with media_ids, the uploaded
     * media), budget, duration_in_days and the places it targets (geo_locations, kept in its audience);
     * an ad without an account, text or media, a budget of nothing or days outside 1 to 30 is refused.
     * The ad's context_spec.page is its account's page ("page_id" and "name", else the account).
     */
    public static final long CREATE_AD = 6931204455783021L;
    /**
     * Validates an ad's spec: variables.input holds its budget, duration_in_days and text; a daily
     * budget under 1.00 or days outside 1 to 30 are errors, a text over 125 characters a warning;
     * while the default account has "certification_required" and has not certified the
     * non-discrimination policy, that is an error too, and so is the account's "page_id" while that
     * page is not published (its action links to the page).
     */
    public static final long VALIDATE_SPEC = 6643780282369269L;
    /**
     * The billing status of an ad account (variables.ad_account_id): while the account has no
     * payment method (state "accounts", "payment_method", which only {@link #addPaymentMethod}
     * sets), the action it requires, adding one, with the payment page's address; null after.
     */
    public static final long BILLING_STATUS = 5920741863390172L;
    /** Edits a running ad: variables.input holds boost_id and the new budget or days; the ad goes back in review. */
    public static final long UPDATE_AD = 6112309145823567L;

    /**
     * Certifies the non-discrimination policy for an ad account (variables.input.ad_account_id),
     * kept in state "certified"; a request without an account is refused.
     */
    public static final long CERTIFY_NON_DISCRIMINATION = 7364020531187744L;

    /**
     * Onboards the ad account by e-mail. The first e-mails a code to variables.data.email: it keeps
     * the code for data.silent_nonce (state "onboarding") and puts the mail in state "outbox"; the
     * second answers the e-mail being onboarded for variables.silent_nonce; the third checks
     * variables.data's code for its silent_nonce and email: a right one gives a nonce and the
     * default ad account (made when there is none) that e-mail; a wrong one is refused, and after
     * five wrong ones any is refused.
     */
    public static final long SEND_EMAIL_VERIFICATION_CODE = 6457392018264417L;
    public static final long ONBOARDING_DATA = 6093741185520736L;
    public static final long VERIFY_EMAIL_CODE = 5718180654942177L;

    /**
     * Sends the device a silent nonce for variables.data.flow_id: a notification over the messaging
     * connection of the account the requests come from, holding {@code <silent_nonce flow_id=...>};
     * the nonce is kept (state "silent_nonces") until the Google onboarding sends it back. Without a
     * connection to the device the nonce is not sent.
     */
    public static final long SEND_SILENT_NONCE = 6963551297017461L;
    /**
     * Onboards the default ad account (made when there is none) with the e-mail of a Google sign-in:
     * variables.sensitive_string_value holds a silent nonce sent before (used once), and
     * variables.data.silent_nonce.google_auth_token the sign-in's ID token, whose payload names the
     * e-mail; an unknown nonce or a token without an e-mail is refused.
     */
    public static final long UPSERT_EMAIL_FROM_GOOGLE_AUTH = 6718402191585582L;

    /**
     * A pending (draft) ad: variables.draftID names one of state "drafts", each kept as its spec
     * (ad_account, creatives, budget, duration_in_days, audience); an unknown draft has none.
     */
    public static final long FETCH_PENDING_AD = 6801354119895660L;

    /** Searches targetable places by name: variables.query. */
    public static final long GEO_LOCATION_SEARCH = 5530142795366813L;
    /** Places points of the map (geo_location_meta_search): variables.query lists each point's key, "(latitude, longitude)". */
    public static final long GEO_LOCATION_META_SEARCH = 6244580892320936L;
    /** The default ad account's saved audiences (state "audiences", by account, then by id); no variables. */
    public static final long SAVED_AUDIENCES = 7248135500913374L;
    /**
     * Saves an audience of the default ad account: variables.input holds id (null for a new one,
     * named "Audience n"), name, geo_locations, age_min, age_max and gender; answered with the
     * account's saved audiences; without an account nothing is saved.
     */
    public static final long SAVE_AUDIENCE = 6389201754416258L;
    /**
     * Estimates how many people an ad reaches around a point: variables.input holds latitude,
     * longitude and radius (km); the stand-in counts 1,000 people a square km of the circle, and
     * the upper bound half as many again.
     */
    public static final long ESTIMATED_REACH = 7018422376105529L;

    /** A reply: its HTTP status and JSON body. */
    public static final class Reply {
        public final int status;
        public final String body;

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    public final File store;
    /** The messaging account the requests come from, which a silent nonce is sent to. */
    public final String account;

    public AdsService(File store) {
        this(store, null);
    }

    public AdsService(File store, String account) {
        this.store = store;
        this.account = account;
    }

    /** Answers one request posted to the url as form data. */
    public Reply handle(String url, String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            fields.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        try {
            synchronized (PropertiesFile.lockOf(store)) {
                return answer(fields);
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the request's fields under the lock of the state file, whose new state replaces it whole. */
    private Reply answer(Map<String, String> fields) throws JSONException, IOException {
        String token = fields.get("access_token");
        if (Long.parseLong(fields.get("doc_id")) == LOAD_RECENT_ADS && (token == null || token.isEmpty() || token.equals("null"))) {
            // The page's ads are the page login's: without its access token the request is refused.
            JSONObject error = new JSONObject().put("message", "An access token is required to request this resource.").put("type", "OAuthException").put("code", 104);
            return new Reply(400, new JSONObject().put("error", error).toString());
        }
        JSONObject state = load();
        JSONObject data = answer(Long.parseLong(fields.get("doc_id")), new JSONObject(fields.get("variables")), fields.get("access_token"), state);
        if (data == null) {
            JSONObject error = new JSONObject().put("message", "Unknown document " + fields.get("doc_id")).put("code", 400);
            return new Reply(400, new JSONObject().put("errors", new org.json.JSONArray().put(error)).toString());
        }
        PropertiesFile.write(store, state.toString().getBytes(StandardCharsets.UTF_8));
        return new Reply(200, new JSONObject().put("data", data).toString());
    }

    /** The data answering the document with the variables; null for a document it does not know. */
    private JSONObject answer(long docId, JSONObject variables, String accessToken, JSONObject state) throws JSONException {
        if (docId == PROFILE_INFO) {
            JSONObject user = state.getJSONObject("users").optJSONObject(accessToken);
            return new JSONObject().put("me", user == null ? JSONObject.NULL : new JSONObject().put("id", user.getString("id"))
                    .put("name", user.getString("name")).put("profile_picture", new JSONObject().put("uri", user.getString("picture"))));
        }
        if (docId == AD_DETAILS || docId == AD_DETAILS_OWN_ACCOUNT) {
            JSONObject kept = state.getJSONObject("ads").optJSONObject(variables.getString("boostID"));
            // The answer is a copy, so whether the viewer may edit is worked out and not kept.
            JSONObject ad = kept == null ? null : new JSONObject(kept.toString());
            JSONObject info = ad == null ? null : ad.optJSONObject("boosting_info");
            if (info != null) {
                info.put("can_viewer_edit", editable(ad));
            }
            return new JSONObject().put("ctwa", new JSONObject().put("existing_boosted_component", ad == null ? JSONObject.NULL : ad));
        }
        if (docId == LOAD_RECENT_ADS) {
            JSONObject ads = state.optJSONObject("ads");
            org.json.JSONArray edges = new org.json.JSONArray();
            java.util.List<String> ids = new java.util.ArrayList<>();
            if (ads != null) {
                ads.keys().forEachRemaining(ids::add);
            }
            ids.sort((a, b) -> Long.compare(Long.parseLong(b), Long.parseLong(a)));
            for (String id : ids) {
                edges.put(new JSONObject().put("node", new JSONObject().put("wrapper_renderer", new JSONObject().put("boosted_component", listed(ads.getJSONObject(id))))));
            }
            return new JSONObject().put("ctwa", new JSONObject().put("all_page_ads", new JSONObject().put("edges", edges)));
        }
        if (docId == PAUSE_AD || docId == RESUME_AD) {
            JSONObject ad = state.getJSONObject("ads").optJSONObject(variables.getString("boostID"));
            String field = docId == PAUSE_AD ? "pause_boosted_component" : "resume_boosted_component";
            if (ad == null) {
                return new JSONObject().put(field, JSONObject.NULL);
            }
            JSONObject spec = ad.getJSONObject("spec");
            // Only a running ad pauses and only a paused one resumes; any other keeps its status.
            String from = docId == PAUSE_AD ? "ACTIVE" : "PAUSED";
            if (from.equals(spec.getString("boosting_status"))) {
                spec.put("boosting_status", docId == PAUSE_AD ? "PAUSED" : "ACTIVE");
            }
            return new JSONObject().put(field, new JSONObject().put("id", ad.get("id").toString())
                    .put("spec", new JSONObject().put("boosting_status", spec.getString("boosting_status"))));
        }
        if (docId == APPLY_ALERT_ACTION) {
            JSONObject ad = state.getJSONObject("ads").optJSONObject(variables.getString("boostID"));
            if (ad == null) {
                return new JSONObject().put("apply_user_action_for_ctwa_alert", new JSONObject().put("code", 404).put("message", "No such ad"));
            }
            ad.remove("alert_wrapper");
            return new JSONObject().put("apply_user_action_for_ctwa_alert", new JSONObject().put("code", 200));
        }
        if (docId == ACCOUNT_APPEAL) {
            JSONObject input = variables.getJSONObject("data");
            JSONObject account = state.getJSONObject("accounts").optJSONObject(input.getString("ad_account_id"));
            // Only a disabled account without an appeal can be appealed.
            boolean created = account != null && account.optBoolean("disabled") && !account.has("appeal_info");
            JSONObject reply = new JSONObject().put("success", created);
            if (created) {
                account.put("appeal_info", appeal(input.getString("appeal_comment")));
                reply.put("ad_account", new JSONObject().put("account_appeal_info", account.getJSONObject("appeal_info")));
            }
            return new JSONObject().put("xfb_alr_ad_account_appeal_create", reply);
        }
        if (docId == UPDATE_AD) {
            JSONObject input = variables.getJSONObject("input");
            JSONObject ad = state.getJSONObject("ads").optJSONObject(input.getString("boost_id"));
            if (ad == null) {
                return new JSONObject().put("edit_boosted_component", JSONObject.NULL);
            }
            JSONObject spec = ad.getJSONObject("spec");
            if (input.has("budget")) {
                spec.put("budget", input.getJSONObject("budget"));
            }
            if (input.has("duration_in_days")) {
                spec.put("duration_in_days", input.getInt("duration_in_days"));
            }
            spec.put("boosting_status", "PENDING");
            return new JSONObject().put("edit_boosted_component", new JSONObject().put("id", ad.get("id").toString()));
        }
        if (docId == VALIDATE_SPEC) {
            JSONObject input = variables.getJSONObject("input");
            org.json.JSONArray messages = new org.json.JSONArray();
            JSONObject budget = input.optJSONObject("budget");
            if (budget != null && budget.getLong("value") < budget.getLong("offset")) {
                messages.put(message("ERROR", "budget", "BUDGET", "The daily budget must be at least 1.00"));
            }
            int days = input.optInt("duration_in_days");
            if (days < 1 || days > 30) {
                messages.put(message("ERROR", "duration", "GENERIC", "An ad runs from 1 to 30 days"));
            }
            String account = state.getJSONObject("accounts").keys().hasNext() ? state.getJSONObject("accounts").keys().next() : null;
            JSONObject certified = state.optJSONObject("certified");
            if (account != null && state.getJSONObject("accounts").getJSONObject(account).optBoolean("certification_required")
                    && (certified == null || !certified.has(account))) {
                messages.put(message("ERROR", "certification", "AdsLWIUserCertificationValidationModule", "Certify the non-discrimination policy first"));
            }
            String page = account == null ? null : state.getJSONObject("accounts").getJSONObject(account).optString("page_id", null);
            if (page != null && !state.getJSONObject("pages").optBoolean(page)) {
                // The account's page is not published: its action links to the page.
                messages.put(message("ERROR", "page", "AdsLWIPagePublishValidationModule", "Publish your Facebook Page first")
                        .put("action", new JSONObject().put("uri", "https://www.facebook.com/" + page).put("display_text", new JSONObject().put("text", "Publish Page"))));
            }
            if (input.optString("text").length() > 125) {
                messages.put(message("WARNING", "text", "GENERIC", "Shorter texts are read more often"));
            }
            return new JSONObject().put("lwi", new JSONObject().put("validate_spec", messages));
        }
        if (docId == CREATE_AD) {
            JSONObject input = variables.getJSONObject("input");
            JSONObject budget = input.getJSONObject("budget");
            int days = input.getInt("duration_in_days");
            if (input.isNull("ad_account_id") || input.getString("text").trim().isEmpty() || input.getJSONArray("media").length() == 0
                    || budget.getLong("value") <= 0 || days < 1 || days > 30) {
                return new JSONObject().put("create_boosted_component", JSONObject.NULL);
            }
            JSONObject ads = state.getJSONObject("ads");
            int id = 701 + ads.length();
            JSONObject spec = new JSONObject().put("ad_account", new JSONObject().put("id", input.getString("ad_account_id")).put("currency", budget.getString("currency")))
                    .put("boosting_status", "PENDING").put("budget", budget).put("budget_type", "DAILY").put("duration_in_days", days)
                    .put("audience", new JSONObject().put("audience_option", "AUTOMATIC").put("geo_locations", input.optJSONArray("geo_locations"))).put("text", input.getString("text")).put("media", input.getJSONArray("media"))
                    .put("media_ids", input.optJSONArray("media_ids") == null ? new org.json.JSONArray() : input.getJSONArray("media_ids"));
            // The ad speaks for the account's page (its "page_id", else the account itself).
            JSONObject account = state.getJSONObject("accounts").optJSONObject(input.getString("ad_account_id"));
            JSONObject page = new JSONObject().put("id", account == null ? input.getString("ad_account_id") : account.optString("page_id", input.getString("ad_account_id")))
                    .put("name", account == null ? null : account.optString("name", null));
            ads.put(String.valueOf(id), new JSONObject().put("id", id).put("spec", spec).put("context_spec", new JSONObject().put("page", page))
                    .put("campaign_group", new JSONObject().put("id", "cg_" + id).put("objective", "MESSAGES").put("ad_insights", new JSONObject().put("nodes", new org.json.JSONArray())))
                    .put("boosting_info", new JSONObject().put("spent", new JSONObject().put("value", 0).put("offset", budget.getLong("offset")))
                            .put("duration_completed_in_days", 0).put("time_remaining", days + " days").put("start_time", System.currentTimeMillis() / 1000)
                            .put("stop_time", System.currentTimeMillis() / 1000 + days * 86400L)));
            return new JSONObject().put("create_boosted_component", new JSONObject().put("id", String.valueOf(id)).put("spec", new JSONObject().put("boosting_status", "PENDING")));
        }
        if (docId == BILLING_STATUS) {
            String id = variables.optString("ad_account_id");
            JSONObject account = state.getJSONObject("accounts").optJSONObject(id);
            Object action = account != null && account.has("payment_method") ? JSONObject.NULL : new JSONObject().put("title", "Add a payment method")
                    .put("uri", "https://business.facebook.com/billing_hub/payment_methods?asset_id=" + id);
            return new JSONObject().put("ad_account", new JSONObject().put("id", id).put("billing_required_action", action));
        }
        if (docId == AD_APPEAL) {
            JSONObject input = variables.getJSONObject("input");
            JSONObject adGroup = adGroup(state, input.getJSONObject("appeal_options").getString("adgroup_id"));
            // Only a rejected ad without an appeal can be appealed; otherwise no ad group comes back.
            if (adGroup == null || adGroup.has("appeal_info")) {
                return new JSONObject().put("ad_appeal_create", new JSONObject().put("adgroup", JSONObject.NULL));
            }
            adGroup.put("appeal_info", appeal(input.getString("appeal_comment")));
            return new JSONObject().put("ad_appeal_create", new JSONObject().put("adgroup", adGroup));
        }
        if (docId == ADS_IDENTITY) {
            String phoneNumber = variables.getString("phone_number");
            JSONObject identities = state.getJSONObject("identities");
            JSONObject identity = identities.optJSONObject(phoneNumber);
            if (identity == null) {
                identity = new JSONObject().put("id", "identity-" + (identities.length() + 1));
                identities.put(phoneNumber, identity);
            }
            identity.put("code", variables.getString("code"));
            return new JSONObject().put("create_or_update_whatsapp_ads_identity", new JSONObject().put("id", identity.getString("id")));
        }
        if (docId == FETCH_PENDING_AD) {
            JSONObject drafts = state.optJSONObject("drafts");
            JSONObject spec = drafts == null ? null : drafts.optJSONObject(variables.getString("draftID"));
            return new JSONObject().put("ctwa", new JSONObject().put("ctwa_draft", spec == null ? JSONObject.NULL : new JSONObject().put("view_ad", new JSONObject().put("spec", spec))));
        }
        if (docId == PAGE_INFO) {
            String pageId = variables.getString("pageID");
            JSONObject pages = state.getJSONObject("pages");
            return pages.has(pageId) ? new JSONObject().put("id", pageId).put("is_published", pages.getBoolean(pageId)) : new JSONObject();
        }
        if (docId == PUBLISH_PAGE) {
            JSONObject input = variables.getJSONObject("input");
            boolean published = "PUBLISHED".equals(input.getString("publish_mode"));
            state.getJSONObject("pages").put(input.getString("page_id"), published);
            return new JSONObject().put("page_set_visibility", new JSONObject().put("id", input.getString("page_id")).put("is_published", published));
        }
        if (docId == UPSERT_ONBOARDING_DATA) {
            JSONObject accounts = state.getJSONObject("accounts");
            java.util.Iterator<String> ids = accounts.keys();
            if (!ids.hasNext()) {
                return null;
            }
            String email = variables.getJSONObject("input").getString("email");
            accounts.getJSONObject(ids.next()).put("email", email);
            return new JSONObject().put("wa_ad_account_upsert_onboarding_data", new JSONObject().put("email", email));
        }
        if (docId == FETCH_WA_AD_ACCOUNT_INFO) {
            JSONObject accounts = state.getJSONObject("accounts");
            java.util.Iterator<String> ids = accounts.keys();
            if (!ids.hasNext()) {
                return new JSONObject().put("xwa_default_wa_ad_account_info", JSONObject.NULL);
            }
            String id = ids.next();
            JSONObject account = accounts.getJSONObject(id);
            JSONObject appeal = account.optJSONObject("appeal_info");
            boolean disabled = account.optBoolean("disabled");
            return new JSONObject().put("xwa_default_wa_ad_account_info", new JSONObject().put("email", account.opt("email"))
                    .put("is_disabled", disabled).put("help_centre_link", account.optString("help_centre_link", ""))
                    .put("is_waa_appealable", disabled && appeal == null).put("ad_account", new JSONObject().put("legacy_account_id", id)
                            .put("account_appeal_info", appeal == null ? new JSONObject().put("appeal_status", "NONE") : appeal)));
        }
        if (docId == CERTIFY_NON_DISCRIMINATION) {
            String account = variables.getJSONObject("input").optString("ad_account_id");
            if (account.isEmpty()) {
                return new JSONObject().put("certify_non_discrimination_policy", JSONObject.NULL);
            }
            JSONObject certified = state.optJSONObject("certified");
            if (certified == null) {
                state.put("certified", certified = new JSONObject());
            }
            certified.put(account, true);
            return new JSONObject().put("certify_non_discrimination_policy", new JSONObject().put("ad_account_id", account));
        }
        if (docId == SEND_EMAIL_VERIFICATION_CODE) {
            JSONObject data = variables.getJSONObject("data");
            String code = String.format(java.util.Locale.ROOT, "%06d", new java.security.SecureRandom().nextInt(1000000));
            state.getJSONObject("onboarding").put(data.getString("silent_nonce"), new JSONObject().put("email", data.getString("email")).put("code", code).put("attempts", 0));
            state.getJSONArray("outbox").put(new JSONObject().put("to", data.getString("email")).put("code", code));
            return new JSONObject().put("wa_ad_account_send_email_verification_code", new JSONObject().put("email_sent", true));
        }
        if (docId == ONBOARDING_DATA) {
            JSONObject pending = state.getJSONObject("onboarding").optJSONObject(variables.optString("silent_nonce"));
            return new JSONObject().put("wa_ad_account_onboarding_data", pending == null ? JSONObject.NULL : new JSONObject().put("email", pending.getString("email")));
        }
        if (docId == VERIFY_EMAIL_CODE) {
            JSONObject data = variables.getJSONObject("data");
            JSONObject pending = state.getJSONObject("onboarding").optJSONObject(data.getString("silent_nonce"));
            JSONObject reply = new JSONObject().put("success", false);
            if (pending == null || !pending.getString("email").equals(data.getString("email"))) {
                reply.put("failure_reason", "INVALID_OR_EXPIRED_NONCE");
            } else if (pending.getInt("attempts") >= 5) {
                reply.put("failure_reason", "TOO_MANY_ATTEMPTS");
            } else if (!pending.getString("code").equals(data.getString("code"))) {
                pending.put("attempts", pending.getInt("attempts") + 1);
                reply.put("failure_reason", "INVALID_OR_EXPIRED_NONCE");
            } else {
                state.getJSONObject("onboarding").remove(data.getString("silent_nonce"));
                JSONObject accounts = state.getJSONObject("accounts");
                if (!accounts.keys().hasNext()) {
                    accounts.put("1001", new JSONObject());
                }
                accounts.getJSONObject(accounts.keys().next()).put("email", pending.getString("email"));
                reply.put("success", true).put("nonce", java.util.UUID.randomUUID().toString());
            }
            return new JSONObject().put("wa_ad_account_verify_email_code", reply);
        }
        if (docId == SEND_SILENT_NONCE) {
            String flowId = variables.getJSONObject("data").getString("flow_id");
            String nonce = java.util.UUID.randomUUID().toString();
            app.core.ProtocolNode sent = new app.core.ProtocolNode("silent_nonce", nonce, new app.core.NodeAttribute[]{new app.core.NodeAttribute("flow_id", flowId)});
            boolean delivered = account != null && MessagingServer.push(account, app.core.ProtocolNode.create("notification",
                    new app.core.NodeAttribute[]{new app.core.NodeAttribute("type", "silent_nonce")}, new app.core.ProtocolNode[]{sent}));
            JSONObject reply = new JSONObject().put("nonce_sent", delivered);
            if (delivered) {
                state.getJSONObject("silent_nonces").put(nonce, new JSONObject().put("flow_id", flowId).put("account", account));
            } else {
                reply.put("failure_reason", "DEVICE_NOT_CONNECTED");
            }
            return new JSONObject().put("xwa_wa_smb_send_silent_nonce", reply);
        }
        if (docId == UPSERT_EMAIL_FROM_GOOGLE_AUTH) {
            String nonce = variables.optString("sensitive_string_value");
            String email = googleEmail(variables.getJSONObject("data").getJSONObject("silent_nonce").optString("google_auth_token"));
            JSONObject reply = new JSONObject().put("success", false);
            if (state.getJSONObject("silent_nonces").remove(nonce) == null) {
                reply.put("failure_reason", "INVALID_NONCE");
            } else if (email == null) {
                reply.put("failure_reason", "INVALID_GOOGLE_TOKEN");
            } else {
                JSONObject accounts = state.getJSONObject("accounts");
                if (!accounts.keys().hasNext()) {
                    accounts.put("1001", new JSONObject());
                }
                accounts.getJSONObject(accounts.keys().next()).put("email", email);
                reply.put("success", true);
            }
            return new JSONObject().put("xwa_wa_smb_upsert_email_from_google_auth", reply);
        }
        if (docId == GEO_LOCATION_META_SEARCH) {
            // It has no map to place a point in: each point asked for (its key) is its own city and region, in no country.
            org.json.JSONArray asked = variables.getJSONArray("query");
            org.json.JSONArray found = new org.json.JSONArray();
            for (int i = 0; i < asked.length(); i++) {
                String key = asked.getJSONObject(i).getString("key");
                found.put(new JSONObject().put("primary_city", key).put("primary_city_id", key).put("region_id", key));
            }
            return new JSONObject().put("geo_location_meta_search", found);
        }
        if (docId == GEO_LOCATION_SEARCH) {
            return new JSONObject().put("geo_locations", places(variables.getString("query")));
        }
        if (docId == ESTIMATED_REACH) {
            double radius = variables.getJSONObject("input").getDouble("radius");
            long lower = Math.round(Math.PI * radius * radius * 1000);
            return new JSONObject().put("estimated_reach", new JSONObject().put("lower_bound", lower).put("upper_bound", lower * 3 / 2));
        }
        if (docId == SAVED_AUDIENCES || docId == SAVE_AUDIENCE) {
            java.util.Iterator<String> accounts = state.getJSONObject("accounts").keys();
            JSONObject audiences = new JSONObject();
            if (accounts.hasNext()) {
                String account = accounts.next();
                if (!state.getJSONObject("audiences").has(account)) {
                    state.getJSONObject("audiences").put(account, new JSONObject());
                }
                audiences = state.getJSONObject("audiences").getJSONObject(account);
                if (docId == SAVE_AUDIENCE) {
                    JSONObject input = variables.getJSONObject("input");
                    if (input.isNull("id")) {
                        input.put("id", account + "_" + (audiences.length() + 1));
                    }
                    if (input.isNull("name")) {
                        input.put("name", "Audience " + (audiences.length() + 1));
                    }
                    audiences.put(input.getString("id"), input);
                }
            }
            org.json.JSONArray list = new org.json.JSONArray();
            for (java.util.Iterator<String> ids = audiences.keys(); ids.hasNext(); ) {
                list.put(audiences.getJSONObject(ids.next()));
            }
            return new JSONObject().put("saved_audiences", list);
        }
        if (docId == UPLOAD_AD_MEDIA) {
            JSONObject input = variables.getJSONObject("input");
            byte[] bytes = java.util.Base64.getDecoder().decode(input.getString("bytes"));
            String id;
            try {
                id = java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-1").digest(bytes));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            int type = input.getInt("media_type");
            state.getJSONObject("media").put(id, new JSONObject().put("file_name", input.getString("file_name")).put("type", type).put("size", bytes.length));
            return new JSONObject().put("ad_media_upload", new JSONObject().put("id", id).put("type", type));
        }
        return null;
    }

    /** The e-mail the payload (the middle part, Base64url JSON) of a Google ID token names; null for none. */
    private static String googleEmail(String idToken) {
        String[] parts = idToken.split("\\.");
        try {
            return parts.length < 2 ? null : new JSONObject(new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).optString("email", null);
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A validation message of the type for the spec's element. */
    private static JSONObject message(String type, String element, String module, String text) throws JSONException {
        return new JSONObject().put("message_type", type).put("spec_element", element).put("validation_module", module)
                .put("boosted_component_error_code", JSONObject.NULL).put("text", new JSONObject().put("text", text));
    }

    /** An ad as the manage-ads list shows it: its results summed over its insights, its spending with the currency. */
    private static JSONObject listed(JSONObject ad) throws JSONException {
        JSONObject spec = ad.getJSONObject("spec");
        JSONObject info = ad.getJSONObject("boosting_info");
        JSONObject group = ad.getJSONObject("campaign_group");
        JSONObject spent = info.getJSONObject("spent");
        long results = 0;
        org.json.JSONArray nodes = group.getJSONObject("ad_insights").getJSONArray("nodes");
        for (int i = 0; i < nodes.length(); i++) {
            results += nodes.getJSONObject(i).optLong("results");
        }
        String currency = spec.getJSONObject("ad_account").optString("currency", "");
        String amount = java.math.BigDecimal.valueOf(spent.getLong("value")).divide(java.math.BigDecimal.valueOf(spent.getLong("offset"))).toPlainString();
        return new JSONObject()
                .put("spec", new JSONObject().put("boosting_status", spec.getString("boosting_status"))
                        .put("adgroup_spec", new org.json.JSONArray().put(new JSONObject().put("creative", new JSONObject().put("body", spec.optString("text", ""))))))
                .put("boosting_info", new JSONObject().put("thumbnail_image_url", "").put("boost_id", ad.getLong("id"))
                        .put("spent", new JSONObject().put("formatted_for_lwi", (amount + " " + currency).trim()))
                        .put("start_time", info.getLong("start_time")).put("stop_time", info.getLong("stop_time")).put("can_viewer_edit", editable(ad)))
                .put("campaign_group", new JSONObject().put("id", Long.parseLong(group.getString("id").replaceAll("\\D", "")))
                        .put("ad_insights", new JSONObject().put("edges", new org.json.JSONArray().put(new JSONObject().put("node", new JSONObject().put("results", results))))));
    }

    /** Whether the viewer may edit the ad (the edit sends it back in review): while it runs or is paused, not in review, rejected or over. */
    private static boolean editable(JSONObject ad) throws JSONException {
        String status = ad.getJSONObject("spec").getString("boosting_status");
        return "ACTIVE".equals(status) || "PAUSED".equals(status);
    }

    /** A new appeal with its comment, in review from now. */
    private static JSONObject appeal(String comment) throws JSONException {
        return new JSONObject().put("appeal_status", "IN_REVIEW").put("appeal_timestamp", System.currentTimeMillis() / 1000).put("comment", comment);
    }

    /** The first ad group of a rejected running ad, when its id is the given one; else null. */
    private static JSONObject adGroup(JSONObject state, String id) throws JSONException {
        JSONObject ads = state.getJSONObject("ads");
        for (java.util.Iterator<String> keys = ads.keys(); keys.hasNext(); ) {
            JSONObject ad = ads.getJSONObject(keys.next());
            JSONObject campaigns = ad.getJSONObject("campaign_group").optJSONObject("ad_campaigns");
            JSONObject group = campaigns == null ? null : campaigns.getJSONArray("nodes").getJSONObject(0).getJSONObject("adgroups").getJSONArray("nodes").getJSONObject(0);
            if (group != null && id.equals(group.getString("id")) && "REJECTED".equals(ad.getJSONObject("spec").getString("boosting_status"))) {
                return group;
            }
        }
        return null;
    }

    /**
     * The countries whose English name starts with the query, from the machine's locale data, as
     * COUNTRY entries.
     */
    private static org.json.JSONArray places(String query) throws JSONException {
        org.json.JSONArray found = new org.json.JSONArray();
        String prefix = query.trim().toLowerCase(java.util.Locale.ROOT);
        if (prefix.isEmpty()) {
            return found;
        }
        for (String code : java.util.Locale.getISOCountries()) {
            String name = new java.util.Locale("", code).getDisplayCountry(java.util.Locale.ENGLISH);
            if (name.toLowerCase(java.util.Locale.ROOT).startsWith(prefix)) {
                found.put(new JSONObject().put("type", "COUNTRY").put("key", code).put("name", name).put("country_code", code));
            }
        }
        return found;
    }

    /** Gives the ad account in the store a payment method, as its owner adds one on the payment page (a test's own call). */
    public static void addPaymentMethod(File store, String accountId) throws IOException, JSONException {
        synchronized (PropertiesFile.lockOf(store)) {
            JSONObject state = new AdsService(store).load();
            JSONObject accounts = state.getJSONObject("accounts");
            accounts.put(accountId, accounts.optJSONObject(accountId) == null ? new JSONObject() : accounts.getJSONObject(accountId));
            accounts.getJSONObject(accountId).put("payment_method", "card");
            PropertiesFile.write(store, state.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The access token of the signed-in user (state "users") with the id; null for none. */
    public static String accessToken(File store, String userId) {
        synchronized (PropertiesFile.lockOf(store)) {
            return accessTokenOf(store, userId);
        }
    }

    private static String accessTokenOf(File store, String userId) {
        try {
            JSONObject users = new AdsService(store).load().getJSONObject("users");
            for (java.util.Iterator<String> tokens = users.keys(); tokens.hasNext(); ) {
                String token = tokens.next();
                if (userId.equals(users.getJSONObject(token).optString("id"))) {
                    return token;
                }
            }
            return null;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject load() throws IOException, JSONException {
        JSONObject state = store.exists() ? new JSONObject(Files.readString(store.toPath())) : new JSONObject();
        if (!state.has("pages")) {
            state.put("pages", new JSONObject());
        }
        if (!state.has("accounts")) {
            state.put("accounts", new JSONObject());
        }
        if (!state.has("ads")) {
            state.put("ads", new JSONObject());
        }
        if (!state.has("silent_nonces")) {
            state.put("silent_nonces", new JSONObject());
        }
        if (!state.has("identities")) {
            state.put("identities", new JSONObject());
        }
        if (!state.has("users")) {
            state.put("users", new JSONObject());
        }
        if (!state.has("audiences")) {
            state.put("audiences", new JSONObject());
        }
        if (!state.has("media")) {
            state.put("media", new JSONObject());
        }
        if (!state.has("onboarding")) {
            state.put("onboarding", new JSONObject());
        }
        if (!state.has("outbox")) {
            state.put("outbox", new org.json.JSONArray());
        }
        return state;
    }
}
