package app.core;

import android.text.TextUtils;

/**
 * Checks the compliance data a catalog needs under enforcement.
 */
public class ComplianceValidator {
    /**
     * Valid when both parts are present, the business has an entity name and type, and the
     * address has a street and a city.
     */
    public static boolean isComplianceValid(BusinessComplianceDetail businessComplianceDetail, StreetAddress streetAddress) {
        return businessComplianceDetail != null && streetAddress != null
                && !TextUtils.isEmpty(businessComplianceDetail.entityName)
                && !TextUtils.isEmpty(businessComplianceDetail.entityType)
                && !TextUtils.isEmpty(streetAddress.street)
                && !TextUtils.isEmpty(streetAddress.city);
    }
}
