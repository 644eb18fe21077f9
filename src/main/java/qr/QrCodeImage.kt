package qr

import android.graphics.Bitmap

/**
 * The QR payment screen's generated code image together with the
 * view model's ready flag at the time it was made, as z_2 (the QR-bitmap mapper) builds it.
 */
data class QrCodeImage(val bitmap: Bitmap, val ready: Boolean)
