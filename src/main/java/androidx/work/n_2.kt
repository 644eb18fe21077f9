/*
 * Routes a single-argument callback to one of 29 behaviours chosen by the integer a, applying the
 * argument p1 to the receiver b that was captured when the instance was built. Each branch casts b
 * to the type it expects and p1 to the type of value that screen emits, so a mismatched pair fails
 * with a ClassCastException rather than being ignored. The branches share no state with each
 * other. Most update a view model's observable fields, forward an adapter position to a click
 * listener, or choose a navigation target, and most then return Unit. Only branch 6 returns a
 * Boolean.
 */
package androidx.work

import app.transactions.ArchivedTransactionsOutput
import app.archive2.ArchivedTransactionSectionUiModel
import app.archive2.ArchivedTransactionUiModel
import app.util2.CollectionUtils as StringArrays
import app.ui.callbacks.ConsentViewHolder as ButtonClickHandler
import app.ui.callbacks.ConsentAdapter as ItemClickHandler
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel
import com.ralremex.passenger.common.service.response.archive.RawArchivedTransactionsResponse
import com.ralremex.passenger.common.service.response.campaign.OwnDeeResponse
import com.ralremex.passenger.common.service.response.consent.ConsentResponse
import com.ralremex.passenger.common.service.response.notification.RawNotificationsByTypeResponse
import com.ralremex.passenger.common.service.response.person.PersonResponse
import com.ralremex.passenger.data.model.form.SendMoneyFormInput
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.data.model.parcelable.hasOnlyIndividualType
import com.ralremex.passenger.data.model.parcelable.toAdvancedCheckRateParcel
import com.ralremex.passenger.data.model.parcelable.toPaymentParcel
import com.ralremex.passenger.ui.MainActivityViewModel
import com.ralremex.passenger.ui.campaign.CampaignViewModel
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateFragmentWithRecipient
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel
import com.ralremex.passenger.ui.checkrate.select.recipienttype.SelectRecipientTypeFragment
import com.ralremex.passenger.ui.common.enterphone.EnterPhoneFragment
import com.ralremex.passenger.ui.main.more.about.AboutUsFragment
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionFragment
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionViewModel
import com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementViewModel
import com.ralremex.passenger.ui.main.recipient.list.RecipientListViewModel
import com.ralremex.passenger.ui.main.sendmoney.invoice.InvoiceDetailFragment
import com.ralremex.passenger.ui.main.sendmoney.purpose.PurposeFragment
import com.ralremex.passenger.ui.main.sendmoney.source.SourceFragment
import com.ralremex.passenger.ui.notification.NotificationListViewModel
import com.ralremex.passenger.ui.signup.address.permanent.PermanentAddressFragment
import com.ralremex.passenger.ui.signup.completion.RegistrationCompletionViewModel
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel
import com.ralremex.passenger.usecase.tracking.OneSignalTag
import comparison.SortOrderComparator
import coroutines.launchCoroutine
import app.binding.EnterPhoneBinding
import app.navigation.ResetPinOtpNavigation
import app.navigation.SignInOtpNavigation
import app.navigation.SignUpOtpNavigation
import app.navigation.OtpNavigation
import fragmentutils.showToast
import fragmentutils.toggleLoadingDialog
import app.recipient.ui.RecipientFormViewModel as ItemListViewModel
import kotlin.jvm.internal.Lambda
import language.LanguageAdapter
import app.model.notification.AnnouncementNotificationUiModel
import app.enterphone.navigation.IntroductionFlowAction
import app.payout4.PayoutMethodAdapter
import app.purpose.PurposeNavigationCoroutine
import recipients.ui.SwipeToDeleteRecipientAdapter
import app.payment3.PaymentOptionAdapter as SelectionAdapter
import app.auth.session.ImageFile
import app.sendmoney2.SelectPayoutMethodCoroutine
import app.model.thaiid.ThaiIdInformationUiModel
import viewutils.setViewEnabled
import app.adapters.WalletItemAdapter
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import rxbinding.textview.TextViewTextChangeEvent
import rxbinding.textview.b
import com.ralremex.passenger.ui.signup.ekyc.mrz.set

/**
 * Single-argument callback shared by several screens; [a] selects the behaviour and [b] is the captured receiver.
 */
