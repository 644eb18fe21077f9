/*
 * Lets an instruction screen pick a PDF or image document. pickDocument asks, through the injected
 * rxPermissions, for the image-reading permission that fits the Android version, and a granted
 * result opens the system document picker through documentPickerLauncher. A permanently denied
 * result shows an alert whose positive action is a NavigationDispatchLambda bound to this
 * fragment. Both launchers are registered while the fragment object is built, and rxPermissions
 * must be set before any pick starts.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction;

import static android.os.Build.VERSION.SDK_INT;
import static android.os.Build.VERSION_CODES.TIRAMISU;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import alertdialog.AlertDialogs;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContracts;

import ekyc.ActivityResultHandler;
import ekyc.MimeTypeResultConsumer;

import app.foreigner.NavigationDispatchLambda;

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import androidx.viewbinding.ViewBinding;

public abstract class BaseInstructionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {

    public static final int requestCode = 0;
    public RxPermissions rxPermissions;
    /**
     * Registered in a field initializer so registration happens during construction; the Activity
     * Result API requires this before the fragment reaches CREATED, and a later call throws.
     */
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));

    /**
     * Gets the picker's result. It uses the same ActivityResultHandler class as
     * permissionLauncher, told apart by the second argument: 1 here, 0 above.
     */
    public final ActivityResultLauncher documentPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));

    // The name the merged click lambda (NavigationDispatchLambda kind 2) launches the
    // settings intent with; it is the permission launcher.
    public final ActivityResultLauncher getRequest() {
        return permissionLauncher;
    }

    // The instance form the Kotlin callers (VisaInstructionCallback) use.
    public final void pickPdfOrImage() {
        pickPdfOrImage(this);
    }

    public static void pickPdfOrImage(BaseInstructionFragment<?> fragment) {
        // Example: a subclass calling pickPdfOrImage(this) ends up, once the read permission is
        // granted, with a picker limited to PDF, JPEG and PNG.
        fragment.pickDocument(new String[]{"application/pdf", "image/jpeg", "image/png"});
    }

    // The name the Thai driver-licence click lambda (brilelor.ThaiDriverLicenseClickAction
    // kinds 4/5) calls after setting the side; like OtherDocumentInstructionActions kinds 4/5 it
    // opens the PDF-or-image picker.
    public static void startCapture(BaseInstructionFragment<?> fragment) {
        pickPdfOrImage(fragment);
    }

    /**
     * Handles one permission emission. Granted opens the picker with the given MIME types, and a
     * permanent denial shows the alert. A denial that can still show a rationale falls through
     * both branches with no effect.
     */
    public final void onPermissionResult(Permission result, String[] mimeTypes) {
        if (result.granted) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            documentPickerLauncher.launch(intent);
        } else if (!result.shouldShowRequestPermissionRationale) {
            // Permission permanently denied: explain and offer a way to grant it
            Context context = requireContext();
            String title = getString(R.string.permission_generic_title);
            String positiveText = getString(R.string.permission_generic_positive_action);
            String negativeText = getString(R.string.action_cancel);
            String message = getString(R.string.permission_read_subtitle);
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.permi\u2026_generic_positive_action)");
            Intrinsics.checkNotNullExpressionValue(negativeText, "getString(R.string.action_cancel)");
            AlertDialogs.showAlertDialog(context, title, message, positiveText, negativeText, new NavigationDispatchLambda(this, 2), null, false, 192);
        }
    }

    /**
     * Chooses the permission by API level: READ_MEDIA_IMAGES from Android 13 (TIRAMISU),
     * READ_EXTERNAL_STORAGE before it. For example, on API 32 the second branch runs with consumer
     * kind 1. Each request's subscription is added to disposables.
     */
    public final void pickDocument(String[] mimeTypes) {
        Intrinsics.checkNotNullParameter(mimeTypes, "mimeTypes");
        if (SDK_INT >= TIRAMISU) {
            RxPermissions rxPermissions = this.rxPermissions;
            if (rxPermissions != null) {
                disposables.add(rxPermissions.requestEach(Manifest.permission.READ_MEDIA_IMAGES).subscribe(new MimeTypeResultConsumer(this, mimeTypes, 0)));
            } else {
                // rxPermissions is filled by injection, so calling pickDocument before that throws
                // the Kotlin uninitialized-property exception; the following throw null is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
                throw null;
            }
        } else {
            RxPermissions rxPermissions = this.rxPermissions;
            if (rxPermissions != null) {
                disposables.add(rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new MimeTypeResultConsumer(this, mimeTypes, 1)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
                throw null;
            }
        }
    }

    /**
     * Each concrete instruction screen decides what to do with the document once it is chosen.
     */
    public abstract void onDocumentSelected(DocumentConfirmationParcel.Document document);
}
