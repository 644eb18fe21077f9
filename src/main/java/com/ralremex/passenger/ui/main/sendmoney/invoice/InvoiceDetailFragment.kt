/*
 * Builds the invoice-details step of the send-money flow. It inflates and binds the layout, sets
 * up the date and number inputs, and routes back press, toolbar, field changes, date-field clicks
 * and next-button clicks to handlers built from this fragment plus a kind number. Shared state
 * lives in SendMoneyFlowViewModel, scoped to the select_payout_method_nav_graph, so other
 * destinations in that graph see the same instance. Every subscription goes into disposables. The
 * form input is read once, while the next-button stream stays live. The sendMoneyFormFields stream
 * is observed only after observeFormFields is called, because onViewCreated does not subscribe to
 * it.
 */
package com.ralremex.passenger.ui.main.sendmoney.invoice

import core.Analytics
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.work.n_2
import binding.FragmentInvoiceDetailBinding
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.main.sendmoney.invoice.Hilt_InvoiceDetailFragment as BaseFragment
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppTextView
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import com.google.android.play.core.assetpacks.l0_2
import app.otp.ui.VisibilityConsumer
import dagger.hilt.android.AndroidEntryPoint
import app.invoice.InvoiceDetailAction as InvoiceDetailActionHandler
import app.invoice.InvoiceDetailFieldConsumer as InvoiceDetailConsumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.actions.Navigator
import schedulers.SchedulersProvider
import viewutil.findViewByIdRecursive
import viewutil.setOnBackPressed

@AndroidEntryPoint
class InvoiceDetailFragment :
    BaseFragment<FragmentInvoiceDetailBinding>()
{
    companion object {
        const val ZERO: Int = 0
    }

    /**
     * Hilt fills these lateinit fields when the fragment is attached; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Each stream below subscribes on io() and delivers on ui(), so its consumer runs on the ui()
     * scheduler and can touch views.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    /** The date source the invoice date picker reads (InvoiceDetailAction kind 2). */
    @Inject
    lateinit var jodaTimeWrapper: time.JodaTimeWrapper

    /**
     * There is one instance per back-stack entry of that nav graph, so values written by earlier
     * steps in the graph are visible here. It is resolved lazily on first read.
     */
    val viewModel: SendMoneyFlowViewModel by hiltNavGraphViewModels(R.id.select_payout_method_nav_graph)

    // Binds the inflated layout; every listed view has to be present.
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInvoiceDetailBinding {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // returns the inflated root itself.
        val view = layoutInflater.inflate(R.layout.fragment_invoice_detail, container, false)
        // id always holds the view currently being looked up. If the date and number fields are
        // found but atToolbar is null, id is R.id.atToolbar and the thrown message names that
        // view.
        var id = R.id.aetilInvoiceDetailDate
        val aetilInvoiceDetailDate = findViewByIdRecursive(R.id.aetilInvoiceDetailDate, view) as AppEditTextInputLayout?
        if (aetilInvoiceDetailDate != null) {
            id = R.id.aetilInvoiceDetailNumber
            val aetilInvoiceDetailNumber = findViewByIdRecursive(R.id.aetilInvoiceDetailNumber, view) as AppEditTextInputLayout?
            if (aetilInvoiceDetailNumber != null) {
                id = R.id.atToolbar
                val atToolbar = findViewByIdRecursive(R.id.atToolbar, view) as AppToolbar?
                if (atToolbar != null) {
                    id = R.id.atvInvoiceDetail
                    // These views must exist but are not kept; only the root and four views go
                    // into the binding.
                    if ((findViewByIdRecursive(R.id.atvInvoiceDetail, view) as AppTextView?) != null) {
                        id = R.id.flInvoiceDetail
                        if ((findViewByIdRecursive(R.id.flInvoiceDetail, view) as FrameLayout?) != null) {
                            id = R.id.ivHeaderBg
                            if ((findViewByIdRecursive(R.id.ivHeaderBg, view) as AppCompatImageView?) != null) {
                                id = R.id.pbInvoiceDetailNext
                                val pbInvoiceDetailNext = findViewByIdRecursive(R.id.pbInvoiceDetailNext, view) as ProgressButton?
                                if (pbInvoiceDetailNext != null) {
                                    id = R.id.tvInvoiceDetail
                                    if ((findViewByIdRecursive(R.id.tvInvoiceDetail, view) as AppCompatTextView?) != null) {
                                        id = R.id.tvLicense
                                        if ((findViewByIdRecursive(R.id.tvLicense, view) as AppCompatTextView?) != null) {
                                            // The root must be a CoordinatorLayout; any other root
                                            // type throws ClassCastException here.
                                            return FragmentInvoiceDetailBinding(
                                                view as CoordinatorLayout,
                                                aetilInvoiceDetailDate,
                                                aetilInvoiceDetailNumber,
                                                atToolbar,
                                                pbInvoiceDetailNext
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
        val resourceName = view.resources.getResourceName(id)
        // A missing view fails at creation time rather than later as a null access inside
        // onViewCreated.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The date field is picked, not typed
            aetilInvoiceDetailDate.isFocusable = false
            // TYPE_NULL keeps the soft keyboard from opening. Together with the non-focusable
            // setting, a tap reaches only the click stream below.
            aetilInvoiceDetailDate.setInputType(InputType.TYPE_NULL)

            aetilInvoiceDetailNumber.setTextAllCaps(true)
            aetilInvoiceDetailNumber.setImeAction(EditorInfo.IME_ACTION_DONE)
            // Input is capped at 50 characters and shown in capitals. The keyboard offers Done
            // rather than moving to a next field.
            aetilInvoiceDetailNumber.setMaxLength(50)

            // Back press and the toolbar's left button get separate handler instances, with kinds
            // 0 and 1.
            setOnBackPressed(this@InvoiceDetailFragment, InvoiceDetailActionHandler(this@InvoiceDetailFragment, 0))

            atToolbar.setLeftButtonListener(InvoiceDetailActionHandler(this@InvoiceDetailFragment, 1))

            disposables.add(
                l0_2.f(aetilInvoiceDetailNumber.etEditTextInput, schedulersProvider)
                    .subscribeBy(onNext = n_2(this@InvoiceDetailFragment, 22)::invoke)
            )
            // The click stream is taken from the inner etEditTextInput, not the layout, because
            // that is the view that receives the taps.
            disposables.add(
                aetilInvoiceDetailDate.etEditTextInput
                    .throttleClicks(InvoiceDetailActionHandler(this@InvoiceDetailFragment, 2))
            )
            disposables.add(
                pbInvoiceDetailNext.throttleClicks(InvoiceDetailActionHandler(this@InvoiceDetailFragment, 3))
            )

            val selfAlias = viewModel.selfAlias

            // take(1) passes only the first form input to consumer kind 0, and the subscription
            // then completes. Later emissions from the subject do not reach this screen.
            disposables.add(
                selfAlias.formInputSubject
                    .take(1L)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(InvoiceDetailConsumer(this@InvoiceDetailFragment, 0))
            )

            // There is no take here, so every value emitted for the lifetime of the disposables is
            // applied to pbInvoiceDetailNext.
            disposables.add(
                selfAlias.enableNextButton
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(VisibilityConsumer(4, pbInvoiceDetailNext))
            )
        }
    }

    /**
     * This uses the same io/ui threading and disposables as onViewCreated, and each call adds
     * another subscription. Calling it twice delivers every value twice.
     */
    fun observeFormFields() {
        disposables.add(
            viewModel.selfAlias.sendMoneyFormFields
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(InvoiceDetailConsumer(this, 1))
        )
    }
}
