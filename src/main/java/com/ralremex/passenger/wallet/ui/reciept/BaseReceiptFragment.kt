/*
 * Base for the receipt screens that fixes the setup order in the final onViewCreated: refresh the
 * activity-wide dashboard, subscribe to state, then bind views. Subclasses must supply bindViews
 * and may override observeViewModel or refreshDashboard. A receipt is captured by drawing its
 * layout into a bitmap, which the receipt view model either saves or shares. The view model's
 * state streams drive toasts, the opening of a PDF viewer and enabling of the view during
 * downloads. Several members only re-expose the same provider, view model or methods under the
 * other names the screens use.
 */
package com.ralremex.passenger.wallet.ui.reciept

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.e_2
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.actions.Navigator
import schedulers.SchedulersProvider
import util.showToast

abstract class BaseReceiptFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>() {

    // The constant the Java receipt handlers read (R8 left such reads as class-init triggers).
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var navigator: Navigator

    val receiptViewModel by viewModels<ReceiptViewModel>()
    /**
     * Because it is scoped to the activity, this is the same dashboard view model other fragments
     * of that activity see, so loading it here refreshes their data too.
     */
    private val dashboardViewModel by activityViewModels<WalletDashboardViewModel>()
    /**
     * lazy defers getLazyLauncher until first access and calls it at most once, with an empty
     * callback.
     */
    val lazyLauncher by lazy { getLazyLauncher {} }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // State subscriptions are set up before bindViews runs, so a subclass's bindViews may rely
        // on them already being active.
        refreshDashboard()
        observeViewModel()
        bindViews()
    }

    open fun observeReceiptState() {
        receiptViewModel.state.finishSaveImageToStorage
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe { message -> showToast(message) }
            .let(disposables::add)

        // The context is taken once, when observing starts, and is reused for every PDF opened
        // later.
        val context = requireContext()
        receiptViewModel.state.openPdfFile
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe { uri ->
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
            .let(disposables::add)

        receiptViewModel.state.isDownloadingInvoice
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe { isDownloading -> view?.isEnabled = !isDownloading }
            .let(disposables::add)
    }

    abstract fun bindViews()

    /** The receipt screens observe their view models here; by default, the receipt state above. */
    open fun observeViewModel() = observeReceiptState()

    /** The schedulers provider under the names the receipt screens use. */
    val schedulerProvider: SchedulersProvider
        get() = schedulersProvider

    val schedulers: SchedulersProvider
        get() = schedulersProvider

    /** Keeps the subscription until the fragment's disposables are cleared. */
    fun disposeOnDestroy(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        disposables.add(disposable)
    }

    /**
     * When shouldSaveImage is true the bitmap is saved to storage; when false it is shared. Either
     * way, doFinally calls bindViews again after success or failure, so subclasses' bindViews must
     * tolerate repeat calls.
     */
    fun saveReceiptImage(receiptView: ConstraintLayout, shouldSaveImage: Boolean) {
        // Renders the receipt layout to a bitmap off the main thread
        Single.create<Bitmap> { emitter ->
            val bitmap = Bitmap.createBitmap(receiptView.width, receiptView.height, Bitmap.Config.ARGB_8888)
            receiptView.draw(Canvas(bitmap))
            emitter.onSuccess(bitmap)
        }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())
            .doFinally { bindViews() }
            .subscribeBy(
                onError = { showError(it) },
                onSuccess = {
                    if (shouldSaveImage) receiptViewModel.saveImageToStorage(it) else {
                        receiptViewModel.shareImage(it)
                    }
                }
            )
            .let(disposables::add)
    }

    fun showError(error: Throwable) {
        showToast(e_2.p(requireContext(), error))
    }

    open fun refreshDashboard() {
        dashboardViewModel.dashboard.load()
    }

    // The names the transfer receipt screen uses: its view model, save/share of the
    // receipt content (saveReceiptImage) and showing a failure (showError).
    val transferViewModel: ReceiptViewModel get() = receiptViewModel

    /**
     * Saves the rendered receipt: shouldSaveImage = true.
     */
    fun saveReceipt(receiptView: ConstraintLayout) = saveReceiptImage(receiptView, true)

    /**
     * Shares the rendered receipt instead of saving it: shouldSaveImage = false.
     */
    fun shareReceipt(receiptView: ConstraintLayout) = saveReceiptImage(receiptView, false)

    /**
     * The argument must be a non-null Throwable; null or any other type makes the cast throw
     * before any toast is shown.
     */
    fun handleError(error: Any?) = showError(error as Throwable)

}
