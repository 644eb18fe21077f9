/*
 * Handles the results of the edit-recipient screen's Rx requests, with an integer kind fixed at
 * construction choosing which result one instance expects and how it updates the shared
 * EditRecipientViewModel. Kind 4 takes the countries, constants and beneficiary and fills the view
 * model's subjects and recipient form. It then requests payout form data, handled by kinds 1 and
 * 2. Kind 2 builds payout inputs and may start a bank fetch, handled by kinds 5 and 6. Bank and
 * branch lists go through handleBankList, errors through handleError, kind 0 recomputes canSubmit,
 * and any other kind signals resultSubject.
 */
package app.recipient.edit

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType
import com.ralremex.passenger.common.service.response.constant.ConstantResponse
import com.ralremex.passenger.common.service.response.constant.RelationshipType
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.fin.BankResponse
import com.ralremex.passenger.common.service.response.fin.BranchResponse
import com.ralremex.passenger.data.model.form.PayoutFormInput
import com.ralremex.passenger.data.model.form.RecipientFormInput.RecipientInfo
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.data.model.parcelable.toPayoutFormData
import com.ralremex.passenger.data.model.parcelable.toRecipientType
import com.ralremex.passenger.data.model.uimodel.shared.getDataFromField
import com.ralremex.passenger.data.model.uimodel.toObbeRexUiModel
import com.ralremex.passenger.data.model.uimodel.toRelationshipTypeOptionItemUiModels
import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel
import com.bumptech.glide.c_2
import com.google.android.play.core.appupdate.m_2
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.fragment.app.o1_2
import evlalin.PayoutTextInputUiModel
import recipient.edit.EditRecipientUiModel

/**
 * One instance serves one stream. Invoke casts its argument to the type its kind expects, so
 * passing another type throws ClassCastException.
 */
