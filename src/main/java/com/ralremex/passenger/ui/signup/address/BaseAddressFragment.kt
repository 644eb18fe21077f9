/*
 * Builds and drives the shared address form of the sign-up flow. createViewBinding inflates one
 * layout and wraps a country picker, a foreign sub-form and a Thai sub-form into a single binding,
 * throwing as soon as any expected view is missing. Once the view exists, onViewCreated sets field
 * options, attaches text watchers and Rx text subscriptions to the inputs, and subscribes to the
 * view model's form streams, which are delivered on the main thread. Rx subscriptions go into the
 * shared disposable container, while the keyboard listener is registered only between onResume and
 * onPause. setSameAsCurrent reshapes the form for the checkbox state, and applyValidity records
 * the first field found invalid.
 */
package com.ralremex.passenger.ui.signup.address

import com.ralremex.passenger.ui.signup.disposable
import com.ralremex.passenger.ui.signup.binding
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import address.AddressNavigationHandler
import address.AddressResultConsumer
import address.AddressTextCallback
import address.AddressTextWatcher
import address.ThaiSubAddressTextWatcher
import address.AddressViewModelMapper
import address.BaseAddressCheckedListener
import address.BaseAddressTextWatcher
import address.ButtonEnabledConsumer
import autocomplete.setUpDropDown
import app.recipient.ui.FragmentIndexArgs as FragmentCallback
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.google.android.play.core.assetpacks.l0_2
import app.binding.FragmentBaseAddressBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.ui.binding.ConsentItemBinding
import app.ui.binding.DetailItemBinding
import app.ui.binding.DocumentItemBinding
import listeners.ActivityListenerRegistry
import app.transform.ResponseMappers
import app.address.args.PermanentAddressFragmentArgs
import app.onboarding.navigation.OnboardingNavigator as DocumentNavigator
import app.onboarding.navigation.MainNavigator
import schedulers.SchedulersProvider
import app.validation.Validatable
import viewext.hide
import viewext.isTextInputLayoutVisible
import viewext.show
import viewext.showIf
import viewlookup.ChildViews

/**
 * Subclasses supply the concrete step and may override setupLabels, bindInputs and
 * observeViewModel, which onViewCreated calls in that order. createViewBinding, onPause and
 * onResume are final, so every subclass shares the same layout and the same listener lifecycle.
 */
abstract class BaseAddressFragment : BaseViewBindingFragment<FragmentBaseAddressBinding>() {
    /**
     * These are field-injected lateinit properties, so reading one before injection has run throws
     * UninitializedPropertyAccessException. In this class they are first read from onViewCreated
     * or later.
     */
    @Inject
    lateinit var injectedNavigator: MainNavigator
    // The address steps read the injected main navigator as mainNavigator.
    val mainNavigator: MainNavigator get() = injectedNavigator

    @Inject
    lateinit var documentNavigator: DocumentNavigator

    /**
     * Supplies the io scheduler used in observeViewModel, and is passed to every text-stream
     * helper call in bindInputs.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider
    // Helpers and subclasses read the provider under this name.
    val schedulerProvider: SchedulersProvider get() = schedulersProvider

    // First field that was marked invalid
    @JvmField var firstInvalidView: View? = null

    /**
     * This is a fragment-scoped view model that is created lazily on first access, so the getters
     * below all return this same instance.
     */
    val viewModel: AddressViewModel by viewModels()

    /** The same view model, as the merged next actions (app.flow.ActionLambda 26/27) reach it. */
    val addressViewModel: AddressViewModel get() = viewModel

    /**
     * The arguments are read lazily from the fragment's arguments on first access. setupLabels is
     * the first place in this class that reads them.
     */
    private val args: PermanentAddressFragmentArgs by navArgs()
    // The address helpers read these arguments (the steps declare their own args).
    val flowArgs: PermanentAddressFragmentArgs get() = args
    // The Java text watchers reach the address view model as the shared view model.
    val sharedViewModel: AddressViewModel get() = viewModel

    /**
     * The listener is held in a field so that onResume and onPause pass the very same instance to
     * register and unregister.
     */
    val keyboardListener = FragmentCallback(this, 2)

