package app.kyc;

/**
 * The uploaded-document kinds by which
 * MultiActionUseCase.resolveResumeDestination checks a profile's documents for the resume step.
 */
public enum DocumentType {
    EKYC,
    EKYC_SELFIE,
    SELFIE,
    THAI_ID_FRONT,
    THAI_ID_BACK,
    FOREIGNER_DOCUMENT,
    FOREIGNER_DOCUMENT_PHOTO,
    FOREIGNER_DOCUMENT_RETAKE,
    OTHER_DOCUMENT,
    OTHER_DOCUMENT_PHOTO,
    OTHER_DOCUMENT_RETAKE
}
