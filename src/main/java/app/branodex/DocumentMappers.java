/*
 * Converts document data from two sources into a BranoDexConfirmationUiModel, a document-type
 * indicator plus optional front and back DocumentUiModels. fromParcel takes the indicator and both
 * sides from a DocumentConfirmationParcel and maps each side through fromDocument. fromResponses
 * picks the first front and first back document from a list of server responses, derives the
 * indicator from the front's type, and maps each side's variations through fromVariations. The
 * methods are static and share no state apart from the constant EMPTY.
 */
package app.branodex;

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import com.ralremex.passenger.common.service.response.document.DocumentResponse;
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;

import textutil.StringUtils;

public abstract class DocumentMappers {

    /**
     * A shared instance whose four leading values are null and which is not deletable; it is
     * passed the int argument 2, where fromDocument passes 1 and fromVariations passes 0.
     */
    public static final DocumentUiModel EMPTY = new DocumentUiModel(null, null, null, null, 2, false, 47);

    public static final DocumentUiModel fromDocument(DocumentConfirmationParcel.Document document, InputStream imageIs) {
        // Takes the path, file name and uri from the parcel document; imageIs may be null, and
        // fromParcel always passes null.
        return new DocumentUiModel(document.getFilePath(), imageIs, document.getFileName(), document.getUri(), 1, false, 32);
    }

    /**
     * Only the first variation is read. A null-free but empty list yields a model with an empty
     * url, no file name and no pdf flag.
     */
    public static final DocumentUiModel fromVariations(List<DocumentResponse.VariationResponse> variations, boolean isDeletable) {
        boolean isPdf = false;
        DocumentResponse.VariationResponse firstVariant = CollectionsKt.firstOrNull(variations);
        if (firstVariant != null) {
            DocumentResponse.VariationMetadataResponse metadata = firstVariant.getMetadata();
            if (metadata != null) {
                String mime = metadata.getMime();
                if (mime != null) {
                    // Example: a mime of "application/pdf" sets isPdf, so the model gets the file
                    // name "document.pdf"; "image/jpeg" leaves the name null.
                    isPdf = StringUtils.contains(mime, "pdf", false);
                }
            }
        }
        // The first variation is looked up again here, so the url comes from the same element as
        // the mime check.
        DocumentResponse.VariationResponse secondVariant = CollectionsKt.firstOrNull(variations);
        String signedUrl = secondVariant != null ? secondVariant.getSignedUrl() : null;
        // A missing variation or signed url falls back to an empty string rather than null.
        if (signedUrl == null) {
            signedUrl = "";
        }
        return new DocumentUiModel(signedUrl, null, isPdf ? "document.pdf" : null, null, 0, isDeletable, 26);
    }

    public static final BranoDexConfirmationUiModel fromParcel(DocumentConfirmationParcel documentConfirmationParcel) {
        BranoDexIndicator indicator = documentConfirmationParcel.getDocumentIndicator();
        DocumentConfirmationParcel.ForeignerDocuments documents = documentConfirmationParcel.getDocuments();
        DocumentUiModel frontDocument = null;
        DocumentConfirmationParcel.Document parcelFrontDocument;
        // The front side is null when the parcel has no documents or no front document.
        DocumentUiModel uiFrontDocument = (documents == null || (parcelFrontDocument = documents.getFrontDocument()) == null) ? null : fromDocument(parcelFrontDocument, null);
        DocumentConfirmationParcel.ForeignerDocuments documents2 = documentConfirmationParcel.getDocuments();
        DocumentConfirmationParcel.Document backDocument;
        if (documents2 != null && (backDocument = documents2.getBackDocument()) != null) {
            // Despite its name, frontDocument receives the mapped back side and is passed as the
            // third argument.
            frontDocument = fromDocument(backDocument, null);
        }
        return new BranoDexConfirmationUiModel(indicator, uiFrontDocument, frontDocument);
    }

