/*
 * Handles image-available callbacks in one of three ways, chosen by the int mode given at
 * construction, with b holding the object that mode works on. Mode 0 takes the newest image from
 * the incoming reader under the g1_2 object's lock a. It passes the image to that object's t when
 * its tag is in w, and closes it otherwise. Mode 1 runs b(). Any other mode wraps the image with
 * the pending info f of a y_2 and hands it on as a capture response.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class f1_2 implements androidx.camera.core.impl.d0_2 {
    public final int a;
    public final Object b;

    public f1_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void a(androidx.camera.core.impl.e0_2 imageReader) {
        try {
            switch (this.a) {
                case 0:
                    g1_2 reader = (g1_2) this.b;
                    synchronized (reader.a) {
                        // While e is true, no image is taken from the incoming reader.
                        if (!reader.e) {
                            w0_2 latestImage = null;
                            try {
                                latestImage = imageReader.k();
                            } catch (IllegalStateException e) {
                                com.google.android.gms.internal.mlkit_common.q_2.q(e, "ProcessingImageReader", "Failed to acquire latest image.");
                            }
                            if (latestImage != null) {
                                // The tag is read from the image's tag bundle under key q. An
                                // image whose tag is not in w is closed right here, because no
                                // other branch takes it.
                                Integer tag = (Integer) latestImage.o().b().a(reader.q);
                                if (reader.w.contains(tag)) {
                                    reader.t.c(latestImage);
                                } else {
                                    com.google.android.gms.internal.mlkit_common.q_2.L("ProcessingImageReader");
                                    latestImage.close();
                                }
                            }
                        }
                    }
                    return;
                case 1:
                    b();
                    return;
                default:
                    y_2 procState = (y_2) this.b;
                    w0_2 image = imageReader.k();
                    // Throws NullPointerException when b is null, before any of its fields is
                    // read.
                    procState.getClass();
                    Size size = new Size(image.getWidth(), image.getHeight());
                    Preconditions.checkNotNull(procState.f);
                    // Only the first key of f's tag bundle is used, and its integer value becomes
                    // the single id in the capture response.
                    String str = (String) procState.f.b().b().iterator().next();
                    int intValue = ((Integer) procState.f.b().a(str)).intValue();
                    l1_2 imageProxy = new l1_2(image, size, procState.f);
                    // f is cleared after one use. A second image arriving before a new f is set
                    // fails the checkNotNull above.
                    procState.f = null;
                    androidx.camera.camera2.internal.v1_2 captureResponse = new androidx.camera.camera2.internal.v1_2(Collections.singletonList(Integer.valueOf(intValue)), str);
                    captureResponse.c(imageProxy);
                    procState.b.c(captureResponse);
                    return;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones from b(), leaves unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    private void b() throws Exception {
        androidx.camera.core.impl.d0_2 listener;
        Executor executor;
        // The listener and executor are copied while a is held, and the callback runs only after
        // the lock is released, so the listener never executes while a is held.
        synchronized (((g1_2) this.b).a) {
            g1_2 reader = (g1_2) this.b;
            listener = reader.j;
            executor = reader.k;
            reader.t.e();
            reader.e();
        }
        if (listener != null) {
            if (executor != null) {
                executor.execute(new androidx.appcompat.app.p0(this, 17, listener));
            } else {
                // With no executor, the listener runs on the calling thread and receives the g1_2
                // object.
                listener.a((g1_2) this.b);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
