/*
 * Maps between the app's RecipientType and the service's BeneficiaryType in both directions,
 * INDIVIDUAL to INDIVIDUAL and COMPANY to COMPANY, so for these two values each method undoes the
 * other.
 */
package com.ralremex.passenger.data.model.parcelable;

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType;

import kotlin.NoWhenBranchMatchedException;

public final class RecipientTypeKt {
    public static final BeneficiaryType toBeneficiaryType(RecipientType recipientType) {
        BeneficiaryType beneficiaryType;
        switch (recipientType) {
            case INDIVIDUAL:
                beneficiaryType = BeneficiaryType.INDIVIDUAL;
                break;
            case COMPANY:
                beneficiaryType = BeneficiaryType.COMPANY;
                break;
            // Reached only by a constant other than the two handled; it throws instead of
            // returning null, so callers never get a null result, and a null argument fails at the
            // switch itself.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return beneficiaryType;
    }

    public static final RecipientType toRecipientType(BeneficiaryType beneficiaryType) {
        RecipientType recipientType;
        switch (beneficiaryType) {
            case INDIVIDUAL:
                recipientType = RecipientType.INDIVIDUAL;
                break;
            case COMPANY:
                recipientType = RecipientType.COMPANY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return recipientType;
    }
}