    // The address text callbacks reach the fragment's view model through this accessor.
    fun getAddressBinding(): BaseAddressFragment = this

    companion object {
        const val DEFAULT_POSITION = 0

        // The Java consumers mark a field through the fragment's applyValidity.
        @JvmStatic
        fun applyValidation(view: Validatable, fragment: BaseAddressFragment, valid: Boolean) =
            fragment.applyValidity(view, valid)
    }

    // Inflates the layout and binds every required view, failing on the first missing one
    final override fun createViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentBaseAddressBinding {
        // The exception is returned rather than thrown, so every lookup below can write `?: throw
        // missingView(...)`. The id is turned into its resource name through the parent's
        // resources, giving a message such as "Missing required view with ID: " followed by the
        // full name of the missing id.
        fun missingView(parent: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // attachToRoot is false, so the inflated tree is not added to viewGroup here. The fragment
        // attaches the returned root itself.
        val view = layoutInflater.inflate(R.layout.fragment_base_address, viewGroup, false)
        // Each lookup has two ways to fail. A missing view yields null, and the elvis then throws
        // the NullPointerException. A view that is present but of another type fails the nullable
        // cast with a ClassCastException instead.
        val toolbar = ChildViews.find(R.id.atBaseAddress, view) as AppToolbar?
            ?: throw missingView(view, R.id.atBaseAddress)
        val bottomBar = ChildViews.find(R.id.bottomBar, view) as OneDocKycBottomBar?
            ?: throw missingView(view, R.id.bottomBar)
        val nextButton = ChildViews.find(R.id.btBaseAddressNext, view) as Button?
            ?: throw missingView(view, R.id.btBaseAddressNext)
        val sameAsCurrentCheckBox = ChildViews.find(R.id.cbBaseAddressSameAsCurrent, view) as CheckBox?
            ?: throw missingView(view, R.id.cbBaseAddressSameAsCurrent)
        // The form container is looked up without a type. It is later cast to LinearLayoutCompat
        // when the form binding is built, and that cast throws if the layout uses another
        // container.
        val formView = ChildViews.find(R.id.lBaseAddressForm, view)
            ?: throw missingView(view, R.id.lBaseAddressForm)

        val country = ChildViews.find(R.id.aactilAddressCountry, formView) as AppAutoCompleteTextInputLayout?
            ?: throw missingView(formView, R.id.aactilAddressCountry)
        // The foreign fields below are searched only inside foreignView, not the whole form. This
        // scoping is what lets both sub-forms reuse the same ids.
        val foreignView = ChildViews.find(R.id.lForeignSubAddress, formView)
            ?: throw missingView(formView, R.id.lForeignSubAddress)

        val stateOrProvince = ChildViews.find(R.id.aactilAddressStateOrProvince, foreignView) as AppAutoCompleteTextInputLayout?
            ?: throw missingView(foreignView, R.id.aactilAddressStateOrProvince)
        val additionalAddress = ChildViews.find(R.id.aetilAddressAdditionalAddres, foreignView) as AppEditTextInputLayout?
            ?: throw missingView(foreignView, R.id.aetilAddressAdditionalAddres)
        val city = ChildViews.find(R.id.aetilAddressCity, foreignView) as AppEditTextInputLayout?
            ?: throw missingView(foreignView, R.id.aetilAddressCity)
        val addressContent = ChildViews.find(R.id.aetilAddressContent, foreignView) as AppEditTextInputLayout?
            ?: throw missingView(foreignView, R.id.aetilAddressContent)
        val foreignZipCode = ChildViews.find(R.id.aetilAddressZipCode, foreignView) as AppEditTextInputLayout?
            ?: throw missingView(foreignView, R.id.aetilAddressZipCode)
        val foreignCompanyName = ChildViews.find(R.id.aetilCompanyName, foreignView) as AppEditTextInputLayout?
            ?: throw missingView(foreignView, R.id.aetilCompanyName)
        // The arguments are positional, so their order must match the constructor's parameter
        // order. Swapping city and addressContent here would compile, but it would bind the wrong
        // views.
        val foreignSub = ConsentItemBinding(
            foreignView as LinearLayoutCompat,
            stateOrProvince, additionalAddress, city, addressContent, foreignZipCode,
            foreignCompanyName, 6
        )

        val thaiView = ChildViews.find(R.id.lThaiSubAddress, formView)
            ?: throw missingView(formView, R.id.lThaiSubAddress)
        val district = ChildViews.find(R.id.aactilAddressDistrict, thaiView) as AppAutoCompleteTextInputLayout?
            ?: throw missingView(thaiView, R.id.aactilAddressDistrict)
        val province = ChildViews.find(R.id.aactilAddressProvince, thaiView) as AppAutoCompleteTextInputLayout?
            ?: throw missingView(thaiView, R.id.aactilAddressProvince)
        val subDistrict = ChildViews.find(R.id.aactilAddressSubDistrict, thaiView) as AppAutoCompleteTextInputLayout?
            ?: throw missingView(thaiView, R.id.aactilAddressSubDistrict)
        val buildingName = ChildViews.find(R.id.aetilAddressBuildingName, thaiView) as AppEditTextInputLayout?
            ?: throw missingView(thaiView, R.id.aetilAddressBuildingName)
        val buildingNumber = ChildViews.find(R.id.aetilAddressBuildingNumber, thaiView) as AppEditTextInputLayout?
            ?: throw missingView(thaiView, R.id.aetilAddressBuildingNumber)
        val houseNumber = ChildViews.find(R.id.aetilAddressHouseNumber, thaiView) as AppEditTextInputLayout?
            ?: throw missingView(thaiView, R.id.aetilAddressHouseNumber)
        val streetName = ChildViews.find(R.id.aetilAddressStreetName, thaiView) as AppEditTextInputLayout?
            ?: throw missingView(thaiView, R.id.aetilAddressStreetName)
        // aetilAddressZipCode and aetilCompanyName were already looked up under foreignView.
        // Searching under thaiView returns the Thai copies, so foreignZipCode and thaiZipCode
        // refer to two different views.
        val thaiZipCode = ChildViews.find(R.id.aetilAddressZipCode, thaiView) as AppEditTextInputLayout?
            ?: throw missingView(thaiView, R.id.aetilAddressZipCode)
        val thaiCompanyName = ChildViews.find(R.id.aetilCompanyName, thaiView) as AppEditTextInputLayout?
            ?: throw missingView(thaiView, R.id.aetilCompanyName)
        val thaiSub = DetailItemBinding(
            thaiView as LinearLayoutCompat,
            buildingName, district, subDistrict, buildingNumber,
            houseNumber, streetName, province, thaiZipCode,
            thaiCompanyName, 5
        )
        // The country picker sits directly in the form container, outside both sub-forms, so it
        // stays available whichever sub-form is shown.
        val form = DocumentItemBinding(formView as LinearLayoutCompat, country, foreignSub, thaiSub, 6)

        // The results of these lookups are dropped, but a missing view still throws. This means
        // the layout must contain the scroll view, license text, small header and divider even
        // though the binding keeps none of them.
        ChildViews.find(R.id.svBaseAddress, view) as ScrollView?
            ?: throw missingView(view, R.id.svBaseAddress)
        val header = ChildViews.find(R.id.tvBaseAddressHeader, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.tvBaseAddressHeader)
        ChildViews.find(R.id.tvBaseAddressLicense, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.tvBaseAddressLicense)
        ChildViews.find(R.id.tvBaseAddressSmallHeader, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.tvBaseAddressSmallHeader)
        ChildViews.find(R.id.vBaseAddressHorizontal, view)
            ?: throw missingView(view, R.id.vBaseAddressHorizontal)

        // The binding keeps only the root, toolbar, bottom bar, next button, checkbox, form and
        // header. Any other view must be reached through these.
        return FragmentBaseAddressBinding(
            view as ConstraintLayout, toolbar,
            bottomBar, nextButton, sameAsCurrentCheckBox, form, header
        )
    }

    /**
     * This unregisters the same listener that onResume registered, so it is attached only while
     * the fragment is resumed.
     */
    final override fun onPause() {
        super.onPause()
        ActivityListenerRegistry.unregister(requireActivity(), keyboardListener)
    }

    /**
     * A resume after every pause registers the listener again, so each register is paired with the
     * unregister in onPause.
     */
    final override fun onResume() {
        super.onResume()
        ActivityListenerRegistry.register(requireActivity(), keyboardListener)
    }

    /**
     * Every step reads binding, so all three run only after createViewBinding. Labels and input
     * options are set before listeners attach, and the view model streams are subscribed last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLabels()
        bindInputs()
        observeViewModel()
    }

    /**
     * There are two binding styles here. Autocomplete fields get TextWatchers added straight to
     * the view and then setUpDropDown. Plain edit fields go through l0_2.f with
     * schedulersProvider, and the resulting subscription is stored in disposable.
     */
    open fun bindInputs() {
        binding.toolbar.apply {
            // Each side of the toolbar gets its own AddressNavigationHandler. The left one is
            // built on the document navigator and the right one on this fragment, each with a
            // different number.
            leftButtonListener = AddressNavigationHandler(documentNavigator, 2)
            rightButtonListener = AddressNavigationHandler(this@BaseAddressFragment, 3)
        }

        // The checkbox listener is built with this fragment, so whatever it does on a change runs
        // against this fragment's binding and view model.
        binding.sameAsCurrentCheckBox.setOnCheckedChangeListener(BaseAddressCheckedListener(this, 0))

        val form = binding.form
        // The country watcher receives the whole form binding as well as the fragment, so it can
        // reach both sub-forms.
        form.country.actvAppAutocompleteTextView.apply {
            addTextChangedListener(AddressTextWatcher(form, 2, this@BaseAddressFragment))
            setUpDropDown()
        }

        binding.form.thaiSub.run {
            // The Thai plain fields use AddressTextCallback numbers 0–3 and, further down, 4 for
            // the zip code. The foreign fields use 5–8, so each field has its own number.
            disposable.add(l0_2.f(houseNumberInput.etEditTextInput, schedulersProvider).subscribeBy(onNext = AddressTextCallback(this@BaseAddressFragment, 0)))
            disposable.add(l0_2.f(streetInput.etEditTextInput, schedulersProvider).subscribeBy(onNext = AddressTextCallback(this@BaseAddressFragment, 1)))
            disposable.add(l0_2.f(buildingNameInput.etEditTextInput, schedulersProvider).subscribeBy(onNext = AddressTextCallback(this@BaseAddressFragment, 2)))
            disposable.add(l0_2.f(addressContentInput.etEditTextInput, schedulersProvider).subscribeBy(onNext = AddressTextCallback(this@BaseAddressFragment, 3)))

            // Sub-district and district use ThaiSubAddressTextWatcher, which also receives the
            // Thai binding (this@run). Province uses BaseAddressTextWatcher with only the
            // fragment.
            subDistrictInput.actvAppAutocompleteTextView.apply {
                addTextChangedListener(ThaiSubAddressTextWatcher(this@BaseAddressFragment, this@run, 0))
                setUpDropDown()
            }
            districtInput.actvAppAutocompleteTextView.apply {
                addTextChangedListener(ThaiSubAddressTextWatcher(this@BaseAddressFragment, this@run, 1))
                setUpDropDown()
            }
            provinceInput.actvAppAutocompleteTextView.apply {
                addTextChangedListener(BaseAddressTextWatcher(this@BaseAddressFragment, 0))
                setUpDropDown()
            }

            disposable.add(l0_2.f(zipCodeInput.etEditTextInput, schedulersProvider).subscribeBy(onNext = AddressTextCallback(this@BaseAddressFragment, 4)))
        }

        // These are the five foreign fields. clearTextWatchers later walks exactly these five
        // views.
        binding.form.foreignSub.run {
            disposable.add(l0_2.f(addressContentInput.etEditTextInput, schedulersProvider).subscribeBy(onNext = AddressTextCallback(this@BaseAddressFragment, 5)))
            disposable.add(l0_2.f(additionalAddressInput.etEditTextInput, schedulersProvider).subscribeBy(onNext = AddressTextCallback(this@BaseAddressFragment, 6)))
            // State or province is the only autocomplete field in the foreign sub-form, and it
            // pairs with number 1 of BaseAddressTextWatcher. The Thai province uses number 0.
            stateOrProvinceInput.actvAppAutocompleteTextView.apply {
                addTextChangedListener(BaseAddressTextWatcher(this@BaseAddressFragment, 1))
                setUpDropDown()
            }
            disposable.add(l0_2.f(cityInput.etEditTextInput, schedulersProvider).subscribeBy(onNext = AddressTextCallback(this@BaseAddressFragment, 7)))
            disposable.add(l0_2.f(zipCodeInput.etEditTextInput, schedulersProvider).subscribeBy(onNext = AddressTextCallback(this@BaseAddressFragment, 8)))
        }
    }

    /**
     * Every stream follows the same path. It is subscribed on the io scheduler, observed on the
     * Android main thread, and its subscription is added to disposable so it ends with the others.
     * Each stream gets its own consumer.
     */
    open fun observeViewModel() {
        val addressForm = viewModel.addressForm
        // The next-step button is handled by its own consumer, which receives the button directly
        // rather than the fragment.
        disposable.add(
            addressForm.enableNextStepButton
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ButtonEnabledConsumer(binding.nextButton, 1))
        )
        disposable.add(
            addressForm.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressResultConsumer(this, 0))
        )
        disposable.add(
            addressForm.addressUiModel
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressResultConsumer(this, 1))
        )
        // map sits before observeOn, so the mapper runs on whichever thread the source emits on.
        // Only the consumer is guaranteed to run on the main thread.
        disposable.add(
            addressForm.subdivisions
                .map(ResponseMappers(13))
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressResultConsumer(this, 2))
        )
        disposable.add(
            addressForm.provinceList
                .map(ResponseMappers(14))
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressResultConsumer(this, 3))
        )
        // The district and sub-district mappers also receive addressForm, with numbers 2 and 0, so
        // mapping a value can read other form state.
        disposable.add(
            addressForm.districtMap
                .map(AddressViewModelMapper(addressForm, 2))
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressResultConsumer(this, 4))
        )
        disposable.add(
            addressForm.subDistrictMap
                .map(AddressViewModelMapper(addressForm, 0))
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressResultConsumer(this, 5))
        )
        // formFields and enableField carry no mapping, so their values reach AddressResultConsumer
        // 6 and 7 unchanged.
        disposable.add(
            addressForm.formFields
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressResultConsumer(this, 6))
        )
        disposable.add(
            addressForm.enableField
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressResultConsumer(this, 7))
        )
    }

    /**
     * The loop covers exactly the five foreign fields given listeners in bindInputs and passes
     * each one to d_2.a. The country field is not included.
     */
    fun clearTextWatchers() {
        binding.form.foreignSub.run {
            for (view in listOf<TextView>(
                stateOrProvinceInput.actvAppAutocompleteTextView,
                cityInput.etEditTextInput,
                zipCodeInput.etEditTextInput,
                addressContentInput.etEditTextInput,
                additionalAddressInput.etEditTextInput
            )) {
                d_2.a(view)
            }
        }
    }

    /**
     * Both branches pass the country field to d_2.a and set the address types from
     * c_2.d("residential"). When checked, the method also runs the Thai loop, shows the Thai
     * sub-form, hides the foreign one and turns the skeleton on. When unchecked, it runs the
     * foreign loop and sets the resume destination to ADDRESS.
     */
    fun setSameAsCurrent(checked: Boolean) {
        val form = binding.form
        if (checked) {
            d_2.a(form.country.actvAppAutocompleteTextView)
            clearThaiTextWatchers()
            form.thaiSub.root.show()
            form.foreignSub.root.hide()
            viewModel.onboardingProgress.setAddressTypes(c_2.d("residential"))
            // Only the checked branch changes sub-form visibility or the skeleton. The unchecked
            // branch leaves both as they were.
            setSkeletonVisibleForForm(true)
        } else {
            d_2.a(form.country.actvAppAutocompleteTextView)
            clearTextWatchers()
            viewModel.onboardingProgress.setAddressTypes(c_2.d("residential"))
            viewModel.onboardingProgress.setResumeDestination(ResumeDestination.ADDRESS)
        }
    }

    /**
     * The loop covers exactly the eight Thai fields given listeners in bindInputs.
     */
    fun clearThaiTextWatchers() {
        binding.form.thaiSub.run {
            for (view in listOf<TextView>(
                subDistrictInput.actvAppAutocompleteTextView,
                districtInput.actvAppAutocompleteTextView,
                provinceInput.actvAppAutocompleteTextView,
                zipCodeInput.etEditTextInput,
                houseNumberInput.etEditTextInput,
                streetInput.etEditTextInput,
                buildingNameInput.etEditTextInput,
                addressContentInput.etEditTextInput
            )) {
                d_2.a(view)
            }
        }
    }

    /**
     * The list covers the country field and the Thai fields only. For the three Thai autocomplete
     * fields and the country field it passes the whole input layout, and for the other five it
     * passes the inner edit text. Every item gets the same visible flag.
     */
    fun setSkeletonVisibleForForm(visible: Boolean) {
        listOf<View>(
            binding.form.country.textInputLayout,
            binding.form.thaiSub.subDistrictInput.textInputLayout,
            binding.form.thaiSub.districtInput.textInputLayout,
            binding.form.thaiSub.provinceInput.textInputLayout,
            binding.form.thaiSub.zipCodeInput.etEditTextInput,
            binding.form.thaiSub.houseNumberInput.etEditTextInput,
            binding.form.thaiSub.streetInput.etEditTextInput,
            binding.form.thaiSub.buildingNameInput.etEditTextInput,
            binding.form.thaiSub.addressContentInput.etEditTextInput
        ).forEach {
            it.isTextInputLayoutVisible(visible)
        }
    }

    /**
     * The Thai zip code gets numeric input and a digit-count text from R.string.number_digits.
     * Both zip codes and the Thai address content use the Done action.
     */
    open fun setupLabels() {
        binding.form.thaiSub.run {
            addressContentInput.imeAction = EditorInfo.IME_ACTION_DONE
            zipCodeInput.imeAction = EditorInfo.IME_ACTION_DONE
            zipCodeInput.numberDigits = getString(R.string.number_digits)
            zipCodeInput.inputType = InputType.TYPE_CLASS_NUMBER
        }
        binding.form.foreignSub.run {
            zipCodeInput.imeAction = EditorInfo.IME_ACTION_DONE
        }
        binding.bottomBar.run {
            // For example, an NFC indicator gives updateNfcStep(2, true) and passes true to
            // showIf. DEFAULT gives updateNfcStep(2, false) and passes false to showIf.
            val isNfcIndicator = args.flowIndicator == EKycIndicator.NFC
            updateNfcStep(2, isNfcIndicator)
            showIf(args.flowIndicator != EKycIndicator.DEFAULT)
        }
    }

    /**
     * Only the first invalid view is kept. Once firstInvalidView is non-null, later invalid views
     * leave it unchanged, and a valid result never sets it back to null.
     */
    fun applyValidity(
        view: Validatable,
        valid: Boolean
        ) {
        view.setValid(valid)
        // The cast assumes every Validatable passed in is also a View. Any other implementation
        // throws ClassCastException here, but only when it is invalid and no invalid view has been
        // stored yet.
        if (firstInvalidView == null && !valid) firstInvalidView = view as View
    }

    // The Java helpers' names for the steps above. The check listener passes the inverse of
    // the "same as current address" box: ticked loads the current address into the form (the
    // ADDRESS resume), unticked resets the Thai form; a country change resets the other
    // sub-form's fields; the skeleton shows while the form is loading.
    fun setAddressInputsEnabled(enabled: Boolean) = setSameAsCurrent(enabled)

    fun resetThaiSubAddress() = clearThaiTextWatchers()

    fun resetForeignSubAddress() = clearTextWatchers()

    fun setLoading(loading: Boolean) = setSkeletonVisibleForForm(loading)

    // The permanent and workplace steps extend the set-up with these hooks (nothing more here).
    open fun bindViews() {}

    /**
     * Nothing in this class calls bindViews or setupClickListeners, so a subclass that overrides
     * them must also call them itself.
     */
    open fun setupClickListeners() {}
}
