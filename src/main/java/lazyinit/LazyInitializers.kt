package lazyinit

import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment

/** Initializers of the screens' lazy values (R8 kept them as shared lambda instances). */
object LazyInitializers {

    /** The loading dialog the wallet entry screen shows while it checks for a wallet: the default configuration. */
    @JvmField
    val WALLET_FRAGMENT: () -> LoadingProgressDialogFragment.DialogConfig = { LoadingProgressDialogFragment.DialogConfig() }
}
