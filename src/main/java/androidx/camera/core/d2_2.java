/*
 * Implements the video-save callback in two modes chosen by a. In mode 0, b is an Executor and c
 * is another callback, and each event is posted to that executor for delivery to c. In the other
 * mode, c is the CameraRecordFragment, b is the output File, and the results are pushed into the
 * fragment's record view model. That view model's subjects are how the outcome reaches the rest of
 * the screen.
 */
package androidx.camera.core;

import android.net.Uri;

import com.ralremex.passenger.data.error.camera.CameraRecordError;
import com.ralremex.passenger.ui.signup.camera.CameraRecordFragment;
import com.ralremex.passenger.ui.signup.camera.CameraRecordViewModel;

import kotlin.Unit;
import app.ui.input.ViewFragmentUtilsKt;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class d2_2 implements androidx.camera.video.VideoCapture.OnVideoSavedCallback {
    public final int a;
    public final Object b;
    public final Object c;

    public d2_2(Object target, int mode, Object fragment) {
        this.a = mode;
        this.b = target;
        this.c = fragment;
    }

    public final void onError(int videoCaptureError, String message, Throwable error) {
        switch (this.a) {
            case 0:
                // If the executor rejects the task, the exception is caught and logged, and the
                // event is dropped without ever reaching c.
                try {
                    ((Executor) this.b).execute(() -> ((androidx.camera.video.VideoCapture.OnVideoSavedCallback) this.c).onError(videoCaptureError, message, error));
                    return;
                } catch (RejectedExecutionException e) {
                    com.google.android.gms.internal.mlkit_common.q_2.q(null, "VideoCapture", "Unable to post to the supplied executor.");
                    return;
                }
            default:
                // Fails at once if message is null, before any view-model state is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                CameraRecordFragment cameraRecordFragment = (CameraRecordFragment) this.c;
                int initMarker = CameraRecordFragment.initMarker;
                CameraRecordViewModel cameraRecordViewModel = cameraRecordFragment.getViewModelHolder().recordViewModel;
                cameraRecordViewModel.getClass();
                CameraRecordError.VideoSavedCameraRecordError videoSavedCameraRecordError = new CameraRecordError.VideoSavedCameraRecordError(error, false, videoCaptureError, message);
                // Only errorEvents is pushed. Unlike the saved path, recordingState is not set to
                // false here.
                cameraRecordViewModel.errorEvents.onNext(videoSavedCameraRecordError);
                return;
        }
    }

    public final void onVideoSaved(androidx.camera.video.VideoCapture.OutputFileResults outputFileResults) {
        int mode = this.a;
        Object target = this.b;
        switch (mode) {
            case 0:
                // The same rejection handling as onError applies: a rejected post is logged and
                // the result is discarded.
                try {
                    ((Executor) target).execute(() -> ((androidx.camera.video.VideoCapture.OnVideoSavedCallback) this.c).onVideoSaved(outputFileResults));
                    return;
                } catch (RejectedExecutionException e) {
                    com.google.android.gms.internal.mlkit_common.q_2.q(null, "VideoCapture", "Unable to post to the supplied executor.");
                    return;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputFileResults, "output");
                Uri uri = outputFileResults.getSavedUri();
                // When the results carry no Uri, one is built from the File in b. In this mode, b
                // must therefore be a File, or the cast fails.
                if (uri == null) {
                    uri = Uri.fromFile((File) target);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "savedUri");
                CameraRecordFragment cameraRecordFragment = (CameraRecordFragment) this.c;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraRecordFragment, "<this>");
                // The media scan with the NEW_VIDEO action is requested before any view-model
                // events are emitted.
                ViewFragmentUtilsKt.scanMediaFile(cameraRecordFragment, "android.hardware.action.NEW_VIDEO", uri);
                int initMarker = CameraRecordFragment.initMarker;
                CameraRecordViewModel cameraRecordViewModel = cameraRecordFragment.getViewModelHolder().recordViewModel;
                Unit signal = Unit.INSTANCE;
                // Observers receive videoSavedEvents before recordingState changes to false.
                cameraRecordViewModel.videoSavedEvents.onNext(signal);
                cameraRecordViewModel.recordingState.onNext(Boolean.FALSE);
                return;
        }
    }
}
