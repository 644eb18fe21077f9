/*
 * On each scroll of the form, measures where the last name field sits inside the ScrollView's
 * content and, unless the whole field is in the visible band, calls q_2.u with the ScrollView and
 * its context.
 */
package app.signup.helpers

import com.ralremex.passenger.ui.signup.binding
import android.graphics.Rect
import android.view.View
import android.widget.ScrollView
import app.binding.RegistrationFormBinding

class LastNameScrollListener(
  val scrollView: ScrollView,
  val binding: RegistrationFormBinding,
) : View.OnScrollChangeListener {

  override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    val lastNameEditText = binding.aetilRegistrationFormLastName
    val rect = Rect()
    scrollView.getDrawingRect(rect)
    var distance = 0f
    // Sums the offsets of the last name field up to the enclosing ScrollView
    var current: View = lastNameEditText
    // Requires a ScrollView ancestor: the walk adds each view's y until it reaches one, casting
    // every parent to View.
    while (current !is ScrollView) {
      distance += current.y
      current = current.parent as View
    }
    val lastNameEndDistance = distance + lastNameEditText.height
    // Both values are in scrolled-content coordinates, and both bounds are strict. With a visible
    // band of 500..1500, a field at 900..1020 returns early, while a field at 450..570 falls
    // through.
    if (rect.top < distance && rect.bottom > lastNameEndDistance) return
    com.google.android.gms.internal.mlkit_common.q_2.u(scrollView.context, scrollView)
  }
}