class n_2(@JvmField val b: Any?, @JvmField val a: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Dispatches on a. Every branch except 6 returns Unit, and any value of a outside 0 to 27,
     * including a negative one, falls through to the ThaiIdInformationViewModel branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                // Completes the a field of the captured o_2 from p1, a Throwable that may be null.
                val f = b as o_2
                // A null p1 means the completion finished without error.
                val e = p1 as Throwable?
                if (e == null) {
                    // Without an error, a must already report isDone, or the require-style check
                    // throws IllegalArgumentException.
                    if (!f.a.isDone) {
                        throw IllegalArgumentException("Failed requirement.".toString())
                    }
                } else if (e is CancellationException) {
                    // Cancellation is passed on as cancel(true) rather than stored as an
                    // exception.
                    f.a.cancel(true)
                } else {
                    // Any other error is unwrapped one level: the cause is stored when present,
                    // otherwise the Throwable itself.
                    f.a.setException(e.cause ?: e)
                }
                Unit
            }
            1 -> {
                // Appends each emitted string to the captured builder, so successive calls
                // concatenate in call order.
                val b: StringBuilder = b as StringBuilder
                val str: String = p1 as String
                b.append(str)
                Unit
            }
            2 -> {
                val f: MainActivityViewModel = b as MainActivityViewModel
                // Any emission clears the loading flag, and the value of p1 is ignored.
                f.loadingState.set(false)
                Unit
            }
            3 -> {
                val f: CampaignViewModel = b as CampaignViewModel
                val v: OwnDeeResponse = p1 as OwnDeeResponse
                // Publishes the value field of the response into the campaign view model's state.
                f.stateSubject.set(v.value)
                Unit
            }
            4 -> {
                // Forwards the ImageFile to a captured function after checking its type by cast.
                val f: (Any?) -> Any? = b as (Any?) -> Any?
                val parcel: ImageFile = p1 as ImageFile
                f.invoke(parcel)
                Unit
            }
            5 -> {
                // Hands the result to the view model, then rebuilds the check-rate state from the
                // fragment's navigation arguments.
                val parcel: ImageFile = p1 as ImageFile
                val recipient = b as AdvancedCheckRateFragmentWithRecipient
                recipient.viewModel.onResult(parcel)
                val paymentParcel = app.checkrate.AdvancedCheckRateFragmentWithRecipientArgs.fromBundle(recipient.requireArguments()).paymentInputParcel.toPaymentParcel()
                val model = recipient.viewModel
                // Stores the recipientId from the parcel in sendCurrency.
                model.sendCurrency = paymentParcel.recipientId
                model.setParcel(paymentParcel.advancedCheckRateParcel)
                val sendMoneyFlow = recipient.sendMoneyFlowViewModel.sendMoneyFlow
                val formInput = sendMoneyFlow.formInputSubject
                val destinationId = paymentParcel.advancedCheckRateParcel.destinationId
                // Each copy reads formInput.value afresh, so the country copy below builds on
                // whatever this accept left as the current value. A null current value throws at
                // the !! here.
                formInput.accept(formInput.value!!.copy(destinationId = destinationId))
                val country = paymentParcel.advancedCheckRateParcel.country
                formInput.accept(formInput.value!!.copy(country = country))
                // The flow's recipient and the fragment's bindings are set only after both form
                // fields have been pushed.
                sendMoneyFlow.setRecipientId(paymentParcel.recipientId)
                recipient.bindParcel(paymentParcel.advancedCheckRateParcel)
                Unit
            }
            6 -> {
                val f = p1 as Pair<*, *>
                (f.first as CountryUiModel).countryCode == ((b as Pair<*, *>).first as CountryUiModel).countryCode
            }
            7 -> {
                val f: PayoutMethodAdapter = b as PayoutMethodAdapter
                // p1 is an adapter position, so an index outside payoutMethods throws
                // IndexOutOfBoundsException.
                f.onSelectPayoutMethod(f.payoutMethods[(p1 as Number).toInt()])
                Unit
            }
            8 -> {
                val f: SelectRecipientTypeFragment = b as SelectRecipientTypeFragment
                val recipientType: RecipientType = p1 as RecipientType
                val args = f.navArgs
                // Records the chosen recipient type in the send-money flow before any navigation
                // happens.
                f.sendMoneyFlowViewModel.sendMoneyFlow.applyPayoutMethod(args.payoutMethodParcel.copy(selectedRecipientType = recipientType))
                val flowIndicator = args.flowIndicator
                val payoutMethodParcel = args.payoutMethodParcel
                // Only the path of sending from home with an individual recipient and no flow
                // restart goes to payout-method selection. For example, a BUSINESS type, or a
                // restartFlow of true, goes straight to check rate instead.
                if (flowIndicator == SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME && recipientType == RecipientType.INDIVIDUAL && !f.navArgs.restartFlow) {
                    // Also passes whether the parcel's recipient types hold only the individual
                    // type.
                    f.selectPayoutMethodNavigator.navigate(flowIndicator, payoutMethodParcel.recipientTypes.hasOnlyIndividualType)
                } else {
                    f.selectPayoutMethodNavigator.navigateToCheckRate(payoutMethodParcel.toAdvancedCheckRateParcel(recipientType), flowIndicator)
                }
                Unit
            }
            9 -> {
                val f: WalletItemAdapter = b as WalletItemAdapter
                // The item at the position is cast to RecipientTypeUiModel, so a different item
                // type throws.
                val item = f.getItem((p1 as Number).toInt()) as app.model.recipient.RecipientTypeUiModel
                f.clickListener.invoke(item.recipientType)
                Unit
            }
            10 -> {
                // Enables the error-message view when p1 is false and disables it when p1 is true.
                setViewEnabled((b as EnterPhoneBinding).tvEnterPhoneErrorMessage, !(p1 as Boolean))
                Unit
            }
            11 -> {
                val f: EnterPhoneFragment = b as EnterPhoneFragment
                val navigation: OtpNavigation = p1 as OtpNavigation
                val context = f.requireContext()
                // Calls q_2.u with the context and the phone field before navigating.
                com.google.android.gms.internal.mlkit_common.q_2.u(context, f.binding.etEnterPhoneNumber)
                // Each OTP navigation subtype supplies a different third argument: the
                // registration id, the device fingerprint, or the identification id. Any other
                // OtpNavigation subtype leads to no navigation.
                if (navigation is SignUpOtpNavigation) {
                    f.authenticationNavigator.navigateToOtp(OnboardingFlowIndicator.SIGN_UP, navigation.mobileNumber, navigation.registrationId)
                } else if (navigation is ResetPinOtpNavigation) {
                    val indicator = OnboardingFlowIndicator.RESET_PIN
                    // When the screen was opened for a PIN reset, navigation goes through an
                    // IntroductionFlowAction tied to the enterPhoneFragment destination; otherwise
                    // it goes straight to OTP.
                    if (f.navArgs.flowIndicator == indicator) {
                        f.authenticationNavigator.navigateTo(IntroductionFlowAction(indicator, navigation.mobileNumber, navigation.deviceFingerprint), R.id.enterPhoneFragment)
                    } else {
                        f.authenticationNavigator.navigateToOtp(indicator, navigation.mobileNumber, navigation.deviceFingerprint)
                    }
                } else if (navigation is SignInOtpNavigation) {
                    f.authenticationNavigator.navigateToOtp(OnboardingFlowIndicator.SIGN_IN, navigation.mobileNumber, navigation.identificationId)
                }
                Unit
            }
            12 -> {
                val f: ButtonClickHandler = b as ButtonClickHandler
                // The Unit event is relayed unchanged to the view holder's link listener.
                f.linkListener.invoke(p1 as Unit)
                Unit
            }
            13 -> {
                val f: ItemClickHandler = b as ItemClickHandler
                // Same relay as branch 12, but to the adapter's link listener.
                f.linkListener.invoke(p1 as Unit)
                Unit
            }
            14 -> {
                val f: AboutUsFragment = b as AboutUsFragment
                val context = f.requireContext()
                // Shows as a toast the message that e_2.p produces from the context and the error.
                showToast(f, com.bumptech.glide.e_2.p(context, p1 as Throwable))
                Unit
            }
            15 -> {
                val f: ArchivedTransactionFragment = b as ArchivedTransactionFragment
                val value: Boolean = p1 as Boolean
                // Shows or hides the loading dialog with the fragment's current dialog
                // configuration.
                toggleLoadingDialog(f, value, f.loadingDialogConfig.value)
                Unit
            }
            16 -> {
                (b as ArchivedTransactionViewModel).apply {
                    val value: ArchivedTransactionsOutput = p1 as ArchivedTransactionsOutput
                    // component1 of the output becomes the filter text and component2 is the page
                    // of raw transactions.
                    filterText = value.component1()
                    // New results are appended to the existing list, so earlier pages stay. When
                    // c_2.x returns null for a createdTime, the current time is used.
                    transactions.addAll(value.component2().map { response: RawArchivedTransactionsResponse.ArchivedTransactionResponse ->
                        ArchivedTransactionUiModel(response.id, (com.bumptech.glide.c_2.x(response.createdTime, "UTC", "yyyy-MM-dd'T'HH:mm:ss") ?: Date()), response.receiverName, response.receiveAmount, response.currency)
                    })
                    // Set to true exactly when the accumulated list is still empty after this
                    // page.
                    loadingState.set(transactions.isEmpty())
                    // Sections are keyed by the day of each transaction, in sorted order.
                    pageState.set(transactions.sortedWith(SortOrderComparator(4)).groupBy { transaction ->
                        androidx.camera.core.impl.utils.executor.f_2.k(transaction.transactionDate)
                    }.map { (transactionDate: Date, value) ->
                        ArchivedTransactionSectionUiModel((transactionDate), ArrayList(value))
                    })
                }
                Unit
            }
            17 -> {
                val f: LanguageAdapter = b as LanguageAdapter
                // Passes the language item at the adapter position to the listener.
                f.listener(f.getItem((p1 as Number).toInt()))
                Unit
            }
            18 -> {
                (b as ConsentManagementViewModel).optionalConsents.set(com.bumptech.glide.e_2.o((p1 as List<ConsentResponse>).filterNot { consent ->
                    consent.agreement.isRequired
                }))
                Unit
            }
            19 -> {
                val f: ItemListViewModel = b as ItemListViewModel
                // Any emission clears the subdivision list by pushing an empty list, whatever p1
                // holds.
                f.countrySubdivisionUiModels.onNext(emptyList())
                Unit
            }
            20 -> {
                val f: SwipeToDeleteRecipientAdapter = b as SwipeToDeleteRecipientAdapter
                // Passes the recipient at the swiped or clicked position to the click listener.
                f.clickListener.invoke(f.getItem((p1 as Number).toInt()))
                Unit
            }
            21 -> {
                val f: RecipientListViewModel = b as RecipientListViewModel
                val recipients = p1 as List<*>
                // Skips the set when the new list equals the current value by structural equality,
                // so an identical reload does not re-publish.
                if (f.recipients.value != recipients) {
                    f.recipients.set(recipients)
                }
                Unit
            }
            22 -> {
                val event = p1 as TextViewTextChangeEvent
                (b as InvoiceDetailFragment).apply {
                    val sendMoneyFlow = viewModel
                    val invoiceNo = event.b.toString()
                    val formInput = sendMoneyFlow.formInputSubject
                    val input = formInput.value
                    // The trimmed invoice number goes into the form input, while the untrimmed
                    // text is what gets validated below. If the form has no current value, nothing
                    // is stored, but validation still runs.
                    input?.copy(invoiceNo = invoiceNo.trim())?.let(formInput::accept)
                    sendMoneyFlow.validateField(SendMoneyFormInput.SendMoneyFormField.InvoiceNumber(invoiceNo))
                    // Form observation is re-established after every text change.
                    observeFormFields()
                }
                Unit
            }
            23 -> {
                val f: SelectionAdapter = b as SelectionAdapter
                // Passes the payment option at the position to the click listener.
                f.clickListener.invoke(f.getItem((p1 as Number).toInt()))
                Unit
            }
            24 -> {
                val f: PurposeFragment = b as PurposeFragment
                val purpose: String = p1 as String
                // The selection is recorded before the navigation coroutine starts, and that
                // coroutine receives the same purpose.
                f.viewModel.selectedPurpose.update(purpose)
                launchCoroutine(PurposeNavigationCoroutine(f, purpose, null))
                Unit
            }
            25 -> {
                val f: SourceFragment = b as SourceFragment
                val source: String = p1 as String
                // The fund source is stored first. Tracking tags are sent only when a recipient
                // was created earlier in the flow.
                f.viewModel.setFundSource(source)
                val sendMoney = f.sendMoneyViewModel
                val lastCreatedRecipient = sendMoney.lastCreatedRecipient.value
                if (lastCreatedRecipient != null) {
                    val tags = mapOf(
                        OneSignalTag.LAST_CREATED_RECIPIENT_COUNTRY.tagName to lastCreatedRecipient.country.code,
                        OneSignalTag.LAST_CREATED_RECIPIENT_TYPE.tagName to lastCreatedRecipient.recipientType.name.lowercase(Locale.ROOT)
                    )
                    // The subscription is registered with the view model's disposables, so its
                    // lifetime follows the view model's.
                    sendMoney.addDisposable(sendMoney.repository.sendTags(tags).subscribe())
                }
                // Navigation starts whether or not tags were sent.
                launchCoroutine(SelectPayoutMethodCoroutine(f, null))
                Unit
            }
            26 -> {
                val model = b as NotificationListViewModel
                val notifications = model.notifications
                val jodaTimeWrapper = model.jodaTimeWrapper
                // Maps each response to an announcement model, turning every missing field into an
                // empty string.
                notifications.set((p1 as List<RawNotificationsByTypeResponse.NotificationByTypeResponse>).map { response ->
                    val id = response.id.orEmpty()
                    val title = response.data?.title.orEmpty()
                    // When completedAt is null, both formatted dates become empty. Otherwise the
                    // same timestamp is formatted twice, once with time and once with year.
                    val completedDateTime = response.completedAt?.let { completedAt ->
                        com.facebook.share.internal.d_2.c(jodaTimeWrapper, "dd MMM - HH:mm", completedAt.toLong())
                    }.orEmpty()
                    val completedDate = response.completedAt?.let { completedAt ->
                        com.facebook.share.internal.d_2.c(jodaTimeWrapper, "dd MMM yyyy", completedAt.toLong())
                    }.orEmpty()
                    val contentByLocale = response.contents?.contentByLocale.orEmpty()
                    val content = response.data?.content.orEmpty()
                    val thumbnail = response.data?.thumbnail.orEmpty()
                    AnnouncementNotificationUiModel(id, title, completedDate, thumbnail, content, completedDateTime, contentByLocale)
                })
                Unit
            }
            27 -> {
                val f = b as PermanentAddressFragment
                // Runs only once per fragment.
                if (!f.addressLoaded) {
                    // The flag is set before loading, so a repeated emission during or after the
                    // load does not trigger a second one.
                    f.addressLoaded = true
                    PermanentAddressFragment.loadAddress(f)
                }
                Unit
            }
            28 -> {
                val response = p1 as PersonResponse
                (b as RegistrationCompletionViewModel).apply {
                    // Builds five tracking tags, and any missing field becomes an empty value. The
                    // birth date is reformatted from yyyy-MM-dd to a month pattern, and gender and
                    // occupation each pass through c_2.k.
                    trackingTags = mapOf<String, String>(OneSignalTag.NATIONALITY.tagName to response.nationality?.name.orEmpty(), OneSignalTag.MONTH_OF_BIRTH.tagName to response.dateOfBirth?.let { dateOfBirth: String ->
                        com.bumptech.glide.c_2.g(dateOfBirth, "MMMM", "yyyy-MM-dd", "UTC")
                    }.orEmpty(), OneSignalTag.GENDER.tagName to response.gender?.let { gender: String ->
                        com.bumptech.glide.c_2.k(gender)
                    }.orEmpty(), OneSignalTag.OCCUPATION.tagName to response.occupation?.let { occupation: String ->
                        com.bumptech.glide.c_2.k(occupation)
                    }.orEmpty(), OneSignalTag.INCOME_RANGE.tagName to com.bumptech.glide.c_2.p(StringArrays.toList(arrayOf(response.salaryFrom, response.salaryTo)), " - "))
                }
                Unit
            }
            else -> {
                (b as ThaiIdInformationViewModel).thaiIdInformationUiModel.set(p1 as ThaiIdInformationUiModel)
                (b as ThaiIdInformationViewModel).informationLoaded = true
                Unit
            }
        }
    }
}
