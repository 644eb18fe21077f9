package foreigner.ui.listeners

import app.branodex.BranoDexConfirmationUiModel
import app.branodex.DocumentUiModel

// For ForeignerIdInformationObserver: the Java UI model's copy with new document sides (its
// copy$default with bit 1 set, so the indicator is kept).
fun BranoDexConfirmationUiModel.copy(
    frontDocument: DocumentUiModel?,
    backDocument: DocumentUiModel?,
): BranoDexConfirmationUiModel = BranoDexConfirmationUiModel.`copy$default`(this, frontDocument, backDocument, 1)
