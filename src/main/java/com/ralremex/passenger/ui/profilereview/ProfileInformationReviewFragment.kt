/*
 * Builds the profile-review screen from a view binding it resolves by hand, shows the user's
 * addresses, income options and occupation picker, and forwards every edit to
 * ProfileReviewInformationViewModel. onViewCreated first wires widget events to the view model's
 * update methods. It then subscribes the widgets to the view model's subjects on the main thread,
 * and only after that starts the loads that fill those subjects. Fragment and view model share
 * state only through those subjects and the isPayoutFlow flag, which picks the Continue label and
 * what Back does. The subscriptions must exist before the loads start, because _navigateToNextStep
 * and _error deliver only to subscribers already attached.
 */
package com.ralremex.passenger.ui.profilereview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.ui.main.recipient.setLeftButtonListener
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.constant.ConstantResponse
import com.ralremex.passenger.data.model.uimodel.toIncomeOptionUiModels
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.form.EKycProfileFormInput
import com.ralremex.passenger.data.model.form.validateReviewProfile
import com.ralremex.passenger.data.model.uimodel.IncomeUiModel
import com.google.android.play.core.assetpacks.l0_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.PaymentMethodBinding
import format.AmountFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.onboarding.navigation.MainNavigator
import app.options.adapter.IncomeOptionAdapter
import app.navigation.actions.Navigator
import app.profilereview.ProfileInformationReviewFragmentArgs
import providers.SchedulersProvider
import uiutils.findViewByIdRecursive
import uiutils.setOnBackPressed

/**
 * Hilt injects the three fields below before the view exists; the binding type parameter comes
 * from createViewBinding.
 */
@AndroidEntryPoint
class ProfileInformationReviewFragment : Hilt_ProfileInformationReviewFragment<PaymentMethodBinding>() {

    /**
     * Opens the edit-address and edit-profile screens from the three edit icons and the update
     * button.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    /**
     * Used only by handleBackNavigation, when the screen is not in the payout flow.
     */
    @Inject
    lateinit var selectPayoutMethodNavigator: Navigator

    /**
     * Supplies the io scheduler for every subscription below and for both text-change streams.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Lazy, so the RecyclerView, the click callback and the submitList subscription all share one
     * adapter instance.
     */
    private val incomeAdapter by lazy { IncomeOptionAdapter() }

    /**
     * viewModels() ties the view model to this fragment, so its subjects outlive a view recreation
     * and the BehaviorSubjects replay their last values to the new subscriptions.
     */
    val viewModel: ProfileReviewInformationViewModel by viewModels()

    val args: ProfileInformationReviewFragmentArgs by navArgs()

