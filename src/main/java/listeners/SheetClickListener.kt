package listeners

import android.app.Dialog
import android.view.View

/**
 * A bottom-sheet button: dismisses the sheet, then runs the action (if any). R8 merged the
 * listeners of the sheet buttons; the kind only told them apart.
 */
class SheetClickListener(private val action: ((Unit) -> Unit)?, private val sheet: Dialog, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        sheet.dismiss()
        action?.invoke(Unit)
    }
}
