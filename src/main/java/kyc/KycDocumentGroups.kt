package kyc

import app.passport2.DocumentFilter

/**
 * The document groups the Brano-Dex confirmation routes on after an upload: each group is the list
 * of [DocumentFilter] checks that pick its documents out of the profile's document list (see
 * extensions.containsAnyOf). PRIMARY: the foreign ID documents chosen on the document type
 * selection; SECONDARY: the further documents of the tertiary selection.
 */
object KycDocumentGroups {
    @JvmField
    val PRIMARY: List<DocumentFilter> = listOf(
        DocumentFilter.PINK_CARD_DOCUMENT,
        DocumentFilter.MYANMAR_WORK_ID_DOCUMENT,
        DocumentFilter.WORK_PERMIT_BOI_DOCUMENT,
        DocumentFilter.WORK_PERMIT_MOU_DOCUMENT,
        DocumentFilter.WORK_PERMIT_BLUE_DOCUMENT,
        DocumentFilter.WORK_PERMIT_RECEIPT_DOCUMENT,
        DocumentFilter.VISA_DOCUMENT,
        DocumentFilter.FRONT_WORK_PERMIT_DOCUMENT,
        DocumentFilter.DRIVING_LICENSE_DOCUMENT,
        DocumentFilter.OTHER_GOVERNMENT_ID_DOCUMENT
    )

    @JvmField
    val SECONDARY: List<DocumentFilter> = listOf(
        DocumentFilter.SECONDARY_DOCUMENT,
        DocumentFilter.MYANMAR_THIRD_DOCUMENT
    )
}
