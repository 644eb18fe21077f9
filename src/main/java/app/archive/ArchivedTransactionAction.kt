/*
 * Builds, by integer mode, what the archived transaction screen asks for (a loading dialog config,
 * a list adapter, a back navigation or a view switch) and returns it as Any so one class serves
 * every mode.
 */
package app.archive

import app.archive.ui.ArchiveAdapter
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionFragment
import fragmentbinding.binding

class ArchivedTransactionAction(
    private val archivedTransactionFragment: ArchivedTransactionFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> LoadingProgressDialogFragment.DialogConfig(false, R.string.archive_downloading)
        // Each list item is handled by the mode 0 handler, which starts that item's download.
        1 -> ArchiveAdapter(
            ArchivedTransactionHandler(archivedTransactionFragment.viewModel, 0)
        )
        2 -> archivedTransactionFragment.router.navigateBack()
        else -> {
            // Index 1 selects the flipper's second child, and the Unit that follows gives this
            // branch a value like the others.
            archivedTransactionFragment.binding.viewFlipper.displayedChild = 1
            Unit
        }
    }
}
