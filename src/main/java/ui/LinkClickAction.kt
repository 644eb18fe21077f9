package ui

import android.view.View

/** A tapped link of a text: runs the action (R8 merged the link lambdas; the kind told them apart). */
class LinkClickAction(private val action: (Unit) -> Unit, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        action(Unit)
    }
}
