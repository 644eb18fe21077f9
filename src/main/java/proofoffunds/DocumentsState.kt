package proofoffunds

import app.branodex.DocumentMappers
import app.branodex.DocumentUiModel
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import java.io.InputStream

/** The document-list entries of the proof-of-funds screen, as its capture callback (z_2) builds them. */
object DocumentsState {
    /** A locally captured document: the same model DocumentMappers.fromDocument builds. */
    @JvmStatic
    fun fromDocument(document: DocumentConfirmationParcel.Document, imageIs: InputStream?): DocumentUiModel =
        DocumentMappers.fromDocument(document, imageIs)
}
