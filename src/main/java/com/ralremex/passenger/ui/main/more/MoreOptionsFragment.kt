/*
 * Builds the more-options screen: it inflates the layout, checks that every required child view
 * exists, and then wires the rows to navigation, logout and login. createViewBinding must run
 * first, because onViewCreated and bindUserProfile read the binding it produces. onViewCreated
 * adds every click and stream subscription to the shared disposables container. Each stream
 * observes on the UI scheduler, and several of them end by taking down the loading dialog. Profile
 * emissions fill the header and status row and switch the screen to its signed-in layout.
 */
package com.ralremex.passenger.ui.main.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import clicks.subscribeClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.data.currentStateColorRes
import com.ralremex.passenger.data.model.data.currentStateIconRes
import com.ralremex.passenger.data.model.data.localizedCurrentState
import com.ralremex.passenger.ui.custom.OptionTitleValueView
import com.facebook.share.internal.d_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMoreOptionsBinding
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import app.onboarding.navigation.MainNavigator
import app.payment.UserProfile
import io.reactivex.rxjava3.kotlin.subscribeBy
import schedulers.SchedulersProvider
import androidx.viewbinding.ViewBinding
import app.views.ViewLookup as ViewFinder
import visibility.hideView
import visibility.showView
import com.ralremex.passenger.ui.main.more.Hilt_MoreOptionsFragment as BaseFragment
import fragmentbinding.binding
import androidx.navigation.NavDirections

