package preview

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.jvm.internal.Lambda as l_2

// kind 0 creates the alpha mask bitmap, 1 a canvas over the owner's bitmap, anything else delegates to the owner.
class LazyPreviewValue(
    val owner: PreviewHolder,
    val kind: Int
) : l_2<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val view = owner.view
                // ALPHA_8 keeps only alpha, one byte per pixel; the view needs nonzero width and
                // height, or createBitmap throws.
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ALPHA_8)
            }
            1 -> {
                val bitmap: Bitmap = owner.bitmap.value
                Canvas(bitmap)
            }
            else -> owner.fallback()
        }
    }
}
