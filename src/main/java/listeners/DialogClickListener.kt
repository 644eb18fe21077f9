package listeners

import android.app.Dialog
import android.view.View

/**
 * A dialog button: dismisses the dialog, then runs the action (if any). R8 merged the listeners of
 * the dialog buttons; the callers pass the action and the dialog in either order, and the kind
 * only told them apart.
 */
class DialogClickListener private constructor(
    private val dialog: Dialog,
    private val action: ((Unit) -> Unit)?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") order: Unit
) : View.OnClickListener {

    constructor(action: ((Unit) -> Unit)?, dialog: Dialog, kind: Int) : this(dialog, action, kind, Unit)

    constructor(dialog: Dialog, action: ((Unit) -> Unit)?, kind: Int) : this(dialog, action, kind, Unit)

    override fun onClick(view: View?) {
        dialog.dismiss()
        action?.invoke(Unit)
    }
}
