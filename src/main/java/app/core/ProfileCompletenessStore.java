package app.core;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * The checklist of the own business profile: for each field a complete profile has, whether the
 * server keeps it. It is read on the workers ({@code settings}) and posted to {@code items}.
 */
public class ProfileCompletenessStore {
    /** The profile form's field ids in checklist order: description, address, e-mail, website, then hours and category. */
    public static final int[] FIELDS = {1, 3, 5, 6, 8, 9};

    public final ChatSettings settings;
    public final BusinessProfileManager profileManager;
    public final UserJid ownJid;
    /** One Item a field, in FIELDS order. */
    public final MutableLiveData<List<Item>> items = new MutableLiveData<>();

    public ProfileCompletenessStore(ChatSettings settings, BusinessProfileManager profileManager, UserJid ownJid) {
        this.settings = settings;
        this.profileManager = profileManager;
        this.ownJid = ownJid;
    }

    /** Reads the own profile and posts its checklist. */
    public void reload() {
        items.postValue(checklist(profileManager.fetch(ownJid)));
    }

    /** The checklist of the profile; a profile the server did not send has nothing filled. */
    public static List<Item> checklist(ProfileState profile) {
        List<Item> list = new ArrayList<>();
        for (int field : FIELDS) {
            list.add(new Item(field, profile != null && isFilled(profile, field)));
        }
        return list;
    }

    private static boolean isFilled(ProfileState profile, int field) {
        switch (field) {
            case 1:
                return profile.description != null;
            case 3:
                return profile.address != null;
            case 5:
                return profile.email != null;
            case 6:
                return profile.website1 != null;
            case 8:
                return profile.hours != null;
            default:
                return !profile.categories.isEmpty();
        }
    }

    /** One field of the checklist and whether it is filled. */
    public static final class Item {
        public final int field;
        public final boolean filled;

        public Item(int field, boolean filled) {
            this.field = field;
            this.filled = filled;
        }
    }
}
