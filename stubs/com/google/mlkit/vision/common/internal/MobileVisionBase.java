// Stand-in for ML Kit's detector base (com.google.mlkit:vision-common), not in the build: only the
// detector task b that the app's task bucket (b_2 kind 9) runs.
package com.google.mlkit.vision.common.internal;

public abstract class MobileVisionBase<T> {
    public final Detector b;

    protected MobileVisionBase(Detector detector) {
        this.b = detector;
    }

    /** Runs detection on one input. */
    public interface Detector {
        Object detect(Object input) throws Exception;
    }
}
