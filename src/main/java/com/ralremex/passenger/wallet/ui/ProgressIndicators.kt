package com.ralremex.passenger.wallet.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.input.ViewFragmentUtilsKt
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment

/**
 * The wallet screens show their progress indicator from their root view: the loading
 * dialog of the fragment that owns the view (ViewFragmentUtilsKt.toggleLoadingDialog).
 */
fun View.showProgressIndicator() = toggleProgressIndicator(true)

fun View.hideProgressIndicator() = toggleProgressIndicator(false)

private fun View.toggleProgressIndicator(show: Boolean) {
    val fragment: Fragment = FragmentManager.findFragment(this)
    ViewFragmentUtilsKt.toggleLoadingDialog(fragment, show, LoadingProgressDialogFragment.DialogConfig())
}
