/*
 * Drives the home screen: it builds its view binding by hand, shows one of four user-state
 * layouts, runs the check-rate banner it shares with its base class, and sends the user to other
 * screens through MainNavigator. onViewCreated wires views, calls the base class's initView, wires
 * clicks, calls initObserver, and then subscribes to user and home view-model streams. Each stream
 * subscribes on the io scheduler, delivers on the ui scheduler, and is added to disposeBag.
 * Startup data runs as a chain: setupViewByState either loads verified data or runs
 * checkAwarenessDialog. The awareness result then either opens the awareness screen or calls
 * loadHomeData. Load errors go to the view model's error subject, and handleError turns the known
 * error types into a banner change, a dialog or a new awareness check.
 */
package com.ralremex.passenger.ui.main.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import clickext.onThrottledClick
import com.bumptech.glide.Glide
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError
import com.ralremex.passenger.data.error.corridor.CorridorError
import com.ralremex.passenger.data.error.questionnaire.QuestionnaireError
import com.ralremex.passenger.data.error.rate.PublicRateError
import com.ralremex.passenger.data.model.data.localizedCurrentState
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel
import com.ralremex.passenger.ui.main.MainViewModel
import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodBottomSheetFragment
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentHomeBinding
import databinding.LayoutAdvancedCheckRateBinding
import databinding.LayoutHomeCheckRateBannerBinding
import databinding.LayoutHomeProfileSectionBinding
import dialog.showAlertDialog
import recipients.ui.RecipientHorizontalAdapter as FavoriteRecipientAdapter
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import layoutbinding.LayoutCampaignPagerBinding
import layoutbinding.LayoutSkeletonAdvancedCheckRateBinding
import app.onboarding.navigation.MainNavigator
import prefs.AppPreferences
import prefs.HomePreferences
import recipients.ui.RecipientHorizontalAdapter as RecipientAdapter
import app.payment.UserProfile as UserState
import viewext.enableIf
import viewext.hide
import viewext.show
import viewext.showIf
import viewutil.findChildViewById
import viewutil.handleBackPress

