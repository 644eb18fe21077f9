package app.ui.dispatch

import android.os.Bundle

/* A navigation action given as its id and a bundle of its arguments. */
interface NavAction {
    fun getActionId(): Int

    fun toBundle(): Bundle
}
