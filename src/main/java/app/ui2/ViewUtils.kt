@file:JvmName("ViewUtilsKt")

package app.ui2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Button
import io.reactivex.rxjava3.core.Completable
import kotlin.math.roundToInt

// The app's view helpers: visibility, enabled state, sizes and small animations.

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.visible() = showView()

fun View.gone() = hideView()

/** Shown when [visible], else gone. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisible(visible: Boolean) = setViewVisible(visible)

fun View.setVisibleOrGone(visible: Boolean) = setViewVisible(visible)

/** Shown when [visible], else invisible (it keeps its place in the layout). */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.enableView() {
    isEnabled = true
}

fun View.disableView() {
    isEnabled = false
}

fun View.enable() = enableView()

fun View.disable() = disableView()

fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun View.setEnabled(enabled: Boolean) = setViewEnabled(enabled)

fun Button.setButtonEnabled(enabled: Boolean) = setViewEnabled(enabled)

/** Fades the view in from transparent. */
fun View.animateIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
}

/** Turns the view (an arrow) half a turn: to [to] (180 by default) when it is at rest, back to [from] (0) otherwise. */
fun View.toggleRotation(from: Float?, to: Float?) {
    val start = from ?: 0f
    val end = to ?: 180f
    val target = if (rotation == start) end else start
    animate().rotation(target).setDuration(ANIMATION_DURATION).start()
}

/**
 * Turns the view (an arrow) to the expanded position (180) when shouldRotate is true, back to 0
 * when it is false, or to the other position when it is null; onToggled then gets whether it is
 * expanded.
 */
fun View.toggleRotation(shouldRotate: Boolean?, onToggled: (Boolean) -> Unit) {
    val expanded = shouldRotate ?: (rotation == 0f)
    animate().rotation(if (expanded) 180f else 0f).setDuration(ANIMATION_DURATION).start()
    onToggled(expanded)
}

/** Density-independent pixels to pixels. */
fun View.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()

/** Pixels to scaled pixels for the view's text. */
fun Int.pxToSp(view: View): Float = toFloat().pxToSp(view)

fun Float.pxToSp(view: View): Float {
    val metrics = view.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
    return this / metrics.scaledDensity
}

/** The view drawn into a bitmap of the given size. */
fun View.captureViewBitmap(height: Int, width: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/** The first key whose value is [value], or null. */
fun <K, V> Map<K, V>.findKeyByValue(value: V?): K? = entries.firstOrNull { it.value == value }?.key

/** The request as the use case awaits it (its completion or its error). */
fun Completable.toAwaitable(): Completable = this

private const val ANIMATION_DURATION = 300L

/**
 * A finished coroutine's state with kotlinx.coroutines' box around an incomplete value
 * taken off (kotlinx's unboxState, internal to it, so reached by name), as CoreUtils.runBlocking
 * reads the result.
 */
fun unwrapValue(state: Any?): Any? =
    Class.forName("kotlinx.coroutines.JobSupportKt").getMethod("unboxState", Any::class.java).invoke(null, state)
