@file:JvmName("PaddingExtensions")

package ui

import android.view.View
import com.ralremex.passenger.R

// Padding helpers of the app's custom views: a field that stands without its title gets the
// default small margin as padding above and below, the other sides unchanged.

fun View.applyTopPadding() {
    setPadding(paddingLeft, resources.getDimensionPixelSize(R.dimen.default_margin_smaller), paddingRight, paddingBottom)
}

fun View.applyBottomPadding() {
    setPadding(paddingLeft, paddingTop, paddingRight, resources.getDimensionPixelSize(R.dimen.default_margin_smaller))
}
