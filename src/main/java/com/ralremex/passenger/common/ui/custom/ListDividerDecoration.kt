package com.ralremex.passenger.common.ui.custom

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The divider the notification list adds between its rows
 * (a vertical list, one divider under each item).
 */
class ListDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {
    /** Read (and unused) by ConsentFragment.setupViews before it builds the divider. */
    companion object
}