    public static final BranoDexConfirmationUiModel fromResponses(List<DocumentResponse> responses) {
        // First response whose type is a front side (or single-sided) document
        DocumentResponse frontDocument = null;
        // Eleven types count as a front or single-sided document; the loop stops at the first
        // match, so later front documents in the list are ignored.
        for (DocumentResponse candidate : responses) {
            if (Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.WORK_PERMIT_FRONT.getValue()) || Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.DRIVING_LICENSE_FRONT.getValue()) || Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.OTHER_GOVERNMENT_ID_FRONT.getValue()) || Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.PINK_CARD_FRONT.getValue()) || Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_FRONT.getValue()) || Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_BOI_FRONT.getValue()) || Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_MOU_FRONT.getValue()) || Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.THAI_WORK_PERMIT_BLUE_BOOK.getValue()) || Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.THAI_DEPARTMENT_OF_EMPLOYMENT_RECEIPT.getValue()) || Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.FINANCIAL_BALANCE_CERTIFICATE.getValue()) || Intrinsics.areEqual(candidate.getType(), TransloaditDocumentType.FINANCIAL_INVESTMENT_PORTFOLIO.getValue())) {
                frontDocument = candidate;
                break;
            }
        }
        // First response whose type is a back side document
        DocumentResponse backDocument = null;
        for (DocumentResponse candidate2 : responses) {
            // Eight types count as a back side, including the latest blue-book type; again only
            // the first match is kept.
            if (Intrinsics.areEqual(candidate2.getType(), TransloaditDocumentType.WORK_PERMIT_BACK.getValue()) || Intrinsics.areEqual(candidate2.getType(), TransloaditDocumentType.DRIVING_LICENSE_BACK.getValue()) || Intrinsics.areEqual(candidate2.getType(), TransloaditDocumentType.OTHER_GOVERNMENT_ID_BACK.getValue()) || Intrinsics.areEqual(candidate2.getType(), TransloaditDocumentType.PINK_CARD_BACK.getValue()) || Intrinsics.areEqual(candidate2.getType(), TransloaditDocumentType.BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_BACK.getValue()) || Intrinsics.areEqual(candidate2.getType(), TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_BOI_BACK.getValue()) || Intrinsics.areEqual(candidate2.getType(), TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_MOU_BACK.getValue()) || Intrinsics.areEqual(candidate2.getType(), TransloaditDocumentType.THAI_WORK_PERMIT_BLUE_BOOK_LATEST.getValue())) {
                backDocument = candidate2;
                break;
            }
        }
        String frontType = frontDocument != null ? frontDocument.getType() : null;
        // With no front document an empty string is looked up; when the lookup returns null, the
        // indicator keeps its default.
        TransloaditDocumentType transType = TransloaditDocumentType.Companion.from(frontType == null ? "" : frontType);
        // THAI_DRIVER_LICENSE is the default, kept both when no type is found and when the switch
        // value matches none of the cases.
        BranoDexIndicator indicator = BranoDexIndicator.THAI_DRIVER_LICENSE;
        if (transType != null) {
            // The type's ordinal is turned into a case number through the WhenMappings table, and
            // each case picks one indicator.
            switch (WhenMappings.$SwitchMap$com$ralremex$passenger$common$service$request$document$model$TransloaditDocumentType[transType.ordinal()]) {
                case 1:
                    indicator = BranoDexIndicator.WORK_PERMIT;
                    break;
                case 2:
                    indicator = BranoDexIndicator.ID_CARD;
                    break;
                case 3:
                    indicator = BranoDexIndicator.PINK_CARD;
                    break;
                case 4:
                    indicator = BranoDexIndicator.OVERSEAS_WORKER_IDENTIFICATION_CARD;
                    break;
                case 5:
                    indicator = BranoDexIndicator.WHITE_CARD_BOI;
                    break;
                case 6:
                    indicator = BranoDexIndicator.WHITE_CARD_MOU;
                    break;
                case 7:
                    indicator = BranoDexIndicator.BLUE_BOOK;
                    break;
                case 8:
                    indicator = BranoDexIndicator.RECEIPT;
                    break;
                case 9:
                    indicator = BranoDexIndicator.FINANCIAL_BALANCE_CERTIFICATION;
                    break;
                case 10:
                    indicator = BranoDexIndicator.FINANCIAL_INVESTMENT_PORTFOLIO;
                    break;
            }
        }
        List<DocumentResponse.VariationResponse> variations2;
        List<DocumentResponse.VariationResponse> variations;
        // Each side is mapped with isDeletable false, and a side stays null when its response or
        // its variations list is missing.
        return new BranoDexConfirmationUiModel(indicator, (frontDocument == null || (variations2 = frontDocument.getVariations()) == null) ? null : fromVariations(variations2, false), (backDocument == null || (variations = backDocument.getVariations()) == null) ? null : fromVariations(variations, false));
    }
}
