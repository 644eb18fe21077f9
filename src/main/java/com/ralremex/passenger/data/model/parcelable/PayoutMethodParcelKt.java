/*
 * Builds a PayoutMethodParcel from a payout method UI model, overlaying rate and amount choices
 * from an optional advanced check-rate model. Also tests whether a recipient-type list is exactly
 * one individual.
 */
package com.ralremex.passenger.data.model.parcelable;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PayoutMethodParcelKt {

    /**
     * True only for a one-element list holding INDIVIDUAL; an empty list or [INDIVIDUAL,
     * INDIVIDUAL] gives false.
     */
    public static final boolean getHasOnlyIndividualType(List<? extends RecipientType> list) {
        return list.size() == 1 && CollectionsKt.firstOrNull(list) == RecipientType.INDIVIDUAL;
    }

    /**
     * With no advanced model, the rate time is null, both amounts fall back to the model's minimum
     * amount, and the recipient type falls back to RecipientType's default.
     */
    public static final PayoutMethodParcel toPayoutMethodParcel(PayoutMethodUiModel model,
            AdvancedCheckRateUiModel advancedCheckRateUiModel, String payoutFormTypeName) {
        String destinationId = model.destinationId;
        CountryUiModel country = model.country;
        String currency = model.currency;
        String payoutMethod = model.payoutMethod;
        String rateUpdatedAt = advancedCheckRateUiModel != null ? advancedCheckRateUiModel.rateUpdatedAt : null;
        String minimumAmount = model.minimumAmount;
        String depositAmount;
        // The deposit slot takes originalDepositAmount and the receive slot takes depositAmount,
        // each falling back on its own. For example, a null originalDepositAmount, a depositAmount
        // of 500 and a minimum of 100 give deposit 100 and receive 500.
        if (advancedCheckRateUiModel == null
                || (depositAmount = advancedCheckRateUiModel.originalDepositAmount) == null) {
            depositAmount = minimumAmount;
        }
        String receiveAmount;
        if (advancedCheckRateUiModel == null || (receiveAmount = advancedCheckRateUiModel.depositAmount) == null) {
            receiveAmount = minimumAmount;
        }
        List recipientTypes = model.recipientTypes;
        RecipientType selectedRecipientType;
        if (advancedCheckRateUiModel == null
                || (selectedRecipientType = advancedCheckRateUiModel.selectedRecipientType) == null) {
            selectedRecipientType = RecipientType.Companion.getDEFAULT();
        }
        PayoutFormData payoutFormData = model.payoutFormData;
        List remittancePurposes = model.remittancePurposes;
        List sourceOfFunds = model.sourceOfFunds;
        int timeToMoney = model.timeToMoney;
        String timeToMoneyUnit = model.timeToMoneyUnit;
        return new PayoutMethodParcel(destinationId, country, currency, payoutMethod, rateUpdatedAt, depositAmount,
                receiveAmount, recipientTypes, selectedRecipientType, payoutFormData, remittancePurposes,
                sourceOfFunds, payoutFormTypeName, timeToMoney, timeToMoneyUnit);
    }
}
