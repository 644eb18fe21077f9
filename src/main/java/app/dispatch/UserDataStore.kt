package app.dispatch

import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.person.PersonResponse
import com.ralremex.passenger.common.service.response.profile.ContactResponse
import com.ralremex.passenger.data.model.uimodel.toEmailContact
import com.ralremex.passenger.data.model.uimodel.toPersonUiModel
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel

/**
 * R8-merged success callback. kind 17: the registration form's
 * person load (app.signup.helpers.ConstantsLoadHandler kind 3) answered; the person found, with the
 * e-mail of the contacts loaded with the constants, prefills the form.
 */
class UserDataStore(private val receiver: Any, private val kind: Int, private val extra: Any?) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            17 -> {
                val viewModel = receiver as RegistrationFormViewModel
                val person = (p1 as Pair<*, *>).toList().filterIsInstance<PersonResponse>().firstOrNull() ?: return
                val contacts = extra as List<ContactResponse>
                viewModel.prefillPerson(
                    person.toPersonUiModel(contact = contacts.toEmailContact(), occupationName = c_2.k(person.occupation ?: ""))
                )
            }
        }
    }
}