/**
 * The fragment is injected by Hilt, so mainNavigator is set before the view is created; the
 * generic parameter fixes the binding type that inflateBinding must return.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    /**
     * Both this and viewModel return the one homeViewModel, so the base class's check-rate logic
     * and this fragment act on the same state.
     */
    override val advancedCheckRateViewModel: AdvancedCheckRateViewModel
        get() = homeViewModel
    /** The same view model under the name the base class's quote streams and promo code read. */
    override val viewModel: AdvancedCheckRateViewModel
        get() = homeViewModel

    var recipientAdapter: RecipientAdapter? = null
    /**
     * Shared with the activity, so the main and user models outlive this fragment and are seen by
     * other screens; homeViewModel is scoped to this fragment only.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by viewModels()
    val userViewModel: UserViewModel by activityViewModels()

    /**
     * Created on first use, which onViewCreated triggers when it attaches the favourites list;
     * clickHandler also keeps a reference to this fragment.
     */
    val favoriteAdapter by lazy { FavoriteRecipientAdapter() }
    val clickHandler by lazy { FavoriteClickHandler(this) }
    /**
     * alertDialog is never assigned or read by any method here.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Renames the JVM setter, which would otherwise be setSubmitEnabled(boolean) and clash with
     * the overridden setSubmitEnabled method of the same signature.
     */
    @set:JvmName("setSubmitEnabledFlag")
    var isSubmitEnabled = false

    /**
     * Filled by Hilt during attach; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    /** The navigator and the dialog state the home callbacks (HomeFragmentCallback) use. */
    fun navigator() = mainNavigator

    /**
     * The field behind pendingPrompt; assignments through either name change this one value.
     */
    var ownDeeDialog: android.app.Dialog? = null
    /** The own-dee dialog under the name the home actions clear it by when it is closed (HomeActionLambda kind 16). */
    var pendingPrompt: android.app.Dialog? by this::ownDeeDialog

    /**
     * The field behind isOverlayShown; onAnnouncementHandled and dismissOverlay reset it to false.
     */
    var isAnnouncementShown = false
    /** The announcement flag under the name the home actions clear it by (HomeActionLambda kind 12). */
    var isOverlayShown: Boolean by this::isAnnouncementShown

    /**
     * The check-rate inputs live inside the banner layout, so this reaches two levels into the
     * binding; it can only be read while the view binding exists.
     */
    override val advancedCheckRateBinding: LayoutAdvancedCheckRateBinding
        get() = binding.lHomeCheckRateBanner.clAdvancedCheckRate

    /**
     * Handles the error types listed below, each in its own way; any other error goes to the base
     * class.
     */
    override fun handleError(error: Throwable) {
        when {
            // A failed public rate swaps the banner's input area for its retry area, and the retry
            // button calls checkPublicRate again.
            error is PublicRateError -> {
                showCheckRateBanner(false)
            }

            // Offers to edit the recipient's invalid field; the field name appears once in the
            // title and twice in the message, and Yes opens the edit screen with the recipient id
            // and field name.
            error is BeneficiaryError.InvalidBelmeVoException -> {
                val fieldName = error.fieldName
                val recipientId = error.recipientId
                showAlertDialog(
                    requireContext(),
                    getString(R.string.recipient_profile_edit_confirm_dialog_title, fieldName),
                    getString(R.string.recipient_profile_edit_confirm_dialog_message, fieldName, fieldName),
                    getString(R.string.action_yes),
                    getString(R.string.action_no),
                    positiveCallback = { mainNavigator.goToObbeRexFragment(recipientId, fieldName) })
            }

            // The dialog has no title, only a message; Contact us opens the contact screen, and
            // Cancel just closes it.
            error is CorridorError.NotAvailableCorridorError -> {
                showAlertDialog(
                    requireContext(),
                    message = getString(R.string.recipient_profile_payout_method_disabled_dialog_title),
                    positiveButtonText = getString(R.string.action_contact_us),
                    negativeButtonText = getString(R.string.action_cancel),
                    positiveCallback = { mainNavigator.goToContactUsFragment() }
                )
            }

            // A questionnaire that fails or is not found does not stop startup: the chain goes on
            // to the awareness check, as if the questionnaire had been handled.
            error is QuestionnaireError.DefaultQuestionnaireError || error is QuestionnaireError.QuestionnaireNotFoundError -> {
                checkAwarenessDialog()
            }

            else -> {
                super.handleError(error)
            }
        }
    }

    /**
     * Returns early when the button already has the wanted state, so repeated calls from the quote
     * streams do nothing.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        with(binding.lHomeCheckRateBanner.btHomeCheckRateBannerSendNow) {
            if (isEnabled == enabled) return
            isEnabled = enabled
        }
    }

    /**
     * Turning loading on also disables the button; turning it off leaves it disabled until
     * setSubmitEnabled(true) is called.
     */
    override fun setSubmitLoading(isLoading: Boolean) {
        with(binding.lHomeCheckRateBanner.btHomeCheckRateBannerSendNow) {
            if (this.isLoading == isLoading) return
            this.isLoading = isLoading
            if (isLoading) setSubmitEnabled(false)
        }
    }

    /**
     * While loading, the real inputs are hidden and the skeleton copy is shown with its shimmer;
     * when loading ends, the real inputs return and the skeleton hides.
     */
    override fun setCheckRateLoading(isLoading: Boolean) {
        with(binding) {
            advancedCheckRateBinding.root.showIf(!isLoading)
            lHomeCheckRateBanner.clSkeletonAdvancedCheckRate.root.showIf(isLoading)
            setSkeletonVisible(slHomeCheckRateBanner, isLoading)
        }
    }

    /**
     * The icon and the label are both drawn from the same payoutType value taken from the model.
     */
    fun showPayoutMethod(uiModel: PayoutMethodUiModel) {
        val dropdown = binding.lHomeCheckRateBanner.clAdvancedCheckRate.lDropdownPayoutMethod
        val payoutType = com.google.android.gms.internal.mlkit_common.q_2.I(uiModel).payoutMethod
        dropdown.imgPayoutMethod.setImageResource(com.google.android.play.core.appupdate.m_2.h(payoutType))
        dropdown.tvPayoutMethod.text = com.google.android.play.core.appupdate.m_2.j(requireContext(), payoutType)

        // The dropdown is only selectable when there is more than one payout method
        val isSelectable = homeViewModel.outputs.payoutMethodUiModels.size > 1
        // With one payout method, for example, the size check gives false, so the dropdown is
        // disabled and its arrow group hidden; with two or more it can be tapped to open the
        // sheet.
        dropdown.root.enableIf(isSelectable)
        dropdown.gSelectPayoutMethod.showIf(isSelectable)
    }

    /**
     * Runs the awareness use case only when the tracking flag in AppPreferences is false. Its
     * boolean result is pushed into _isShowAwarenessDialog, whose subscriber in onViewCreated then
     * opens the awareness screen or calls loadHomeData. When the flag is true, this step is
     * skipped and home data loads at once.
     */
    fun checkAwarenessDialog() {
        if (!AppPreferences.isTrackingAccepted) {
            val model = homeViewModel.inputs
            model.addDisposable(
                model.awarenessUseCase.execute(Unit).subscribeBy(
                    onSuccess = model._isShowAwarenessDialog::onNext,
                    onError = model._error::onNext
                )
            )
        } else {
            loadHomeData()
        }
    }

    /**
     * Loads home data only while the HomePreferences tracking flag is false; otherwise it does
     * nothing. The result goes to onHomeDataLoaded, and failures go to the error subject that
     * handleError reads.
     */
    fun loadHomeData() {
        if (!HomePreferences.isTrackingAccepted) {
            val model = homeViewModel.inputs
            model.addDisposable(
                model.homeDataUseCase.execute(Unit).subscribeBy(
                    onError = model._error::onNext,
                    onSuccess = { model.onHomeDataLoaded(it) }
                )
            )
        }
    }

    /**
     * The next step once the questionnaire is handled (already shown, or its sheet closed:
     * HomeFragmentCallback kind 6, HomeActionLambda kind 14), the awareness check, as handleError
     * does after a questionnaire failure.
     */
    fun onQuestionnaireHandled() = checkAwarenessDialog()

    /**
     * Once the prompt is confirmed, startup continues through the same awareness check as after
     * the questionnaire.
     */
    fun handlePromptConfirmed() = checkAwarenessDialog()

    /** No announcement to show (HomeFragmentCallback kind 2 with false): it no longer counts as shown. */
    fun onAnnouncementHandled() {
        // Only resets the flag; it hides nothing on screen.
        isAnnouncementShown = false
    }

    /** The announcement sheet is the overlay and its button (SheetClickListener) has closed it already; it no longer counts as shown. */
    fun dismissOverlay() = onAnnouncementHandled()

    /** The greeting's name for a profile (HomeFragmentCallback's profile section). */
    fun formatUserName(profile: app.payment.UserProfile): String = profile.fullName

    /**
     * Puts the profile's localized state, which needs a Context, into the home_user_state format
     * string; the fragment must be attached when this is called.
     */
    fun getUserStateText(state: UserState): String {
        return getString(R.string.home_user_state, state.localizedCurrentState(requireContext()))
    }

    /**
     * Stores the full list in the view model before reporting the change, so the view model has
     * the list that goes with the pick. The current send amount goes with the new method so the
     * quote can be worked out again, and the dropdown is then redrawn.
     */
    fun onPayoutMethodSelected(uiModel: PayoutMethodUiModel, payoutMethodUiModels: List<PayoutMethodUiModel>) {
        homeViewModel.inputs.payoutMethodUiModels = payoutMethodUiModels
        homeViewModel.inputs.onPayoutMethodChanged(advancedCheckRateBinding.etSendAmount.getAmount(), uiModel)
        showPayoutMethod(uiModel)
    }

    /**
     * Loads verified data only the first time the verified state arrives; any other state, or a
     * later verified one, runs the awareness check instead. The views are then rendered.
     */
    fun setupViewByState(state: HomeViewModel.ViewState) {
        if (state == HomeViewModel.ViewState.VERIFIED_VIEW && !homeViewModel.isVerifiedDataLoaded) {
            val model = homeViewModel.inputs
            model.addDisposable(
                model.verifiedDataUseCase.execute(Unit).subscribeBy(
                    onError = { model._error.onNext(it) },
                    onSuccess = { model.onVerifiedDataLoaded(it) }
                )
            )
        } else {
            checkAwarenessDialog()
        }

        with(binding) {
            // Every state-dependent view is hidden first, so switching from one state to another
            // never leaves the old state's views visible.
            for (view in listOf<View>(
                gHomeVerifiedUser,
                ivHomeNotification,
                gHomeDraftUser,
                gHomeAnonymousUser,
                gHomeNonVerifiedUser,
                gHomeMyFavorite,
                btHomeAddFavorite,
                lHomeProfileSection.root,
                lHomeProfileSection.gHomeProfileSectionAnonymous,
                lHomeProfileSection.btHomeProfileSectionComplete
            )) {
                view.hide()
            }

            // Branches on the enum ordinal, so the cases follow the order of ViewState's
            // constants; reordering that enum changes which views show. Ordinals above 3 show
            // nothing.
            when (state.ordinal) {
                // Anonymous user
                0 -> {
                    for (view in listOf<View>(
                        gHomeAnonymousUser,
                        lHomeProfileSection.root,
                        lHomeProfileSection.gHomeProfileSectionAnonymous
                    )) {
                        view.show()
                    }
                }

                // Draft user
                2 -> {
                    for (view in listOf<View>(
                        gHomeDraftUser,
                        lHomeProfileSection.root,
                        lHomeProfileSection.btHomeProfileSectionComplete
                    )) {
                        view.show()
                    }
                }

                // Verified user
                1 -> {
                    for (view in listOf<View>(
                        gHomeVerifiedUser,
                        ivHomeNotification,
                        gHomeMyFavorite,
                        btHomeAddFavorite
                    )) {
                        view.show()
                    }
                    // Only after verified data has loaded once is the user refreshed; on the first
                    // pass the load started above is still running.
                    if (homeViewModel.isVerifiedDataLoaded) {
                        userViewModel.inputs.refreshUser()
                    }
                }

                // Non-verified user
                3 -> gHomeNonVerifiedUser.show()

                else -> Unit
            }
        }
    }

    /** The views of the state, under the name the merged home callbacks call after rendering the profile section. */
    fun renderProfileSection(state: HomeViewModel.ViewState) = setupViewByState(state)

    /**
     * forceGet sets isCancelable. The dropdown tap passes true, so the user may close the sheet;
     * an invalid payout method passes false, so the sheet must be answered.
     */
    fun showSelectPayoutMethodSheet(
        payoutMethodUiModels: List<PayoutMethodUiModel>,
        forceGet: Boolean
    ) {
        val payoutMethods = com.google.android.gms.internal.mlkit_common.q_2.J(payoutMethodUiModels)
        // The picked item's order is used as an index into the same payoutMethodUiModels list, so
        // the sheet's items must keep that list's order. A null item throws.
        val callback = { item: app.payout2.PayoutMethodBottomSheetUiModel? -> onPayoutMethodSelected(payoutMethodUiModels[item!!.order], payoutMethodUiModels) }
        // The selected payout method is passed to the sheet as its payoutCurrencyCode.
        val selectedPayoutMethod = homeViewModel.outputs.selectedPayoutMethod
        SelectPayoutMethodBottomSheetFragment().apply {
            this.payoutMethods = payoutMethods
            submissionCallback = callback
            payoutCurrencyCode = selectedPayoutMethod
            isCancelable = forceGet
            // show queues the transaction: the flag's list (z_2 kind 15) opens the sheet as home
            // starts, while the fragment manager is running one and cannot commit another at once.
            show(this@HomeFragment.parentFragmentManager, null)
        }
    }

    // What the merged home consumer (HomeFragmentConsumer) reads under these names.
    @JvmField val loadingDialogConfig = lazy { com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig() }
    /**
     * Set by nothing here; it is a public slot for whoever fills the campaign pager.
     */
    @JvmField var campaignListAdapter: androidx.recyclerview.widget.ListAdapter<*, *>? = null
    /**
     * Returns the same navigator as navigator().
     */
    fun getNavigator() = mainNavigator
    fun showRateInput(show: Boolean) = showCheckRateBanner(show)
    /** The chosen payout method (the payout method stream, HomeFragmentConsumer kind 2) drawn in the drop-down. */
    fun onPayoutMethodSelected(uiModel: PayoutMethodUiModel) = showPayoutMethod(uiModel)
    /** A country's only method, picked from the card's flag (z_2 kind 15): taken with its list as a pick from the sheet is. */
    fun showPayoutMethod(uiModel: PayoutMethodUiModel, payoutMethodUiModels: List<PayoutMethodUiModel>) = onPayoutMethodSelected(uiModel, payoutMethodUiModels)
    /**
     * Forwards to the base class's setSkeletonVisible for any view group.
     */
    fun showSkeleton(view: ViewGroup, visible: Boolean) = setSkeletonVisible(view, visible)

    /**
     * The input area and the retry area are shown one at a time: true shows inputs and hides
     * retry, false does the opposite.
     */
    fun showCheckRateBanner(isShowBanner: Boolean) {
        with(binding.lHomeCheckRateBanner) {
            clHomeCheckRateBannerInputContainer.showIf(isShowBanner)
            clHomeCheckRateBannerRetryContainer.showIf(!isShowBanner)
        }
    }

    override fun isLightStatusBar(): Boolean = false

    /**
     * Binds views by hand from fragment_home. Each top-level lookup first stores its id in id, so
     * a missing view leaves that id behind for the error at the end. Some views, such as
     * ivHomeAnonymous or svHome, are looked up only to prove they exist: their results are
     * dropped, yet a missing one still fails.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?): FragmentHomeBinding {
        val view = layoutInflater.inflate(R.layout.fragment_home, group, false)
        // Each lookup records its id so that a missing view can be reported by its resource name
        var id = R.id.btHomeAddFavorite
        run bind@{
            // The cast with ? makes a missing view null, and return@bind then leaves the block
            // with id still naming that view.
            val btHomeAddFavorite = findChildViewById(id, view) as AppCompatButton? ?: return@bind
            id = R.id.gHomeAnonymousUser
            val gHomeAnonymousUser = findChildViewById(id, view) as Group? ?: return@bind
            id = R.id.gHomeDraftUser
            val gHomeDraftUser = findChildViewById(id, view) as Group? ?: return@bind
            id = R.id.gHomeMyFavorite
            val gHomeMyFavorite = findChildViewById(id, view) as Group? ?: return@bind
            id = R.id.gHomeNonVerifiedUser
            val gHomeNonVerifiedUser = findChildViewById(id, view) as Group? ?: return@bind
            id = R.id.gHomeVerifiedUser
            val gHomeVerifiedUser = findChildViewById(id, view) as Group? ?: return@bind
            id = R.id.ivHomeAnonymous
            findChildViewById(id, view) as AppCompatImageView? ?: return@bind
            id = R.id.ivHomeBanner
            val ivHomeBanner = findChildViewById(id, view) as AppCompatImageView? ?: return@bind
            id = R.id.ivHomeHeader
            findChildViewById(id, view) as AppCompatImageView? ?: return@bind
            id = R.id.ivHomeNotification
            val ivHomeNotification = findChildViewById(id, view) as AppCompatImageButton? ?: return@bind

            // The banner is an included layout, so its children are looked up inside
            // checkRateBannerView. The banner keeps its own bannerId, and a miss throws here with
            // the inner view's name instead of falling through to the outer error.
            id = R.id.lHomeCheckRateBanner
            val checkRateBannerView = findChildViewById(id, view) ?: return@bind
            var bannerId = R.id.brHomeCheckRate
            val lHomeCheckRateBanner = run banner@{
                val brHomeCheckRate = findChildViewById(bannerId, checkRateBannerView) as Barrier?
                    ?: return@banner null
                bannerId = R.id.btHomeCheckRateBannerRetry
                val btHomeCheckRateBannerRetry = findChildViewById(bannerId, checkRateBannerView) as AppCompatButton?
                    ?: return@banner null
                bannerId = R.id.btHomeCheckRateBannerSendNow
                val btHomeCheckRateBannerSendNow = findChildViewById(bannerId, checkRateBannerView) as ProgressButton?
                    ?: return@banner null
                bannerId = R.id.clAdvancedCheckRate
                val advancedCheckRateView = findChildViewById(bannerId, checkRateBannerView)
                    ?: return@banner null
                // The send-amount inputs and the skeleton copy are bound by their generated
                // binding classes from the views found, not child by child.
                val clAdvancedCheckRate = LayoutAdvancedCheckRateBinding.bind(advancedCheckRateView)
                bannerId = R.id.clHomeCheckRateBannerInputContainer
                val clHomeCheckRateBannerInputContainer =
                    findChildViewById(bannerId, checkRateBannerView) as ConstraintLayout? ?: return@banner null
                bannerId = R.id.clHomeCheckRateBannerRetryContainer
                val clHomeCheckRateBannerRetryContainer =
                    findChildViewById(bannerId, checkRateBannerView) as ConstraintLayout? ?: return@banner null
                bannerId = R.id.clSkeletonAdvancedCheckRate
                val skeletonView = findChildViewById(bannerId, checkRateBannerView) ?: return@banner null
                val clSkeletonAdvancedCheckRate = LayoutSkeletonAdvancedCheckRateBinding.bind(skeletonView)
                bannerId = R.id.tvHomeCheckRateBannerError
                val tvHomeCheckRateBannerError =
                    findChildViewById(bannerId, checkRateBannerView) as AppCompatTextView? ?: return@banner null
                bannerId = R.id.tvHomeCheckRateBannerTitle
                val tvHomeCheckRateBannerTitle =
                    findChildViewById(bannerId, checkRateBannerView) as AppCompatTextView? ?: return@banner null
                bannerId = R.id.tvHomeCheckRateDescription
                val tvHomeCheckRateDescription =
                    findChildViewById(bannerId, checkRateBannerView) as AppCompatTextView? ?: return@banner null
                LayoutHomeCheckRateBannerBinding(
                    checkRateBannerView as ConstraintLayout,
                    brHomeCheckRate,
                    btHomeCheckRateBannerRetry,
                    btHomeCheckRateBannerSendNow,
                    clAdvancedCheckRate,
                    clHomeCheckRateBannerInputContainer,
                    clHomeCheckRateBannerRetryContainer,
                    clSkeletonAdvancedCheckRate,
                    tvHomeCheckRateBannerError,
                    tvHomeCheckRateBannerTitle,
                    tvHomeCheckRateDescription
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + checkRateBannerView.resources.getResourceName(bannerId)
            )

            // The profile section follows the same pattern, with profileId naming the inner view
            // that is missing.
            id = R.id.lHomeProfileSection
            val profileSectionView = findChildViewById(id, view) ?: return@bind
            var profileId = R.id.btHomeProfileSectionComplete
            val lHomeProfileSection = run section@{
                val btHomeProfileSectionComplete =
                    findChildViewById(profileId, profileSectionView) as AppCompatButton? ?: return@section null
                profileId = R.id.btHomeProfileSectionSignIn
                val btHomeProfileSectionSignIn =
                    findChildViewById(profileId, profileSectionView) as AppCompatButton? ?: return@section null
                profileId = R.id.btHomeProfileSectionSignUp
                val btHomeProfileSectionSignUp =
                    findChildViewById(profileId, profileSectionView) as AppCompatButton? ?: return@section null
                profileId = R.id.gHomeProfileSectionAnonymous
                val gHomeProfileSectionAnonymous =
                    findChildViewById(profileId, profileSectionView) as Group? ?: return@section null
                profileId = R.id.tvHomeProfileSectionFeatures
                val tvHomeProfileSectionFeatures =
                    findChildViewById(profileId, profileSectionView) as AppCompatTextView? ?: return@section null
                LayoutHomeProfileSectionBinding(
                    profileSectionView as ConstraintLayout,
                    btHomeProfileSectionComplete,
                    btHomeProfileSectionSignIn,
                    btHomeProfileSectionSignUp,
                    gHomeProfileSectionAnonymous,
                    tvHomeProfileSectionFeatures
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + profileSectionView.resources.getResourceName(profileId)
            )

            // The campaign pager has only the dots indicator and the ViewPager2, checked in that
            // order.
            id = R.id.lVpCampaign
            val campaignView = findChildViewById(id, view) ?: return@bind
            var campaignId = R.id.dotsIndicator
            val lVpCampaign = run campaign@{
                val dotsIndicator = findChildViewById(campaignId, campaignView) as DotsIndicator?
                    ?: return@campaign null
                campaignId = R.id.vpCampaign
                val vpCampaign = findChildViewById(campaignId, campaignView) as ViewPager2?
                    ?: return@campaign null
                LayoutCampaignPagerBinding(campaignView as ConstraintLayout, dotsIndicator, vpCampaign)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + campaignView.resources.getResourceName(campaignId)
            )

            id = R.id.rvHomeMyFavorites
            val rvHomeMyFavorites = findChildViewById(id, view) as RecyclerView? ?: return@bind
            id = R.id.slHomeBanner
            val slHomeBanner = findChildViewById(id, view) as SkeletonLayout? ?: return@bind
            id = R.id.slHomeCheckRateBanner
            val slHomeCheckRateBanner = findChildViewById(id, view) as SkeletonLayout? ?: return@bind
            id = R.id.slHomeMyFavoriteTitle
            val slHomeMyFavoriteTitle = findChildViewById(id, view) as SkeletonLayout? ?: return@bind
            id = R.id.slHomeVerified
            val slHomeVerified = findChildViewById(id, view) as SkeletonLayout? ?: return@bind
            id = R.id.svHome
            findChildViewById(id, view) as NestedScrollView? ?: return@bind
            id = R.id.tvHomeGreeting
            val tvHomeGreeting = findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tvHomeLicense
            findChildViewById(id, view) as AppCompatTextView? ?: return@bind
            id = R.id.tvHomeMyFavoriteTitle
            findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tvHomeUserName
            val tvHomeUserName = findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.uaHomeUserAvatar
            val uaHomeUserAvatar = findChildViewById(id, view) as UserAvatarWithCountryFlagView? ?: return@bind
            id = R.id.vHomeNotificationDot
            val vHomeNotificationDot = findChildViewById(id, view) ?: return@bind
            // Reached only when every lookup succeeded; the returned binding takes the root as a
            // ConstraintLayout, so a different root type in the layout throws ClassCastException.
            return FragmentHomeBinding(
                view as ConstraintLayout,
                btHomeAddFavorite,
                gHomeAnonymousUser,
                gHomeDraftUser,
                gHomeMyFavorite,
                gHomeNonVerifiedUser,
                gHomeVerifiedUser,
                ivHomeBanner,
                ivHomeNotification,
                lHomeCheckRateBanner,
                lHomeProfileSection,
                lVpCampaign,
                rvHomeMyFavorites,
                slHomeBanner,
                slHomeCheckRateBanner,
                slHomeMyFavoriteTitle,
                slHomeVerified,
                tvHomeGreeting,
                tvHomeUserName,
                uaHomeUserAvatar,
                vHomeNotificationDot
            )
        }
        // Runs only after an early return@bind; id then holds the first top-level view that was
        // not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and its recycler skeleton are set before initView, so the favourites list
        // starts as placeholders; tapping a recipient goes to clickHandler.
        binding.rvHomeMyFavorites.run {
            adapter = favoriteAdapter
            addRecyclerSkeleton(this, R.layout.layout_item_simple_recipient_horizontally, null)
            favoriteAdapter.run {
                callback = { clickHandler.onClickFavorite(it) }
            }
        }

        with(advancedCheckRateBinding) {
            // Seeds the send field with a starting amount and the TH/THB country and currency
            // before the base class reads these inputs.
            etSendAmount.setAmount(com.bumptech.glide.c_2.z("2000", 2))
            etSendAmount.setCountryAndCurrency("TH", "THB")
            tvPayoutChooseCountry.setShowArrow(true)
        }
        // Skeleton
        addSkeletonLayout(binding.slHomeVerified, null)
        setSkeletonVisible(binding.slHomeVerified, true)

        addSkeletonLayout(binding.slHomeMyFavoriteTitle, null)
        setSkeletonVisible(binding.slHomeMyFavoriteTitle, true)

        addSkeletonLayout(binding.slHomeBanner, 0f)
        setSkeletonVisible(binding.slHomeBanner, true)

        setSkeletonVisible(binding.rvHomeMyFavorites, true)
        setupCheckRateSkeleton(binding.slHomeCheckRateBanner)

        // Comes after the binding setup above and before the click listeners below, which use
        // views initView has already prepared.
        super.initView()

        with(binding) {

            // Throttled clicks return a Disposable, so they go into disposeBag; the plain
            // setOnClickListener handlers below need no disposal.
            disposeBag.add(slHomeVerified.onThrottledClick {
                mainNavigator.goToMeFragment()
            })

            ivHomeNotification.setOnClickListener {
                // Marks every notification as seen before leaving, so the unread dot is clear when
                // the user returns.
                userViewModel.seenToAllNotifications()
                mainNavigator.goToNotificationFragment()
            }

            btHomeAddFavorite.setOnClickListener {
                mainNavigator.goToRecipientFragment()
            }

            with(lHomeCheckRateBanner) {
                disposeBag.add(btHomeCheckRateBannerSendNow.onThrottledClick {
                    app.home.actions.HomeActionLambda(this@HomeFragment, 1).invoke()
                })
                // Retries the public rate with whatever amount is in the send field right now.
                disposeBag.add(btHomeCheckRateBannerRetry.onThrottledClick {
                    homeViewModel.inputs.checkPublicRate(advancedCheckRateBinding.etSendAmount.getAmount())
                })
                disposeBag.add(clAdvancedCheckRate.lDropdownPayoutMethod.root.onThrottledClick {
                    // Passes true, so this sheet, opened by the user, can be dismissed.
                    showSelectPayoutMethodSheet(homeViewModel.outputs.payoutMethodUiModels, true)
                })
            }
        }

        disposeBag.add(advancedCheckRateDetailBinding.tvAdvancedCheckRateSla.onThrottledClick {
            mainNavigator.goToSlaFragment()
        })

        // Wrapped as a one-argument function so the throttled click can call it with Unit.
        val onPayoutCountryClick = { _: Unit -> mainNavigator.goToCheckRateFragment() }
        disposeBag.add(advancedCheckRateBinding.tvPayoutChooseCountry.binding.vInputRateAndCurrencyFlag.onThrottledClick {
            onPayoutCountryClick(Unit)
        })

        // Lets the base class subscribe its own streams before the home streams below.
        super.initObserver()

        // Every change to the user data goes to the home view model, which works out the view
        // state from it.
        disposeBag.add(
            userViewModel.outputs.userData()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onNext = homeViewModel.inputs::onUserDataChanged,
                    onError = { handleError(it) }
                )
        )

        // Any false value sends the user to the additional address screen, each time it is
        // emitted.
        disposeBag.add(
            userViewModel.outputs.isCompleteAdditionalAddress
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = { handleError(it) },
                    onNext = { isComplete -> if (!isComplete) mainNavigator.goToAdditionalAddressFragment() }
                )
        )

        disposeBag.add(
            homeViewModel.outputs.questionnaire
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = { handleError(it) },
                    onNext = app.home.actions.HomeFragmentCallback(this, 6)
                )
        )

        // Opens the campaign screen only on true; false does nothing.
        disposeBag.add(
            homeViewModel.outputs.isShowOwnDeeCampaignDialog
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = { handleError(it) },
                    onNext = { isShow -> if (isShow) mainNavigator.goToOwnDeeCampaignFragment() }
                )
        )

        disposeBag.add(
            homeViewModel.outputs.isShowAdditionalAddressDialog
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = { handleError(it) },
                    onNext = { isShow -> if (isShow) mainNavigator.goToAdditionalAddressFragment() }
                )
        )

        // Closes the startup chain begun by checkAwarenessDialog: true opens the awareness screen,
        // and false goes straight to loadHomeData.
        disposeBag.add(
            homeViewModel.outputs.isShowAwarenessDialog
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = { handleError(it) },
                    onNext = { isShow -> if (isShow) mainNavigator.goToAwarenessFragment() else loadHomeData() }
                )
        )

        disposeBag.add(
            homeViewModel.outputs.setupViewByState
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = { handleError(it) },
                    onNext = app.home.actions.HomeFragmentCallback(this, 3)
                )
        )

        // Each emitted list replaces the favourites list through submitList.
        disposeBag.add(
            homeViewModel.outputs.favoriteRecipients
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { favoriteAdapter.submitList(it) }
        )

        // The dot and the retry button below are read from the binding once, and each lambda keeps
        // that view.
        val notificationDot = binding.vHomeNotificationDot
        disposeBag.add(
            homeViewModel.outputs.hasUnreadNotification
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { notificationDot.showIf(it) }
        )

        disposeBag.add(
            homeViewModel.outputs.heroBannerUrl
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(app.home.actions.HomeFragmentConsumer(this, 1))
        )

        disposeBag.add(
            homeViewModel.outputs.payoutMethod
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(app.home.actions.HomeFragmentConsumer(this, 2))
        )

        val retryButton = binding.lHomeCheckRateBanner.btHomeCheckRateBannerRetry
        disposeBag.add(
            homeViewModel.outputs.enableRetryButton
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { retryButton.isEnabled = it }
        )

        // Reuses the header skeleton from above, so it shows again whenever the user model
        // reloads.
        disposeBag.add(
            userViewModel.outputs.loading
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { setSkeletonVisible(binding.slHomeVerified, it) }
        )

        // The favourites title and list share one loading flag, so they show and hide their
        // skeletons together.
        disposeBag.add(
            homeViewModel.outputs.isFavoriteRecipientsLoading
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe {
                    setSkeletonVisible(binding.slHomeMyFavoriteTitle, it)
                    setSkeletonVisible(binding.rvHomeMyFavorites, it)
                }
        )

        // Each emitted value from the favourites check opens the send-money screen with it.
        disposeBag.add(
            homeViewModel.outputs.favoriteValidateOnView
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { mainNavigator.goToSendMoneyFragment(it) }
        )

        disposeBag.add(
            homeViewModel.outputs.campaignUiModel
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(app.home.actions.HomeFragmentConsumer(this, 6))
        )

        // An invalid method opens the sheet with forceGet false, so it cannot be dismissed until a
        // method is picked.
        disposeBag.add(
            homeViewModel.outputs.isPayoutMethodValidate
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onNext = { isValid ->
                        if (!isValid) showSelectPayoutMethodSheet(homeViewModel.outputs.payoutMethodUiModels, false)
                    }
                )
        )

        // Only loading is driven from here; the enabled state comes from setSubmitEnabled calls
        // elsewhere.
        disposeBag.add(
            homeViewModel.outputs.loadingState
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { setSubmitLoading(it) }
        )

        // Back on home closes the whole activity instead of popping the navigation stack.
        handleBackPress(this) {
            requireActivity().finish()
        }

        // Reads results put under PAYOUT_METHOD_UI_MODEL into the current entry of the activity's
        // main nav host. The observer is tied to viewLifecycleOwner, so it stops when the view is
        // destroyed. If there is no current entry, nothing is observed.
        requireActivity().findNavController(R.id.fcvMain).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<List<PayoutMethodUiModel>>("PAYOUT_METHOD_UI_MODEL")
            ?.observe(viewLifecycleOwner, androidx.camera.camera2.internal.z_2(this, 15))
    }
}
