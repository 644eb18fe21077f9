/*
 * Builds the bill payment form. It inflates the layout and checks every required view, including
 * the children of the select-country row and of the favorites block, and builds a binding for each
 * of those two blocks and for the whole form. Once the view exists, the service description field
 * is kept from taking focus or keyboard input, and the country row gets a grey prompt. Clicks on
 * the toolbar's left button, the country row and the next button go to BillPaymentNavAction with
 * kinds 0, 1 and 2. View model streams set the country name, the service block's visibility and
 * the next button's enabled and loading states, and pass submit and validation events to
 * BillPaymentFragmentObserver. A country value read from saved state under
 * "SELECTED_BILLER_COUNTRY" is handed to viewModel.onCountrySelected.
 */
package com.ralremex.passenger.wallet.ui.billpayment

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import autocomplete.getBillerDescriptions
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView
import com.faltenreich.skeletonlayout.SkeletonLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.AutoCompleteFormBinding
import extensions.getSavedStateLiveData
import app.ui.binding.DocumentItemBinding as InputRowBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import lists.FavoriteListBinding
import app.navigation.actions.Navigator
import scheduling.SchedulersProvider
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentClicks as LazyUtils

@AndroidEntryPoint
class BillPaymentFragment : Hilt_BillPaymentFragment<AutoCompleteFormBinding>() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    // Set by the Hilt_ base like the other injected fields.
    @Inject
    lateinit var appsFlyerWrapper: analytics.AppsFlyerTracker

    /**
     * viewModels() scopes one instance to this fragment, and that instance is kept across
     * configuration changes.
     */
    val viewModel: BillPaymentViewModel by viewModels()

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): AutoCompleteFormBinding {
        // Inflated with attachToRoot false. The root must be a ConstraintLayout for the cast
        // further down.
        val view = layoutInflater.inflate(R.layout.fragment_bill_payment, container, false)
        // Id of the view looked up last, reported when it is missing
        var id = R.id.aactilBillPaymentServiceDescription
        // Three trackers are used: id for views in the fragment's own layout, countryId for
        // children of the select-country row, and favoriteId for children of the favorites block.
        // Each is set to a view's id just before that view is looked up, so on failure it names
        // exactly the missing view.
        val aactilBillPaymentServiceDescription =
            ViewBindings.findChildViewById<AppAutoCompleteTextInputLayout>(view, R.id.aactilBillPaymentServiceDescription)
        if (aactilBillPaymentServiceDescription != null) {
            id = R.id.atTitle
            val atTitle = ViewBindings.findChildViewById<AppToolbar>(view, R.id.atTitle)
            if (atTitle != null) {
                id = R.id.ivHeaderBackground
                // ivHeaderBackground, svWallet, tvBillPaymentTitle, tvLicense and vHorizonalLine
                // are only checked for presence. None of them is kept in any binding.
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivHeaderBackground) != null) {
                    id = R.id.llcBillPaymentService
                    val llcBillPaymentService =
                        ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.llcBillPaymentService)
                    if (llcBillPaymentService != null) {
                        // The root is cast once here. It is passed twice to
                        // AutoCompleteFormBinding, as the binding's root and again as viewContent,
                        // which is the view whose clicks clear focus.
                        val viewContent = view as ConstraintLayout
                        id = R.id.pbBillPaymentNext
                        val pbBillPaymentNext = ViewBindings.findChildViewById<ProgressButton>(view, R.id.pbBillPaymentNext)
                        if (pbBillPaymentNext != null) {
                            id = R.id.svWallet
                            if (ViewBindings.findChildViewById<ScrollView>(view, R.id.svWallet) != null) {
                                id = R.id.tvBillPaymentTitle
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvBillPaymentTitle) != null) {
                                    id = R.id.tvLicense
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvLicense) != null) {
                                        id = R.id.vBillPaymentSelectCountry
                                        // The select-country row's three children are looked up
                                        // inside selectCountryView, not from the fragment's root.
                                        val selectCountryView =
                                            ViewBindings.findChildViewById<View>(view, R.id.vBillPaymentSelectCountry)
                                        if (selectCountryView != null) {
                                            var countryId = R.id.ivCountryIcon
                                            val ivCountryIcon = ViewBindings.findChildViewById<AppCompatImageView>(
                                                selectCountryView, R.id.ivCountryIcon
                                            )
                                            if (ivCountryIcon != null) {
                                                countryId = R.id.tvInputCountry
                                                val tvInputCountry = ViewBindings.findChildViewById<TextView>(
                                                    selectCountryView, R.id.tvInputCountry
                                                )
                                                if (tvInputCountry != null) {
                                                    countryId = R.id.vInputCountryAvatar
                                                    val vInputCountryAvatar =
                                                        ViewBindings.findChildViewById<UserAvatarWithCountryFlagView>(
                                                            selectCountryView, R.id.vInputCountryAvatar
                                                        )
                                                    if (vInputCountryAvatar != null) {
                                                        // The row binding is built only when all three
                                                        // children are found, and before vHorizonalLine and
                                                        // vWalletFavorite are checked.
                                                        val vBillPaymentSelectCountry = InputRowBinding(
                                                            selectCountryView as ConstraintLayout,
                                                            ivCountryIcon,
                                                            tvInputCountry,
                                                            vInputCountryAvatar,
                                                            13
                                                        )
                                                        id = R.id.vHorizonalLine
                                                        if (ViewBindings.findChildViewById<View>(view, R.id.vHorizonalLine) != null) {
                                                            id = R.id.vWalletFavorite
                                                            // The favorites block is searched within
                                                            // favoriteView in the same way. All five of its
                                                            // children are required before FavoriteListBinding
                                                            // is built.
                                                            val favoriteView =
                                                                ViewBindings.findChildViewById<View>(view, R.id.vWalletFavorite)
                                                            if (favoriteView != null) {
                                                                var favoriteId = R.id.lvWalletFavorite
                                                                val lvWalletFavorite =
                                                                    ViewBindings.findChildViewById<ConstraintLayout>(
                                                                        favoriteView, R.id.lvWalletFavorite
                                                                    )
                                                                if (lvWalletFavorite != null) {
                                                                    favoriteId = R.id.rvWalletFavorites
                                                                    val rvWalletFavorites =
                                                                        ViewBindings.findChildViewById<RecyclerView>(
                                                                            favoriteView, R.id.rvWalletFavorites
                                                                        )
                                                                    if (rvWalletFavorites != null) {
                                                                        favoriteId = R.id.slSkeletonWalletFavorite
                                                                        val slSkeletonWalletFavorite =
                                                                            ViewBindings.findChildViewById<SkeletonLayout>(
                                                                                favoriteView, R.id.slSkeletonWalletFavorite
                                                                            )
                                                                        if (slSkeletonWalletFavorite != null) {
                                                                            favoriteId = R.id.tvWalletFavoriteEmpty
                                                                            val tvWalletFavoriteEmpty =
                                                                                ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                    favoriteView, R.id.tvWalletFavoriteEmpty
                                                                                )
                                                                            if (tvWalletFavoriteEmpty != null) {
                                                                                favoriteId = R.id.vsWalletFavorite
                                                                                val vsWalletFavorite =
                                                                                    ViewBindings.findChildViewById<ViewSwitcher>(
                                                                                        favoriteView, R.id.vsWalletFavorite
                                                                                    )
                                                                                if (vsWalletFavorite != null) {
                                                                                    val vWalletFavorite = FavoriteListBinding(
                                                                                        favoriteView as ConstraintLayout,
                                                                                        lvWalletFavorite,
                                                                                        rvWalletFavorites,
                                                                                        slSkeletonWalletFavorite,
                                                                                        tvWalletFavoriteEmpty,
                                                                                        vsWalletFavorite,
                                                                                        7
                                                                                    )
                                                                                    // Reached only when every lookup above succeeded.
                                                                                    // Otherwise one of the four throws below runs
                                                                                    // instead.
                                                                                    return AutoCompleteFormBinding(
                                                                                        viewContent,
                                                                                        aactilBillPaymentServiceDescription,
                                                                                        atTitle,
                                                                                        llcBillPaymentService,
                                                                                        viewContent,
                                                                                        pbBillPaymentNext,
                                                                                        vBillPaymentSelectCountry,
                                                                                        vWalletFavorite
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when favoriteView exists but one of its
                                                                // children does not. For example, if
                                                                // rvWalletFavorites is missing, favoriteId holds
                                                                // R.id.rvWalletFavorites and the message names it.
                                                                val resourceName =
                                                                    favoriteView.resources.getResourceName(favoriteId)
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: " + resourceName
                                                                )
                                                            }
                                                        }
                                                        // The missing view belongs to the fragment's own layout
                                                        val resourceName = view.resources.getResourceName(id)
                                                        // Reached when vHorizonalLine or vWalletFavorite is
                                                        // missing. id holds whichever of the two was looked
                                                        // up last.
                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                    }
                                                }
                                            }
                                            // Reached when a child of the select-country row is
                                            // missing. countryId names that child, and the name is
                                            // resolved through the row's resources.
                                            val resourceName = selectCountryView.resources.getResourceName(countryId)
                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup from aactilBillPaymentServiceDescription through
        // vBillPaymentSelectCountry fails. id holds the view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            aactilBillPaymentServiceDescription.run {
                // With focus off and the EditorInfo.TYPE_NULL input type, the field takes no
                // keyboard entry. Its autocomplete text view is watched through
                // getBillerDescriptions further down.
                isFocusable = false
                inputType = EditorInfo.TYPE_NULL
            }

            (vWalletFavorite.viewSwitcher as ViewSwitcher).displayedChild = 1

            com.facebook.share.internal.d_2.i(
                (vBillPaymentSelectCountry.avatarView as UserAvatarWithCountryFlagView).ivUserAvatar,
                R.drawable.ic_default_flag
            )

            (vBillPaymentSelectCountry.textView as TextView).run {
                // The row shows this grey prompt until _quaviDexMethodUiModel emits. That stream
                // later replaces only the text; the grey color stays.
                text = getString(R.string.select_wallet_payout_method_title_select_country)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_bali_hai))
            }
        }

        binding.run {

            // Tapping empty space in the form takes focus away from the service description field.
            viewContent.setOnClickListener { aactilBillPaymentServiceDescription.clearFocus() }

            atTitle.run {
                // BillPaymentNavAction kinds 0, 1 and 2 are tied to the left button, the country
                // row and the next button. The row and button clicks pass through
                // LazyUtils.throttleClicks, and the disposable it returns is kept in disposables.
                setLeftButtonListener(billpayment.ui.support.BillPaymentNavAction(this@BillPaymentFragment, 0))
            }

            disposables.add(
                LazyUtils.throttleClicks(vBillPaymentSelectCountry.root, billpayment.ui.support.BillPaymentNavAction(this@BillPaymentFragment, 1))
            )

            disposables.add(
                LazyUtils.throttleClicks(pbBillPaymentNext, billpayment.ui.support.BillPaymentNavAction(this@BillPaymentFragment, 2))
            )

            // Values from the field's autocomplete text view, read through getBillerDescriptions
            // with the schedulers provider, go to BillPaymentFragmentObserver kind 4.
            disposables.add(
                aactilBillPaymentServiceDescription.actvAppAutocompleteTextView
                    .getBillerDescriptions(schedulersProvider)
                    .subscribe(billpayment.ui.support.BillPaymentFragmentObserver(this@BillPaymentFragment, 4))
            )

            // The lookup may return null, and then nothing is observed. Because observation is
            // tied to viewLifecycleOwner, delivery stops when the view is destroyed. Each value is
            // passed to viewModel.onCountrySelected.
            getSavedStateLiveData<com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel>("SELECTED_BILLER_COUNTRY")
                ?.observe(viewLifecycleOwner) { country -> viewModel.onCountrySelected(country) }

            // Each emitted method replaces the row's prompt with its countryName. Like the other
            // view model streams here, it is subscribed on io and observed on the main thread.
            disposables.add(
                viewModel
                    ._quaviDexMethodUiModel
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { quaviDexMethodUiModel ->
                        (vBillPaymentSelectCountry.textView as TextView).text = quaviDexMethodUiModel.countryName
                    }
            )

            // GONE, unlike INVISIBLE, also takes the service block out of the layout, so the views
            // below it move up.
            disposables.add(
                viewModel
                    ._quaviDexInputUiModel
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { quaviDexInputUiModel ->
                        llcBillPaymentService.visibility =
                            if (quaviDexInputUiModel.isVisible) View.VISIBLE else View.GONE
                    }
            )

            // The next button is enabled only while the latest value from formValidSubject is
            // true.
            disposables.add(
                viewModel
                    .formValidSubject
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isSubmittable -> pbBillPaymentNext.isEnabled = isSubmittable }
            )

            // The button's loading state follows loadingSubject.
            disposables.add(
                viewModel
                    .loadingSubject
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isLoading -> pbBillPaymentNext.isLoading = isLoading }
            )

            // The picked payout method draws its country and service picker
            // (BillPaymentFragmentObserver 0), and the picked service's input fields
            // (BillPaymentFragmentObserver 1).
            disposables.add(
                viewModel.submitSubject.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(billpayment.ui.support.BillPaymentFragmentObserver(this@BillPaymentFragment, 0))
            )
            // Unlike the streams above, this stream and submitSubject get no subscribeOn. Only
            // their delivery is switched to the main thread.
            disposables.add(
                viewModel.validationSubject.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(billpayment.ui.support.BillPaymentFragmentObserver(this@BillPaymentFragment, 1))
            )
        }
    }

    /** The class constant app.dialog.ActionClickListener case 10 reads. */
    companion object {
        const val DEFAULT_POSITION = 0
    }
}
