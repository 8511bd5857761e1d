package app.core;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;

/**
 * Used by AppComponent2.
 */
public class MeManager {
    /** The account this manager answers for, when it was made for one. */
    public AccountInfo accountInfo;

    /** The registered account, as ensureLoaded last read it; null before registration. */
    public MeInfo me;

    /** Reads the registered account from the account's settings into me. */
    public void ensureLoaded() {
        String phoneNumber = accountInfo == null ? null : getRawNumber();
        me = phoneNumber == null ? null : new MeInfo(new AccountJid(phoneNumber));
    }

    /** True on a companion device: the account's "companion" setting. */
    public boolean isCompanion() {
        return accountInfo.preferences.getBoolean("companion", false);
    }

    /** Whether the jid is the account's own. */
    public boolean isMe(ChatKey jid) {
        String number = getRawNumber();
        return number != null && jid != null && number.equals(jid.user);
    }

    /** The registered phone number as it was entered. */
    public String getRawNumber() {
        return accountInfo.preferences.getString("phone_number", null);
    }

    /** The own jid; null before registration. */
    public static com.lanvedor.jid.PhoneUserJid getMe(MeManager meManager) {
        return getPhoneJid(meManager.accountInfo);
    }

    public static com.lanvedor.jid.PhoneUserJid getPhoneUserJid(MeManager meManager) {
        return getPhoneJid(meManager.accountInfo);
    }

    /**
     * The own business profile, from the account's "profile_name"; null when none is set.
     */
    public static ProfileInfo getProfileInfo(BizCatalogListActivity bizCatalogListActivity) {
        String name = bizCatalogListActivity.accountInfo.preferences.getString("profile_name", null);
        return name == null ? null : new ProfileInfo(name);
    }

    /**
     * True on a companion device, linked to a primary phone: the account's "companion" setting.
     */
    public static boolean isCompanion(BizCatalogListActivity bizCatalogListActivity) {
        return bizCatalogListActivity.accountInfo.preferences.getBoolean("companion", false);
    }

    /** True for an account whose business tools are limited: the account's "account_restricted" setting. */
    public static boolean isLimited(CustomUrlManagerActivity activity) {
        return activity.accountInfo.preferences.getBoolean("account_restricted", false);
    }

    /** The user's own contact, from the registered phone number; null before registration. */
    public static ChatInfo2 getMe(CustomUrlManagerActivity activity) {
        com.lanvedor.jid.PhoneUserJid jid = getPhoneJid(activity.accountInfo);
        return jid == null ? null : new ChatInfo2(new ChatKey(jid.user, com.lanvedor.jid.PhoneUserJid.SERVER));
    }


    /** The jid of the user known by the phone number. */
    public static com.lanvedor.jid.UserJid getJid(String phoneNumber) {
        return new com.lanvedor.jid.PhoneUserJid(phoneNumber);
    }


    /**
     * The own phone-number jid, from the account's "phone_number"; null before registration.
     */
    public static com.lanvedor.jid.PhoneUserJid getPhoneJid(AccountInfo accountInfo) {
        String phoneNumber = accountInfo == null ? null : accountInfo.preferences.getString("phone_number", null);
        return phoneNumber == null ? null : new com.lanvedor.jid.PhoneUserJid(phoneNumber);
    }

    /** The own jid: that of the registered phone number. */
    public static com.lanvedor.jid.UserJid getMeJid(AccountInfo accountInfo) {
        return getPhoneJid(accountInfo);
    }

    /** True for the own jid, that of the registered phone number. */
    public boolean isMe(com.lanvedor.jid.UserJid jid) {
        return jid.equals(getPhoneJid(accountInfo));
    }

    /** True when the jid is the own one of the profile completeness screen's account. */
    public static boolean isSameJid(com.lanvedor.businessprofilecompleteness.activity.BusinessProfileCompletenessActivity activity, com.lanvedor.jid.UserJid jid) {
        return activity.meManager.isMe(jid);
    }

    /** True when the jid is the own one of the page preview's account. */
    public static boolean isSameJid(com.lanvedor.biz.customurl.pagesonboarding.view.activity.WaPagePreviewActivity activity, com.lanvedor.jid.UserJid jid) {
        return activity.meManager.isMe(jid);
    }

    /** The registered account of the app; null before registration. */
    public static com.lanvedor.Me get(android.content.Context context) {
        MeManager manager = AppComponent.getMeManager(com.lanvedor.app.WaApplication.getAppComponent(context));
        manager.ensureLoaded();
        return manager.me;
    }
}
