package app.kyc;

import app.profile.DocumentCheck;

/**
 * The selfie check ResumeStepResolver (kind 5) tests a profile's
 * documents with; it is the same check as DocumentCheck.selfieAllowed, which kind 6 uses.
 */
public final class SelfieDocuments {
    public static final DocumentCheck allowed = DocumentCheck.selfieAllowed;

    private SelfieDocuments() {
    }
}
