/*
 * Maps six consent kinds to the lowercase names returned by getConsentName.
 */
package com.ralremex.passenger.common.service.request.profile.enum_;

/**
 * An enum representing the different types of consents.
 */

public enum ConsentType {

    READ_TERMS_AND_CONDITIONS("read_terms_and_conditions"),

    ALLOW_USE_PRIVATE_DATA("allow_use_of_private_data"),

    ALLOW_MARKETING_CONTACT("allow_marketing_contact"),

    READ_PDPA_COMPANY_POLICY("read_pdpa_company_policy"),

    ALLOW_MARKETING_THIRD_PARTY("allow_marketing_3rd_party"),

    DATA_PRIVACY_MANAGEMENT("data_privacy_management");

    /**
     * This is not always the lower-cased constant name: ALLOW_USE_PRIVATE_DATA maps to
     * "allow_use_of_private_data" and ALLOW_MARKETING_THIRD_PARTY maps to
     * "allow_marketing_3rd_party".
     */
    private final String consentName;

    ConsentType(String consentName) {
        this.consentName = consentName;
    }

    public final String getConsentName() {
        return consentName;
    }
}
