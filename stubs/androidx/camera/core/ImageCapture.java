/*
 * Stand-in for androidx.camera.core.ImageCapture (see CameraSelector). takePicture hands the
 * code an image file as the camera would: the stand-in camera writes the picture that
 * setNextPicture gave it (a test gives one; by default a small grey JPEG) to the output file and
 * reports it saved on the executor.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;

    private static Bitmap nextPicture;

    private int targetRotation;

    ImageCapture() {
    }

    /** The picture the stand-in camera takes next (test data). */
    public static void setNextPicture(Bitmap picture) {
        nextPicture = picture;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            Bitmap picture = nextPicture != null ? nextPicture : Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            try (OutputStream out = new FileOutputStream(options.file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Cannot save the picture", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    /** The in-memory form: the stand-in camera hands the same picture as a JPEG image. */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        executor.execute(() -> {
            Bitmap picture = nextPicture != null ? nextPicture : Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            callback.onCaptureSuccess(new JpegImageProxy(out.toByteArray()));
        });
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    private static final class JpegImageProxy implements ImageProxy {
        private final java.nio.ByteBuffer buffer;

        JpegImageProxy(byte[] jpeg) {
            this.buffer = java.nio.ByteBuffer.wrap(jpeg);
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{() -> buffer};
        }

        @Override
        public void close() {
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** Built from its configuration (the stand-in keeps no option of it). */
    public ImageCapture(androidx.camera.core.impl.ImageCaptureConfig config) {
    }

    /** The aspect ratio pictures are cropped to (the stand-in keeps the picture as given). */
    public void setCropAspectRatio(android.util.Rational aspectRatio) {
    }

    public static final class Builder {
        private final androidx.camera.core.impl.MutableOptionsBundle mutableConfig =
                androidx.camera.core.impl.MutableOptionsBundle.create();

        public androidx.camera.core.impl.MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
