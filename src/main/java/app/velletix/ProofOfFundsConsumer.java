/*
 * Runs the RxJava consumers of the proof-of-funds document confirmation screen, one per kind, each
 * bound to the same fragment. Kind 0 takes the incoming DocumentConfirmationParcel, opens the
 * front document's content stream, maps the parcel to a UI model and starts the view model's
 * document request. Kind 1 renders a document list, kind 2 shows or hides the loading dialog, and
 * kind 3 publishes on the user view model. Any other kind resets the first-load flag and the
 * indicator. The fragment state touched here is isPendingLeave, isFirstLoad, its binding and its
 * lazy adapters.
 */
package app.velletix;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentProofOfFundsDocumentConfirmationBinding;
import app.branodex.DocumentMappers;
import app.branodex.DocumentUiModel;
import app.branodex.BranoDexConfirmationUiModel;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;
import app.util2.ObservableUtils;
import util.SubjectUtils;
import app.wallet.velletix.VelleTixAdapter;

import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.ui.custom.DocumentView;
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationFragment;
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationViewModel;

import io.reactivex.rxjava3.core.Single;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Callbacks of ProofOfFundsDocumentConfirmationFragment; kind selects which one runs.
public final class ProofOfFundsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final ProofOfFundsDocumentConfirmationFragment fragment;

    public ProofOfFundsConsumer(ProofOfFundsDocumentConfirmationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) throws FileNotFoundException {
        switch (kind) {
            case 0: {
                int i = ProofOfFundsDocumentConfirmationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                InputStream inputStream = null;
                BranoDexConfirmationUiModel fromParcel = null;
                // A stream is opened only when the parcel has documents, a front document and a
                // URI; otherwise inputStream stays null. openInputStream can throw
                // FileNotFoundException, which accept declares and passes up to the caller.
                if (((DocumentConfirmationParcel) value).getDocuments() != null) {
                    DocumentConfirmationParcel.Document frontDocument = ((DocumentConfirmationParcel) value).getDocuments().getFrontDocument();
                    Uri uri = frontDocument != null ? frontDocument.getUri() : null;
                    if (uri != null) {
                        inputStream = fragment.requireActivity().getContentResolver().openInputStream(uri);
                    }
                }
                // isPendingLeave is true exactly when a stream was opened.
                fragment.isPendingLeave = inputStream != null;
                fromParcel = DocumentMappers.fromParcel((DocumentConfirmationParcel) value);
                // Rebuilds the mapped model so that its front document carries the opened stream;
                // a model without a front document keeps null in that place.
                fromParcel = BranoDexConfirmationUiModel.copy$default(fromParcel, fromParcel.frontDocument != null ? DocumentUiModel.withInputStream(fromParcel.frontDocument, inputStream) : null, null, 5);
                ProofOfFundsDocumentConfirmationViewModel viewModel = fragment.getProofOfFundsViewModel().documentConfirmationViewModel;
                // loadingSubject goes true when the request is subscribed and false in doFinally,
                // which runs after success, error or disposal. ProofOfFundsErrorHandler gets the
                // view model and the rebuilt model, and the returned disposable is handed to
                // addDisposable.
                viewModel.addDisposable(ObservableUtils.subscribeBy((viewModel.documentRequestDispatcher.execute(kotlin.Unit.INSTANCE).doOnSubscribe(new ProofOfFundsViewModelConsumer(viewModel, 0))).doFinally(new ProofOfFundsViewModelRunnable(viewModel, 0)), new ProofOfFundsErrorHandler(viewModel, fromParcel), new VelleTixListener(viewModel, 2)));
                return;
            }
            case 1: {
                int i2 = ProofOfFundsDocumentConfirmationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "it");
                // An empty list leaves the screen unchanged, including the Next button's enabled
                // state.
                if (!((Collection) value).isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : (List) value) {
                        // Documents of type 2 are left out of the list that enables Next. For
                        // example, a list holding only type 2 documents disables it, while one
                        // other document enables it.
                        if (!(((DocumentUiModel) obj).type == 2)) {
                            arrayList.add(obj);
                        }
                    }
                    AppCompatButton appCompatButton = fragment.getBinding().btProofOfFundsDocumentConfirmationNext;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btProofOfFundsDocumentConfirmationNext");
                    ViewUtilsKt.setEnabled(appCompatButton, !arrayList.isEmpty());
                    FragmentProofOfFundsDocumentConfirmationBinding binding = fragment.getBinding();
                    // The first document decides the layout. A PDF shows only the single document
                    // view, filled with that first document. Any other first document shows the
                    // list and hides the document view.
                    boolean isPdf = ((DocumentUiModel) kotlin.collections.CollectionsKt.first((List) value)).isPdf;
                    RecyclerView recyclerView = binding.rvProofOfFund;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvProofOfFund");
                    ViewUtilsKt.setVisible(recyclerView, !isPdf);
                    DocumentView documentView = binding.dvFrontDocument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(documentView, "dvFrontDocument");
                    ViewUtilsKt.setVisible(documentView, isPdf);
                    if (isPdf) {
                        app.documentview.DocumentPreviews.n(documentView, (DocumentUiModel) kotlin.collections.CollectionsKt.first((List) value));
                        return;
                    }
                    ((VelleTixAdapter) fragment.documentAdapter.getValue()).submitList((List) value);
                    int a = ((VelleTixAdapter) fragment.documentAdapter.getValue()).getItemCount() - 1;
                    binding.rvProofOfFund.smoothScrollToPosition(a);
                    return;
                }
                return;
            }
            case 2: {
                int i3 = ProofOfFundsDocumentConfirmationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "it");
                // value is the Boolean loading flag; the fragment's lazy detailsAdapter value is
                // passed as the dialog config.
                ViewFragmentUtilsKt.toggleLoadingDialog(fragment, (Boolean) value, (LoadingProgressDialogFragment.DialogConfig) fragment.detailsAdapter.getValue());
                return;
            }
            case 3: {
                int i4 = ProofOfFundsDocumentConfirmationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Publishes on the user view model's selfRef with the arguments false, null and 3.
                SubjectUtils.publish(fragment.userViewModelLazy.getValue().selfRef, false, null, 3);
                return;
            }
            default: {
                int i5 = ProofOfFundsDocumentConfirmationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Marks the next load as a first load and returns the document navigator's
                // indicator to NORMAL.
                fragment.isFirstLoad = true;
                fragment.getDocumentNavigator().setIndicator(EKycIndicator.NORMAL);
                return;
            }
        }
    }
}
