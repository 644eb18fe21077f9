package app.ui.camera;

import androidx.camera.core.ImageCaptureException;

import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.signup.camera.CameraCaptureFragment;
import kotlin.jvm.internal.Intrinsics;

import app.ui.input.ViewFragmentUtilsKt;

import java.io.File;

/**
 * Shows a generic error when an image capture fails.
 *
 * @property fragment The associated fragment.
 * @property file The file associated with the capture.
 */
public final class CameraCaptureErrorHandler {
    public final CameraCaptureFragment fragment;
    public final File file;

    public CameraCaptureErrorHandler(CameraCaptureFragment cameraCaptureFragment, File file) {
        this.fragment = cameraCaptureFragment;
        this.file = file;
    }

    /**
     * Every failure shows the same generic toast, whatever the exception says and whichever file
     * was involved.
     */
    public final void showCaptureError(ImageCaptureException imageCaptureException) {
        String string = this.fragment.getString(R.string.error_generic);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_generic)");
        ViewFragmentUtilsKt.showToast(this.fragment, string);
    }

    // This handler as the saved-image callback of the capture button's
    // takePicture (app.dialog.ActionClickListener case 6): the saved file goes to the screen's
    // resultSubject, a failure to showCaptureError.
    public final androidx.camera.core.ImageCapture.OnImageSavedCallback asSavedCallback() {
        return new androidx.camera.core.ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(androidx.camera.core.ImageCapture.OutputFileResults outputFileResults) {
                fragment.getResultSubject().onNext(file);
            }

            @Override
            public void onError(ImageCaptureException exception) {
                showCaptureError(exception);
            }
        };
    }
}
