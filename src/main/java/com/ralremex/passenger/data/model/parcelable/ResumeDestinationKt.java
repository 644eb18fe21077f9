/*
 * Holds one fixed list of seven ResumeDestination confirmation steps: visa, work permit, driver
 * licence, ID card, pink card, financial balance and financial investment, built once when the
 * class loads. The getter returns that same instance on every call.
 */
package com.ralremex.passenger.data.model.parcelable;

import java.util.List;

import app.util2.CollectionUtils;

public final class ResumeDestinationKt {
    private static final List<ResumeDestination> secondaryDocumentConfirmationResumeDestination = CollectionUtils.toList(new ResumeDestination[]{ResumeDestination.FOREIGNER_VISA_CONFIRMATION, ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION, ResumeDestination.THAI_DRIVER_LICENSE_CONFIRMATION, ResumeDestination.FOREIGNER_ID_CARD_CONFIRMATION, ResumeDestination.PINK_CARD_CONFIRMATION, ResumeDestination.FINANCIAL_BALANCE_CONFIRMATION, ResumeDestination.FINANCIAL_INVESTMENT_CONFIRMATION});

    public static final List<ResumeDestination> getSecondaryDocumentConfirmationResumeDestination() {
        return secondaryDocumentConfirmationResumeDestination;
    }
}
