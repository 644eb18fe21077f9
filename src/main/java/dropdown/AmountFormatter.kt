package dropdown

import android.widget.AutoCompleteTextView

/**
 * The drop-down helper the document-type screens
 * (MyanmarDocumentTypeSelectionFragment) call under this name. The item picked from the input's
 * drop-down goes to [action], as format.AmountFormatter.onItemSelected does.
 */
object AmountFormatter {

    @JvmStatic
    fun bindDropdownAction(view: AutoCompleteTextView, action: (Any?) -> Any?) {
        format.AmountFormatter.onItemSelected<Any?>(view) { action(it) }
    }
}
