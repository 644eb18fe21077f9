package com.ralremex.passenger.ui.main.sendmoney

import com.ralremex.passenger.common.ui.custom.AppToolbar

/*
 * The screens of this package set the toolbar buttons' actions through setter calls; AppToolbar
 * holds them as the properties leftButtonListener and rightButtonListener.
 */
fun AppToolbar.setLeftButtonListener(listener: () -> Unit) {
    leftButtonListener = listener
}

fun AppToolbar.setRightButtonListener(listener: () -> Unit) {
    rightButtonListener = listener
}