class EditRecipientCallback(
    private val viewModel: EditRecipientViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(r: Any?) {
        when (kind) {
            0 -> {
                val formInput: PayoutFormInput = r as PayoutFormInput
                // Bank and branch fields count toward validation only when their subjects hold a
                // non-empty list; a null subject value or an empty list leaves them out.
                viewModel.canSubmit = formInput.isValidated(
                    includeBank = !viewModel.banksSubject.value?.first.isNullOrEmpty(),
                    includeBranch = !viewModel.branchesSubject.value?.first.isNullOrEmpty()
                )
            }
            1 -> {
                val throwable: Throwable = r as Throwable
                handleError(throwable)
            }
            2 -> {
                val payoutFormData: PayoutFormData = r as PayoutFormData
                viewModel.payoutFormData = payoutFormData
                // Only descriptors with a null or empty default become visible text inputs. Their
                // starting text is read from viewModel.payoutMethod, which kind 4 sets before this
                // request is subscribed.
                viewModel.payoutInputsSubject.onNext((o1_2.q(6, payoutFormData.formDescriptors) as Iterable<PayoutFormData.FormDescriptor>).filter{ it.defaultValue.isNullOrEmpty() }.map {
                    PayoutTextInputUiModel(
                        title = it.title,
                        mapping = it.mapping,
                        validatable = it.validatable,
                        inputPattern = it.pattern,
                        inputMasking = it.masking,
                        defaultValue = getDataFromField(viewModel.payoutMethod, it.name),
                        isAllCaps = it.isAllCaps
                    )
                })
                // The !! requires payoutFormInput to already hold a value, or this throws.
                viewModel.payoutFormInput.onNext(
                    viewModel.payoutFormInput.value!!
                        .copy(accountNumberMapping = payoutFormData.formDescriptors.firstOrNull()?.mapping?.let {
                            // Only the first descriptor's mapping is used; for example
                            // "payout.account.number" has no "{" so the whole string is kept and
                            // "number" is taken. No descriptors or a null mapping gives "".
                            it.substringAfter("{").split(".").last()
                        }
                            .orEmpty())
                        .also { formInput ->
                            payoutFormData.formDescriptors.forEach {
                                // Every descriptor, visible or not, writes its default into the
                                // form input, with "" where the default is null.
                                formInput.updateFormInputValueByMapping(it.mapping, it.defaultValue.orEmpty())
                            }
                        })

                if (c_2.n(payoutFormData.finCollectionId)){
                    // Bank results return through kind 5 on error and kind 6 on success, and
                    // isLoading stays true from subscription until the request terminates.
                    viewModel.addDisposable(
                        viewModel.fetchBanksUseCase.bankLists(payoutFormData.finCollectionId!!)
                            .doOnSubscribe { viewModel.isLoading = true }
                            .doAfterTerminate { viewModel.isLoading = false }
                            .subscribeBy(
                                onError = EditRecipientCallback(viewModel, kind = 5),
                                onSuccess = EditRecipientCallback(viewModel, kind = 6)
                            )
                    )
                }

                // This sets canSubmit from the descriptors alone; a later kind 0 callback replaces
                // it with full form validation.
                viewModel.canSubmit = viewModel.hasSingleDefaultValue(viewModel.payoutFormData.formDescriptors)
            }
            3 -> {
                val throwable: Throwable = r as Throwable
                handleError(throwable)
            }
            4 -> {
                val triple = r as Triple<List<CountryResponse>, ConstantResponse, BeneficiaryResponse>

                val (countryList, constantsResponse, beneficiaryResponse) = triple
                viewModel.countryMap = constantsResponse.addressTypeResponses
                viewModel.countriesState.onNext(countryList)

                val relationshipTypesUiModel = constantsResponse.relationshipTypesResponse
                val relationshipTypes: List<RelationshipType> =
                    when (beneficiaryResponse.beneficiaryType) {
                        BeneficiaryType.COMPANY -> {
                            relationshipTypesUiModel.company
                        }
                        else -> {
                            relationshipTypesUiModel.individual
                        }
                    }
                // The relationship options are emitted on countriesSubject.
                viewModel.countriesSubject.onNext(relationshipTypes.toRelationshipTypeOptionItemUiModels())
                // "residential" is emitted first as a placeholder; the beneficiary's own address
                // type is emitted last in this branch, so that one is the final value.
                viewModel.emitPreselectedAddressType("residential")
                // This must happen before the subscription below, because kind 2 and
                // handleBankList read payoutMethod.
                viewModel.payoutMethod =
                    beneficiaryResponse.toObbeRexUiModel(viewModel.tracker).payoutMethod

                viewModel.addDisposable(
                    viewModel.fetchCountriesUseCase.sendingCountries(beneficiaryResponse.destination.id)
                        .map { it.toPayoutFormData() }
                        .subscribeBy(
                            onError = EditRecipientCallback(viewModel, kind = 1),
                            onSuccess = EditRecipientCallback(viewModel, kind = 2)
                        )
                )

                val countryOfOrigin = viewModel.getCountryName(beneficiaryResponse.isoCode)
                val country = viewModel.getCountryName(beneficiaryResponse.address.country)

                val currency = beneficiaryResponse.payout.currency
                val countryCode = beneficiaryResponse.payout.region?.isoCode.orEmpty()
                val recipientRegion = beneficiaryResponse.payout.region?.name.orEmpty()

                val payoutMethod = beneficiaryResponse.destination.payoutMethod
                val recipientInfo = when (beneficiaryResponse.beneficiaryType) {
                    BeneficiaryType.COMPANY -> {
                        // A null organization yields a default CompanyRecipientInfo; when the
                        // registration date gives null, dateOfRegistration becomes -1.
                        beneficiaryResponse.organization.takeIf { it != null }?.let {
                            RecipientInfo.CompanyRecipientInfo(
                                committedName = it.legalName,
                                registrantNumber = it.legalDocumentNumber,
                                dateOfRegistration = c_2.x(it.registeredOn, "UTC", "yyyy-MM-dd"
                                )?.time
                                    ?: -1,
                                companyIdNumber = beneficiaryResponse.identifier,
                            )
                        } ?: RecipientInfo.CompanyRecipientInfo()
                    }
                    else -> {
                        beneficiaryResponse.person.takeIf { it != null }?.let {
                            RecipientInfo.IndividualRecipientInfo(
                                givenNames = it.firstName.orEmpty(),
                                secondName = it.middleName,
                                familyName = it.lastName.orEmpty(),
                                idNumber = beneficiaryResponse.identifier,
                            )
                        } ?: RecipientInfo.IndividualRecipientInfo()
                    }
                }
                // A null beneficiary type defaults to INDIVIDUAL.
                val type = beneficiaryResponse.beneficiaryType?.toRecipientType() ?: RecipientType.INDIVIDUAL
                val relationship = c_2.k(beneficiaryResponse.relationship)
                val addressType = c_2.c(beneficiaryResponse.address.type)
                val houseNumber = beneficiaryResponse.address.buildingNumber
                val streetName = beneficiaryResponse.address.streetName
                // The same call runs twice, once for each half of its pair.
                val subDistrict = m_2.u(beneficiaryResponse.address.townName, true).first
                val district = m_2.u(beneficiaryResponse.address.townName, true).second
                val countrySubDivision = beneficiaryResponse.address.countrySubDivision
                val postCode = beneficiaryResponse.address.postCode.orEmpty()

                val recipientDefaultData = EditRecipientUiModel(
                    currency = currency,
                    countryCode = countryCode,
                    recipientRegion = recipientRegion,
                    payoutMethod = payoutMethod,
                    recipientInfo = recipientInfo,
                    type = type,
                    relationship = relationship,
                    countryOfOrigin = countryOfOrigin,
                    addressType = addressType,
                    houseNumber = houseNumber,
                    streetName = streetName,
                    subDistrict = subDistrict,
                    district = district,
                    recipientCountry = country,
                    recipientProvince = countrySubDivision,
                    zipCode = postCode
                )

                // The current form is read here and copied below; the !! there throws if the
                // subject is empty.
                val formInput = viewModel.recipientFormInput.value

                // The info is also kept in the view model slot for its recipient type, alongside
                // the form input.
                when (recipientDefaultData.recipientInfo) {
                    is RecipientInfo.IndividualRecipientInfo -> {
                        viewModel.individualRecipientInfo = recipientDefaultData.recipientInfo
                    }
                    is RecipientInfo.CompanyRecipientInfo -> {
                        viewModel.companyRecipientInfo = recipientDefaultData.recipientInfo
                    }
                }
                // Relationship, recipient country, currency and country code are copied straight
                // from the beneficiary response, while the other address fields come from
                // recipientDefaultData.
                viewModel.recipientFormInput.onNext(formInput!!.copy(
                    relationshipType = beneficiaryResponse.destination.id,
                    recipientInfo = recipientInfo,
                    countryOfOrigin = recipientDefaultData.countryOfOrigin,
                    relationship = beneficiaryResponse.relationship,
                    addressType = recipientDefaultData.addressType,
                    houseNumber = recipientDefaultData.houseNumber,
                    streetName = recipientDefaultData.streetName,
                    subDistrict = recipientDefaultData.subDistrict,
                    district = recipientDefaultData.district,
                    recipientCountry = beneficiaryResponse.address.country,
                    recipientProvince = recipientDefaultData.recipientProvince,
                    zipCode = recipientDefaultData.zipCode,
                    currency = beneficiaryResponse.payout.currency,
                    countryCode = beneficiaryResponse.payout.region?.isoCode.orEmpty()
                ))

                viewModel.uiModelSubject.onNext(recipientDefaultData)
                // This keeps loading shown only for the one country code and payout method pair
                // below; any other pair clears it, e.g. "CN" with another method gives false.
                viewModel.isLoading =
                    recipientDefaultData.countryCode == "CN" && recipientDefaultData.payoutMethod == "alipay"
                // This second emission replaces the placeholder emitted earlier.
                viewModel.emitPreselectedAddressType(beneficiaryResponse.address.type)
            }
            5 -> {
                val throwable: Throwable = r as Throwable
                handleError(throwable)
            }
            6 -> {
                val banks: List<BankResponse> = r as List<BankResponse>
                handleBankList(banks)
            }
            7 -> {
                val throwable: Throwable = r as Throwable
                handleError(throwable)
            }
            8 -> {
                val branches: List<BranchResponse> = r as List<BranchResponse>
                handleBankList(branches)
            }
            else -> viewModel.resultSubject.value = Unit
        }
    }

    /**
     * Kind 6 treats the list as banks and any other kind as branches, so the elements must match
     * the caller's kind or the casts throw.
     */
    private fun handleBankList(list: List<Any>) {
        when (kind) {
            6 -> {
                // The preselected bank is found per payout method: wallet, account credit and
                // delivery match on bank code, cash matches on bank name, and an unknown method or
                // no match gives -1.
                val method = viewModel.payoutMethod
                //defaultPosition
                val selectedBankIndex = when (method.method) {
                    "wallet" -> list.indexOfFirst {
                        (it as BankResponse).code == method.wallet?.provider
                    }
                    "cash" -> list.indexOfFirst {
                        (it as BankResponse).name == method.cash?.provider
                    }
                    "account_credit" -> list.indexOfFirst {
                        (it as BankResponse).code == method.bank?.code
                    }
                    "delivery" -> list.indexOfFirst {
                        (it as BankResponse).code == method.delivery?.provider
                    }
                    else -> -1
                }
                // The list is emitted even when nothing matched, paired with -1.
                viewModel.banksSubject.onNext(Pair(list, selectedBankIndex))

                //set default values
                val defaultBank = viewModel.banksSubject.value
                // The size check keeps the index inside the list just emitted, so onBankSelected
                // only receives an existing entry.
                if (selectedBankIndex != -1 && defaultBank != null && defaultBank.first.size > selectedBankIndex) {
                    viewModel.onBankSelected(defaultBank.first[selectedBankIndex] as BankResponse)
                }

                // With delivery and at most one provider, hidePayoutDetailsSubject is signalled.
                if (viewModel.payoutMethod.method == "delivery" && list.size <= 1) {
                    viewModel.hidePayoutDetailsSubject.value = Unit
                }
            }
            else -> {
                // Branches match on the code of the payout method's bank branch; a null branch
                // only matches a branch whose code is null.
                val selectedBranchIndex = list.indexOfFirst {
                    (it as BranchResponse).code == viewModel.payoutMethod.bank?.branch?.code
                }

                // Branches are emitted only when the form requires one. Otherwise the subject may
                // still hold an older list or none, which getOrNull and the nullable cast below
                // turn into a possible null.
                if (viewModel.payoutFormData.isRequiredBranch) {
                    viewModel.branchesSubject.onNext(Pair(list, selectedBranchIndex))
                }

                if (selectedBranchIndex != -1) {
                    viewModel.onBranchSelected(viewModel.branchesSubject.value?.first?.getOrNull(selectedBranchIndex) as BranchResponse?)
                } else {
                    // With no match, the current payout form input is re-emitted unchanged so
                    // observers re-run; the !! throws if it is empty.
                    viewModel.payoutFormInput.value.also { viewModel.payoutFormInput.onNext(it!!) }
                }
            }
        }
    }

    /**
     * Every kind reaches the same assignment, so each error ends up on errorEvents.
     */
    private fun handleError(throwable: Throwable) {
        when (kind) {
            1 -> viewModel.errorEvents.value = throwable
            3 -> viewModel.errorEvents.value = throwable
            5 -> viewModel.errorEvents.value = throwable
            else -> viewModel.errorEvents.value = throwable
        }
    }
}
