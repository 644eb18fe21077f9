package com.ralremex.passenger.wallet.ui.reciept.withdraw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Added: the receipt view drawn into a bitmap of its current size, for saving or sharing. A view
 * not laid out yet (zero width or height) makes createBitmap throw.
 */
@Suppress("UNUSED_PARAMETER")
fun View.getBitmapFromView(context: Context): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
