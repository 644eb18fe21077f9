/*
 * Callback that receives the dropdown's current items and sets the dropdown height and vertical
 * offset of an auto-complete field, then asks it to lay out again.
 */
package com.ralremex.passenger.common.ui.custom

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.ralremex.passenger.R

import kotlin.jvm.internal.Lambda

class DropdownHeightAdjuster(
    private val dropdownView: AppCompatAutoCompleteTextView,
    private val verticalOffset: Int,
    private val heightRange: IntRange
) : Lambda<Unit>(1), Function1<List<*>, Unit> {

    // Lists whose size lies in heightRange get one small row per item, others a fixed large height
    override fun invoke(currentItems: List<*>) {
        // Reset on every call so the negative offset set for a single-item list does not carry
        // over to the next list.
        dropdownView.dropDownVerticalOffset = verticalOffset
        val listSize = currentItems.size

        // With heightRange 2..4, three items give three small rows, while zero or five items fall
        // outside the range and get the large height. A reversed range such as 5..1 always selects
        // the large height.
        val height: Int = if (listSize > heightRange.last || listSize < heightRange.first) {
            dropdownView.context.resources.getDimensionPixelSize(R.dimen.dropdown_height_large)
        } else {
            val heightWithoutVerticalOffset =
                dropdownView.context.resources.getDimensionPixelSize(R.dimen.dropdown_height_small)
            heightWithoutVerticalOffset.times(currentItems.size)
        }

        dropdownView.dropDownHeight = height
        // A single item replaces the constructor's offset with the negated offset dimension,
        // lifting the dropdown.
        if(currentItems.size == 1) {
            dropdownView.dropDownVerticalOffset = -dropdownView.context.resources.getDimensionPixelSize(R.dimen.dropdown_vertical_offset)
        }
        dropdownView.requestLayout()
    }
}
