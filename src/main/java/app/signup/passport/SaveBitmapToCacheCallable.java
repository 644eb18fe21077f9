/*
 * A Callable that turns a bitmap into a DocumentStreamInput for a given document type. call()
 * passes the bitmap, the external cache directory of the view model's appContext, the file name,
 * PNG format and quality 100 to q_2.M. It then wraps the absolute path of the File that call
 * returns. An IOException is logged and replaced by StorageError.SaveTemporaryFileStorageError,
 * which is thrown without a checked declaration.
 */
package app.signup.passport;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralremex.passenger.common.data.error.storage.StorageError;
import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel;
import com.google.android.gms.internal.mlkit_common.q_2;
import kotlin.jvm.internal.Intrinsics;

import app.document.input.DocumentStreamInput;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SaveBitmapToCacheCallable implements Callable {
    public final Bitmap bitmap;
    public final TransloaditDocumentType documentType;
    public final String fileName;
    public final ScanPassportProfileInformationViewModel viewModel;

    /**
     * The constructor only stores its arguments. Null checks run in call(), so a null bitmap or
     * file name fails when the task runs, not when it is built.
     */
    public SaveBitmapToCacheCallable(ScanPassportProfileInformationViewModel scanPassportProfileInformationViewModel, Bitmap bitmap, String str, TransloaditDocumentType transloaditDocumentType) {
        this.viewModel = scanPassportProfileInformationViewModel;
        this.bitmap = bitmap;
        this.fileName = str;
        this.documentType = transloaditDocumentType;
    }

    @Override
    public final Object call() {
        ScanPassportProfileInformationViewModel scanPassportProfileInformationViewModel = this.viewModel;
        Bitmap bitmap = this.bitmap;
        String str = this.fileName;
        TransloaditDocumentType transloaditDocumentType = this.documentType;
        // Each captured value must be non-null. checkNotNullParameter throws with the quoted
        // label, such as $fileName, which names the bad value.
        Intrinsics.checkNotNullParameter(scanPassportProfileInformationViewModel, "this$0");
        Intrinsics.checkNotNullParameter(bitmap, "$it");
        Intrinsics.checkNotNullParameter(str, "$fileName");
        Intrinsics.checkNotNullParameter(transloaditDocumentType, "$documentType");
        // For PNG, Android ignores the quality argument, so the 100 passed below does not change
        // the output.
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        Context context = scanPassportProfileInformationViewModel.appContext;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(compressFormat, "compressFormat");
        String str2;
        try {
            str2 = q_2.M(bitmap, context.getExternalCacheDir(), str, compressFormat, 100).getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(str2, "{\n        val file = wri\u2026  file.absolutePath\n    }");
        } catch (IOException e) {
            // The IOException itself is only logged. Callers receive the storage error instance,
            // not the original cause.
            timber.log.Timber.Forest.e(e);
            // sneakyThrow never returns, so this outer throw is never reached. It only lets Java's
            // flow analysis see that this path ends here.
            throw sneakyThrow(StorageError.SaveTemporaryFileStorageError.instance);
        }
        return new DocumentStreamInput(transloaditDocumentType, str2, null);
    }

    // Rethrows the error without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
