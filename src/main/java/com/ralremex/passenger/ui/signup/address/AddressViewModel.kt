package com.ralremex.passenger.ui.signup.address

import app.address.errors.DocumentRequestDispatcher
import app.asset.errors.DistrictFetcher
import app.asset.errors.LocalDataSource
import app.asset.errors.ProvinceFetcher
import app.asset.errors.SubdistrictFetcher
import app.base.BaseViewModel
import app.error.mapper.AppActionTask
import app.errors2.UpdateAddressUseCase
import app.profile.SubmitAddressUseCase
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject as MutableValue
import app.rx.SchedulersProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.ui2.findKeyByValue
import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.country.CountrySubdivisionResponse
import com.ralremex.passenger.common.service.response.country.toProvinceUiModels
import com.ralremex.passenger.data.model.form.AddressFormInput
import com.ralremex.passenger.data.model.form.getValidatedFields
import com.ralremex.passenger.data.model.form.getValidatedFieldsForForeign
import com.ralremex.passenger.data.model.form.toCreateAddressInput
import com.ralremex.passenger.data.model.form.toUpdateAddressInput
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.uimodel.ThailandSubdivisionUiModel
import com.ralremex.passenger.usecase.tracking.FacebookEvent
import com.ralremex.passenger.usecase.tracking.FirebaseEvent
import com.google.mlkit.common.sdkinternal.b_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import com.ralremex.passenger.common.service.response.fin.Titleable
import com.ralremex.passenger.data.model.uimodel.AddressUiModel
import profile.SettingsSingleSource

