/*
 * Runs one of two lookups over a session state, chosen by kind. Kind 0 returns the signed URL of
 * the original variation of the first document allowed as a selfie. Any other kind returns an
 * EKycIndicator derived from the user's nationality and documents. Both read the profile only from
 * a LoggedInNonVerified state, and they report a missing result by throwing a Kotlin error object
 * through sneakyThrow.
 */
package app.document.input;

import app.auth.session.ExpiredOrRevoked;
import app.auth.session.ImageFile;
import app.auth.session.LoggedInNonVerified;
import app.auth.session.LoggedInVerified;
import app.passport2.DocumentFilter;
import app.payment.UserProfile;
import app.ui.util.UiUtils;

import com.ralremex.passenger.common.service.response.document.DocumentResponse;
import com.ralremex.passenger.data.error.document.DocumentsError;
import com.ralremex.passenger.data.error.registration.EKycIndicatorError;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class KycCallable implements Callable {
    public final int kind;
    public final ImageFile input;

    public KycCallable(ImageFile imageFile, int i) {
        this.kind = i;
        this.input = imageFile;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        ImageFile imageFile = this.input;
        Object obj = null;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(imageFile, "$input");
                // Any other state type becomes null here and falls through to the SelfieNotFound
                // throw.
                LoggedInNonVerified loggedInNonVerified = imageFile instanceof LoggedInNonVerified ? (LoggedInNonVerified) imageFile : null;
                if (loggedInNonVerified != null) {
                    UserProfile userProfile = loggedInNonVerified.userProfile;
                    if (userProfile != null) {
                        List documents = userProfile.documents;
                        if (documents != null) {
                            // Stops at the first document whose isAllowedSelfieDocument is true;
                            // if none matches, obj stays null and the code below throws
                            // SelfieNotFound.
                            Iterator it = ((Iterable) documents).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Object next = it.next();
                                if (((DocumentResponse) next).isAllowedSelfieDocument()) {
                                    obj = next;
                                    break;
                                }
                            }
                            DocumentResponse documentResponse = (DocumentResponse) obj;
                            if (documentResponse != null) {
                                // obj is reused for the variation search. Without this reset, a
                                // document lacking an original variation would leave obj holding
                                // the DocumentResponse, and the cast below would throw
                                // ClassCastException.
                                obj = null;
                                Iterator it2 = ((Iterable) documentResponse.getVariations()).iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    Object next2 = it2.next();
                                    if (Intrinsics.areEqual(((DocumentResponse.VariationResponse) next2).getName(), "original")) {
                                        obj = next2;
                                        break;
                                    }
                                }
                                DocumentResponse.VariationResponse variationResponse = (DocumentResponse.VariationResponse) obj;
                                if (variationResponse != null) {
                                    obj = variationResponse.getSignedUrl();
                                }
                                // A selfie document without an original variation, or with a null
                                // signed URL, yields an empty string rather than an error.
                                if (obj == null) {
                                    return "";
                                }
                                return obj;
                            }
                        }
                    }
                }
                throw sneakyThrow(DocumentsError.SelfieNotFoundDocumentsError.INSTANCE);
            default:
                Intrinsics.checkNotNullParameter(imageFile, "$input");
                LoggedInNonVerified loggedInNonVerified2 = imageFile instanceof LoggedInNonVerified ? (LoggedInNonVerified) imageFile : null;
                if (loggedInNonVerified2 != null) {
                    UserProfile userProfile2 = loggedInNonVerified2.userProfile;
                    if (userProfile2 != null) {
                        List list = userProfile2.documents;
                        // The checks run in order. A TH nationality, in any letter case, with no
                        // document matching NFC_PASSPORT_DOCUMENT gives THAI. Otherwise any
                        // NFC_PASSPORT_DOCUMENT_ALT match gives NFC. Otherwise a normal passport,
                        // or a selfie together with a rejected normal passport, gives NORMAL, and
                        // anything else gives DEFAULT. For example, a GB user whose documents
                        // match SELFIE_DOCUMENT and REJECTED_NORMAL_PASSPORT_DOCUMENT but not
                        // NFC_PASSPORT_DOCUMENT_ALT gets NORMAL.
                        EKycIndicator eKycIndicator = kotlin.text.StringsKt.equals(userProfile2.nationalityIsoCode, "TH", true) && !UiUtils.anyMatch(list, DocumentFilter.NFC_PASSPORT_DOCUMENT) ? EKycIndicator.THAI : UiUtils.anyMatch(list, DocumentFilter.NFC_PASSPORT_DOCUMENT_ALT) ? EKycIndicator.NFC : (UiUtils.anyMatch(list, DocumentFilter.NORMAL_PASSPORT_DOCUMENT) || (UiUtils.anyMatch(list, DocumentFilter.SELFIE_DOCUMENT) && UiUtils.anyMatch(list, DocumentFilter.REJECTED_NORMAL_PASSPORT_DOCUMENT))) ? EKycIndicator.NORMAL : EKycIndicator.DEFAULT;
                        if (eKycIndicator != null) {
                            return eKycIndicator;
                        }
                    }
                }
                // Reached when the state is not LoggedInNonVerified or has no profile. Verified
                // and expired or revoked sessions fall back to DEFAULT; every other state throws
                // NotFoundEKycIndicatorError.
                if (!(imageFile instanceof ExpiredOrRevoked) && !(imageFile instanceof LoggedInVerified)) {
                    throw sneakyThrow(EKycIndicatorError.NotFoundEKycIndicatorError.INSTANCE);
                }
                return EKycIndicator.DEFAULT;
        }
    }

    // Kotlin errors may be checked throwables; they are thrown here without a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is rethrown unchanged. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...);
        // the method never returns.
        throw (T) thrown;
    }
}
