/*
 * Turns text-change events from the four Thai ID form fields into view-model updates, one field
 * per id: 0 is the ID number, 1 the first name, 2 the last name, and any other id the laser
 * number. Each branch copies the current ThaiIdFormInput with that one field replaced and pushes
 * the copy back into thaiIdForm. It then pushes the result of a helper check on the same string
 * into that field's isValid subject.
 */
package app.ekyc.thaiid

import com.ralremex.passenger.data.model.form.ThaiIdFormInput
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationFragment
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel
import com.google.android.play.core.assetpacks.l0_2
import rxbinding.textview.TextViewTextChangeEvent
import rxbinding.textview.b

public class ThaiIdFieldChangeHandler(
  private val fragment: ThaiIdInformationFragment,
  private val id: Int
) : Function1<TextViewTextChangeEvent, Unit> {
  override public fun invoke(p1: TextViewTextChangeEvent): Unit = when(id) {
      0 -> {
        val viewModel: ThaiIdInformationViewModel = fragment.viewModel
        val input: String = p1.b.toString()
        // The cast fails if thaiIdForm holds no value yet, so the subject must be seeded before
        // the first text event; copy keeps the other three fields as they were.
        viewModel.thaiIdForm.onNext((viewModel.thaiIdForm.value as ThaiIdFormInput).copy(thaiIdNumber = input))
        viewModel.isValidThaiIdNumber.onNext(com.google.android.play.core.appupdate.m_2.r(input))
      }
            1 -> {
        val viewModel: ThaiIdInformationViewModel = fragment.viewModel
        val input: String = p1.b.toString()
        viewModel.thaiIdForm.onNext((viewModel.thaiIdForm.value as ThaiIdFormInput).copy(thaiFirstName = input))
        viewModel.isValidThaiFirstName.onNext(l0_2.m(input))
      }
            2 -> {
        val viewModel: ThaiIdInformationViewModel = fragment.viewModel
        val input: String = p1.b.toString()
        viewModel.thaiIdForm.onNext((viewModel.thaiIdForm.value as ThaiIdFormInput).copy(thaiLastName = input))
        viewModel.isValidThaiLastName.onNext(l0_2.m(input))
      }
    else -> {
        val viewModel: ThaiIdInformationViewModel = fragment.viewModel
        val input: String = p1.b.toString()
        viewModel.thaiIdForm.onNext((viewModel.thaiIdForm.value as ThaiIdFormInput).copy(laserNumber = input))
        viewModel.isValidLaserNumber.onNext(com.google.android.play.core.appupdate.m_2.q(input))
      }
  }
}