    /**
     * Looks up each required view in turn, one nesting level per lookup. id always holds the ID
     * being checked, so when a lookup fails, the exception after the nest names that view.
     * Example: if btContinueTransfer is absent, the eight lookups before it succeed, id is left at
     * R.id.btContinueTransfer, and the message carries that resource name.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?
    ): PaymentMethodBinding {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val view = layoutInflater.inflate(R.layout.fragment_profile_information_review, group, false)
        var id = R.id.aactilReviewInformationFormOccupation
        val occupationLayout = findViewByIdRecursive(id, view) as AppAutoCompleteTextInputLayout?
        if (occupationLayout != null) {
            id = R.id.aetilReviewInformationSalary
            val salaryLayout = findViewByIdRecursive(id, view) as AppEditTextInputLayout?
            if (salaryLayout != null) {
                id = R.id.aetilReviewInformationSpecificCurrentAddress
                val currentAddressLayout = findViewByIdRecursive(id, view) as AppEditTextInputLayout?
                if (currentAddressLayout != null) {
                    id = R.id.aetilReviewInformationSpecificOccupationFreeText
                    val occupationFreeTextLayout = findViewByIdRecursive(id, view) as AppEditTextInputLayout?
                    if (occupationFreeTextLayout != null) {
                        id = R.id.aetilReviewInformationSpecificPermanentAddress
                        val permanentAddressLayout = findViewByIdRecursive(id, view) as AppEditTextInputLayout?
                        if (permanentAddressLayout != null) {
                            id = R.id.aetilReviewInformationSpecificWorkPlaceAddress
                            val workPlaceAddressLayout = findViewByIdRecursive(id, view) as AppEditTextInputLayout?
                            if (workPlaceAddressLayout != null) {
                                id = R.id.atToolbar
                                val toolbar = findViewByIdRecursive(id, view) as AppToolbar?
                                if (toolbar != null) {
                                    id = R.id.btAddMissingInformation
                                    val addMissingInformationButton = findViewByIdRecursive(id, view) as AppCompatButton?
                                    if (addMissingInformationButton != null) {
                                        id = R.id.btContinueTransfer
                                        val continueTransferButton = findViewByIdRecursive(id, view) as AppCompatButton?
                                        if (continueTransferButton != null) {
                                            id = R.id.btUpdateProfile
                                            val updateProfileButton = findViewByIdRecursive(id, view) as AppCompatButton?
                                            if (updateProfileButton != null) {
                                                id = R.id.clIncome
                                                // clIncome, ivHeaderBg, svAddress, tvLicense and
                                                // tvReviewInformationHeader are only checked for
                                                // presence and are never passed to the binding.
                                                if ((findViewByIdRecursive(id, view) as ConstraintLayout?) != null) {
                                                    id = R.id.ivEditCurrentAddress
                                                    val editCurrentAddressImage = findViewByIdRecursive(id, view) as AppCompatImageView?
                                                    if (editCurrentAddressImage != null) {
                                                        id = R.id.ivEditPermanentAddress
                                                        val editPermanentAddressImage = findViewByIdRecursive(id, view) as AppCompatImageView?
                                                        if (editPermanentAddressImage != null) {
                                                            id = R.id.ivEditWorkPlaceAddress
                                                            val editWorkPlaceAddressImage = findViewByIdRecursive(id, view) as AppCompatImageView?
                                                            if (editWorkPlaceAddressImage != null) {
                                                                id = R.id.ivHeaderBg
                                                                if ((findViewByIdRecursive(id, view) as AppCompatImageView?) != null) {
                                                                    id = R.id.rvReviewIncome
                                                                    val incomeRecyclerView = findViewByIdRecursive(id, view) as RecyclerView?
                                                                    if (incomeRecyclerView != null) {
                                                                        id = R.id.svAddress
                                                                        if ((findViewByIdRecursive(id, view) as ScrollView?) != null) {
                                                                            id = R.id.tvLicense
                                                                            if ((findViewByIdRecursive(id, view) as AppCompatTextView?) != null) {
                                                                                id = R.id.tvReviewInformationHeader
                                                                                if ((findViewByIdRecursive(id, view) as AppCompatTextView?) != null) {
                                                                                    // The root is cast to CoordinatorLayout, so a layout
                                                                                    // whose top element is another type fails here with
                                                                                    // ClassCastException rather than with the message
                                                                                    // below.
                                                                                    return PaymentMethodBinding(
                                                                                        view as CoordinatorLayout,
                                                                                        occupationLayout,
                                                                                        salaryLayout,
                                                                                        currentAddressLayout,
                                                                                        occupationFreeTextLayout,
                                                                                        permanentAddressLayout,
                                                                                        workPlaceAddressLayout,
                                                                                        toolbar,
                                                                                        addMissingInformationButton,
                                                                                        continueTransferButton,
                                                                                        updateProfileButton,
                                                                                        editCurrentAddressImage,
                                                                                        editPermanentAddressImage,
                                                                                        editWorkPlaceAddressImage,
                                                                                        incomeRecyclerView
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last ID tried into
        // its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Re-read on every profile emission, so clearing isPayoutFlow and re-emitting the profile, as
     * handleBackNavigation does, relabels the Continue button.
     */
    val actionButtonText: String get() = if (
        viewModel.selfAlias.isPayoutFlow) getString(R.string.action_my_information_correct) else
        getString(
            R.string.action_continue_transfer)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvReviewIncome.run {
            adapter = incomeAdapter
            // With item animations off, a submitList that replaces the income rows redraws them
            // without change animations.
            itemAnimator = null
        }
        with(binding) {
            // Toolbar back and system back share handleBackNavigation, so both leave the payout
            // flow before they leave the screen.
            atToolbar.setLeftButtonListener { handleBackNavigation(this@ProfileInformationReviewFragment) }
            setOnBackPressed { handleBackNavigation(this@ProfileInformationReviewFragment) }
            // Tapping an income option sends that option's field to be validated.
            incomeAdapter.onItemClick = { field -> viewModel.selfRef.updateFormFieldsAndValidate(field) }
            // A dropdown pick clears focus and hands the whole SegmentResponse to
            // selectOccupation, which stores both its title and its id.
            AmountFormatter.onItemSelected(aactilReviewInformationFormOccupation.actvAppAutocompleteTextView) { occupation: SegmentResponse ->
                aactilReviewInformationFormOccupation.clearFocus()
                viewModel.selfRef.selectOccupation(occupation)
            }
            // Each text change marks the field selected when the text is non-empty and sends the
            // raw text as an Occupation field. The typed text and the id sent by selectOccupation
            // therefore both arrive as Occupation values.
            disposables.add(AmountFormatter.textChanges(aactilReviewInformationFormOccupation.actvAppAutocompleteTextView,
                schedulersProvider).subscribe { text ->
                    aactilReviewInformationFormOccupation.isSelected = text.isNotEmpty()
                    viewModel.selfRef.updateFormFieldsAndValidate(
                        EKycProfileFormInput.EKycProfileFormField.Occupation(text.toString()))
                })
            // The free-text field also reports as an Occupation field, carrying the text typed
            // into it.
            disposables.add(l0_2.f(aetilReviewInformationSpecificOccupationFreeText.etEditTextInput,
                schedulersProvider).subscribe { text ->
                    viewModel.selfRef.updateFormFieldsAndValidate(
                        EKycProfileFormInput.EKycProfileFormField.Occupation(text.text.toString()))
                })
            // All three edit icons open the same edit-address destination with no argument saying
            // which address was tapped.
            ivEditCurrentAddress.setOnClickListener { mainNavigator.navigateToEditAddress() }
            ivEditPermanentAddress.setOnClickListener { mainNavigator.navigateToEditAddress() }
            ivEditWorkPlaceAddress.setOnClickListener { mainNavigator.navigateToEditAddress() }
            btUpdateProfile.setOnClickListener { mainNavigator.navigateToEditProfile() }
            // Continue: the continue action of the review (ProfileReviewClickListener handler 4).
            btContinueTransfer.setOnClickListener(app.profilereview.ProfileReviewClickListener(this@ProfileInformationReviewFragment, 4))
        }

