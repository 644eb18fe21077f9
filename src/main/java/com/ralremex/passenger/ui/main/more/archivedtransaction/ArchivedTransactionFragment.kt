/*
 * Shows a sectioned, paged list of archived transactions with sticky headers, pull-to-refresh, a
 * skeleton placeholder, an empty-state switch and a blocking progress dialog while an archive
 * downloads. Data moves one way: each view-model stream is subscribed on the io scheduler,
 * observed on the main thread and pushed into one view or the adapter, while item taps go back
 * through viewModel.selfRef::onItemClicked. The adapter and the dialog are lazies held by the
 * fragment, so they outlive a single view and are built on first use. onViewCreated needs the
 * binding from createViewBinding, and onDestroyView closes the dialog before the view goes away.
 */
package com.ralremex.passenger.ui.main.more.archivedtransaction

import com.ralremex.passenger.ui.main.more.setupSkeleton
import app.archive.ui.ArchiveAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.archive.PaginationScrollListener
import app.binding.ArchivedTransactionBinding
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.faltenreich.skeletonlayout.SkeletonLayout
import dagger.hilt.android.AndroidEntryPoint
import app.onboarding.navigation.MainNavigator
import org.zakariya.stickyheaders.StickyHeaderLayoutManager
import schedulers.SchedulersProvider
import subscriptions.subscribeSafely
import javax.inject.Inject
import fragmentbinding.viewBinding
import fragmentbinding.compositeDisposable

