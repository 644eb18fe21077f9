package com.ralremex.passenger.data.model.parcelable;

import androidx.annotation.Keep;

@Keep
public enum ResumeDestination {
    CONSENT,
    ONBOARDING,
    UPLOAD_SELFIE,
    UPLOAD_PASSPORT,
    PASSPORT_CONFIRMATION,
    SUBMIT_PROFILE,
    THAI_ID_INFORMATION,
    FOREIGNER_VISA_CONFIRMATION,
    FOREIGNER_WORK_PERMIT_CONFIRMATION,
    THAI_DRIVER_LICENSE_CONFIRMATION,
    FOREIGNER_ID_CARD_CONFIRMATION,
    PINK_CARD_CONFIRMATION,
    UPLOAD_THAI_ID,
    FOREIGNER_DOCUMENT_TYPE_SELECTION,
    SCAN_PASSPORT_PROFILE_INFORMATION,
    E_KYC_PROFILE_FORM,
    ADDRESS,
    PERMANENT_ADDRESS,
    WORKPLACE_ADDRESS,
    MYANMAR_PRIMARY_DOCUMENT_SELECTION,
    MYANMAR_SECONDARY_DOCUMENT_SELECTION,
    CI_CERTIFICATE_CONFIRMATION,
    FINANCIAL_STATEMENT_CONFIRMATION,
    FINANCIAL_BALANCE_CONFIRMATION,
    FINANCIAL_INVESTMENT_CONFIRMATION,
    COMPLETION,
    /** The OTP step; no resume response names it, so only callers that pass it get here. */
    OTP;

    /** The name Kotlin callers use for CONSENT. */
    public static final ResumeDestination Consent = CONSENT;

    /** The names other Kotlin callers use: the review step submits the profile, eKYC starts at onboarding, the person's details are the eKYC profile form. */
    public static final ResumeDestination REVIEW = SUBMIT_PROFILE;
    public static final ResumeDestination EKyc = ONBOARDING;
    public static final ResumeDestination Persons = E_KYC_PROFILE_FORM;
    public static final ResumeDestination Otp = OTP;
}