        // Every subscription delivers on the main thread because its callback touches widgets, and
        // each goes into disposables so all are disposed together.
        val reviewViewModel = viewModel.selfAlias
        // A null address sets its field to empty text, and the Continue label is recomputed on
        // each profile emission.
        disposables.add(reviewViewModel._userProfileUiModel
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { profile ->
                binding.aetilReviewInformationSpecificCurrentAddress.etEditTextInput
                    .setText(profile.currentAddress?.addressToDisplay)
                binding.aetilReviewInformationSpecificPermanentAddress.etEditTextInput
                    .setText(profile.permanentAddress?.addressToDisplay)
                binding.aetilReviewInformationSpecificWorkPlaceAddress.etEditTextInput
                    .setText(profile.workPlaceAddress?.addressToDisplay)
                binding.btContinueTransfer.text = actionButtonText
            })
        // Each new list of income options replaces the adapter's list.
        disposables.add(reviewViewModel._incomeUiModels
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(incomeAdapter::submitList))
        val occupationLayout = binding.aactilReviewInformationFormOccupation
        disposables.add(reviewViewModel._occupationResponses
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { occupations -> occupationLayout.setItems(occupations) })
        val occupationFreeTextLayout = binding.aetilReviewInformationSpecificOccupationFreeText
        // The subject starts false, so the free-text field stays hidden until selectOccupation
        // picks the title "others".
        disposables.add(reviewViewModel._isShowOccupationFreeText
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isShown -> occupationFreeTextLayout.isVisible = isShown })
        // updateFormFieldsAndValidate always emits a one-field list, so this button becomes
        // visible after the first edit and stays visible.
        disposables.add(reviewViewModel._ekycFormFields
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fields -> binding.btAddMissingInformation.isVisible = fields.isNotEmpty() })
        // _navigateToNextStep is a PublishSubject, so only signals sent after this subscription
        // reach the consumer.
        disposables.add(reviewViewModel._navigateToNextStep
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.profilereview.ProfileReviewConsumer(this, 2)))
        // Continue is enabled only while the latest completeness value is true; the subject's
        // default keeps it disabled at first.
        disposables.add(reviewViewModel._isCompleteRequireField
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isComplete -> binding.btContinueTransfer.isEnabled = isComplete })
        // Errors from every load and update in the view model arrive here.
        disposables.add(reviewViewModel._error
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { throwable -> showError(throwable) })

        // Loads the income and occupation options, then the user's profile
        val inputs = viewModel.selfRef
        // zip waits for both loads and fails if either fails, sending the error to _error. The
        // first result supplies the salary ranges and the second the occupation list. Income
        // options are marked with the profile's income as it stands at that moment, which is null
        // if the profile load below has not yet emitted.
        inputs.addDisposable(
            Single.zip(
                inputs.getUserProfileUseCase.execute(Unit) as Single<ConstantResponse>,
                inputs.fieldsRepository.execute("occupation") as Single<List<SegmentResponse>>,
                BiFunction { incomes: ConstantResponse, occupations: List<SegmentResponse> -> incomes to occupations }
            )
                .subscribeOn(inputs.schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { (incomes, _) -> inputs._incomeUiModels.onNext(incomes.salaryRangeResponses.toIncomeOptionUiModels(inputs._userProfileUiModel.value?.income)) }
                .subscribeBy(
                    onError = inputs._error::onNext,
                    onSuccess = { (_, occupations) -> inputs._occupationResponses.onNext(occupations) }
                )
        )
        // After handleUserProfileResult fills the form, the validity of every field becomes the
        // completeness value. Unlike updateFormFieldsAndValidate, this value leaves out the
        // address checks. No schedulers are set, so the callbacks run on whatever thread
        // userRepository emits on.
        inputs.addDisposable(
            inputs.userRepository.execute(Unit)
                .doOnSuccess { result -> ProfileReviewInformationViewModel.handleUserProfileResult(inputs, result) }
                .map {
                    inputs.formInputState.c0().validateReviewProfile
                        .all(EKycProfileFormInput.EKycProfileFormField::isValid)
                }
                .subscribeBy(
                    onError = { inputs._error.onNext(it) },
                    onSuccess = { inputs._isCompleteRequireField.onNext(it as Boolean) }
                )
        )
    }

    /** Loads the user's profile again, as the last load of onViewCreated does (ReviewRefreshAction). */
    fun callService() {
        // This refresh only refills the form and the profile; it does not recompute
        // _isCompleteRequireField, as the load in onViewCreated does.
        val inputs = viewModel.selfRef
        inputs.addDisposable(
            inputs.userRepository.execute(Unit).subscribeBy(
                onError = { inputs._error.onNext(it) },
                onSuccess = { result -> ProfileReviewInformationViewModel.handleUserProfileResult(inputs, result) }
            )
        )
    }

    /** Errors are shown as ProfileReviewConsumer's handler 4 shows them (alert or toast). */
    fun showError(error: Throwable) = app.profilereview.ProfileReviewConsumer(this, 4).accept(error)

    companion object {
        const val INITIAL_STATE: Int = 0

        /** The marker the click listener (app.profilereview.ProfileReviewClickListener) reads first. */
        const val defaultValue: Int = INITIAL_STATE

        // In the payout flow, Back only leaves that flow: it clears the flag and re-emits the
        // current profile, so actionButtonText switches the Continue label back. Outside that flow
        // it calls navigateBack on selectPayoutMethodNavigator.
        @JvmStatic
        fun handleBackNavigation(fragment: ProfileInformationReviewFragment) {
            if (fragment.viewModel.selfAlias.isPayoutFlow) {
                with(fragment.viewModel.selfRef) {
                    isPayoutFlow = false
                    _userProfileUiModel.onNext(_userProfileUiModel.value)
                }
            } else {
                fragment.selectPayoutMethodNavigator.navigateBack()
            }
        }
    }
}
