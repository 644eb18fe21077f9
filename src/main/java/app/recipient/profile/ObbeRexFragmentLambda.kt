/*
 * Handles the recipient profile screen's events through one Function1 whose caseIndex picks the
 * handler, and each handler returns Unit. Case 0 takes a pair of strings. It either starts an
 * address request on the view model's selfReference, handing the outcome back through
 * ViewModelLambda and ErrorSubjectLambda, or shows an alert whose OK button runs
 * NavigationActionRunner. Case 1 writes an ObbeRexUiModel into the ProfileEditBinding: the header,
 * the basic details, the payout rows chosen by the method string, and then the address rows found
 * by view ID. Case 2 navigates back. Any other case turns a Throwable into a dialog wired to
 * ObbeRexAction, or into a toast.
 */
package app.recipient.profile

import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.ralremex.passenger.R
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.common.ui.custom.TitleValueView
import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError
import com.ralremex.passenger.data.error.corridor.CorridorError
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModel
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexFragment
import com.google.android.play.core.appupdate.m_2

import app.binding.ProfileEditBinding

import alertdialog.AlertDialogs

import app.navigation.actions.NavigationActionRunner

import app.payout3.EvlaLin

import app.util2.ObservableUtils

import tools.findViewByIdRecursive
import tools.showToast

import views.hideView
import views.showView

import java.util.Locale


/**
 * One callback type serves several call sites, chosen by caseIndex. Case 0 takes a Pair of two
 * Strings, 1 a ObbeRexUiModel, 2 Unit, and any other index a Throwable. A mismatched
 * argument throws ClassCastException.
 */
