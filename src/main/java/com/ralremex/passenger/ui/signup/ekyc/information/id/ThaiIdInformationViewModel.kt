/*
 * Holds the Thai ID form as a BehaviorSubject of ThaiIdFormInput and exposes Rx subjects the
 * fragment subscribes to, with inputs and outputs both pointing at this instance. At construction
 * it restores the card image paths from saved state into the image streams and the form, then
 * subscribes ThaiIdViewModelConsumer kind 2 to every form value. setDateOfExpiry updates the form
 * and emits the date's validity.
 */
package com.ralremex.passenger.ui.signup.ekyc.information.id

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import com.ralremex.passenger.data.model.form.ThaiIdFormInput
import com.ralremex.passenger.data.model.parcelable.ThaiIdInformationParcel
import app.address.errors.DocumentRequestDispatcher
import app.document.input.DocumentSubmitUseCase
import java.util.Date
import schedulers.SchedulersProvider
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject as MutableValue
import thaiid.ThaiIdInformationActions
import app.ekyc.thaiid.ThaiIdViewModelConsumer

class ThaiIdInformationViewModel(
    val documentSubmitUseCase: DocumentSubmitUseCase,
    val documentRequestDispatcher: DocumentRequestDispatcher,
    savedStateHandle: SavedStateHandle,
    schedulersProvider: SchedulersProvider
) : BaseViewModel(), ThaiIdInformationActions {
    /**
     * inputs and outputs are the same object, so the split is only in naming at call sites.
     */
    val inputs: ThaiIdInformationViewModel = this

    val outputs: ThaiIdInformationViewModel = this

    /**
     * A plain field, not saved in the SavedStateHandle, so it lasts only as long as this instance.
     */
    var hasRedirected = false

    /**
     * Created with a default, so value is never null; the !! reads in init and setDateOfExpiry
     * depend on this.
     */
    val thaiIdForm = MutableValue.createDefault(ThaiIdFormInput())

    val idNumber = MutableValue.create<String>()

    val frontImageFilePath = MutableValue.create<String>()

    val backImageFilePath = MutableValue.create<String>()

    /**
     * PublishSubject validity streams keep no last value, unlike the BehaviorSubject fields.
     */
    val isValidThaiIdNumber = ErrorObserver.create<Boolean>()

    val isValidThaiFirstName = ErrorObserver.create<Boolean>()

    val isValidThaiLastName = ErrorObserver.create<Boolean>()

    val isValidLaserNumber = ErrorObserver.create<Boolean>()

    val isValidDateOfExpiry = ErrorObserver.create<Boolean>()

    val enableNextButton = MutableValue.createDefault(false)

    val navigateToNextStep = ErrorObserver.create<Unit>()

    val isLoading = MutableValue.create<Boolean>()

    val error = ErrorObserver.create<Throwable>()

    // The card upload (ThaiIdBackPressedRef) reads the error stream as _error and the upload
    // use case as repository.
    val _error get() = error
    val repository get() = documentSubmitUseCase

    val thaiIdInformationUiModel = MutableValue.create<Any>()

    /**
     * If the parcel is absent, the image path streams stay empty and the form keeps its default
     * values.
     */
    init {
        (
            savedStateHandle["thaiIdInformationParcel"]
                as ThaiIdInformationParcel?
            )
            ?.let { nonNullModel: ThaiIdInformationParcel ->
                val frontFilePath = nonNullModel.frontFilePath
                frontImageFilePath.onNext(frontFilePath)
                val backFilePath = nonNullModel.backFilePath
                backImageFilePath.onNext(backFilePath)
                // The positional arguments fill ThaiIdFormInput's first two constructor
                // parameters, in order, with the front and back paths.
                thaiIdForm.onNext(thaiIdForm.value!!.copy(frontFilePath, backFilePath))
            }

        // Subscribed after the restore, so the BehaviorSubject's replay gives the consumer the
        // form with paths already set.
        addDisposable(thaiIdForm.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(ThaiIdViewModelConsumer(this, 2)))
    }

    fun setDateOfExpiry(date: Date) {
        val mutableValue = this.thaiIdForm
        // Only dateOfExpiry is replaced; the form's other fields keep their current values.
        mutableValue.onNext(mutableValue.value!!.copy(dateOfExpiry = date))
        // Validity comes from the date alone, through DateOfExpiry(date).isValid, independent of
        // the other form fields.
        this.isValidDateOfExpiry.onNext(ThaiIdFormInput.ThaiFormField.DateOfExpiry(date).isValid)
    }
    /** Set once the Thai ID information was loaded into thaiIdInformationUiModel (n_2's loader). */
    var informationLoaded = false
}
