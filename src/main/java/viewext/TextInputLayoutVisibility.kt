package viewext

import android.view.View

/* Shows a form input, or keeps its place empty while the form's skeleton is shown. */
fun View.isTextInputLayoutVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
