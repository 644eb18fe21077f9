/*
 * Runs one of many small callbacks, chosen by the integer kind, against two captured values,
 * target and payload, which each branch casts to the types that kind expects. invoke receives the
 * callback argument and either does the work inline or hands it to onUnitEvent (kinds 1, 2, 19),
 * onTextEvent (kinds 9, 10) or handleError (kinds 8, 21, 22 and any kind with no branch of its
 * own). The work spans navigation options, feeding view-model subjects, filling the recipient edit
 * form, starting video recording, passport data, corridor lists and quotation errors. Most kinds
 * return Unit, but kind 18 returns a Single.error. If target or payload does not match what the
 * kind expects, the cast fails with ClassCastException when the callback runs.
 */
package d1

import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.copy
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.d2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import binding.AddRecipientBinding
import binding.CameraRecordBinding
import binding.EKycProfileFormBinding
import databinding.FragmentEnterPhoneBinding as EnterPhoneBinding
import binding.SelectCountryBinding

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.entity.CreateQuotationErrorEntity
import com.ralremex.passenger.common.data.entity.QuotationErrorEntity
import com.ralremex.passenger.common.data.error.quotation.QuotationError
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel
import com.ralremex.passenger.common.service.exception.ApiHttpException
import com.ralremex.passenger.common.service.response.asset.CountryInfo
import com.ralremex.passenger.common.service.response.contract.CorridorResponse
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse
import com.ralremex.passenger.common.service.response.destination.DestinationResponse
import com.ralremex.passenger.common.service.response.destination.toSortedMapOfCountryAndPayout
import com.ralremex.passenger.common.service.response.fin.Titleable
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.common.service.response.person.PersonResponse
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency
import com.ralremex.passenger.data.model.data.nfc.PassportInfo
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.form.RegistrationFormInput
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel
import com.ralremex.passenger.data.model.parcelable.toPassportMrzParcel
import com.ralremex.passenger.data.model.uimodel.toEmailContact
import com.ralremex.passenger.data.model.uimodel.toPersonUiModel
import com.ralremex.passenger.lib.util.mlkit.MrzInfo
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateFragment
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel
import com.ralremex.passenger.ui.checkrate.select.payout.BaseSelectCountryFragment
import com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel
import com.ralremex.passenger.ui.common.enterphone.EnterPhoneFragment
import com.ralremex.passenger.ui.main.home.HomeFragment
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import com.ralremex.passenger.ui.main.recipient.add.AddRecipientFragment
import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientFragment
import com.ralremex.passenger.ui.signup.camera.CameraRecordFragment
import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionViewModel
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel
import com.ralremex.passenger.ui.signup.ekyc.nfc.scanning.ScanAlroLioViewModel
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormFragment
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel
import com.ralremex.passenger.wallet.data.model.parcelable.ServiceFormData
import com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryFragment
import com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryViewModel
import com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel

import com.google.android.play.core.appupdate.m_2

import ui.consent.ConsentViewHolder
import app.checkrate.FragmentUiConsumer as FragmentConsumer
import worldimpl.WorldWrapperImpl as CountryResourceProvider
import app.recipient.ui.*
import androidx.navigation.NavGraph.Companion.findStartDestination
import countrylist.toPayoutCountryUiModels
import extension.showErrorMessage
import payoutitem.PayoutMethodItem
import phone.EnterPhoneTexts
import quotation.QuotationRequest
import recipientform.RecipientFormState
import storage.getOutputDirectory
import time.JodaTimeWrapperImpl
import viewext.hide
import viewext.setVisible
import viewext.show
import databinding.FragmentSelectBillerCountryBinding as SelectBillerCountryBinding
import binding.rvCountries
import binding.tvRecipientCountryCurrency
import binding.inputOccupation
import phone.titleRes
import phone.tvTitle
import phone.tvDescription

import io.reactivex.rxjava3.core.Single
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SortedMap
import rxbinding.textview.TextViewTextChangeEvent
import rxbinding.textview.b