@AndroidEntryPoint
class MoreOptionsFragment :
    BaseFragment<FragmentMoreOptionsBinding>() {

    /**
     * Every stream subscribed in onViewCreated uses this provider to subscribe on io() and observe
     * on ui(); the initial load does not.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Handles both the directions-based navigation and the logout and login flows.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    /**
     * This view model is scoped to the fragment, and its delegate supplies the initial load,
     * logout, error and version streams.
     */
    val moreOptionsViewModel by viewModels<MoreOptionsViewModel>()

    /**
     * activityViewModels scopes this to the host activity, so other fragments of that activity
     * that ask for UserViewModel get the same instance.
     */
    private val userViewModel by activityViewModels<UserViewModel>()

    /** The same activity view model, as the lazy app.more.MoreOptionsCallback reads it through. */
    @JvmField
    val userViewModelHolder: Lazy<UserViewModel> = activityViewModels<UserViewModel>()

    /** Navigates by these directions from the more-options screen. */
    private fun NavDirections.navigate() = mainNavigator.navigate(this)

    /**
     * Reports false to the base class, which decides the status bar style from this value.
     */
    override fun isLightStatusBar(): Boolean {
        return false
    }

    /**
     * The layout is inflated with attachToRoot false, and its root is returned inside the binding.
     * Before each lookup, id is set to the view about to be checked, so when a lookup fails id
     * still names the missing view. For example, if otvvMoreOptionsArchive is absent, id equals
     * R.id.otvvMoreOptionsArchive when the block exits, and the exception reports that name.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, group: ViewGroup?): FragmentMoreOptionsBinding {
        val view = layoutInflater.inflate(R.layout.fragment_more_options, group, false)
        // Looks up every required child; the id of the first missing one is reported below
        var id = R.id.atMoreOptions
        // A return@bind jumps out of this block to the throw below. The plain return at the end
        // leaves createViewBinding with the finished binding.
        run bind@{
            // The toolbar and the header background are required to exist but are not kept in the
            // binding.
            if ((ViewFinder.findChildViewById(id, view) as AppToolbar?) == null) return@bind
            id = R.id.ivMoreOptionsHeaderBackground
            if ((ViewFinder.findChildViewById(id, view) as AppCompatImageView?) == null) return@bind
            id = R.id.otvvMoreOptionsAboutUs
            val otvvMoreOptionsAboutUs =
                ViewFinder.findChildViewById(id, view) as OptionTitleValueView? ?: return@bind
            id = R.id.otvvMoreOptionsArchive
            val otvvMoreOptionsArchive =
                ViewFinder.findChildViewById(id, view) as OptionTitleValueView? ?: return@bind
            id = R.id.otvvMoreOptionsBrinoZa
            val otvvMoreOptionsBrinoZa =
                ViewFinder.findChildViewById(id, view) as OptionTitleValueView? ?: return@bind
            // The wallet row is checked here but not passed to the binding, so onViewCreated looks
            // it up again by id.
            id = R.id.otvvMoreOptionsDeeWallet
            if ((ViewFinder.findChildViewById(id, view) as OptionTitleValueView?) == null) return@bind
            id = R.id.otvvMoreOptionsLanguage
            val otvvMoreOptionsLanguage =
                ViewFinder.findChildViewById(id, view) as OptionTitleValueView? ?: return@bind
            id = R.id.otvvMoreOptionsMyProfile
            val otvvMoreOptionsMyProfile =
                ViewFinder.findChildViewById(id, view) as OptionTitleValueView? ?: return@bind
            id = R.id.otvvMoreOptionsSetting
            val otvvMoreOptionsSetting =
                ViewFinder.findChildViewById(id, view) as OptionTitleValueView? ?: return@bind
            id = R.id.otvvMoreOptionsSignIn
            val otvvMoreOptionsSignIn =
                ViewFinder.findChildViewById(id, view) as OptionTitleValueView? ?: return@bind
            id = R.id.otvvMoreOptionsSignOut
            val otvvMoreOptionsSignOut =
                ViewFinder.findChildViewById(id, view) as OptionTitleValueView? ?: return@bind
            id = R.id.otvvMoreOptionsVersion
            val otvvMoreOptionsVersion =
                ViewFinder.findChildViewById(id, view) as OptionTitleValueView? ?: return@bind
            id = R.id.svMoreOptions
            if ((ViewFinder.findChildViewById(id, view) as ScrollView?) == null) return@bind
            id = R.id.tvMoreOptionLicense
            if ((ViewFinder.findChildViewById(id, view) as AppCompatTextView?) == null) return@bind
            id = R.id.tvMoreOptionsUserFullName
            val tvMoreOptionsUserFullName =
                ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.uaMoreOptionsUserAvatar
            val uaMoreOptionsUserAvatar =
                ViewFinder.findChildViewById(id, view) as UserAvatarWithCountryFlagView? ?: return@bind
            id = R.id.vHorizontalEndSeparator
            // Each separator is only checked for presence, so any View type satisfies the check.
            if (ViewFinder.findChildViewById(id, view) == null) return@bind
            id = R.id.vHorizontalMiddleSeparator
            if (ViewFinder.findChildViewById(id, view) == null) return@bind
            id = R.id.vHorizontalTopSeparator
            if (ViewFinder.findChildViewById(id, view) == null) return@bind
            // The layout root must be a ConstraintLayout, or this cast throws. The arguments must
            // follow the binding constructor's parameter order.
            return FragmentMoreOptionsBinding(
                view as ConstraintLayout,
                otvvMoreOptionsAboutUs,
                otvvMoreOptionsArchive,
                otvvMoreOptionsBrinoZa,
                otvvMoreOptionsLanguage,
                otvvMoreOptionsMyProfile,
                otvvMoreOptionsSetting,
                otvvMoreOptionsSignIn,
                otvvMoreOptionsSignOut,
                otvvMoreOptionsVersion,
                tvMoreOptionsUserFullName,
                uaMoreOptionsUserAvatar
            )
        }
        // getResourceName gives the full "package:type/entry" form, so the message names the exact
        // missing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Each click and stream subscription is added to disposables, so all of them share the
     * lifetime of that container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is the object createViewBinding returned.
        with(binding) {
            disposables.add(
                otvvMoreOptionsMyProfile.subscribeClicks {
                    // The profile click is tracked before navigating, so it is recorded even if
                    // navigation does not complete.
                    moreOptionsViewModel.trackMyProfileToMixPanel()
                    MoreOptionsFragmentDirections.actionMoreOptionsFragmentToProfileFragment()
                        .navigate()
                }
            )
            disposables.add(
                otvvMoreOptionsLanguage.subscribeClicks {
                    MoreOptionsFragmentDirections.actionMoreOptionsFragmentToLanguageFragment()
                        .navigate()
                }
            )
            disposables.add(
                otvvMoreOptionsBrinoZa.subscribeClicks {
                    MoreOptionsFragmentDirections.actionMoreOptionsFragmentToBrinoZaFragment()
                        .navigate()
                }
            )
            disposables.add(
                otvvMoreOptionsAboutUs.subscribeClicks {
                    moreOptionsViewModel.trackAboutUsToMixPanel()
                    MoreOptionsFragmentDirections.actionMoreOptionsFragmentToAboutUsFragment()
                        .navigate()
                }
            )
            disposables.add(
                otvvMoreOptionsArchive.subscribeClicks {
                    MoreOptionsFragmentDirections.actionMoreOptionsFragmentToArchiveFragment()
                        .navigate()
                }
            )
            disposables.add(
                otvvMoreOptionsSetting.subscribeClicks {
                    MoreOptionsFragmentDirections.actionMoreOptionsFragmentToSettingsFragment()
                        .navigate()
                }
            )
            disposables.add(
                otvvMoreOptionsSignOut.subscribeClicks {
                    // Sign-out and sign-in both go through mainNavigator.logout and differ only in
                    // the Type passed.
                    mainNavigator.logout(MainNavigator.Type.LOGOUT)
                }
            )
            disposables.add(
                otvvMoreOptionsSignIn.subscribeClicks {
                    mainNavigator.logout(MainNavigator.Type.LOGIN)
                }
            )
            // The wallet option opens the wallet; its dashboard sends a user without a wallet to the introduction.
            disposables.add(requireView().findViewById<View>(R.id.otvvMoreOptionsDeeWallet)!!.subscribeClicks { startActivity(android.content.Intent(requireContext(), com.ralremex.passenger.wallet.ui.WalletActivity::class.java).putExtra("arg_has_wallet", true)) })

            // The delegate is read once here, and the later subscriptions reach the same object
            // through moreOptionsViewModel.delegate.
            val delegate = moreOptionsViewModel.delegate
            // execute returns a Single. Its mapped result is discarded, and both success and error
            // only hide the loading dialog. The version text reaches the screen through
            // versionAndBuildNumber further down, not through this mapping.
            val initialLoad = delegate.initialLoad.execute(Unit)
            // Single operator built directly from the initial load and a mapper on the view model
            disposables.add(
                initialLoad.map({ delegate.loadVersionAndBuildNumber() })
                    .subscribeBy(
                        onError = {
                            hideLoading()
                        },
                        onSuccess = {
                            hideLoading()
                        }
                    )
            )

            // currentProfile can emit more than once, and each emission rebinds the header and the
            // sign-in and sign-out rows.
            disposables.add(
                userViewModel.currentProfile()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribeBy(
                        onNext = { userProfile ->
                            bindUserProfile(userProfile)
                        }
                    )
            )

            // logOutSuccess has two subscribers: this one hides the loading dialog, and the next
            // one passes each emission to a MoreOptionsCallback.
            disposables.add(
                moreOptionsViewModel.delegate.logOutSuccess
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe {
                        hideLoading()
                    }
            )

            // Once signed out, the user is refreshed and the onboarding graph opens
            // (MoreOptionsCallback kind 0, which nothing subscribed).
            disposables.add(
                moreOptionsViewModel.delegate.logOutSuccess
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(app.more.MoreOptionsCallback(this@MoreOptionsFragment, 0))
            )

            // An error from the delegate only hides the loading dialog; nothing else is shown.
            disposables.add(
                moreOptionsViewModel.delegate.error
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe {
                        hideLoading()
                    }
            )

            // Each version string that arrives replaces the value text of the version row.
            disposables.add(
                moreOptionsViewModel.delegate.versionAndBuildNumber
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { versionAndBuild ->
                        otvvMoreOptionsVersion.setValue(versionAndBuild)
                    }
            )
        }
    }

    /**
     * Receiving a profile means the user is signed in. The avatar gets the name acronym with a
     * null second argument, the full name fills the header, and the profile row shows the user's
     * localized state. The state row also takes the matching icon and color.
     */
    fun bindUserProfile(userProfile: UserProfile) {
        binding.apply {
            uaMoreOptionsUserAvatar.apply {
                d_2.j(ivUserAvatar, R.drawable.bg_user_circle_avatar)
                setUserInfo(
                    userProfile.nameAcronym,
                    null
                )
            }

            tvMoreOptionsUserFullName.text = userProfile.fullName

            // The state text is localized through the fragment's context, so this needs the
            // fragment attached; requireContext throws otherwise.
            val stateText = userProfile.localizedCurrentState(requireContext())

            otvvMoreOptionsMyProfile.apply {
                setValue(stateText)
                setValueIcon(userProfile.currentStateIconRes())
                // ContextCompat.getColor turns the color resource id into a resolved ARGB int for
                // the value text.
                setValueTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        userProfile.currentStateColorRes()
                    )
                )
            }

            // Sign-out is shown and sign-in hidden together, so at most one of them is visible
            // after a bind. Before the first profile arrives, visibility comes from the layout.
            otvvMoreOptionsSignOut.showView()
            otvvMoreOptionsSignIn.hideView()
        }
    }

    // Takes the loading dialog down when the load, logout or error ends.
    fun hideLoading() = app.ui.input.ViewFragmentUtilsKt.toggleLoadingDialog(this, false, null)

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
