/*
 * Shows a user's profile, first as a skeleton placeholder and then with the loaded details.
 * createViewBinding inflates the layout, requires each listed child view, and keeps the toolbar,
 * skeleton layout, two text views, the TitleValueView fields and the avatar in a
 * UserProfileBinding. In onViewCreated, the user stream of the activity-scoped UserViewModel feeds
 * profileViewModel.getAction.loadUserProfile. The resulting userProfileUiModel stream goes to
 * render and the error stream to handleError, both observed on the main scheduler. All three
 * subscriptions are kept in disposables, so their lifetime follows that collection.
 */
package com.ralremex.passenger.ui.main.more.profile

import com.ralremex.passenger.ui.main.more.showSkeleton
import com.ralremex.passenger.ui.main.more.setupSkeleton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.legacy.widget.Space
import app.views.ViewLookup as BindingViews
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.TitleValueView
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.faltenreich.skeletonlayout.SkeletonLayout
import dagger.hilt.android.AndroidEntryPoint
import app.binding.UserProfileBinding
import javax.inject.Inject
import app.onboarding.navigation.MainNavigator
import schedulers.SchedulersProvider
import toolbarext.setLeftButtonListener
import toolbarext.setRightButtonListener
import toolbarext.setShowLeftButton
import toolbarext.setShowRightButton

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment<UserProfileBinding>() {

    /**
     * Hilt fills this field and navigator on injection, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var navigator: MainNavigator

    /**
     * activityViewModels shares one UserViewModel with the hosting activity and any other fragment
     * that asks for it the same way, so the user it emits comes from activity scope.
     */
    private val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Created per fragment instance. It receives users through getAction.loadUserProfile and
     * publishes the profile ui model and errors observed below.
     */
    private val profileViewModel by viewModels<UserProfileViewModel>()

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun isLightStatusBar(): Boolean = false

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): UserProfileBinding {
        val view = inflater.inflate(R.layout.fragment_user_profile, container, false)
        // Every required view is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.atUserProfile
        // run is inline, so the return below exits createViewBinding with the binding, while
        // return@run only ends the block and leads to the throw after it. ViewLookup here takes
        // the id first and the root view second. For example, if tvUserProfileUserName is absent,
        // missingId already holds R.id.tvUserProfileUserName, so the exception names that view.
        run {
            val atUserProfile =
                BindingViews.findChildViewById(R.id.atUserProfile, view) as AppToolbar? ?: return@run
            // Six lookups only check that a view exists and are not stored in the binding: this
            // one, the guideline space, the scroll view, and the contact header, license and
            // profile header text views.
            missingId = R.id.ivUserProfileHeaderBg
            BindingViews.findChildViewById(R.id.ivUserProfileHeaderBg, view) as AppCompatImageView? ?: return@run
            missingId = R.id.sUserProfileGuideline
            BindingViews.findChildViewById(R.id.sUserProfileGuideline, view) as Space? ?: return@run
            missingId = R.id.slUserProfile
            val slUserProfile =
                BindingViews.findChildViewById(R.id.slUserProfile, view) as SkeletonLayout? ?: return@run
            missingId = R.id.svUserProfile
            BindingViews.findChildViewById(R.id.svUserProfile, view) as ScrollView? ?: return@run
            missingId = R.id.tvUserProfileContactHeader
            BindingViews.findChildViewById(R.id.tvUserProfileContactHeader, view) as TextView? ?: return@run
            missingId = R.id.tvUserProfileLicense
            BindingViews.findChildViewById(R.id.tvUserProfileLicense, view) as TextView? ?: return@run
            missingId = R.id.tvUserProfileMemberNumber
            val tvUserProfileMemberNumber =
                BindingViews.findChildViewById(R.id.tvUserProfileMemberNumber, view) as TextView? ?: return@run
            missingId = R.id.tvUserProfileProfileHeader
            BindingViews.findChildViewById(R.id.tvUserProfileProfileHeader, view) as TextView? ?: return@run
            missingId = R.id.tvUserProfileUserName
            val tvUserProfileUserName =
                BindingViews.findChildViewById(R.id.tvUserProfileUserName, view) as TextView? ?: return@run
            // From here down, every TitleValueView must be present, and each is kept in the
            // binding.
            missingId = R.id.tvvUserProfileContactAddressType
            val tvvUserProfileContactAddressType =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactAddressType, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileContactBuildingName
            val tvvUserProfileContactBuildingName =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactBuildingName, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileContactBuildingNumber
            val tvvUserProfileContactBuildingNumber =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactBuildingNumber, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileContactCountry
            val tvvUserProfileContactCountry =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactCountry, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileContactDistrict
            val tvvUserProfileContactDistrict =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactDistrict, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileContactHouseNumber
            val tvvUserProfileContactHouseNumber =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactHouseNumber, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileContactPhoneNumber
            val tvvUserProfileContactPhoneNumber =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactPhoneNumber, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileContactProvince
            val tvvUserProfileContactProvince =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactProvince, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileContactStreetName
            val tvvUserProfileContactStreetName =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactStreetName, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileContactSubDistrict
            val tvvUserProfileContactSubDistrict =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactSubDistrict, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileContactZipCode
            val tvvUserProfileContactZipCode =
                BindingViews.findChildViewById(R.id.tvvUserProfileContactZipCode, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileDetailBirthDate
            val tvvUserProfileDetailBirthDate =
                BindingViews.findChildViewById(R.id.tvvUserProfileDetailBirthDate, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileDetailGender
            val tvvUserProfileDetailGender =
                BindingViews.findChildViewById(R.id.tvvUserProfileDetailGender, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileDetailIncome
            val tvvUserProfileDetailIncome =
                BindingViews.findChildViewById(R.id.tvvUserProfileDetailIncome, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileDetailNationality
            val tvvUserProfileDetailNationality =
                BindingViews.findChildViewById(R.id.tvvUserProfileDetailNationality, view) as TitleValueView?
                    ?: return@run
            missingId = R.id.tvvUserProfileDetailOccupation
            val tvvUserProfileDetailOccupation =
                BindingViews.findChildViewById(R.id.tvvUserProfileDetailOccupation, view) as TitleValueView?
                    ?: return@run
            // The avatar is the last required view, so reaching the return below means every
            // lookup succeeded.
            missingId = R.id.uaUserProfileUserAvatar
            val uaUserProfileUserAvatar =
                BindingViews.findChildViewById(R.id.uaUserProfileUserAvatar, view) as UserAvatarWithCountryFlagView?
                    ?: return@run
            // The root must be a ConstraintLayout or the cast throws ClassCastException. The
            // arguments are positional, so their order must match UserProfileBinding's
            // constructor.
            return UserProfileBinding(
                view as ConstraintLayout,
                atUserProfile,
                slUserProfile,
                tvUserProfileMemberNumber,
                tvUserProfileUserName,
                tvvUserProfileContactAddressType,
                tvvUserProfileContactBuildingName,
                tvvUserProfileContactBuildingNumber,
                tvvUserProfileContactCountry,
                tvvUserProfileContactDistrict,
                tvvUserProfileContactHouseNumber,
                tvvUserProfileContactPhoneNumber,
                tvvUserProfileContactProvince,
                tvvUserProfileContactStreetName,
                tvvUserProfileContactSubDistrict,
                tvvUserProfileContactZipCode,
                tvvUserProfileDetailBirthDate,
                tvvUserProfileDetailGender,
                tvvUserProfileDetailIncome,
                tvvUserProfileDetailNationality,
                tvvUserProfileDetailOccupation,
                uaUserProfileUserAvatar
            )
        }
        // Reached only after a failed lookup, and the id is turned into its resource name for the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The skeleton is set up and shown before any subscription is made, so the placeholder is
        // in place before a profile or an error is delivered.
        setupSkeleton(binding.slUserProfile, null)
        showSkeleton(binding.slUserProfile, true)

        // The left toolbar button always leads back to home on this screen, whatever arguments it
        // was opened with.
        binding.atUserProfile.setLeftButtonListener { navigator.backToHome(this@UserProfileFragment) }

        // The method reference evaluates profileViewModel.getAction once, when this line runs.
        // After that, every user the shared view model emits calls loadUserProfile on the main
        // thread, so a new user emission starts another load.
        disposables.add(
            userViewModel.state.user
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(profileViewModel.getAction::loadUserProfile)
        )

        // Each ui model the profile view model emits is passed to render on the main thread.
        disposables.add(
            profileViewModel.state.userProfileUiModel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { uiModel -> render(uiModel) }
        )

        // Each item on the profile view model's error stream is passed to handleError on the main
        // thread.
        disposables.add(
            profileViewModel.state.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { error -> handleError(error) }
        )
    }

    /** Shows a loaded profile (UserProfileConsumer kind 0). */
    fun render(uiModel: Any) = app.profile3.UserProfileConsumer(this, 0).accept(uiModel)

    /** Hides the skeleton and toasts the error (UserProfileConsumer kind 1). */
    fun handleError(error: Throwable) = app.profile3.UserProfileConsumer(this, 1).accept(error)
}