/**
 * A single function type whose behaviour depends on kind, so one class can stand in for many
 * different lambdas. target is usually the receiver that gets updated (a fragment, view model or
 * binding), and payload is a second captured value. Both fields are read-only, so a given instance
 * always behaves the same way.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : (Any?) -> Any? {

    /**
     * Handles a failure or release step for kinds 8, 21 and 22, and for any other kind that
     * reaches this method. The else branch treats target as a Mutex and payload as its owner.
     */
    fun handleError(e: Throwable) {
        when (kind) {
            8 -> {
                val fragment = target as BaseRecipientFragment
                val mappingField = (payload as AppEditTextInputLayout).mappingField
                // Writes an empty string into the view-model input for this layout's mapping
                // field, so a failed lookup does not leave the old value in the form state.
                fragment.viewModel.inputs().setFieldValue(mappingField, "")
                val context = fragment.requireContext()
                // The message shown is built by e_2.p from the context and the throwable.
                // requireContext throws if the fragment is no longer attached.
                fragment.showErrorMessage(com.bumptech.glide.e_2.p(context, e))
            }
            // Removes the pending payload Runnable from target's b, so it does not run after the
            // failure.
            21 -> (target as cp.b_2).b.removeCallbacks(payload as Runnable)
            // The owner passed is the d field of the payload, not the payload itself. Mutex.unlock
            // with an owner throws IllegalStateException if the mutex is held by a different
            // owner.
            22 -> (target as kotlinx.coroutines.sync.Mutex).unlock((payload as kotlinx.coroutines.sync.c_2).d)
            else -> (target as kotlinx.coroutines.sync.Mutex).unlock(payload)
        }
    }

    /**
     * Reacts to a Unit signal. Kind 1 rebinds the advanced rate screen, kind 2 scrolls the country
     * list, and any other kind (19 in practice) scrolls the biller country list.
     */
    fun onUnitEvent(unit: Unit) {
        when (kind) {
            1 -> {
                val fragment = target as AdvancedCheckRateFragment
                val context = fragment.requireContext()
                val currency = payload as InputRateAndCurrency
                // q_2.u receives the context and the rate-and-currency input before the
                // subscription is made.
                com.google.android.gms.internal.mlkit_common.q_2.u(context, currency)
                val rateUpdates = fragment.advancedCheckRateViewModel.uiModelSubject
                fragment.schedulerProvider
                // The subject is subscribed on the IO scheduler but observed on the main thread
                // (next step), because FragmentConsumer touches views.
                val observable = rateUpdates.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                fragment.schedulerProvider
                val disposable = observable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(FragmentConsumer(fragment, 5))
                // Adding the disposable to the fragment's container ties the subscription to that
                // container: clearing it stops the updates.
                fragment.disposables.add(disposable)
            }
            2 -> {
                val recyclerView = (target as SelectCountryBinding).rvCountries
                val countryAdapter = (payload as BaseSelectCountryFragment).countryAdapter
                // Brings the currently selected country into view. The position comes from the
                // adapter, not from the signal.
                recyclerView.scrollToPosition(countryAdapter.getSelectedPosition())
            }
            else -> {
                val recyclerView = (target as SelectBillerCountryBinding).rvCountries
                val selectCountryAdapter = (payload as SelectBillerCountryFragment).selectCountryAdapter
                // Same scrolling as kind 2, but uses the biller country binding and that
                // fragment's adapter.
                recyclerView.scrollToPosition(selectCountryAdapter.getSelectedPosition())
            }
        }
    }

    /**
     * Forwards a text change to the recipient form. Kind 9 uses the add screen and the else branch
     * (kind 10) uses the edit screen; both use the same BaseRecipientFragment.onInputChanged path.
     */
    fun onTextEvent(event: TextViewTextChangeEvent) {
        when (kind) {
            9 -> {
                val fragment: BaseRecipientFragment = target as AddRecipientFragment
                val layout = payload as AppEditTextInputLayout
                // event.b is turned into a String, so the fragment receives a snapshot of the text
                // at event time, not the live CharSequence.
                val text = event.b.toString()
                fragment.onInputChanged(layout, text)
            }
            else -> {
                val fragment: BaseRecipientFragment = target as EditRecipientFragment
                val layout = payload as AppEditTextInputLayout
                val text = event.b.toString()
                fragment.onInputChanged(layout, text)
            }
        }
    }

    /**
     * p1 is the argument from the caller, and its type is fixed per kind, for example
     * NavOptionsBuilder for 0 or Throwable for 8, 18 and 21 onward.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit

        when (kind) {
            0 -> {
                // Kind 0 configures navigation options: enter and exit animations come from a
                // shared animation block, and the back stack is sometimes cleared to the start
                // destination.
                val builder = p1 as androidx.navigation.NavOptionsBuilder
                val animBlock = r0.a_2.f
                val animBuilder = androidx.navigation.AnimBuilder()
                // The animation block is run on a fresh AnimBuilder, and only its enter and exit
                // values are copied. popEnter and popExit are forced to -1, which the Navigation
                // library treats as no animation.
                animBlock.invoke(animBuilder)
                builder.anim {
                    enter = animBuilder.enter
                    exit = animBuilder.exit
                    popEnter = -1
                    popExit = -1
                }

                // Pop up to the start destination when the graph is not in the current parent's hierarchy
                var popUpToStart = false
                val destination = target as androidx.navigation.NavDestination
                if (destination is androidx.navigation.NavGraph) {
                    val controller = payload as androidx.navigation.NavController
                    var noneInHierarchy = true
                    // The sequence starts at the target graph and takes each next element from
                    // r0.a_2.k. generateSequence ends at the first null, so the loop visits a
                    // finite chain.
                    val iterator = generateSequence(destination, r0.a_2.k).iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next() as androidx.navigation.NavDestination
                        val current = controller.currentDestination
                        // If the controller has no current destination, current?.parent is null.
                        // Sequence items are never null, so nothing matches and popUpToStart ends
                        // up true.
                        if (item == current?.parent) {
                            noneInHierarchy = false
                            break
                        }
                    }
                    if (noneInHierarchy) {
                        popUpToStart = true
                    }
                }

                if (popUpToStart) {
                    // findStartDestination follows nested graphs down to their leaf start
                    // destination. The pop therefore targets a real screen id, not a graph id.
                    val startDestinationId = (payload as androidx.navigation.NavController).graph.findStartDestination().id
                    val popUpToBlock = r0.a_2.g
                    // The popUpTo options, such as inclusive or saveState, come from r0.a_2.g.
                    builder.popUpTo(startDestinationId, popUpToBlock)
                }

                return unit
            }
            1 -> {
                this.onUnitEvent(p1 as Unit)
                return unit
            }
            2 -> {
                this.onUnitEvent(p1 as Unit)
                return unit
            }
            3 -> {
                // Kind 3 publishes the raw destination list before the derived country items, so
                // subscribers to destinations see the new data first.
                val result = p1 as List<DestinationResponse>
                val model = target as SelectCountryViewModel
                model.destinations.onNext(result)
                // The grouping into a sorted map decides the order of the country items built
                // below.
                val map = result.toSortedMapOfCountryAndPayout()
                // The selected value may be null. It is passed unchanged to the item builder
                // together with the view model's country names.
                val selected = payload as String?
                val items = toPayoutCountryUiModels(map, model.countryNames, selected)
                model.countryItems.onNext(items)
                return unit
            }
            4 -> {
                // Kind 4 merges destination requirements into the payout method held in target and
                // publishes the result on the payload view model.
                val response = p1 as DestinationRequirementResponse
                // Recipient types and payout form data come from k_2.p and k_2.n applied to the
                // whole response. Reasons and fund sources are taken from the response directly.
                val requirements = kotlin.jvm.internal.k_2.p(response)
                val reasons = response.reasons
                val fundSources = response.fundSources
                val data = kotlin.jvm.internal.k_2.n(response)
                val model = (target as PayoutMethodUiModel).copy(
                    recipientTypes = requirements,
                    payoutFormData = data,
                    remittancePurposes = reasons,
                    sourceOfFunds = fundSources
                )
                (payload as SelectCountryViewModel).payoutMethod.onNext(model)
                return unit
            }
            5 -> {
                // Kind 5 fills the phone entry header from the resource ids in the emitted texts.
                val texts = p1 as EnterPhoneTexts
                val binding = target as EnterPhoneBinding
                val title: TextView = binding.tvTitle
                val fragment: Fragment = payload as EnterPhoneFragment
                // Fragment.getString needs an attached fragment and throws IllegalStateException
                // otherwise.
                title.text = fragment.getString(texts.titleRes)
                val string = fragment.getString(texts.descriptionRes)
                binding.tvDescription.text = string
                return unit
            }
            6 -> {
                // Kind 6 maps a tapped list item back to its full UI model by destinationId.
                val selectedItem = p1 as PayoutMethodItem
                val list = target as List<PayoutMethodUiModel>
                // first throws NoSuchElementException if no model in the captured list has the
                // item's destinationId.
                val model = list.first { it.destinationId == selectedItem.destinationId }
                val fragment = payload as HomeFragment
                // The whole list is passed along with the match, so the home screen can use the
                // other methods as well.
                fragment.onPayoutMethodSelected(model, list)
                return unit
            }
            7 -> {
                // Kind 7 forwards the checkbox state with the captured model to the view holder's
                // toggle callback.
                val booleanValue = p1 as Boolean
                (target as ConsentViewHolder).onToggle.invoke(payload as CyvoTraModel, booleanValue)
                return unit
            }
            8 -> {
                this.handleError(p1 as Throwable)
                return unit
            }
            9 -> {
                this.onTextEvent(p1 as TextViewTextChangeEvent)
                return unit
            }
            10 -> {
                this.onTextEvent(p1 as TextViewTextChangeEvent)
                return unit
            }
            11 -> {
                // Kind 11 fills every part of the edit recipient screen from one form state:
                // header, payment method, recipient type, identity fields, bank fields and the
                // Alipay rules. payload is the list of nationalities.
                val state = p1 as RecipientFormState
                val fragment = target as EditRecipientFragment
                val flag = (fragment.binding as AddRecipientBinding).ivAddRecipientCountryFlag
                val countryProvider = fragment.countryProvider as CountryResourceProvider
                val countryCode = state.countryCode
                // The flag image comes from the country provider for the state's country code and
                // is applied by d_2.i.
                com.facebook.share.internal.d_2.i(flag, countryProvider.getFlag(countryCode))
                val binding = fragment.binding as AddRecipientBinding
                val countryName = state.countryName
                var isCompany = false
                val currency = state.currency
                // The currency is uppercased for both the header and the CAD check. For example, a
                // state currency of "cad" shows as "CAD" and still switches the branch hint.
                val upperCurrency = currency.uppercase()
                val string = fragment.getString(R.string.select_recipient_country_currency, countryName, upperCurrency)
                binding.tvRecipientCountryCurrency.text = string

                val paymentMethodIcon = fragment.paymentMethodBinding.ivPaymentMethod as AppCompatImageView
                val depositMethod = state.depositMethod
                // m_2.h and m_2.j turn the deposit method into the icon resource and the display
                // name.
                paymentMethodIcon.setImageResource(m_2.h(depositMethod))
                val paymentMethodName: TextView = fragment.paymentMethodBinding.tvPaymentMethod as AppCompatTextView
                val context = fragment.requireContext()
                paymentMethodName.text = m_2.j(context, depositMethod)
                // Only CAD changes the bank-branch hint, to the transit-number text. For other
                // currencies the hint is not changed here.
                if (currency.uppercase() == "CAD") {
                    (fragment.paymentMethodBinding.actBankBranch as AppAutoCompleteTextInputLayout).textInputLayout
                        .hint = fragment.getText(R.string.add_new_recipient_payout_form_transit_number)
                }

                val recipientType = state.recipientType
                // Only RecipientType.COMPANY counts as a company. Every other type shows the
                // individual layout.
                if (recipientType == RecipientType.COMPANY) {
                    isCompany = true
                }
                // The fragment is told the type before the two layouts are toggled, so exactly one
                // of them is visible afterwards.
                fragment.updateRecipientType(recipientType)
                val infoBinding = fragment.recipientInfoBinding
                val individualLayout = infoBinding.clRecipientInfoIndividual as ConstraintLayout
                individualLayout.setVisible(!isCompany)
                val companyLayout = infoBinding.clRecipientInfoCompany
                companyLayout.setVisible(isCompany)

                val recipientInfo = state.recipientInfo
                if (isCompany) {
                    // Safe cast: if the state says company but holds individual info, or the
                    // reverse, no identity fields are filled.
                    val info = recipientInfo as? RecipientFormInput.RecipientInfo.CompanyRecipientInfo
                    if (info != null) {
                        val companyBinding = fragment.recipientInfoBinding
                        (companyBinding.etLegalName as AppEditTextInputLayout).setInput(info.legalName)
                        (companyBinding.etCompanyName as AppEditTextInputLayout).setInput(info.companyName)
                        (companyBinding.etRegistrationNumber as AppEditTextInputLayout).setInput(info.registrationNumber)
                        val registrationDate = companyBinding.etRegistrationDate as AppEditTextInputLayout
                        val jodaTimeWrapper = fragment.jodaTimeWrapper
                        val registrationTime = info.registrationTime
                        // The stored registration time becomes a Joda DateTime in the wrapper's
                        // time zone and is formatted by m_2.d with a day-month-year pattern.
                        registrationDate.setInput(
                            m_2.d(org.joda.time.DateTime(registrationTime, (jodaTimeWrapper as JodaTimeWrapperImpl).timeZone()), "dd-MM-yyyy")
                        )
                    }
                } else {
                    val info = recipientInfo as? RecipientFormInput.RecipientInfo.IndividualRecipientInfo
                    if (info != null) {
                        val individualBinding = fragment.recipientInfoBinding
                        (individualBinding.etFirstName as AppEditTextInputLayout).setInput(info.firstName)
                        val middleName = info.middleName
                        // The middle name is written only when present, so a null middle name
                        // leaves the field as it was.
                        if (middleName != null) {
                            (individualBinding.etMiddleName as AppEditTextInputLayout).setInput(middleName)
                        }
                        (individualBinding.etLastName as AppEditTextInputLayout).setInput(info.lastName)
                        (individualBinding.etNickname as AppEditTextInputLayout).setInput(info.nickname)
                    }
                }

                (infoBinding.actRelationship as AppAutoCompleteTextInputLayout).setSelectedItem(state.relationship)
                (infoBinding.actNationality as AppAutoCompleteTextInputLayout).setSelectedItem(state.nationality)
                // Bank fields are set without null checks, so each one takes the state's value as
                // given.
                val bankBinding = fragment.bankBinding
                (bankBinding.etAccountNumber as AppEditTextInputLayout).setInput(state.accountNumber)
                (bankBinding.actBankName as AppAutoCompleteTextInputLayout).setSelectedItem(state.bankName)
                (bankBinding.etBranchName as AppEditTextInputLayout).setInput(state.branchName)
                (bankBinding.etBranchCode as AppEditTextInputLayout).setInput(state.branchCode)
                (bankBinding.etAccountName as AppEditTextInputLayout).setInput(state.accountName)
                (bankBinding.actAccountType as AppAutoCompleteTextInputLayout).setSelectedItem(state.accountType)
                (bankBinding.actBankCity as AppAutoCompleteTextInputLayout).setSelectedItem(state.bankCity)
                (bankBinding.etRemark as AppEditTextInputLayout).setInput(state.remark)

                val nationalities = payload as List<String>
                // For Alipay, the nationality choices are cut down to entries equal to
                // m_2.e(countryCode, countryProvider) and the warning is shown. Otherwise only the
                // warning is hidden.
                if (state.isAlipay) {
                    val filtered = nationalities.filter { it == m_2.e(countryCode, fragment.countryProvider) }
                    (fragment.recipientInfoBinding.actNationality as AppAutoCompleteTextInputLayout)
                        .setStringAdapter(filtered)
                    val warning = fragment.paymentMethodBinding.tvAlipayWarning as AppCompatTextView
                    warning.show()
                } else {
                    val warning = fragment.paymentMethodBinding.tvAlipayWarning as AppCompatTextView
                    warning.hide()
                }
                return unit
            }
            12 -> {
                // Kind 12 gets the recording progress value. At exactly 0 it starts a new
                // recording, and for every value it moves the progress bar to elapsed as an Int.
                val elapsed = p1 as Long?
                if (elapsed != null && elapsed.toLong() == 0L) {
                    val fragment = target as CameraRecordFragment
                    val videoCapture = fragment.videoCapture
                    if (videoCapture != null) {
                        // The file is created in the fragment's output directory and stored in
                        // fragment.videoFile before recording starts, so the finish callback and
                        // the fragment refer to the same file.
                        val outputDirectory = fragment.getOutputDirectory()
                        // Locale.US keeps the timestamp digits ASCII on every device locale.
                        // Millisecond precision makes two recordings in the same second get
                        // different names.
                        val fileName = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                            .format(System.currentTimeMillis()) + ".mp4"
                        val videoFile = File(outputDirectory, fileName)
                        fragment.videoFile = videoFile
                        val optionsBuilder = androidx.camera.video.VideoCapture.OutputFileOptions.Builder(videoFile)
                        val options = optionsBuilder.build()
                        val cameraExecutor = fragment.cameraExecutor
                        // Recording runs on the fragment's camera executor. d2_2 gets the file and
                        // the fragment as the result callback.
                        videoCapture.startRecording(options, cameraExecutor, d2_2(videoFile, 1, fragment))
                    }
                }

                (payload as CameraRecordBinding).progressRecord.progress = elapsed!!.toInt()
                return unit
            }
            13 -> {
                // Kind 13 pairs the scanned MRZ data with the captured document number and emits
                // the pair for the NFC step.
                val mrzInfo = p1 as MrzInfo
                val nfcParcel = (target as ScanPassportInstructionViewModel).nfcParcel
                val documentNumber = payload as String
                nfcParcel.onNext(ScanAlroLioParcel(documentNumber, mrzInfo))
                return unit
            }
            14 -> {
                val map = p1 as Map<String, CountryInfo>
                val model = target as ScanPassportProfileInformationViewModel
                // A parcel in saved state takes priority, so after process recreation the earlier
                // parcel is reused and not rebuilt from the profile.
                var parcel = model.savedStateHandle.get<Any>("passportMrzParcel") as PassportMrzParcel?
                if (parcel == null) {
                    parcel = (payload as app.payment.UserProfile).toPassportMrzParcel(map)
                    // isParcelCreated is set only when the parcel was built from the user profile
                    // in this call.
                    model.isParcelCreated = true
                }
                model.passportMrz.onNext(parcel)
                // The nationality is looked up by its alpha-3 code. If the map has no entry,
                // countryCodeAndName and nationality are not updated.
                val info = map.get(parcel.nationalityAlpha3Code)
                if (info != null) {
                    val alpha2Code = info.alpha2Code
                    val enShortName = info.enShortName
                    model.countryCodeAndName = Pair(alpha2Code, enShortName)
                    model.nationality.onNext(info.nationality)
                }
                return unit
            }
            15 -> {
                // Kind 15 turns the NFC passport read, together with the captured string, into an
                // MRZ parcel and emits it.
                val passportInfo = p1 as PassportInfo
                (target as ScanAlroLioViewModel).passportMrzParcel
                    .onNext(passportInfo.toPassportMrzParcel(payload as String))
                return unit
            }
            16 -> {
                val titleable = p1 as Titleable
                val fragment = target as EKycProfileFormFragment
                // The selection must be a SegmentResponse. Any other Titleable fails the cast
                // before the view model is called.
                fragment.formViewModel.inputs.onOccupationSelected(titleable as SegmentResponse)
                // After the choice is recorded, d_2.a is applied to the occupation edit text.
                com.bumptech.glide.d_2.a((payload as EKycProfileFormBinding).inputOccupation.etEditTextInput)
                return unit
            }
            17 -> {
                // Kind 17 gets the person and the contact list as a pair and builds the
                // registration person model from them and the captured countries.
                val pair = p1 as Pair<*, *>
                val person = pair.first as PersonResponse
                val contactResponses = pair.second as List<Nothing>
                val model = target as RegistrationFormViewModel
                val countryResponses = payload as List<CountryResponse>
                val contact = contactResponses.toEmailContact()
                val occupation = person.occupation
                // A missing occupation is passed to c_2.k as an empty string, not as null.
                val personUiModel = person.toPersonUiModel(
                    countryResponses,
                    contact,
                    com.bumptech.glide.c_2.k(occupation ?: "")
                )
                val form = model.form
                // Reads the current form with c0, replaces only contactId, and writes it back with
                // f0, so the other form fields are kept.
                form.f0((form.c0() as RegistrationFormInput).copy(contactId = personUiModel.contact.id))
                model.personUiModel.onNext(personUiModel)
                // isPersonLoaded is set after the model is emitted, so it is still false while
                // subscribers handle that emission.
                model.isPersonLoaded = true
                return unit
            }
            18 -> {
                // Kind 18 turns a quotation failure into a typed QuotationError wrapped in
                // Single.error. Throwables that are not ApiHttpException are passed through
                // unchanged.
                var throwable = p1 as Throwable
                val promoCode = (payload as QuotationRequest).promoCode
                if (throwable is ApiHttpException) {
                    // The error body string is read once here. A null or empty body skips parsing,
                    // so the result is GetQuotationError.
                    val errorBody = throwable.response.errorBody()
                    val json = errorBody?.string()
                    var entity: CreateQuotationErrorEntity? = null
                    if (json != null && json.isNotEmpty()) {
                        // A new Moshi instance with Kotlin reflection support parses the body into
                        // CreateQuotationErrorEntity.
                        val jsonAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(CreateQuotationErrorEntity::class.java)
                        // An IOException while parsing leaves entity null, which again leads to
                        // GetQuotationError.
                        entity = try {
                            jsonAdapter.fromJson(json) as CreateQuotationErrorEntity?
                        } catch (exception: IOException) {
                            null
                        }
                    }

                    if (entity != null) {
                        // Example: the code "minimum_sending_amount" with a details amount gives
                        // GetSendQuotationError with the minimum message, an AmountError in THB
                        // and the flag true. The maximum case sets that flag to false.
                        val error: QuotationError? = when (entity.code) {
                            "maximum_sending_amount" -> {
                                val amount = entity.details.amount
                                val amountError = QuotationErrorEntity.AmountError(amount, "THB")
                                QuotationError.GetSendQuotationError(
                                    throwable, R.string.error_check_rate_amount_maximum, amountError, false
                                )
                            }
                            "maximum_receiving_amount" -> {
                                // Receive-side limits carry an empty currency string in
                                // AmountError and use two flags; only the last one differs between
                                // maximum and minimum.
                                val amount = entity.details.amount
                                val amountError = QuotationErrorEntity.AmountError(amount, "")
                                QuotationError.GetReceiveQuotationError(
                                    throwable, R.string.error_check_rate_receive_amount_maximum, amountError, true, false
                                )
                            }
                            "minimum_receiving_amount" -> {
                                val amount = entity.details.amount
                                val amountError = QuotationErrorEntity.AmountError(amount, "")
                                QuotationError.GetReceiveQuotationError(
                                    throwable, R.string.error_check_rate_receive_amount_minimum, amountError, true, true
                                )
                            }
                            "promo_code_not_found" -> QuotationError.PromoCodeQuotationError(throwable)
                            "minimum_sending_amount" -> {
                                val amount = entity.details.amount
                                val amountError = QuotationErrorEntity.AmountError(amount, "THB")
                                QuotationError.GetSendQuotationError(
                                    throwable, R.string.error_check_rate_amount_minimum, amountError, true
                                )
                            }
                            "promo_code_limit_reached" -> QuotationError.PromoCodeLimitReachError(throwable)
                            "promo_code_conditions_not_met" -> {
                                // The conditions error reports the minimum sending amount instead
                                // of amount, and attaches the promo code from the captured
                                // request.
                                val minimumSendingAmount = entity.details.minimumSendingAmount
                                val amountError = QuotationErrorEntity.AmountError(minimumSendingAmount, "")
                                QuotationError.PromoCodeConditionNotMetError(throwable, amountError, promoCode)
                            }
                            else -> null
                        }

                        // A recognised code returns at once. Unknown codes give null and fall
                        // through to the generic wrapper below.
                        if (error != null) {
                            throwable = error
                            return Single.error<Throwable>(throwable)
                        }
                    }
                    // Any ApiHttpException without a recognised code, including one with an
                    // unparsable body, becomes GetQuotationError around the original exception.
                    throwable = QuotationError.GetQuotationError(throwable)
                }

                return Single.error<Throwable>(throwable)
            }
            19 -> {
                this.onUnitEvent(p1 as Unit)
                return unit
            }
            20 -> {
                // Kind 20 turns sorted country-to-corridor data into list items for the biller
                // country screen. Items follow the map's sort order.
                val map = p1 as SortedMap<CountryResponse, List<CorridorResponse>>
                val countryItems = (target as SelectBillerCountryViewModel).countryItems
                val selected = payload as String?

                val items = ArrayList<Pair<CountryUiModel, List<QuaviDexMethodUiModel>>>(map.size)
                for ((country, corridors) in map) {
                    // Two equal CountryUiModel instances, both unselected, are built for each
                    // country. The first is the list key and the second is shared by all methods
                    // of that country.
                    val countryModel = CountryUiModel(country.isoCode, country.name, false)
                    val corridorCountry = CountryUiModel(country.isoCode, country.name, false)

                    val methods = corridors.map { response ->
                        val contractId = response.contractId
                        val currency = response.currency
                        // rendering and updatedAt are null when the corridor has no current
                        // rendering. The timestamp is reformatted by c_2.g with the two given
                        // patterns in GMT.
                        val rendering = response.currentRendering?.value
                        val updatedAt = response.currentRendering?.updatedAt?.let {
                            com.bumptech.glide.c_2.g(it, "dd MMM yy - HH : mm", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT")
                        }
                        val minimumAmountStartingRail = response.minimumAmountStartingRail
                        val maximumAmountStartingRail = response.maximumAmountStartingRail
                        val identifier = response.identifier
                        val termination = response.termination
                        val depositMethod = response.depositMethod
                        // Each maximum's type is turned into text with toString, so a null type
                        // becomes the string "null".
                        val beneficiaryTypes = response.maximums.map { maximum ->
                            (maximum.type).toString()
                        }
                        // Reasons appear twice: mapped through c_2.k for display here, and
                        // unchanged as corridorReasons below.
                        val reasons = response.reasons.map { com.bumptech.glide.c_2.k(it) }

                        val serviceForms = ArrayList<ServiceFormData>()
                        // Only the services returned by o1_2.q(27, ...) from the corridor's
                        // services become service forms.
                        val services = androidx.fragment.app.o1_2.q(27, response.services)
                            as List<CorridorResponse.ServiceResponse>
                        for (service in services) {
                            val serviceName = service.name
                            val serviceLabel = service.label
                            // Each descriptor is copied field by field into a FormDescriptor, and
                            // allowCase is matched by name ignoring case.
                            val descriptors = service.metadataResponse.descriptors.map { descriptor ->
                                val rank = descriptor.rank
                                val name = descriptor.name
                                val label = descriptor.label
                                val mapping = descriptor.mapping
                                val pattern = descriptor.pattern
                                val masking = descriptor.masking
                                val value = descriptor.value
                                val validatable = descriptor.validatable
                                val validateOn = descriptor.validateOn
                                val allowCase = descriptor.allowCase
                                // Unknown or missing allow-case values fall back to MIX
                                val matchedCase = ServiceFormData.FormDescriptor.AllowCase.values()
                                    .firstOrNull { it.value.equals(allowCase, true) }
                                    ?: ServiceFormData.FormDescriptor.AllowCase.MIX
                                ServiceFormData.FormDescriptor(
                                    rank, name, label, mapping, pattern, masking, value, validatable, validateOn,
                                    matchedCase
                                )
                            }

                            val vendors = service.metadataResponse.vendorSpecificDescriptors.map { vendor ->
                                val vendorName = vendor.name
                                val vendorLabel = vendor.label
                                // A vendor without a label gets a null display label. A present
                                // one is passed through c_2.d first.
                                val displayLabel = vendorLabel?.let { com.bumptech.glide.c_2.d(it) }
                                val options = vendor.options.map { com.bumptech.glide.c_2.k(it) }
                                ServiceFormData.FormVendor(vendorName, displayLabel, ArrayList(options))
                            }

                            // The descriptor and vendor lists are wrapped in new ArrayLists before
                            // they go into the service form.
                            serviceForms.add(ServiceFormData(serviceName, ArrayList(descriptors), serviceLabel, ArrayList(vendors)))
                        }

                        val corridorReasons = response.reasons
                        // Every method of the corridor gets the same captured selected value. Its
                        // last argument is always null here.
                        QuaviDexMethodUiModel(
                            contractId, currency, corridorCountry, rendering, updatedAt,
                            minimumAmountStartingRail, maximumAmountStartingRail, identifier, termination,
                            depositMethod, ArrayList(beneficiaryTypes), ArrayList(reasons), serviceForms, corridorReasons, selected, null
                        )
                    }

                    items.add(Pair(countryModel, methods))
                }

                // The full list is emitted once, after all countries are mapped, so subscribers
                // never see a partial list.
                countryItems.onNext(items)
                return unit
            }
            21 -> {
                // Kind 21 cancels the pending runnable in handleError.
                this.handleError(p1 as Throwable)
                return unit
            }
            22 -> {
                // Kind 22 unlocks the mutex with the owner held in the payload.
                this.handleError(p1 as Throwable)
                return unit
            }
            else -> {
                // Every kind with no branch above ends here, and handleError treats target as a
                // Mutex and payload as its owner.
                this.handleError(p1 as Throwable)
                return unit
            }
        }
    }
}