class AddressViewModel(
    private val provinceUseCase: ProvinceFetcher,
    @JvmField val districtUseCase: DistrictFetcher,
    private val subDistrictUseCase: SubdistrictFetcher,
    private val createAddressUseCase: SubmitAddressUseCase,
    private val resumeUseCase: DocumentRequestDispatcher,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val countryUseCase: ProvinceFetcher,
    @JvmField val addressLookupUseCase: LocalDataSource,
    private val firebaseTracker: AppActionTask,
    private val facebookTracker: AppActionTask,
    private val schedulers: SchedulersProvider,
) : BaseViewModel() {
    var isBusy: Boolean = false
    val inputs: AddressViewModel = this
    val outputs: AddressViewModel = this
    @JvmField var organizationName: String = ""
    @JvmField var languageCode: String = "en"
    val formState = b_2(AddressFormInput())
    val addressTypesSubject = MutableValue.create<Map<String, String>>()
    val subdivisions = ArrayList<ThailandSubdivisionUiModel>()
    val loadingSubject = MutableValue.createDefault(false)
    val countriesSubject = MutableValue.create<List<String>>()
    val provincesSubject = MutableValue.create<List<String>>()
    @JvmField val provinceListSubject = MutableValue.create<List<CountrySubdivisionResponse>>()
    val provinceNamesSubject = MutableValue.create<List<String>>()
    @JvmField val provinceMapSubject = MutableValue.create<Map<String, String>>()
    val districtMapSubject = MutableValue.create<Map<String, String>>()
    val subDistrictMapSubject = MutableValue.create<Map<String, String>>()
    val _error = ErrorObserver.create<Throwable>()
    val _addressSaved = ErrorObserver.create<Unit>()
    val fieldErrorsSubject = MutableValue.create<List<AddressFormInput.AddressFormField>>()
    val addressSubject = MutableValue.create<AddressFormInput>()
    val _resumeLoaded = ErrorObserver.create<ResumeDestination>()
    @JvmField var resumeKey: String = ""
    // The screens and their helpers reach the inputs through selfReference; it is this view model.
    @JvmField val selfReference: AddressViewModel = this
    /** The event the filled address form sends once laid out (AddressLayoutListener): false for a current address, otherwise the inverse of shouldBeCheck. */
    /** The address steps' next actions (app.flow.ActionLambda 26/27) run form.validate(): validate and submit the form. */
    val form: AddressViewModel get() = this
    fun validate() = submitAddress()
    /** The workplace company-name inputs (WorkPlaceAddressLambda) set the organization name through addressInput.updateText. */
    val addressInput: AddressViewModel get() = this
    fun updateText(text: String) = onOrganizationNameChanged(text)
    /** The address type names with the preselected one (DispatchConsumer kind 5 sends them from the types map). */
    val addressTypes = com.ralremex.passenger.ui.signup.passport.confirmation.PassportValueRelay.create<Pair<List<String>, String>>()
    @JvmField val sameResidencyEvent: io.reactivex.rxjava3.subjects.PublishSubject<Boolean> = io.reactivex.rxjava3.subjects.PublishSubject.create()

   /**
     * Sets the address type and resolves it again once address types are available.
     */
    fun onSearchInput(search: String) {
        formState.f0(formState.c0().copy(addressType = search))
        // The raw search text stays in the form until address types are emitted. Every later
        // emission re-resolves it through the map.
        addDisposable(
            addressTypesSubject
                .subscribeOn(schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe { map ->
                    formState.f0(formState.c0().copy(addressType = map.getOrEmpty(search)))
                })
    }

   /**
     * Updates the sub-district and validates it.
     */
    fun onSubDistrictChanged(subDistrict: String) {
        // Nothing is stored or validated until a sub-district map has been published. An unknown
        // name stores an empty id.
        subDistrictMapSubject.value?.let {
            val id = it[c_2.d(subDistrict)] ?: ""
            formState.f0(formState.c0().copy(subDistrict = id))
            publishFieldError(AddressFormInput.AddressFormField.SubDistrict(subDistrict))
        }
    }

   /**
     * Updates country name.
     */
    fun onCountryChanged(country: String) {
        formState.f0(formState.c0().copy(countryName = country))
        publishFieldError(AddressFormInput.AddressFormField.CountryName(country))
    }

    fun publishFieldError(field: AddressFormInput.AddressFormField) {
        fieldErrorsSubject.onNext(listOf(field))
    }

   /**
     * Updates zip code.
     */
    fun onZipCodeChanged(zipCode: String) {
        formState.f0(formState.c0().copy(zipCode = zipCode))
        publishFieldError(AddressFormInput.AddressFormField.ZipCode(zipCode))
    }

   /**
     * Updates purpose.
     */
    fun onPurposeChanged(purpose: String) {
        formState.f0(formState.c0().copy(purpose = purpose))
    }

   /**
     * Updates address type by name.
     */
    fun onAddressTypeChanged(addressTypeName: String) {
        val id = addressTypesSubject.value.getOrEmpty(addressTypeName)
        formState.f0(formState.c0().copy(addressType = id))
        publishFieldError(AddressFormInput.AddressFormField.AddressType(id))
    }

   /**
     * Updates building name.
     */
    fun onBuildingNameChanged(buildingName: String) {
        formState.f0(formState.c0().copy(buildingName = buildingName))
        publishFieldError(AddressFormInput.AddressFormField.BuildingName(buildingName))
    }

   /**
     * Updates building number.
     */
    fun onBuildingNumberChanged(buildingNumber: String) {
        formState.f0(formState.c0().copy(buildingNumber = buildingNumber))
        publishFieldError(AddressFormInput.AddressFormField.BuildingNumber(buildingNumber))
    }

   /**
     * Validates and submits the address form.
     */
    fun submitAddress() {
        val current = formState.c0()

        // Only the exact country name "Thailand" selects domestic validation. Any other value,
        // including "", uses the foreign rules.
        val validationFields = if (formState.c0().countryName == "Thailand") {
            current.getValidatedFields()
        } else {
            current.getValidatedFieldsForForeign()
        }

        // Each field is published as its own single-element list, so observers see one emission
        // per field.
        validationFields.forEach { publishFieldError(it) }

        if (validationFields.all { it.isValid }) {
            val input = formState.c0()
            // An existing id means the address is updated instead of created
            val completable = if (input.id.isNotBlank()) {
                updateAddressUseCase.createCompletable(input.toUpdateAddressInput())
            } else {
                createAddressUseCase.createCompletable(input.toCreateAddressInput())
            }

            // isBusy stays true from subscription until the save completes or fails.
            addDisposable(
                completable
                    .doOnSubscribe { isBusy = true }
                    .doFinally { isBusy = false }
                    .subscribeBy(
                        onError = { _error.onNext(it) },
                        onComplete = { _addressSaved.onNext(Unit) }))
        }
    }

   /**
     * Updates district and sub-districts accordingly.
     */
    fun onDistrictChanged(district: String) {
        if (formState.c0().countryName == "Thailand" && district.isNotBlank()) {
            val normalizedDistrict = c_2.d(district)
            // The sub-district map is rebuilt before the district id is resolved. It is keyed on
            // the province already stored in the form state.
            val subDistrictMap = buildSubDistrictMap(formState.c0().province, normalizedDistrict)
            subDistrictMapSubject.onNext(subDistrictMap)

            // While districtMapSubject has no value, the sub-district map is still published but
            // the district field is left unchanged.
            districtMapSubject.value?.let { districts ->
                val id = districts[normalizedDistrict] ?: ""
                formState.f0(formState.c0().copy(district = id))
                publishFieldError(AddressFormInput.AddressFormField.District(district))
            }
        } else {
            // Outside Thailand, or for a blank value, the district text is stored as entered.
            formState.f0(formState.c0().copy(district = district))
            publishFieldError(AddressFormInput.AddressFormField.District(district))
        }
    }

   /**
     * Loads resume data for the given destination.
     */
    fun loadResumeAddress(resumeType: ResumeDestination) {
        val params = Unit

        // The constants, the saved address (optional) and the bundled Thai subdivisions, in the
        // order the address data callback (kind 0) reads them.
        val subdivisionObservable = subDistrictUseCase.createSingle(params) as Single<Any>

        val addressObservable = (resumeUseCase.createSingle(resumeType) as Single<Any>)
            .map(app.transform.ResponseMappers(17) as io.reactivex.rxjava3.functions.Function<Any, Any>)
            .onErrorResumeNext(app.transform.ResponseMappers(18) as io.reactivex.rxjava3.functions.Function<Throwable, Single<Any>>)

        val countryObservable = addressLookupUseCase.createSingle(languageCode) as Single<List<ThailandSubdivisionUiModel>>

        addDisposable(
            Single.zip(subdivisionObservable, addressObservable, countryObservable) { subdivisionList, address, countries ->
                Triple(subdivisionList, address, countries)
            }
                .doOnSubscribe { isBusy = true }
                .doFinally { isBusy = false }
                .subscribeBy(
                    onError = _error::onNext,
                    onSuccess = address.AddressDataCallback(this, resumeType, 0),
                ))
    }

   /**
     * Loads the countries first when they are not loaded yet (AddressDataCallback kind 1), then the resume data.
     */
    fun startResume(resumeType: ResumeDestination) {
        resumeKey = ""
        if (!loadedSubject.hasValue()) {
            addDisposable(
                (provinceUseCase.createSingle(Unit) as Single<List<com.ralremex.passenger.common.service.response.country.CountryResponse>>)
                    .onErrorReturn { emptyList() }
                    .subscribeBy(
                        onError = _error::onNext,
                        onSuccess = address.AddressDataCallback(this, resumeType, 1)
                    ))
        } else {
            loadResumeAddress(resumeType)
        }

        // Tracking runs on every call, independent of the loading above. The Facebook event is
        // sent only after the Firebase one completes.
        addDisposable(
            firebaseTracker.createCompletable(FirebaseEvent.ADDED_ID)
                .andThen(facebookTracker.createCompletable(FacebookEvent.ADDED_ID))
                .subscribe())
    }

   /**
     * Updates organization name and synchronizes address type field.
     */
    fun onOrganizationNameChanged(organizationName: String) {
        // A blank organization name selects the residential type and a non-blank one selects
        // commercial. Either resolves to "" while address types are unset.
        val addressTypeKey = if (organizationName.isNotBlank().not()) {
            val key = "residential"
            addressTypesSubject.value.getOrEmpty(c_2.d(key))
        } else {
            val key = "commercial"
            addressTypesSubject.value.getOrEmpty(c_2.d(key))
        }

        this.organizationName = organizationName
        formState.f0(formState.c0().copy(addressType = addressTypeKey, organizationName = organizationName))
        publishFieldError(AddressFormInput.AddressFormField.AddressType(addressTypeKey))
    }

   /**
     * Updates province and publishes its district list.
     */
    fun onProvinceChanged(province: String) {
        val normalizedProvince = c_2.d(province)
        // The district map is rebuilt on every change, whatever the country.
        val districtMap = buildDistrictMap(normalizedProvince)
        districtMapSubject.onNext(districtMap)

        // Only non-Thailand countries with a non-blank province match case-insensitively against
        // the province list. A missing list or no match stores "".
        if (formState.c0().countryName != "Thailand" && province.isNotBlank()) {
            val id = provinceListSubject.value
                ?.toProvinceUiModels()
                ?.firstOrNull { it.equals(province, ignoreCase = true) }
                ?: ""
            formState.f0(formState.c0().copy(province = id))
            publishFieldError(AddressFormInput.AddressFormField.Province(province))
        } else {
            provinceMapSubject.value?.let { provinces ->
                val provinceValue =
                    provinces[normalizedProvince] ?: provinces.values.firstOrNull { it == normalizedProvince } ?: ""
                formState.f0(formState.c0().copy(province = provinceValue))
                publishFieldError(AddressFormInput.AddressFormField.Province(province))
            }
        }
    }

   /**
     * Updates street name.
     */
    fun onRoadChanged(road: String) {
        formState.f0(formState.c0().copy(streetName = road))
        // Street name validation reads purpose from the form, so it uses whatever purpose was last
        // set.
        publishFieldError(AddressFormInput.AddressFormField.StreetName(road, formState.c0().purpose))
    }

   /**
     * Updates house number.
     */
    fun onHouseNumberChanged(houseNumber: String) {
        formState.f0(formState.c0().copy(houseNumber = houseNumber))
        publishFieldError(AddressFormInput.AddressFormField.HouseNumber(houseNumber))
    }

   /**
     * Builds district map for a given province.
     */
    fun buildDistrictMap(province: String): Map<String, String> {
        return subdivisions.filter { it.province.displayName == province }
            .associate { it.district.displayName to it.district.englishName }
    }

   /**
     * Builds sub-district map for a given province and district.
     */
    fun buildSubDistrictMap(
        province: String,
        district: String,
    ): Map<String, String> {
        // The province may arrive as a display or English name because the form state can hold
        // either. The district must match the display name.
        return subdivisions.filter {
            (it.province.displayName == province || it.province.englishName == province) &&
                it.district.displayName == district
        }.associate { it.subDistrict.displayName to it.subDistrict.englishName }
    }
    // The members the address screens read under these names, each backed by the
    // state above.
    val selfAlias: AddressViewModel get() = this
    /** The same-as-current switch resets the onboarding progress of the form through this. */
    val onboardingProgress: AddressViewModel get() = this
    /** Set when an address step passes straight on to the saved resume step. */
    var isRedirecting = false
    /** The base address screen reads the form streams through this. */
    val addressForm: AddressFormOutputs get() = AddressFormOutputs(this)
    val provinceList: Observable<List<CountrySubdivisionResponse>> get() = provinceListSubject
    val districtMap: Observable<Map<String, String>> get() = districtMapSubject
    val subDistrictMap: Observable<Map<String, String>> get() = subDistrictMapSubject
    val formFields: Observable<List<AddressFormInput.AddressFormField>> get() = fieldErrorsSubject
    /** Fields are enabled again when loading ends (the screen's loading state). */
    val enableField: Observable<Boolean> get() = loadingSubject

    /** Sets the address type (a type key such as "residential"). */
    fun setAddressTypes(addressType: String) = onSearchInput(addressType)

    /** Loads the saved data again for the given resume step. */
    fun setResumeDestination(resumeDestination: ResumeDestination) = startResume(resumeDestination)
    /** The saved address found on resume (read back by the resume callback); the base address screen fills its form from it. */
    val submitResultSubject = SavedAddress()
    class SavedAddress {
        val saved = MutableValue.create<AddressUiModel>()
        fun set(address: AddressUiModel) = saved.onNext(address)
        fun get(): AddressUiModel? = saved.value
    }
    /** The country the resume callback fixes for the current address. */
    val subDistrictListSubject = java.util.concurrent.atomic.AtomicReference<String>()
    /** The countries loaded before the saved address is resumed: the country field's list and its ISO lookup. */
    @JvmField val loadedSubject = MutableValue.create<List<String>>()
    val error: Observable<Throwable> get() = _error
    /** The error callback reports through this. */
    val errorSubject: io.reactivex.rxjava3.functions.Consumer<Throwable> get() = io.reactivex.rxjava3.functions.Consumer { _error.onNext(it) }
    val navigateToNextStep: Observable<Unit> get() = _addressSaved
    /** The side effects move the screen on through this (the same stream as navigateToNextStep). */
    val navigationSubject get() = _addressSaved
    val addressUiModel: Observable<AddressFormInput> get() = addressSubject
    val enableNextStepButton: Observable<Boolean>
        get() = formState.b.map {
            val fields = if (it.countryName == "Thailand") it.getValidatedFields() else it.getValidatedFieldsForForeign()
            !fields.any { field -> !field.isValid }
        }
    val defaultCountry: Observable<String>
        get() = formState.b.map { it.countryName }.filter { it.isNotBlank() }.distinctUntilChanged()
    val addressTypesAndPreSelection: Observable<List<Titleable>>
        get() = addressTypesSubject.map { types -> types.values.map { AddressDropDownItem(it) } }
    val addressFormFields: Observable<AddressFormFieldsValidity>
        get() = fieldErrorsSubject.map { fields ->
            fun valid(kind: Class<*>) = fields.none { kind.isInstance(it) && !it.isValid }
            AddressFormFieldsValidity(
                district = valid(AddressFormInput.AddressFormField.District::class.java),
                buildingNumber = valid(AddressFormInput.AddressFormField.BuildingNumber::class.java),
                streetName = valid(AddressFormInput.AddressFormField.StreetName::class.java),
                subdistrict = valid(AddressFormInput.AddressFormField.SubDistrict::class.java),
                zipCode = valid(AddressFormInput.AddressFormField.ZipCode::class.java)
            )
        }

    fun provinceMapper(): Observable<List<Titleable>> =
        provinceMapSubject.map { provinces -> provinces.keys.map { AddressDropDownItem(it) } }

    fun districtMapper(): Observable<List<Titleable>> =
        districtMapSubject.map { districts -> districts.keys.map { AddressDropDownItem(it) } }

    fun subDistrictMapper(): Observable<List<Titleable>> =
        subDistrictMapSubject.map { subDistricts -> subDistricts.keys.map { AddressDropDownItem(it) } }

    fun onAddressTypeTextChanged(text: String) = onAddressTypeChanged(text)
    fun onHouseNumberTextChanged(text: String) = onHouseNumberChanged(text)
    fun onBuildingNumberTextChanged(text: String) = onBuildingNumberChanged(text)
    fun onBuildingNameTextChanged(text: String) = onBuildingNameChanged(text)
    fun onStreetNameTextChanged(text: String) = onRoadChanged(text)
    fun onProvinceTextChanged(text: String) = onProvinceChanged(text)
    fun onDistrictTextChanged(text: String) = onDistrictChanged(text)
    fun onZipCodeTextChanged(text: String) = onZipCodeChanged(text)

    /** The sub-district is looked up under the district typed beside it. */
    fun onSubDistrictTextChanged(text: String, districtName: String) {
        if (districtName.isNotBlank()) onSubDistrictChanged(text)
    }

    /** Takes every field as typed at tap time into the form, then submits it. */
    fun onSignUpRequest(
        districtCode: String,
        subDistrictCode: String,
        addressType: String,
        buildingName: String,
        buildingNumber: String,
        houseNumber: String,
        countryName: String,
        streetName: String,
        provinceCode: String,
        postalCode: String
    ) {
        onCountryChanged(countryName)
        onAddressTypeChanged(addressType)
        onHouseNumberChanged(houseNumber)
        onBuildingNumberChanged(buildingNumber)
        onBuildingNameChanged(buildingName)
        onRoadChanged(streetName)
        onProvinceChanged(provinceCode)
        onDistrictChanged(districtCode)
        onSubDistrictChanged(subDistrictCode)
        onZipCodeChanged(postalCode)
        submitAddress()
    }

    /** The resume entry point under the parameter name the screen passes. */
    fun startResume(resumeDestination: ResumeDestination, unused: Unit = Unit) = startResume(resumeDestination)

    companion object{
      /**
       * This is a reverse lookup through findKeyByValue. It returns "" when the map is null or no
       * entry matches.
       * A key given as it stands (the resume's fallback "residential") is itself.
       */
      fun Map<String,String>?.getOrEmpty(key:String?)=this?.findKeyByValue(key)?:key?.takeIf { this?.containsKey(it) == true }?:""

      // The resume callback calls the lookup in this plain form.
      @JvmName("getOrEmptyOf")
      fun getOrEmpty(map: Map<String, String>?, key: String?): String = map.getOrEmpty(key)
    }
}
