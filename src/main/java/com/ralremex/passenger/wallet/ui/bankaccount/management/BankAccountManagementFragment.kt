/*
 * Builds the bank account management screen. It inflates the layout, checks that each required
 * view is there, and wraps four of those views in a BankAccountManagementBinding. It then sets up
 * a WalletItemAdapter list, and each tapped item goes to viewModel.goToEditBankAccount. Three view
 * model streams are subscribed: the account list feeds the adapter, the loading flag swaps between
 * the skeleton and the real content, and edit events go to OnboardingCallback. The toolbar's back
 * button and the system back press both call Navigator.navigateBack.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.management

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import app.adapters.WalletItemAdapter
import app.nav.visa.OnboardingCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.faltenreich.skeletonlayout.SkeletonLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.BankAccountManagementBinding
import extensions.setOnBackPressed
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import app.navigation.actions.Navigator
import scheduling.SchedulersProvider

@AndroidEntryPoint
class BankAccountManagementFragment : Hilt_BankAccountManagementFragment<BankAccountManagementBinding>() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private val viewModel: BankAccountManagementViewModel by viewModels()

    /**
     * Assigned in onViewCreated before the list subscription reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bankAccountManagementAdapter: WalletItemAdapter

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): BankAccountManagementBinding {
        // Inflated with attachToRoot false, so the root comes back unattached. The root must be a
        // ConstraintLayout, or the cast in the return throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_bank_account_management, container, false)
        // Id of the view looked up last, reported when it is missing
        var missingId = R.id.atTitle
        // Each check is nested inside the one before it, and missingId is set to the next id just
        // before that id is looked up. A failed lookup therefore reaches the throw with the
        // missing view's id. For example, if atTitle and ivHeaderBackground are found but
        // rvBankAccountManagement is not, missingId holds R.id.rvBankAccountManagement and the
        // message names that view.
        val atTitle = ViewBindings.findChildViewById<AppToolbar>(view, R.id.atTitle)
        if (atTitle != null) {
            missingId = R.id.ivHeaderBackground
            // ivHeaderBackground, srlBankAccountManagement and tvBankAccountManagementHeader are
            // only checked for presence. They are not kept in the binding.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivHeaderBackground) != null) {
                missingId = R.id.rvBankAccountManagement
                val rvBankAccountManagement =
                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvBankAccountManagement)
                if (rvBankAccountManagement != null) {
                    missingId = R.id.slBankAccountManagement
                    val slBankAccountManagement =
                        ViewBindings.findChildViewById<SkeletonLayout>(view, R.id.slBankAccountManagement)
                    if (slBankAccountManagement != null) {
                        missingId = R.id.srlBankAccountManagement
                        if (ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.srlBankAccountManagement) != null) {
                            missingId = R.id.tvBankAccountManagementHeader
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvBankAccountManagementHeader) != null) {
                                return BankAccountManagementBinding(
                                    view as ConstraintLayout,
                                    atTitle,
                                    rvBankAccountManagement,
                                    slBankAccountManagement
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            val adapter = WalletItemAdapter(3) { selectedWalletItem ->
                viewModel.goToEditBankAccount(selectedWalletItem)
            }
            bankAccountManagementAdapter = adapter
            rvBankAccountManagement.adapter = adapter
            addRecyclerSkeleton(rvBankAccountManagement, 0, null)
            rvBankAccountManagement.adapter = bankAccountManagementAdapter
            // With no item animator, rows changed by submitList are redrawn without change
            // animations.
            rvBankAccountManagement.itemAnimator = null

            addSkeletonLayout(slBankAccountManagement, null)
        }

        binding.run {
            atTitle.run {
                // The left button goes back. The right button runs BankAccountManagementAction
                // with this fragment and kind 1.
                setLeftButtonListener { navigator.navigateBack() }
                setRightButtonListener { app.bankaccount.actions.BankAccountManagementAction(this@BankAccountManagementFragment, 1).invoke() }
            }
            atTitle.setLeftButtonListener { navigator.navigateBack() }
        }

        // The system back press leaves the same way as the toolbar's left button.
        setOnBackPressed { navigator.navigateBack() }

        // Subscribed on the io scheduler and observed on the main thread, so the adapter and the
        // views are only touched on the UI thread.
        disposables.add(
            viewModel.selfReference._bankAccountUiModelList
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bankAccountUiModelList ->
                    bankAccountManagementAdapter.submitList(bankAccountUiModelList)
                }
        )

        // A true value shows the skeleton placeholder and a false value restores the real content.
        disposables.add(
            viewModel.selfReference._isLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoading ->
                    if (isLoading) {
                        binding.slBankAccountManagement.showSkeleton()
                    } else {
                        binding.slBankAccountManagement.showOriginal()
                    }
                }
        )

        // A tapped account (the view model's editBankAccountEvents) goes to
        // OnboardingCallback kind 10, which hands an approved account back to the withdrawal.
        disposables.add(
            viewModel.selfReference.editBankAccountEvents
                .subscribe { OnboardingCallback(this, 10).invoke(it) }
        )
    }
}
