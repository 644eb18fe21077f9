/*
 * A lookup table indexed by BeneficiaryType ordinal, giving 1 for COMPANY and 0 for every other
 * constant. A switch can then treat company beneficiaries as their own case.
 */
package recipient.edit;

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType;

/**
 * Ordinal lookup table for switches over {@link BeneficiaryType}.
 */
public abstract class BeneficiaryTypeMapping {
    public static final int[] $SwitchMap$com$ralremex$passenger$common$service$response$beneficiary$BeneficiaryType;

    static {
        // Sized from values().length so every ordinal is a valid index; the other entries stay at
        // the int default 0.
        int[] mapping = new int[BeneficiaryType.values().length];
        mapping[BeneficiaryType.COMPANY.ordinal()] = 1;
        $SwitchMap$com$ralremex$passenger$common$service$response$beneficiary$BeneficiaryType = mapping;
    }
}
