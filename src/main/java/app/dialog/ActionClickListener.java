/*
 * Routes clicks from many screens through one listener class: the constructor stores a target
 * object and an action number, and onClick switches on that number, casts the target to the type
 * that branch expects and acts on it. Branches dismiss a bottom sheet, trim a PIN, leave the
 * consent flow, expand a consent item, navigate from two fragments, take a photo, report list
 * clicks, hand off a date of birth, and clear or toggle text fields. Nothing is shared between
 * clicks; each click reads only the two final fields.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.ImageCapture;

import app.binding.PinFragmentBinding;
import app.navigation.actions.NavigationHelper;
import app.ui.binding.ConsentItemBinding;
import app.ui.callbacks.ClauseViewHolder;
import app.ui.callbacks.DatePickedHandler;
import app.ui.camera.CameraCaptureErrorHandler;
import app.ui2.ViewUtilsKt;
import app.wallet.velletix.AddProofViewHolder;
import app.wallet.velletix.ProofViewHolder;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralremex.passenger.data.model.form.RegistrationFormInput;
import com.ralremex.passenger.ui.common.pin.PinFragment;
import com.ralremex.passenger.ui.consent.BaseConsentFragment;
import com.ralremex.passenger.ui.consent.ConsentFragment;
import com.ralremex.passenger.ui.main.sendmoney.option.qrcodeinstruction.QrCodeInstructionFragment;
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieFragment;
import com.ralremex.passenger.ui.signup.camera.CameraCaptureFragment;
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination;
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormFragment;
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentFragment;
import com.google.android.gms.internal.mlkit_common.q_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.h_2;

import time.JodaTimeWrapper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import app.data.UserDataStore;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object the chosen branch acts on. Its runtime type must match the action, because each
     * branch casts it and a mismatch fails with ClassCastException on the first click, not at
     * construction.
     */
    public final Object target;
    /**
     * Selects the branch: 0 to 12 each have their own case, and every other value, including
     * negatives, reaches the password-visibility toggle in the default branch.
     */
    public final int action;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                AppCompatDialog dialog = (BottomSheetDialog) target;
                    // The Kotlin null check throws NullPointerException for a null target before
                    // dismiss is reached, so a listener built with null fails only when clicked.
                    Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            case 1:
                PinFragmentBinding binding = (PinFragmentBinding) target;
                int pinFlag = PinFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                PinEntryEditText pinEntry = binding.etPinInput;
                    CharSequence text = pinEntry.getText();
                // A null or empty PIN leaves the field untouched, so the trimming call is only
                // made when there is at least one character.
                boolean isEmpty = (text == null || text.length() == 0);
                if (!isEmpty) {
                    // Sets the field to whatever UserDataStore.dropLastChars returns for a count
                    // of 1 and the current text, converted with String.valueOf because getText
                    // does not return a String.
                    pinEntry.setText(UserDataStore.dropLastChars(1, String.valueOf(pinEntry.getText())));
                }
                return;
            case 2:
                BaseConsentFragment consentFragment = (ConsentFragment) target;
                int consentValue = ConsentFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                // The consent screen's exit click (listeners.FragmentClickListener kind 2 does the same).
                ((ConsentFragment) consentFragment).getDocumentNavigator().exitFlow();
                return;
            case 3:
                ConsentItemBinding binding2 = (ConsentItemBinding) target;
                int viewType = ClauseViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(binding2, "$this_with");
                ExpandableLayout expandableLayout = (ExpandableLayout) binding2.expandableLayout;
                int state = expandableLayout.getState();
                // State values 2 and 3 collapse the layout and every other state expands it, so
                // what a click does depends on the layout's state at that moment, not on a stored
                // flag.
                if (state == 2 || state == 3) {
                    expandableLayout.setExpanded(false);
                } else {
                    expandableLayout.setExpanded(true);
                }
                AppCompatImageView image = (AppCompatImageView) binding2.ivConsentCollapse;
                Intrinsics.checkNotNullExpressionValue(image, "ivConsentCollapse");
                // The collapse icon is rotated on every click, whichever branch ran above, with
                // null passed for both Float arguments of ViewUtilsKt.toggleRotation.
                ViewUtilsKt.toggleRotation(image, (Float) null, (Float) null);
                return;
            case 4:
                QrCodeInstructionFragment bravoRio = (QrCodeInstructionFragment) target;
                int defaultCode = QrCodeInstructionFragment.defaultCode;
                    Intrinsics.checkNotNullParameter(bravoRio, "this$0");
                NavigationHelper navigator = bravoRio.viewModelFactory;
                // When the navigator field is null the click throws Kotlin's
                // uninitialized-property exception with the name selectPayoutMethodNavigator;
                // otherwise navigate is called with no arguments.
                if (navigator != null) {
                    navigator.navigate();
                } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectPayoutMethodNavigator");
                    throw null;
                }
                return;
            case 5:
                AttachSelfieFragment selfieFragment = (AttachSelfieFragment) target;
                int unsetValue = AttachSelfieFragment.UNSET_VALUE;
                    Intrinsics.checkNotNullParameter(selfieFragment, "this$0");
                selfieFragment.getDocumentNavigator().navigateToDocumentInstruction(0, CameraPermissionRequestDestination.CAMERA_CAPTURE, null);
                return;
            case 6:
                CameraCaptureFragment captureFragment = (CameraCaptureFragment) target;
                int captureFlag = CameraCaptureFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(captureFragment, "this$0");
                ImageCapture imageCapture = captureFragment.getImageCapture();
                // Without an ImageCapture the click does nothing at all, but once one exists a
                // missing output directory or executor throws Kotlin's uninitialized-property
                // exception.
                if (imageCapture != null) {
                    File outputFile = captureFragment.outputDirectory;
                    if (outputFile != null) {
                        // Names the photo after the current time down to milliseconds, as year,
                        // month, day, hour, minute, second and millis joined by hyphens plus .jpg;
                        // Locale.US keeps the digits ASCII whatever the device locale.
                        File capturedFile = new File(outputFile, new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Long.valueOf(System.currentTimeMillis())) + ".jpg");

                        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(capturedFile).build();

                        ExecutorService executorService = captureFragment.cameraExecutor;
                        if (executorService != null) {
                            // takePicture returns at once and runs the capture on cameraExecutor;
                            // the outcome goes to the callback from CameraCaptureErrorHandler,
                            // which is given the fragment and the same file object.
                            imageCapture.takePicture(outputOptions, executorService, new CameraCaptureErrorHandler(captureFragment, capturedFile).asSavedCallback());
                        } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                            throw null;
                        }
                    } else {
                            Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                        throw null;
                    }
                }
                return;
            case 7:
                AddProofViewHolder viewHolder = (AddProofViewHolder) target;
                int addViewType = AddProofViewHolder.VIEW_TYPE_ADD;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // A position of -1 is RecyclerView's NO_POSITION, reported while the holder is not
                // bound to an adapter item, so such clicks are dropped instead of passing -1 to
                // the listener.
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    Integer position = viewHolder.getBindingAdapterPosition();
                    viewHolder.listener.invoke(position);
                }
                return;
            case 8:
                ProofViewHolder viewHolder2 = (ProofViewHolder) target;
                int proofViewType = ProofViewHolder.VIEW_TYPE_PROOF;
                    Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
                // Same guard as the add holder: unbound holders report -1 and their clicks are
                // ignored; the position is read again after the check.
                if (viewHolder2.getBindingAdapterPosition() != -1) {
                    Integer position = viewHolder2.getBindingAdapterPosition();
                    viewHolder2.listener.invoke(position);
                }
                return;
            case 9:
                RegistrationFormFragment formFragment = (RegistrationFormFragment) target;
                int formFlag = RegistrationFormFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(formFragment, "this$0");
                Context requireContext = formFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                JodaTimeWrapper secretBridge = formFragment.jodaTimeWrapper;
                if (secretBridge != null) {
                    Date birthdate = formFragment.getRegistrationFormViewModel().getFormState().currentValue().getDateOfBirth();
                    // When the current form state has no date of birth, the time passed on is -1L
                    // instead of a millisecond value.
                    long time = birthdate != null ? birthdate.getTime() : -1L;
                    // Hands c_2.i the context, the time wrapper, that time, the pattern dd MMM
                    // yyyy and a DatePickedHandler built with the fragment and 8; the wrapper
                    // field must be set first or the click throws.
                    androidx.camera.core.c_2.i(requireContext, secretBridge, time, true, "dd MMM yyyy", false, new DatePickedHandler(formFragment, 8), 40);
                } else {
                        Intrinsics.throwUninitializedPropertyAccessException("jodaTimeWrapper");
                    throw null;
                }
                return;
            case 10:
                BillPaymentFragment billFragment = (BillPaymentFragment) target;
                int defaultPosition = BillPaymentFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(billFragment, "this$0");
                Context requireContext2 = billFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view is required non-null and passed with the fragment's context to
                // q_2.u; requireContext throws IllegalStateException if the fragment is not
                // attached.
                q_2.u(requireContext2, view);
                return;
            case 11:
                com.google.android.material.textfield.c_2 endLayout = (com.google.android.material.textfield.c_2) target;
                EditText editText = endLayout.e;
                // With no EditText attached the click does nothing, so q is only called after the
                // text has been cleared.
                if (editText != null) {
                    Editable text2 = editText.getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    endLayout.q();
                    return;
                }
                return;
            case 12:
                ((h_2) target).u();
                return;
            // Every action value outside 0 to 12 lands here and flips whether the text field masks
            // its content as a password.
            default:
                boolean isPasswordHidden;
                com.google.android.material.textfield.r_2 toggleDelegate = (com.google.android.material.textfield.r_2) target;

                  TextView textView = toggleDelegate.f;
                if (textView != null) {
                    // The caret position is saved before the transformation changes, since
                    // replacing the transformation method can move the selection; getSelectionEnd
                    // returns -1 when there is no selection.
                    int cursorPosition = textView.getSelectionEnd();

                    textView = toggleDelegate.f;
                      // The text counts as masked only when the field carries a
                      // PasswordTransformationMethod; any other method, or none, counts as
                      // visible.
                      if (!(textView != null && textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        isPasswordHidden = false;

                    } else {

                        isPasswordHidden = true;
                    }
                    if (isPasswordHidden) {
                        // Masked text is shown by removing the transformation, and visible text is
                        // masked with the shared PasswordTransformationMethod instance.
                        toggleDelegate.f.setTransformationMethod(null);
                    } else {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Only a real caret position is restored; -1 from a field with no selection is
                    // skipped because setSelection rejects negative indexes.
                    if (cursorPosition >= 0) {
                        toggleDelegate.f.setSelection(cursorPosition);
                    }
                    // q runs after every toggle and only when the field exists; with f null the
                    // whole branch, including q, is skipped.
                    toggleDelegate.q();
                }
        }
    }
}
