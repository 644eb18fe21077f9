package fragments

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Shares an image (the receipt picture the receipt screens
 * made) through the system share sheet, with read access granted to the receiving app.
 */
fun Fragment.shareImage(imageUri: Uri) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, imageUri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(intent, null))
}
