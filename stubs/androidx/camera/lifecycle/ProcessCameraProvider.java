/*
 * Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (see
 * androidx.camera.core.CameraSelector). The stand-in device has a back and a front camera;
 * binding keeps the use cases and does nothing else.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hands back one shared provider with fixed answers: any non-null selector has a camera, and
 * binding only stores the non-null use cases, where CameraX checks the device's cameras and opens
 * them.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        return cameraSelector != null;
    }

    public CameraInfo getCameraInfo(CameraSelector cameraSelector) {
        return new CameraInfo() {
        };
    }

    /** The stand-in device's cameras: a back and a front one. */
    public List<CameraInfo> getAvailableCameraInfos() {
        List<CameraInfo> cameras = new ArrayList<>();
        cameras.add(getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA));
        cameras.add(getCameraInfo(CameraSelector.DEFAULT_FRONT_CAMERA));
        return cameras;
    }

    public void unbindAll() {
        bound.clear();
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                bound.add(useCase);
            }
        }
        return new Camera() {
        };
    }
}