class ObbeRexFragmentLambda(
    private val fragment: ObbeRexFragment,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // Every branch that finishes normally returns this Unit, as Function1<Any?, Any?>
        // requires; the only other way out of a branch is a thrown exception.
        val unit = Unit
        when (caseIndex) {
            0 -> {
                // These casts throw ClassCastException unless both parts of the Pair are Strings.
                // Only str2 decides the branch; str is used only by NavigationActionRunner in the
                // alert path.
                val pair = obj as Pair<*, *>
                val str = pair.first as String
                val str2 = pair.second as String
                // A blank second string, such as an empty string or one holding only spaces, takes
                // the request path. Any other text shows the missing-data alert instead.
                if (str2.isBlank()) {
                    val reference = fragment.viewModel.selfReference
                    // The state subject may hold no model yet. In that case nothing is requested
                    // and nothing is shown, and the call still returns Unit.
                    val value = reference.stateSubject.value as ObbeRexUiModel?
                    if (value != null) {
                        // The request is built from the payout method, the destination id and the
                        // model id, in the order EvlaLin takes them. The subscription is kept in
                        // the reference's disposables. Both callbacks report back to that same
                        // reference, and ErrorSubjectLambda does so through its _error subject.
                        reference.addDisposable(
                            ObservableUtils.subscribeBy(
                                reference.addressRepository.execute(
                                    EvlaLin(
                                        value.payoutMethod,
                                        value.destination.id,
                                        value.id,
                                    ),
                                ),
                                ErrorSubjectLambda(reference._error, 0),
                                ViewModelLambda(reference, 0),
                            ),
                        )
                    }
                } else {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this alert can only be shown while the fragment is attached.
                    val requireContext = fragment.requireContext()
                    val string = fragment.getString(R.string.recipient_profile_missing_data)
                    val string2 = fragment.getString(R.string.action_ok)
                    // Only the positive button gets an action here: NavigationActionRunner with
                    // case 2, which receives both strings from the Pair.
                    AlertDialogs.showAlertDialog(
                        requireContext,
                        message = string,
                        positiveText = string2,
                        onPositive = NavigationActionRunner(fragment, str, str2, 2),
                    )
                }
                return unit
            }

            1 -> {
                val status = obj as ObbeRexUiModel
                // The binding is cast on every call and its views are written in place, so each
                // new model overwrites the values of the previous one.
                val binding = fragment.binding as ProfileEditBinding
                val nameAcronym = status.nameAcronym
                // The avatar's flag comes from the payout country's code, looked up through
                // worldWrapper, and not from the destination.
                val flagResource = fragment.worldWrapper.getFlagResource(status.payoutMethod.country.code)
                binding.avatarView.setAvatar(nameAcronym, flagResource)
                binding.toolbar.title = fragment.getString(status.recipientType.localizedRes)
                binding.termsCheckBox.isChecked = status.isFavorite
                binding.thirdRow.value = status.relationship
                // The more button is enabled only while the destination is active and is disabled
                // for an inactive one.
                binding.moreButton.isEnabled = status.destination.isActive
                // With a null basicDetail, the first row's value, the title text and both detail
                // sections keep whatever they held before.
                status.basicDetail?.let { basicDetail ->
                    binding.firstRow.value = basicDetail.countryOfOrigin
                    binding.titleText.text = basicDetail.name
                    // Only these two subclasses are handled. Any other BasicDetail still sets the
                    // first row's value and the title text, but leaves the row title and both
                    // sections untouched.
                    if (basicDetail is ObbeRexUiModel.BasicDetail.IndividualBasicDetail) {
                        val appCompatTextView = binding.headerBinding.rootView
                        appCompatTextView.showView()
                        // For an individual, the first row is titled as nationality, and the
                        // header section shows the user name and the nickname.
                        binding.firstRow.title = fragment.getString(R.string.recipient_profile_nationality)
                        (binding.headerBinding.useButton as TitleValueView).value = basicDetail.userName
                        (binding.headerBinding.documentView as TitleValueView).value = basicDetail.nickname
                    } else if (basicDetail is ObbeRexUiModel.BasicDetail.CompanyBasicDetail) {
                        val appCompatTextView2 = binding.formBinding.rootLayout
                        appCompatTextView2.showView()
                        // For a company, the first row is titled as country of registration, and
                        // the form section shows the legal name, registration number, registration
                        // date and company name.
                        binding.firstRow.title = fragment.getString(R.string.recipient_profile_country_of_registration)
                        (binding.formBinding.payoutRate as TitleValueView).value = basicDetail.legalName
                        (binding.formBinding.updatedTime as TitleValueView).value = basicDetail.registrationNumber
                        (binding.formBinding.promoCode as TitleValueView).value = basicDetail.registrationDate
                        (binding.formBinding.payoutMethodDropdown as TitleValueView).value = basicDetail.companyName
                    }
                }
                (binding.footerBinding.paymentMethodText as AppCompatTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(status.getPaymentMethodImageRes(), 0, 0, 0)
                (binding.footerBinding.paymentMethodText as AppCompatTextView).text = m_2.j(fragment.requireContext(), status.payoutMethod.method)
                // The icon and label set just above act as defaults. The card and wallet branches
                // replace the label, and wallet also replaces the icon. A method string other than
                // these four leaves only those defaults.
                when (status.payoutMethod.method) {
                    "card" -> {
                        // For a card with a provider, bankView shows the provider, and the label
                        // switches to the text built from destination.payoutMethod instead of the
                        // payout method's own method.
                        status.payoutMethod.card?.let { card ->
                            card.provider?.let { provider ->
                                val dialogViewBinding = binding.footerBinding
                                (dialogViewBinding.bankView as TitleValueView).showView()
                                (dialogViewBinding.bankView as TitleValueView).value = provider
                                val textView: TextView = dialogViewBinding.paymentMethodText as AppCompatTextView
                                val destination = status.destination
                                textView.text = m_2.j(fragment.requireContext(), destination.payoutMethod)
                            }
                            // The card's last digits go into the contact number row, which is
                            // reused here to show a value other than a phone number.
                            card.lastDigits?.let { provider2 ->
                                val dialogViewBinding2 = binding.footerBinding
                                (dialogViewBinding2.contactNumber as TitleValueView).showView()
                                (dialogViewBinding2.contactNumber as TitleValueView).value = provider2
                            }
                        }
                    }

                    "wallet" -> {
                        // A wallet behaves like a card, except that its icon is also replaced from
                        // destination.payoutMethod. Its identifier, not last digits, fills the
                        // contact number row.
                        status.payoutMethod.wallet?.let { wallet ->
                            wallet.provider?.let { provider3 ->
                                val dialogViewBinding3 = binding.footerBinding
                                (dialogViewBinding3.bankView as TitleValueView).showView()
                                (dialogViewBinding3.bankView as TitleValueView).value = provider3
                                val textView2: TextView = dialogViewBinding3.paymentMethodText as AppCompatTextView
                                val destination2 = status.destination
                                textView2.text = m_2.j(fragment.requireContext(), destination2.payoutMethod)
                                (binding.footerBinding.paymentMethodText as AppCompatTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(m_2.h(status.destination.payoutMethod), 0, 0, 0)
                            }
                            wallet.identifier?.let { provider4 ->
                                val dialogViewBinding4 = binding.footerBinding
                                (dialogViewBinding4.contactNumber as TitleValueView).showView()
                                (dialogViewBinding4.contactNumber as TitleValueView).value = provider4
                            }
                        }
                    }

                    "account_credit" -> {
                        val payoutMethod = status.payoutMethod
                        // hasBank picks the layout. When it is true, the bank title, branch,
                        // account and routing each get their own row. When it is false, the
                        // routing decides between a sort code or ACH layout and an IBAN with SWIFT
                        // layout.
                        if (payoutMethod.hasBank) {
                            payoutMethod.bank?.let { bank ->
                                val dialogViewBinding5 = binding.footerBinding
                                (dialogViewBinding5.bankView as TitleValueView).showView()
                                (dialogViewBinding5.bankView as TitleValueView).value = bank.title
                                // The branch row is shown only when a branch exists; a bank
                                // without one keeps that row as it was.
                                bank.branch?.let { branch ->
                                    val upperCase = payoutMethod.currency.uppercase(Locale.ROOT)
                                    // Upper-casing with Locale.ROOT makes the match ignore both
                                    // letter case and device locale, so "cad" also retitles the
                                    // row as transit number. Other currencies keep the row's
                                    // existing title.
                                    val equals = "CAD" == upperCase
                                    val bankBranch = dialogViewBinding5.bankBranch as TitleValueView
                                    if (equals) {
                                        bankBranch.title = fragment.getString(R.string.recipient_profile_payment_method_transit_number)
                                    }
                                    bankBranch.showView()
                                    bankBranch.value = branch.title
                                }
                                (dialogViewBinding5.accountNumber as TitleValueView).showView()
                                (dialogViewBinding5.accountNumber as TitleValueView).value = bank.account ?: ""
                                // The routing code fills the swiftOrAchCode row under whatever
                                // title it already has; this path does not change that title.
                                bank.routing?.let { routing ->
                                    (dialogViewBinding5.swiftOrAchCode as TitleValueView).showView()
                                    (dialogViewBinding5.swiftOrAchCode as TitleValueView).value = routing.code
                                }
                            }
                        } else {
                            // Without hasBank and with no routing, the branch code goes into
                            // swiftOrAchCode. With a routing, the account becomes an IBAN row and
                            // the routing code a SWIFT row. A bank that has neither routing nor
                            // branch shows no rows at all here.
                            payoutMethod.bank?.let { bank2 ->
                                if (bank2.routing == null) {
                                    bank2.branch?.let { branch2 ->
                                        val dialogViewBinding6 = binding.footerBinding
                                        (dialogViewBinding6.accountNumber as TitleValueView).value = bank2.account ?: ""
                                        (dialogViewBinding6.accountNumber as TitleValueView).showView()
                                        (dialogViewBinding6.swiftOrAchCode as TitleValueView).title = if (payoutMethod.country.code == "GB") {
                                            fragment.getString(R.string.recipient_profile_payment_method_sort_code)
                                        } else {
                                            fragment.getString(R.string.recipient_profile_payment_method_ach)
                                        }
                                        (dialogViewBinding6.swiftOrAchCode as TitleValueView).value = branch2.code
                                        (dialogViewBinding6.swiftOrAchCode as TitleValueView).showView()
                                    }
                                } else bank2.routing?.let { routing ->
                                    val dialogViewBinding7 = binding.footerBinding
                                    (dialogViewBinding7.bankView as TitleValueView).title = fragment.getString(R.string.recipient_profile_payment_method_iban)
                                    (dialogViewBinding7.bankView as TitleValueView).value = bank2.account ?: ""
                                    (dialogViewBinding7.bankView as TitleValueView).showView()
                                    (dialogViewBinding7.swiftOrAchCode as TitleValueView).title = fragment.getString(R.string.recipient_profile_payment_method_swift_code)
                                    (dialogViewBinding7.swiftOrAchCode as TitleValueView).value = routing.code
                                    (dialogViewBinding7.swiftOrAchCode as TitleValueView).showView()
                                }
                            }
                        }
                        // Unlike the other methods, account_credit always sets the contact row,
                        // either showing it with a value or hiding it.
                        val accountCredit = binding.footerBinding.contactNumber as TitleValueView
                        // let returns Unit after the row is shown, so the whole expression is null
                        // only when contactNumber is null. In that one case the row is hidden.
                        // This is the only hideView call in the method, and every other row here
                        // is only ever shown.
                        if ((payoutMethod.contactNumber?.let { contactNumber ->
                                accountCredit.showView()
                                accountCredit.value = contactNumber
                            }) == null) {
                            accountCredit.hideView()
                        }
                    }

                    "cash" -> {
                        // For cash, the provider goes into bankView and the cash contact number
                        // into the contact row; each is skipped when null.
                        status.payoutMethod.cash?.let { cash ->
                            cash.provider?.let { provider5 ->
                                @Suppress("NAME_SHADOWING")
                                var provider5 = provider5
                                // When c_2.n accepts the location, the location is added in
                                // brackets on a new line. For example, provider A with location B
                                // shows A, then a line break, then (B).
                                if (c_2.n(cash.location)) {
                                    provider5 = "$provider5\n(${cash.location})"
                                }
                                val dialogViewBinding8 = binding.footerBinding
                                (dialogViewBinding8.bankView as TitleValueView).showView()
                                (dialogViewBinding8.bankView as TitleValueView).value = provider5
                            }
                            cash.contactNumber?.let { provider6 ->
                                val dialogViewBinding9 = binding.footerBinding
                                (dialogViewBinding9.contactNumber as TitleValueView).showView()
                                (dialogViewBinding9.contactNumber as TitleValueView).value = provider6
                            }
                        }
                    }
                }
                // The address rows are found by recursive ID search under the root view, not
                // through binding fields. Each search runs only after the previous one has
                // succeeded.
                val obbeRexContactSubtitle = ViewIds.tvObbeRexContactSubtitle
                // The subtitle is only required to exist; nothing is written to it.
                val subtitleView = findViewByIdRecursive(obbeRexContactSubtitle, binding.rootView) as TextView?
                if (subtitleView != null) {
                    val contactAddressType = ViewIds.tvvObbeRexContactAddressType
                    val findViewByIdRecursive2 = findViewByIdRecursive(contactAddressType, binding.rootView) as TitleValueView?
                    if (findViewByIdRecursive2 != null) {
                        val profileContactCountry = ViewIds.tvvObbeRexContactCountry
                        val findViewByIdRecursive3 = findViewByIdRecursive(profileContactCountry, binding.rootView) as TitleValueView?
                        if (findViewByIdRecursive3 != null) {
                            val profileContactDistrict = ViewIds.tvvObbeRexContactDistrict
                            val findViewByIdRecursive4 = findViewByIdRecursive(profileContactDistrict, binding.rootView) as TitleValueView?
                            if (findViewByIdRecursive4 != null) {
                                val profileContactHouseNumber = ViewIds.tvvObbeRexContactHouseNumber
                                val findViewByIdRecursive5 = findViewByIdRecursive(profileContactHouseNumber, binding.rootView) as TitleValueView?
                                if (findViewByIdRecursive5 != null) {
                                    val profileContactProvince = ViewIds.tvvObbeRexContactProvince
                                    val findViewByIdRecursive6 = findViewByIdRecursive(profileContactProvince, binding.rootView) as TitleValueView?
                                    if (findViewByIdRecursive6 != null) {
                                        val profileContactRoadOrStreet = ViewIds.tvvObbeRexContactRoadOrStreet
                                        val findViewByIdRecursive7 = findViewByIdRecursive(profileContactRoadOrStreet, binding.rootView) as TitleValueView?
                                        if (findViewByIdRecursive7 != null) {
                                            val profileContactSubDistrict = ViewIds.tvvObbeRexContactSubDistrict
                                            val findViewByIdRecursive8 = findViewByIdRecursive(profileContactSubDistrict, binding.rootView) as TitleValueView?
                                            if (findViewByIdRecursive8 != null) {
                                                val profileContactZipCode = ViewIds.tvvObbeRexContactZipCode
                                                val findViewByIdRecursive9 = findViewByIdRecursive(profileContactZipCode, binding.rootView) as TitleValueView?
                                                if (findViewByIdRecursive9 != null) {
                                                    // The address fields are written only after all nine
                                                    // views have been found. A missing view therefore
                                                    // leaves every address row untouched, although the
                                                    // profile and payout fields above have already been
                                                    // written.
                                                    findViewByIdRecursive2.value = status.address.type
                                                    findViewByIdRecursive5.value = status.address.houseNumber
                                                    findViewByIdRecursive7.value = status.address.roadOrStreet
                                                    findViewByIdRecursive8.value = status.address.subDistrict
                                                    findViewByIdRecursive4.value = status.address.district
                                                    findViewByIdRecursive3.value = status.address.country
                                                    findViewByIdRecursive6.value = status.address.province
                                                    findViewByIdRecursive9.value = status.address.postCode
                                                    return unit
                                                }
                                                // Each throw names the first view that was not
                                                // found. This one is reached when the eight earlier
                                                // lookups succeeded and only the zip code view is
                                                // missing.
                                                throw NullPointerException("Missing required view with ID: ${binding.rootView.getResources().getResourceName(ViewIds.tvvObbeRexContactZipCode)}")
                                            }
                                            throw NullPointerException("Missing required view with ID: ${binding.rootView.getResources().getResourceName(ViewIds.tvvObbeRexContactSubDistrict)}")
                                        }
                                        throw NullPointerException("Missing required view with ID: ${binding.rootView.getResources().getResourceName(ViewIds.tvvObbeRexContactRoadOrStreet)}")
                                    }
                                    throw NullPointerException("Missing required view with ID: ${binding.rootView.getResources().getResourceName(ViewIds.tvvObbeRexContactProvince)}")
                                }
                                throw NullPointerException("Missing required view with ID: ${binding.rootView.getResources().getResourceName(ViewIds.tvvObbeRexContactHouseNumber)}")
                            }
                            throw NullPointerException("Missing required view with ID: ${binding.rootView.getResources().getResourceName(ViewIds.tvvObbeRexContactDistrict)}")
                        }
                        throw NullPointerException("Missing required view with ID: ${binding.rootView.getResources().getResourceName(ViewIds.tvvObbeRexContactCountry)}")
                    }
                    throw NullPointerException("Missing required view with ID: ${binding.rootView.getResources().getResourceName(ViewIds.tvvObbeRexContactAddressType)}")
                }
                // The subtitle is the first lookup, so when it is missing none of the other
                // address views is searched.
                throw NullPointerException("Missing required view with ID: ${binding.rootView.getResources().getResourceName(ViewIds.tvObbeRexContactSubtitle)}")
            }

            2 -> {
                // The argument must be Unit or this cast throws ClassCastException. It carries no
                // data and only triggers mainNavigator.navigateBack.
                val `it` = obj as Unit
                fragment.mainNavigator.navigateBack()
                return unit
            }

            else -> {
                // A non-Throwable argument throws ClassCastException here, before any dialog or
                // toast is shown.
                val `object` = obj as Throwable
                // The invalid-field error supplies a field name, which is used once in the title
                // and twice in the message. ObbeRexAction with case 6 is passed after the Yes and
                // No labels.
                if (`object` is BeneficiaryError.InvalidBelmeVoException) {
                    val fieldName: String = `object`.fieldName
                    AlertDialogs.showAlertDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.recipient_profile_edit_confirm_dialog_title, fieldName),
                        fragment.getString(R.string.recipient_profile_edit_confirm_dialog_message, fieldName, fieldName),
                        fragment.getString(R.string.action_yes),
                        fragment.getString(R.string.action_no),
                        ObbeRexAction(fragment, 6),
                    )
                } else if (`object` is CorridorError.NotAvailableCorridorError) {
                    // For an unavailable corridor, Contact us runs ObbeRexAction with case 4, and
                    // Cancel gets no handler from this call.
                    AlertDialogs.showAlertDialog(
                        fragment.requireContext(),
                        message = fragment.getString(R.string.recipient_profile_payout_method_disabled_dialog_title),
                        positiveText = fragment.getString(R.string.action_contact_us),
                        negativeText = fragment.getString(R.string.action_cancel),
                        onPositive = ObbeRexAction(fragment, 4),
                    )
                } else {
                    // Any other Throwable is shown as a toast whose text e_2.p builds from the
                    // context and the error.
                    showToast(fragment, e_2.p(fragment.requireContext(), `object`))
                }
                return unit
            }
        }
    }
}
