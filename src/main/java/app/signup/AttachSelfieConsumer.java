/*
 * Reacts to RxJava emissions for the selfie attachment signup step, with the constructor's index
 * deciding which value type accept casts to. Index 0 toggles a loading dialog, 1 navigates to a
 * resume destination, 2 shows upload errors, 3 removes a photo by path, and any other index
 * handles a session state. The fragment is shared by all branches and supplies the view model,
 * upload checker and dialog config each branch needs.
 */
package app.signup;

import android.content.Context;

import app.auth.session.ImageFile;
import app.auth.session.LoggedInNonVerified;
import app.payment.UserProfile;
import app.profile2.DispatchLambda;
import app.ui.input.ViewFragmentUtilsKt;
import app.util.CollectionUtils;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.data.error.document.UploadSefieError;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieFragment;

import java.util.Collection;
import java.util.List;

public final class AttachSelfieConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int index;
    public final AttachSelfieFragment fragment;

    public AttachSelfieConsumer(AttachSelfieFragment attachSelfieFragment, int i) {
        this.index = i;
        this.fragment = attachSelfieFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        AttachSelfieFragment attachSelfieFragment = this.fragment;
        switch (i) {
            case 0: {
                Boolean loading = (Boolean) obj;
                ViewFragmentUtilsKt.showLoading(attachSelfieFragment, loading,
                        (LoadingProgressDialogFragment.DialogConfig) attachSelfieFragment.loadingDialogConfig.getValue());
                return;
            }
            case 1: {
                ResumeDestination destination = (ResumeDestination) obj;
                attachSelfieFragment.navigateTo(destination);
                return;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                // Only the default upload-selfie error is shown; every other throwable arriving
                // here is dropped silently.
                if (error instanceof UploadSefieError.DefaultUploadSelfieError) {
                    Context context = attachSelfieFragment.requireContext();
                    ViewFragmentUtilsKt.showError(attachSelfieFragment, com.bumptech.glide.e_2.p(context, error));
                }
                return;
            }
            case 3: {
                String path = (String) obj;
                // An empty path means there is no photo, so nothing is marked or removed.
                if (path.length() != 0) {
                    // The view model's removed flag is set before removePhoto runs, so anything
                    // removePhoto triggers already sees the photo as removed.
                    attachSelfieFragment.getViewModel().selfieUpload.photoRemoved = true;
                    attachSelfieFragment.removePhoto(path, true);
                }
                return;
            }
            default: {
                ImageFile state = (ImageFile) obj;
                LoggedInNonVerified loggedIn;
                // Any state other than LoggedInNonVerified, including null, skips the document
                // step below.
                if (state instanceof LoggedInNonVerified) {
                    loggedIn = (LoggedInNonVerified) state;
                } else {
                    loggedIn = null;
                }
                if (loggedIn != null) {
                    UserProfile profile = loggedIn.userProfile;
                    if (profile != null) {
                        List documents = profile.documents;
                        if (documents != null) {
                            // DOCUMENT_ACTION is applied to each document of the profile; a null
                            // profile or null document list skips this.
                            CollectionUtils.applyToEach((Collection) documents, DispatchLambda.DOCUMENT_ACTION);
                        }
                    }
                }
                // The upload check runs for every state, whether or not the documents step ran.
                attachSelfieFragment.getUploadChecker().check();
                return;
            }
        }
    }
}
