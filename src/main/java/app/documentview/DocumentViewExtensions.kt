package app.documentview

import android.net.Uri
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.ui.custom.DocumentView
import java.io.File

/**
 * The document view's setter the proof-of-funds confirmation
 * screen calls with the screen's parcel. The view shows the parcel's front document: its file name
 * as the title and its picture (from its uri, else its file); with no picture it keeps the empty
 * upload state.
 */
fun DocumentView.setDocument(parcel: DocumentConfirmationParcel) {
    val document = parcel.documents?.frontDocument
    title = document?.fileName
    val uri = document?.uri ?: document?.filePath?.takeIf { it.isNotEmpty() }?.let { Uri.fromFile(File(it)) }
    if (uri != null) {
        showPreviewImage(uri)
    } else {
        resetPreview()
    }
}
