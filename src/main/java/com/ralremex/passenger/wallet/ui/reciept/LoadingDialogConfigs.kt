package com.ralremex.passenger.wallet.ui.reciept

import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment

/**
 * The loading-dialog configuration the receipt screens show while an invoice downloads
 * (read through their lazyLauncher). [onCreate] runs once when it is made; the dialog uses the
 * default look.
 */
fun getLazyLauncher(onCreate: () -> Unit): LoadingProgressDialogFragment.DialogConfig {
    onCreate()
    return LoadingProgressDialogFragment.DialogConfig()
}