@AndroidEntryPoint
class ArchivedTransactionFragment : Hilt_ArchivedTransactionFragment<ArchivedTransactionBinding>() {
    val viewModel by viewModels<ArchivedTransactionViewModel>()
    /**
     * Built once per fragment instance on first access and reused if the view is recreated;
     * adapterLazy hands out this same instance.
     */
    private val adapter by lazy {
        ArchiveAdapter(
            viewModel.selfRef::onItemClicked
        )
    }
    /**
     * Assigned anew in each onViewCreated together with that view's layout manager; reading it
     * before the first view exists throws UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: PaginationScrollListener
    /**
     * Lazy because requireContext throws until the fragment is attached; setCancelable(false)
     * stops back presses and outside taps from closing it, so the dialog hides only when
     * isDownloadingArchive emits false or the view is destroyed.
     */
    private val downloadingDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setView(ProgressBar(requireContext()))
            .setCancelable(false)
            .create()
    }

    @Inject
    lateinit var schedulersProvider: SchedulersProvider
    @Inject
    lateinit var router: MainNavigator

    override fun isLightStatusBar() = false

    // Inflates the layout and fails with the missing view's resource name if a required view is absent.
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ArchivedTransactionBinding {
        val view = inflater.inflate(R.layout.fragment_archived_transaction, container, false)
        // id follows the lookup in progress so the error names the first absent view; for example,
        // if only vsArchivedTransaction is missing, every earlier check passes and the message
        // names that switcher.
        var id = R.id.atArchivedTransaction
        val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.atArchivedTransaction) as AppToolbar?
        if (toolbar != null) {
            id = R.id.ivArchivedTransactionBrinoZaHeaderBackground
            // The header background and, further down, the license text are only checked for
            // presence and are not kept in the binding.
            if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivArchivedTransactionBrinoZaHeaderBackground) as AppCompatImageView?) != null) {
                id = R.id.rvArchivedTransaction
                val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rvArchivedTransaction) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.slSkeletonArchivedTransaction
                    val slSkeletonArchivedTransaction =
                        androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.slSkeletonArchivedTransaction) as SkeletonLayout?
                    if (slSkeletonArchivedTransaction != null) {
                        id = R.id.srlArchivedTransactionContent
                        val swipeRefresh = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.srlArchivedTransactionContent) as SwipeRefreshLayout?
                        if (swipeRefresh != null) {
                            id = R.id.tvArchivedTransactionLicense
                            if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvArchivedTransactionLicense) as TextView?) != null) {
                                id = R.id.vsArchivedTransaction
                                val viewSwitcher = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vsArchivedTransaction) as ViewSwitcher?
                                if (viewSwitcher != null) {
                                    // The root must be a ConstraintLayout or the cast throws; the
                                    // binding keeps the root plus the toolbar, list, skeleton,
                                    // refresh layout and switcher.
                                    return ArchivedTransactionBinding(
                                        view as ConstraintLayout,
                                        toolbar,
                                        recyclerView,
                                        slSkeletonArchivedTransaction,
                                        swipeRefresh,
                                        viewSwitcher
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.leftButtonListener = { router.popPage() }
            // The adapter is the fragment-level lazy, so a recreated view gets the same adapter
            // and its sections, while the layout manager below is new each time.
            recyclerView.adapter = adapter
            val layoutManager = StickyHeaderLayoutManager()
            // The scroll listener is built from the same layout manager instance that is attached
            // to the list on the next line, together with this fragment.
            scrollListener = PaginationScrollListener(layoutManager, this@ArchivedTransactionFragment)
            recyclerView.layoutManager = layoutManager
            recyclerView.addOnScrollListener(scrollListener)
            swipeRefresh.setOnRefreshListener(androidx.camera.camera2.internal.z_2(this@ArchivedTransactionFragment, 0))
            setupSkeleton(slSkeletonArchivedTransaction, null)
            compositeDisposable.apply {
                add(
                    viewModel.selfAlias.archivedTransactionSectionUiModels
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe { sections -> adapter.updateSections(sections) }
                )
                // Child 1 of the switcher shows when the list is empty and child 0 otherwise; for
                // example, isEmpty = true sets displayedChild to 1.
                add(
                    viewModel.selfAlias.showEmptyArchivedTransactions
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe { isEmpty -> viewBinding.viewSwitcher.displayedChild = if (isEmpty) 1 else 0 }
                )
                // While loading, the skeleton covers the list; when loading ends, the real content
                // returns.
                add(
                    viewModel.selfAlias.isLoading
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe { isLoading ->
                            if (isLoading) {
                                viewBinding.slSkeletonArchivedTransaction.showSkeleton()
                            } else {
                                viewBinding.slSkeletonArchivedTransaction.showOriginal()
                            }
                        }
                )
                // Paging progress goes to the adapter rather than the skeleton, so the list stays
                // visible while more rows load.
                add(
                    viewModel.selfAlias.isLoadingMore
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe { isLoadingMore -> adapter.showLoadingMore(isLoadingMore) }
                )
                // Keeps the pull-to-refresh spinner in step with the view model, so it stops only
                // when isRefreshing emits false.
                add(
                    viewModel.selfAlias.isRefreshing
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe { isRefreshing -> viewBinding.swipeRefresh.isRefreshing = isRefreshing }
                )
                // The first emission builds the lazy dialog; true shows it and false dismisses it.
                add(
                    viewModel.selfAlias.isDownloadingArchive
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribeSafely(onNext = { isDownloading ->
                            if (isDownloading) downloadingDialog.show() else downloadingDialog.dismiss()
                        })
                )
                // The context is read once here, while the fragment is attached, and the PDF
                // handler below reuses it instead of calling requireContext on each emission.
                val context = requireContext()
                add(
                    viewModel.selfAlias.resultSubject
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe { uri ->
                            try {
                                // Each URI is opened as a PDF; FLAG_GRANT_READ_URI_PERMISSION lets
                                // the chosen viewer read a content URI it could not otherwise
                                // open.
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW)
                                        .setDataAndType(uri, "application/pdf")
                                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                )
                            } catch (e: ActivityNotFoundException) {
                                // With no app able to show PDFs, the exception's message appears
                                // as a short toast and the stream keeps running.
                                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                )
                // Any error the view model emits is shown as a short toast carrying its message.
                add(
                    viewModel.selfAlias.errorSubject
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe { error ->
                            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
                        }
                )
            }
        }
    }
    override fun onDestroyView() {
        // Dismissing before the view is destroyed keeps the dialog from outliving its window; if
        // it was never shown, this call first builds it, which works because the fragment is still
        // attached here.
        downloadingDialog.dismiss()
        super.onDestroyView()
    }

    /** The loading dialog's look while the list loads (n_2 kind 15): the default dialog. */
    val loadingDialogConfig: Lazy<com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig> =
        lazy { com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig() }

    /** The list adapter's lazy as ArchivedTransactionConsumer reads it (the same adapter instance). */
    @JvmField
    val adapterLazy: Lazy<ArchiveAdapter> = lazy { adapter }

    /** Shows the skeleton while loading and the content otherwise (ArchivedTransactionConsumer kind 2). */
    fun showSkeleton(skeletonLayout: SkeletonLayout, show: Boolean) {
        // Applies the same toggle as the isLoading subscription, but to whichever skeleton layout
        // is passed in.
        if (show) skeletonLayout.showSkeleton() else skeletonLayout.showOriginal()
    }
}
