package ui

import android.view.View
import android.widget.ScrollView

/**
 * How far [view]'s parent sits below the top of [scrollView]'s
 * content: the sum of the tops of the views between them. Adding it to the view's own top and
 * bottom gives its position in the scrolled content.
 */
fun getViewOffsetInScroll(view: View, scrollView: ScrollView): Int {
    var offset = 0
    var parent = view.parent
    while (parent is View && parent !== scrollView && parent.parent !== scrollView) {
        offset += parent.top
        parent = parent.parent
    }
    return offset
}
