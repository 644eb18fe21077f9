package com.ralremex.passenger.ui.signup.registration.form

import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.profile.ContactResponse
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.Person
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.uimodel.toEmailContact
import com.ralremex.passenger.data.model.uimodel.toPersonUiModel
import com.ralremex.passenger.ui.signup.attachselfie.currentUserProfile
import app.navigation.actions.NavigationHelper
import app.signup.helpers.RegistrationFormConsumer
import io.reactivex.rxjava3.core.Observable

/**
 * The signed-in user's person record as the registration form prefills it, built from the
 * profile's person and its e-mail contact the way the form's own person load builds it.
 */
@Suppress("UNCHECKED_CAST")
fun UserViewModel.userProfile(): Observable<Person> =
    currentUserProfile().map { profile ->
        val person = profile.person
        person.toPersonUiModel(
            contact = ((profile.contacts ?: emptyList<ContactResponse>()) as List<ContactResponse>).toEmailContact(),
            occupationName = c_2.k(person.occupation ?: "")
        )
    }.toObservable()

/**
 * The form's next-step navigation (the form's consumer, case 3): the destination the view
 * model emits on the first proceed, ADDRESS after that.
 */
fun NavigationHelper.navigateToNextStep(fragment: RegistrationFormFragment, destination: ResumeDestination) {
    RegistrationFormConsumer(fragment, 3).accept(destination)
}
