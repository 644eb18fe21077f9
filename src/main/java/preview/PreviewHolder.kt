package preview

import android.graphics.Bitmap
import android.view.View

/**
 * The owner LazyPreviewValue builds its values for: the view the mask covers, its bitmap (made
 * once, on first use) and the value every other kind delegates to.
 */
interface PreviewHolder {
    val view: View
    val bitmap: Lazy<Bitmap>
    fun fallback(): Any
}
