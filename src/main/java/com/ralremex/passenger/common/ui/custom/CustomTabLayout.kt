/*
 * Measures the tab layout normally, then pads its tab strip equally on both sides. The padding is
 * sized from the tab at which the running sum of tab widths first reaches the offered width.
 */
package com.ralremex.passenger.common.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.google.android.material.tabs.TabLayout

import kotlin.math.max

class CustomTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    // Adds side padding to the tab strip when the tabs overflow the available width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The strip is expected as the first child; if it isn't a LinearLayout, measuring ends
        // with no padding.
        val slidingTabStrip = getChildAt(0) as? LinearLayout ?: return
        if (tabCount == 0) return
        var sumTabsWidth = 0
        val gap = 18
        for (i in 0 until tabCount) {
            val child = slidingTabStrip.getChildAt(i) as LinearLayout
            val childWidth = child.measuredWidth + gap
            sumTabsWidth += childWidth
            val isLast = i == tabCount - 1
            if (sumTabsWidth >= measuredWidth && !isLast) {
                // Each tab adds its width plus gap, then another gap after this check. With 100 px
                // tabs and 340 px offered, the third tab brings the sum to 136 + 136 + 118 = 390,
                // giving 340 - (390 - 59) + 18 = 27. Results below 8 become 8, and reaching the
                // width on the last tab adds no padding.
                val paddingValue = max(8, measuredWidth - (sumTabsWidth - childWidth / 2) + gap)
                slidingTabStrip.setPaddingRelative(paddingValue, 0, paddingValue, 0)
                break
            }
            sumTabsWidth += gap
        }
        requestLayout()
    }
}
