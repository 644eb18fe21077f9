/*
 * Converts destination payout requirements into PayoutFormData and its form descriptors, copying
 * nine fields per requirement in the same order.
 */
package com.ralremex.passenger.data.model.parcelable;

import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse;
import com.ralremex.passenger.common.service.response.destination.PayoutRequirement;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PayoutFormDataKt {

    public static final PayoutFormData.FormDescriptor toFormDescriptor(PayoutRequirement requirement) {
        return new PayoutFormData.FormDescriptor(requirement.getRank(), requirement.getName(),
                requirement.getLabel(), requirement.getMapping(), requirement.getPattern(),
                requirement.getMasking(), requirement.getValue(), requirement.getValidatable(),
                requirement.getValidateOn());
    }

    /**
     * Keeps the response's fin collection id and branch flag, and maps its requirement list
     * through the list overload below.
     */
    public static final PayoutFormData toFormDescriptor(DestinationRequirementResponse response) {
        return new PayoutFormData(response.getFinCollectionId(), response.getRequireBranch(),
                toFormDescriptor(response.getPayoutRequirements()));
    }

    public static final List<PayoutFormData.FormDescriptor> toFormDescriptor(List<PayoutRequirement> list) {
        // collectionSizeOrDefault returns the list's size, so capacity matches the result exactly;
        // an empty list gives an empty result.
        ArrayList<PayoutFormData.FormDescriptor> descriptors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PayoutRequirement requirement : list) {
            // Builds each descriptor inline with the same field order as the single-requirement
            // overload above, so a field change must be made in both places.
            descriptors.add(new PayoutFormData.FormDescriptor(requirement.getRank(), requirement.getName(),
                    requirement.getLabel(), requirement.getMapping(), requirement.getPattern(),
                    requirement.getMasking(), requirement.getValue(), requirement.getValidatable(),
                    requirement.getValidateOn()));
        }
        return descriptors;
    }
}
