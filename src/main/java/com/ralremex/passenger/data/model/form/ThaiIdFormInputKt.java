/*
 * Builds the Thai ID card upload input for one document type, using empty strings for missing Thai
 * names.
 */
package com.ralremex.passenger.data.model.form;

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import kotlin.jvm.internal.Intrinsics;

import app.document.input.ThaiDocumentInput;

public final class ThaiIdFormInputKt {
    public static final ThaiDocumentInput toUploadEKycThaiIdCardCompletableUseCaseInput(ThaiIdFormInput thaiIdFormInput, TransloaditDocumentType transloaditDocumentType) {
        Intrinsics.checkNotNullParameter(thaiIdFormInput, "<this>");
        Intrinsics.checkNotNullParameter(transloaditDocumentType, "type");
        // The file path and document number are looked up by the given type, while the names and
        // expiry date come from the form whatever the type.
        String fileAbsolutePath = thaiIdFormInput.getFileAbsolutePath(transloaditDocumentType);
        String thaiFirstName = thaiIdFormInput.getThaiFirstName();
        // str is the empty default for both names and is then reused to hold the last name. A null
        // first or last name therefore reaches ThaiDocumentInput as "", never as null.
        String str = "";
        if (thaiFirstName == null) {
            thaiFirstName = str;
        }
        String thaiLastName = thaiIdFormInput.getThaiLastName();
        if (thaiLastName != null) {
            str = thaiLastName;
        }
        return new ThaiDocumentInput(fileAbsolutePath, transloaditDocumentType, thaiFirstName, str, thaiIdFormInput.getDateOfExpiry(), thaiIdFormInput.getDocumentNumber(transloaditDocumentType));
    }
}
