package com.ralremex.passenger.wallet.ui.reciept.withdraw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * The receipt view drawn into a bitmap of its current size, for saving or sharing. A view
 * not laid out yet (zero width or height) makes createBitmap throw.
 */
@Suppress("UNUSED_PARAMETER")
fun View.getBitmapFromView(context: Context): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/** Saves the captured receipt as a PNG picture in the device's Pictures (q_2.F). */
fun Bitmap.saveToStorage(context: Context): android.net.Uri? =
    com.google.android.gms.internal.mlkit_common.q_2.F(context, this, "receipt_${System.currentTimeMillis()}.png")

/** Saves the captured receipt and offers it through the system share sheet. */
fun Bitmap.shareImage(context: Context) {
    val uri = saveToStorage(context) ?: return
    val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(android.content.Intent.EXTRA_STREAM, uri)
        .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(android.content.Intent.createChooser(intent, null))
}
