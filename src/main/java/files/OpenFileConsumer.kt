package files

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

/**
 * Written from TransactionReceiptFragment, its only caller (kind 1,
 * the downloaded invoice). Opens the emitted file in a PDF viewer, as the archived-transactions
 * screen opens its PDFs: ACTION_VIEW with the "application/pdf" type, the viewer allowed to read
 * the content URI.
 */
class OpenFileConsumer(private val context: Context, private val kind: Int) : Consumer<Uri> {

    override fun accept(uri: Uri) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
