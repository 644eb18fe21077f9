package com.ralremex.passenger.ui.signup.ekyc.mrz

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel
import concurrency.SchedulersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.consumers.UiEventConsumer
import java.util.Date
import javax.inject.Inject
import io.reactivex.rxjava3.subjects.BehaviorSubject as MutableValue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Holds the ScanAlroLioParcel being edited on the MRZ information screen. Every replacement of
 * the parcel is sent on as navigation arguments.
 */
@HiltViewModel
class PassportMrzInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    schedulersProvider: SchedulersProvider,
) : BaseViewModel() {

    val self: PassportMrzInformationViewModel = this
    val selfAlias: PassportMrzInformationViewModel = this

    val scanAlroLioParcelSubject: MutableValue<ScanAlroLioParcel> = MutableValue.create()
    val enableNextButtonSubject: MutableValue<Boolean> = MutableValue.createDefault(false)

    // The screen's merged actions read the parcel subject as state.scanAlroLioParcel and
    // write the picked dates through mrzInput.setDateOfBirth/setDateOfExpiry (the updates below).
    val state: PassportMrzInformationViewModel get() = this
    val scanAlroLioParcel: MutableValue<ScanAlroLioParcel> get() = scanAlroLioParcelSubject
    val mrzInput: PassportMrzInformationViewModel get() = this
    fun setDateOfBirth(date: Date) = updateDateOfBirth(date)
    fun setDateOfExpiry(date: Date) = updateDateOfExpiry(date)

    init {
        // This subscribes before the seed below, so the parcel seeded from saved state is also
        // sent.
        addDisposable(
            scanAlroLioParcelSubject
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    UiEventConsumer(
                        this, 3
                    )
                )
        )
        // If the "scanAlroLioParcel" key is absent, the subject stays empty and the update
        // methods have no parcel to copy.
        savedStateHandle.get<ScanAlroLioParcel>("scanAlroLioParcel")
            ?.let(scanAlroLioParcelSubject::set)
    }

    /**
     * Every update replaces the whole parcel with a copy that differs in one mrzInfo field.
     * Setting a new parcel, instead of changing the old one, makes each edit emit again.
     */
    fun updateDateOfBirth(date: Date) {
        scanAlroLioParcelSubject.set(
            scanAlroLioParcelSubject.get().let {
                it.copy(
                    mrzInfo = it.mrzInfo.update(
                        dateOfBirth = date
                    )
                )
            },
        )
    }

    /**
     * Same copy-and-set pattern as updateDateOfBirth, for the expiry date.
     */
    fun updateDateOfExpiry(date: Date) {
        scanAlroLioParcelSubject.set(
            scanAlroLioParcelSubject.get().let {
                it.copy(
                    mrzInfo = it.mrzInfo.update(
                        dateOfExpiry = date
                    )
                )
            },
        )
    }

    /**
     * Same copy-and-set pattern, for the document number.
     */
    fun updateDocumentNumber(documentNumber: String) {
        scanAlroLioParcelSubject.set(
            scanAlroLioParcelSubject.get().let {
                it.copy(
                    mrzInfo = it.mrzInfo.update(
                        documentNumber = documentNumber
                    )
                )
            },
        )
    }
}
