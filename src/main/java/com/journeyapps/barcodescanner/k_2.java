package com.journeyapps.barcodescanner;

import android.os.Handler;
import android.os.Looper;

/**
 * Added (not in the first commit): the scan screen's capture manager as
 * app.delegate.DelegatingAdapter's result case reads it (stand-in): b.a is the barcode view, whose c
 * pauses decoding; g is the beep notifier; h the main-thread handler the result is posted on.
 */
public class k_2 {

    /** The barcode view; c pauses it. */
    public static class ScannerView {
        public boolean paused;

        public void c() {
            paused = true;
        }
    }

    /** The decorated view around the barcode view (a). */
    public static class DecoratedView {
        public ScannerView a = new ScannerView();
    }

    public DecoratedView b = new DecoratedView();

    public al.d_2 g = new al.d_2();

    public Handler h = new Handler(Looper.getMainLooper());
}
