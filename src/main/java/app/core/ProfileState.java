package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile state of a chat: whether its profile is active. For the own business profile, the
 * fields the server keeps: description, e-mail, the two websites, the price tier, the address and
 * its service areas, and the categories.
 */
public class ProfileState {
    public boolean active;
    public String description;
    public String email;
    public String website1;
    public String website2;
    public String priceTier;
    public OperatingHours hours;
    public StreetAddress address;
    public List serviceAreas = new ArrayList();
    public List<String> categories = new ArrayList<>();

    /** The server's name of the form field (1 description, 3 address, 5 e-mail, 6 and 7 websites, 10 price tier). */
    public static String fieldName(int fieldId) {
        switch (fieldId) {
            case 1:
                return "description";
            case 3:
                return "address";
            case 5:
                return "email";
            case 6:
                return "website1";
            case 7:
                return "website2";
            case 10:
                return "price_tier";
            default:
                return "category";
        }
    }

    /** The profile a business_profile node holds. */
    public static ProfileState fromNode(ProtocolNode profile) {
        ProfileState state = new ProfileState();
        state.active = true;
        state.description = text(profile, "description");
        state.email = text(profile, "email");
        state.website1 = text(profile, "website1");
        state.website2 = text(profile, "website2");
        state.priceTier = text(profile, "price_tier");
        state.hours = OperatingHours.decode(text(profile, "hours"));
        String address = text(profile, "address");
        if (address != null) {
            String latitude = text(profile, "latitude");
            GeoPoint pin = latitude == null ? null : new GeoPoint(Double.parseDouble(latitude), Double.parseDouble(text(profile, "longitude")), null, text(profile, "city"));
            state.address = new StreetAddress(address, text(profile, "city"), text(profile, "postal_code"), null, pin);
        }
        String serviceAreas = text(profile, "service_area");
        if (serviceAreas != null) {
            for (String area : serviceAreas.split(",")) {
                state.serviceAreas.add(area.trim());
            }
        }
        String categories = text(profile, "category");
        if (categories != null) {
            for (String category : categories.split(",")) {
                state.categories.add(category.trim());
            }
        }
        return state;
    }

    private static String text(ProtocolNode profile, String tag) {
        ProtocolNode child = profile.getChild(tag);
        return child == null ? null : child.content;
    }
}
