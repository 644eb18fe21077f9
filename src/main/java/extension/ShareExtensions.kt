package extension

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

// The slip-sharing helper as its callers in app.receipt import it.

/** Shares the saved slip image at [uri] through the system share sheet. */
fun Fragment.shareSlipImage(uri: Uri) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, null))
}
