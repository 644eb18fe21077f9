/*
 * Routes values from several RxJava streams of the archived-transaction screen into that
 * fragment's adapter, views and dialogs. The int mode given at construction picks the branch. Mode
 * 0 replaces the list sections, and modes 1 to 4 take Booleans for the empty state, the skeleton,
 * the load-more row and pull-to-refresh. Any other mode handles a Throwable.
 */
package app.archive;

import android.content.Context;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.error.transaction.TransactionError;
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionFragment;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.binding.ArchivedTransactionBinding;

import alertdialog.AlertDialogs;

import app.ui.input.ViewFragmentUtilsKt;

import app.ui2.ViewUtilsKt;

import app.archive.ui.ArchiveAdapter;

import app.archive2.ArchivedTransactionSectionUiModel;

import io.reactivex.rxjava3.functions.Consumer;

import com.bumptech.glide.e_2;

public final class ArchivedTransactionConsumer implements Consumer {
    public final int mode;
    public final ArchivedTransactionFragment fragment;
    public ArchivedTransactionConsumer(ArchivedTransactionFragment archivedTransactionFragment, int i) {
        this.mode = i;
        this.fragment = archivedTransactionFragment;
    }
    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        ArchivedTransactionFragment fragment = this.fragment;
        // A mode outside 0 to 4 falls to default and casts the value to Throwable, so the mode
        // must match the stream it is subscribed to or the cast fails.
        switch (i) {
            case 0:
                List list = (List) obj;
                ArchiveAdapter archiveAdapter = (ArchiveAdapter) fragment.adapterLazy.getValue();
                archiveAdapter.getClass();
                Intrinsics.checkNotNullParameter(list, "value");
                // The adapter stores the given list reference itself, and only the notify call
                // below redraws the rows.
                archiveAdapter.sections = list;
                archiveAdapter.notifySectionsChanged();
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArchivedTransactionBinding binding = (ArchivedTransactionBinding) fragment.getBinding();
                Intrinsics.checkNotNullExpressionValue(bool, "shouldShow");
                // True shows child 1 of the view switcher and false shows child 0; the not-found
                // error branch below also selects child 1.
                boolean booleanValue = bool.booleanValue();
                ( (binding).vsArchivedTransaction).setDisplayedChild(booleanValue ? 1 : 0);
                return;
            case 2:
                // The skeleton and the switcher get opposite visibility, so one of the two is
                // shown, and showSkeleton receives the same flag.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ArchivedTransactionBinding binding2 = (ArchivedTransactionBinding) fragment.getBinding();
                ( (binding2).slSkeletonArchivedTransaction).getClass();
                ViewUtilsKt.setVisible(binding2.slSkeletonArchivedTransaction, booleanValue2);
                ( (binding2).vsArchivedTransaction).getClass();
                ViewUtilsKt.setVisible(binding2.vsArchivedTransaction, !booleanValue2);
                fragment.showSkeleton((binding2).slSkeletonArchivedTransaction, booleanValue2);
                return;
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                // A null entry at the end of the last section stands for the load-more row. For
                // example, last items [a, b] become [a, b, null] when loading starts. Nothing is
                // added when there are no sections, when the last section is empty, or when a null
                // is already last, so repeated true values add only one null.
                if (booleanValue3) {
                    ArchiveAdapter archiveAdapter2 = (ArchiveAdapter) fragment.adapterLazy.getValue();
                    if (!archiveAdapter2.sections.isEmpty() && !((ArchivedTransactionSectionUiModel) CollectionsKt.last(archiveAdapter2.sections)).items.isEmpty() && CollectionsKt.last(((ArchivedTransactionSectionUiModel) CollectionsKt.last(archiveAdapter2.sections)).items) != null) {
                        ((ArchivedTransactionSectionUiModel) CollectionsKt.last(archiveAdapter2.sections)).items.add(null);
                        archiveAdapter2.notifySectionsChanged();
                        return;
                    }
                    return;
                }
                // On false, the null is removed only when it is last in a non-empty last section;
                // remove(null) drops the first null in that list, so [a, null] becomes [a].
                ArchiveAdapter archiveAdapter3 = (ArchiveAdapter) fragment.adapterLazy.getValue();
                if (archiveAdapter3.sections.isEmpty() || ((ArchivedTransactionSectionUiModel) CollectionsKt.last(archiveAdapter3.sections)).items.isEmpty() || CollectionsKt.last(((ArchivedTransactionSectionUiModel) CollectionsKt.last(archiveAdapter3.sections)).items) != null) {
                    return;
                }
                ((ArchivedTransactionSectionUiModel) CollectionsKt.last(archiveAdapter3.sections)).items.remove((Object) null);
                archiveAdapter3.notifySectionsChanged();
                return;
            case 4:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArchivedTransactionBinding binding3 = (ArchivedTransactionBinding) fragment.getBinding();
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                boolean booleanValue4 = bool2.booleanValue();
                ( (binding3).srlArchivedTransactionContent).setRefreshing(booleanValue4);
                return;
            default:
                Throwable th = (Throwable) obj;
                fragment.getClass();
                // A generic transaction error opens an alert with the archived-transactions error
                // text and passes an ArchivedTransactionAction in mode 3 among its arguments.
                if (th instanceof TransactionError.DefaultTransactionError) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String string = fragment.getString(R.string.error_get_archived_transactions);
                    AlertDialogs.showAlert(requireContext, null, string, null, null, new ArchivedTransactionAction(fragment, 3), null, false, 218);
                    return;
                }
                // When no archived transactions are found, no error is reported; the screen
                // switches to the same child 1 that mode 1 selects on true.
                if (th instanceof TransactionError.NotFoundArchivedTransactionError) {
                    ( (ArchivedTransactionBinding) fragment.getBinding()).vsArchivedTransaction.setDisplayedChild(1);
                    return;
                }
                // Any other error is shown as a toast whose text is built from the context and the
                // throwable.
                Context requireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                ViewFragmentUtilsKt.showToast(fragment, e_2.p(requireContext2, th));
                return;
        }
    }
}
