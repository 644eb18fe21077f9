/*
 * Routes one image-reader callback to one of three behaviours chosen by the mode in a, with b
 * holding the matching target. Mode 0 takes one image from reader.d() and hands it to the
 * completer in b. Mode 1 drains images from reader.k() into the a1_2 in b while holding its lock
 * a. Any other mode passes the reader to h1_2.h under that owner's lock i. Any Throwable is
 * rethrown unchanged through sneakyThrow, so checked exceptions such as one from close() escape
 * this method without being declared.
 */
package androidx.camera.core;

public final class d0_2 implements androidx.camera.core.impl.d0_2 {
    public final int a;
    public final Object b;

    public d0_2(Object target, int mode) {
        this.a = mode;
        this.b = target;
    }

    @Override // androidx.camera.core.impl.d0_2
    public final void a(androidx.camera.core.impl.e0_2 reader) {
        try {
            switch (this.a) {
                case 0: {
                    androidx.concurrent.futures.i_2 completer = (androidx.concurrent.futures.i_2) this.b;
                    try {
                        AutoCloseable acquireLatestImage = reader.d();
                        if (acquireLatestImage != null) {
                            // When completer.a returns false, nothing took the image, so it is
                            // closed here.
                            boolean accepted = completer.a(acquireLatestImage);
                            if (!accepted) {
                                acquireLatestImage.close();
                            }
                        } else {
                            // A null image fails the completer instead of leaving it unresolved.
                            completer.b(new IllegalStateException("Unable to acquire image"));
                        }
                    } catch (IllegalStateException e) {
                        // An IllegalStateException from reader.d() reaches the completer as a
                        // failure rather than propagating to the caller.
                        completer.b(e);
                    }
                    break;
                }
                case 1: {
                    a1_2 metadataImageReader = (a1_2) this.b;
                    synchronized (metadataImageReader.a) {
                        // Once flag d is set, the call returns without taking any image from the
                        // reader.
                        if (metadataImageReader.d) {
                            return;
                        }
                        int count = 0;
                        while (true) {
                            w0_2 takeNextImage = null;
                            try {
                                // An IllegalStateException here is logged and treated as no image,
                                // which ends the loop below.
                                takeNextImage = reader.k();
                            } catch (IllegalStateException e) {
                                com.google.android.gms.internal.mlkit_common.q_2.o("MetadataImageReader");
                                takeNextImage = null;
                            }
                            if (takeNextImage != null) {
                                count++;
                                metadataImageReader.j.put(takeNextImage.o().c(), takeNextImage);
                                // g() runs after every stored image, not once per batch.
                                metadataImageReader.g();
                            }
                            // The loop stops at the first null image or once count reaches
                            // reader.j(). For example, with j() = 4 and six images waiting, only
                            // four are taken in this call.
                            if (takeNextImage == null || count >= reader.j()) {
                                break;
                            }
                        }
                        return;
                    }
                }
                default: {
                    h1_2 owner = (h1_2) this.b;
                    synchronized (owner.i) {
                        // h runs while holding owner.i, so it is serialised with other code that
                        // locks the same object.
                        owner.h(reader);
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        return;
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
