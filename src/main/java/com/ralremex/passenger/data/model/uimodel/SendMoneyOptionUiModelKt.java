/*
 * Builds a SendMoneyOptionUiModel from the raw constant response, passing only its individual fund
 * sources and reason straight to the constructor.
 */
package com.ralremex.passenger.data.model.uimodel;

import com.ralremex.passenger.common.service.response.constant.RawGrandCentralConstantResponse;

public final class SendMoneyOptionUiModelKt {
    public static final SendMoneyOptionUiModel toSendMoneyOptionUiModel(RawGrandCentralConstantResponse rawGrandCentralConstantResponse) {
        return new SendMoneyOptionUiModel(rawGrandCentralConstantResponse.getIndividualFundSources(), rawGrandCentralConstantResponse.getReason());
    }
}
