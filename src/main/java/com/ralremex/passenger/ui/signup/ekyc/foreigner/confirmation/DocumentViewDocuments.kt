package com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation

import app.branodex.DocumentUiModel
import app.documentview.DocumentPreviews
import com.ralremex.passenger.ui.custom.DocumentView

/**
 * The document view's setter the foreign-document confirmation
 * screen calls with the view model's document list (both views get the same list). The view shows
 * the list's first uploaded document as DocumentPreviews.n does; a list without one keeps the empty
 * upload state.
 */
fun DocumentView.setDocuments(documents: List<*>) {
    val document = documents.firstOrNull { it is DocumentUiModel } as DocumentUiModel?
    if (document != null) {
        DocumentPreviews.n(this, document)
    } else {
        resetPreview()
    }
}
