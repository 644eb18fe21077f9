/*
 * Holds what the document-confirmation screen shows for one document: its kind as a non-null
 * BranoDexIndicator, plus optional front and back DocumentUiModel images. getFrontDocumentType and
 * getBackDocumentType map that indicator to the TransloaditDocumentType each side is filed under,
 * so both switches must stay in step with each other and with the enum. copy$default builds a
 * changed instance by mixing new values with those of an existing one. equals, hashCode and
 * toString cover only the indicator and the two sides. birthProvinceOptions, the one mutable
 * field, is left out of all three and is not carried by copy$default, so a copy starts with it
 * null.
 */
package app.branodex;

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class BranoDexConfirmationUiModel {
    public final DocumentUiModel backDocument;
    public final BranoDexIndicator documentIndicator;
    public final DocumentUiModel frontDocument;
    /** The birth-province options BranoDexConfirmationViewModel.loadProvinces puts in (see BranoDexConfirmationUiModelCopy.kt). */
    public java.util.List birthProvinceOptions;

    /**
     * Only the indicator is null-checked; either side may be null, and equals and hashCode accept
     * a null side as a valid value.
     */
    public BranoDexConfirmationUiModel(BranoDexIndicator branoDexIndicator, DocumentUiModel documentUiModel, DocumentUiModel documentUiModel2) {
        Intrinsics.checkNotNullParameter(branoDexIndicator, "documentIndicator");
        this.documentIndicator = branoDexIndicator;
        this.frontDocument = documentUiModel;
        this.backDocument = documentUiModel2;
    }

    // Bits of i mark the values that are taken from the given model
    public static BranoDexConfirmationUiModel copy$default(BranoDexConfirmationUiModel branoDexConfirmationUiModel, DocumentUiModel documentUiModel, DocumentUiModel documentUiModel2, int i) {
        // There is no indicator parameter, so the indicator starts null and only bit 1 supplies
        // one; without bit 1 the null-check below throws. Example: i = 5 keeps the model's
        // indicator and back, and takes documentUiModel as the new front.
        BranoDexIndicator branoDexIndicator = null;
        if ((i & 1) != 0) {
            branoDexIndicator = branoDexConfirmationUiModel.documentIndicator;
        }
        if ((i & 2) != 0) {
            documentUiModel = branoDexConfirmationUiModel.frontDocument;
        }
        if ((i & 4) != 0) {
            documentUiModel2 = branoDexConfirmationUiModel.backDocument;
        }
        Intrinsics.checkNotNullParameter(branoDexIndicator, "documentIndicator");
        return new BranoDexConfirmationUiModel(branoDexIndicator, documentUiModel, documentUiModel2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranoDexConfirmationUiModel)) {
            return false;
        }
        BranoDexConfirmationUiModel branoDexConfirmationUiModel = (BranoDexConfirmationUiModel) obj;
        // The indicator is switched on with enum constants, so reference comparison is enough; the
        // two sides go through Intrinsics.areEqual, which accepts nulls.
        if (this.documentIndicator != branoDexConfirmationUiModel.documentIndicator) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frontDocument, branoDexConfirmationUiModel.frontDocument)) {
            return false;
        }
        return Intrinsics.areEqual(this.backDocument, branoDexConfirmationUiModel.backDocument);
    }

    public final TransloaditDocumentType getBackDocumentType() {
        // Some indicators file both sides under one type: the three financial kinds, VISA and
        // RECEIPT return here the same value as in getFrontDocumentType, while card-like kinds
        // return a separate _BACK type. BLUE_BOOK's back maps to
        // THAI_WORK_PERMIT_BLUE_BOOK_LATEST, against THAI_WORK_PERMIT_BLUE_BOOK on the front.
        switch (this.documentIndicator) {
            case FINANCIAL_STATEMENT:
                return TransloaditDocumentType.FINANCIAL_STATEMENT_FIRST;
            case FINANCIAL_BALANCE_CERTIFICATION:
                return TransloaditDocumentType.FINANCIAL_BALANCE_CERTIFICATE;
            case FINANCIAL_INVESTMENT_PORTFOLIO:
                return TransloaditDocumentType.FINANCIAL_INVESTMENT_PORTFOLIO;
            case VISA:
                return TransloaditDocumentType.VISA;
            case WORK_PERMIT:
                return TransloaditDocumentType.WORK_PERMIT_BACK;
            case THAI_DRIVER_LICENSE:
                return TransloaditDocumentType.DRIVING_LICENSE_BACK;
            case ID_CARD:
                return TransloaditDocumentType.OTHER_GOVERNMENT_ID_BACK;
            case PINK_CARD:
                return TransloaditDocumentType.PINK_CARD_BACK;
            case WHITE_CARD_BOI:
                return TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_BOI_BACK;
            case WHITE_CARD_MOU:
                return TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_MOU_BACK;
            case BLUE_BOOK:
                return TransloaditDocumentType.THAI_WORK_PERMIT_BLUE_BOOK_LATEST;
            case OVERSEAS_WORKER_IDENTIFICATION_CARD:
                return TransloaditDocumentType.BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_BACK;
            case RECEIPT:
                return TransloaditDocumentType.THAI_DEPARTMENT_OF_EMPLOYMENT_RECEIPT;
            // A BranoDexIndicator constant without a case here throws
            // NoWhenBranchMatchedException. A null documentIndicator throws NullPointerException
            // at the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final TransloaditDocumentType getFrontDocumentType() {
        // Mirrors getBackDocumentType case by case; a new indicator must be added to both
        // switches, or that side throws.
        switch (this.documentIndicator) {
            case FINANCIAL_STATEMENT:
                return TransloaditDocumentType.FINANCIAL_STATEMENT_FIRST;
            case FINANCIAL_BALANCE_CERTIFICATION:
                return TransloaditDocumentType.FINANCIAL_BALANCE_CERTIFICATE;
            case FINANCIAL_INVESTMENT_PORTFOLIO:
                return TransloaditDocumentType.FINANCIAL_INVESTMENT_PORTFOLIO;
            case VISA:
                return TransloaditDocumentType.VISA;
            case WORK_PERMIT:
                return TransloaditDocumentType.WORK_PERMIT_FRONT;
            case THAI_DRIVER_LICENSE:
                return TransloaditDocumentType.DRIVING_LICENSE_FRONT;
            case ID_CARD:
                return TransloaditDocumentType.OTHER_GOVERNMENT_ID_FRONT;
            case PINK_CARD:
                return TransloaditDocumentType.PINK_CARD_FRONT;
            case WHITE_CARD_BOI:
                return TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_BOI_FRONT;
            case WHITE_CARD_MOU:
                return TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_MOU_FRONT;
            case BLUE_BOOK:
                return TransloaditDocumentType.THAI_WORK_PERMIT_BLUE_BOOK;
            case OVERSEAS_WORKER_IDENTIFICATION_CARD:
                return TransloaditDocumentType.BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_FRONT;
            case RECEIPT:
                return TransloaditDocumentType.THAI_DEPARTMENT_OF_EMPLOYMENT_RECEIPT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public int hashCode() {
        // Combines the fields as (indicator * 31 + front) * 31 + back, with a null side counted as
        // 0, so with both sides null the result is indicator.hashCode() * 31 * 31. Enum hashCode
        // is identity-based, so the value only holds within one process.
        int hashCode = this.documentIndicator.hashCode() * 31;
        DocumentUiModel documentUiModel = this.frontDocument;
        int i = 0;
        int hashCode2 = (hashCode + (documentUiModel == null ? 0 : documentUiModel.hashCode())) * 31;
        DocumentUiModel documentUiModel2 = this.backDocument;
        if (documentUiModel2 != null) {
            i = documentUiModel2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // The indicator and sides print through their own toString, and a null side prints as
        // null.
        StringBuilder g = new StringBuilder("BranoDexConfirmationUiModel(documentIndicator=");
        g.append(this.documentIndicator);
        g.append(", frontDocument=");
        g.append(this.frontDocument);
        g.append(", backDocument=");
        g.append(this.backDocument);
        g.append(')');
        return g.toString();
    }
}
