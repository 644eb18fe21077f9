/*
 * Keeps the passport instruction screen's state and navigation. dispatch either stores the chosen
 * photo's path or emits navigation directions, and the screen reads both through the two
 * Observable getters. stateHolder keeps the latest path, which the confirmation step copies into
 * its arguments. eventChannel carries one-shot directions to the camera permission request or to
 * confirmation.
 */
package com.ralremex.passenger.ui.signup.passport.instruction;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class PassportInstructionViewModel extends ViewModel {
    public final PassportInstructionViewModel self = this;
    public final PassportInstructionViewModel selfAlias = this;
    /**
     * A BehaviorSubject with no seed emits nothing until the first StorePassport; after that, each
     * new subscriber gets the latest path at once.
     */
    public final BehaviorSubject stateHolder = BehaviorSubject.create();
    /**
     * A PublishSubject: directions reach only current subscribers, and any emitted while none is
     * subscribed are lost.
     */
    public final PublishSubject eventChannel = PublishSubject.create();
    /** The toolbar's tracking events (see SelfServeFlowTracking). */
    public final SelfServeFlowTracking selfServeFlowTracking = new SelfServeFlowTracking();

    // The screen's actions and the streams it observes (stateHolder holds the stored
    // photo's path, eventChannel the actions to follow).

    /** The stored passport photo's path; empty while none is stored. */
    public final io.reactivex.rxjava3.core.Observable<String> getPassportImageFilePath() {
        return ((io.reactivex.rxjava3.core.Observable<Object>) stateHolder).map(String::valueOf);
    }

    public final io.reactivex.rxjava3.core.Observable<androidx.navigation.NavDirections> getNavigateToNextStep() {
        // cast ends the stream with ClassCastException on any item that is not a NavDirections.
        return ((io.reactivex.rxjava3.core.Observable<Object>) eventChannel).cast(androidx.navigation.NavDirections.class);
    }

    public final void dispatch(PassportInstructionAction action) {
        if (action instanceof PassportInstructionAction.StorePassport) {
            String path = ((PassportInstructionAction.StorePassport) action).getUri().getPath();
            // A URI with no path stores "", so this branch never puts null into stateHolder.
            stateHolder.onNext(path == null ? "" : path);
        } else if (action instanceof PassportInstructionAction.OpenCamera) {
            android.os.Bundle arguments = new android.os.Bundle();
            // The back lens, the CAMERA_CAPTURE destination and a null instruction are fixed
            // arguments for the permission step.
            arguments.putInt("lensFacing", androidx.camera.core.CameraSelector.LENS_FACING_BACK);
            arguments.putSerializable("destination", com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination.CAMERA_CAPTURE);
            arguments.putString("instruction", null);
            eventChannel.onNext(new PassportInstructionDirections(
                    com.ralremex.passenger.R.id.action_PassportInstructionFragment_to_CameraPermissionRequestFragment, arguments));
        } else {
            // Any action other than the two above, including null, lands here.
            android.os.Bundle arguments = new android.os.Bundle();
            Object path = stateHolder.getValue();
            arguments.putSerializable("resumeDestination", com.ralremex.passenger.data.model.parcelable.ResumeDestination.PASSPORT_CONFIRMATION);
            // With no path stored this passes "". For example, after StorePassport with a URI
            // whose path is /x/p.jpg, it passes /x/p.jpg.
            arguments.putString("passportImageFilePath", path == null ? "" : path.toString());
            eventChannel.onNext(new PassportInstructionDirections(
                    com.ralremex.passenger.R.id.action_PassportInstructionFragment_to_PassportConfirmationFragment, arguments));
        }
    }
}
