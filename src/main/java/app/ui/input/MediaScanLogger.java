/*
 * Receives the scan-completed callback that scanMediaFile registers, and writes an info entry
 * through Log2 with an empty argument array; path and uri are not passed on.
 */
package app.ui.input;

import android.media.MediaScannerConnection;
import android.net.Uri;

import logging.Log2;
import logging.LoggerRegistry;

import java.util.Objects;

public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log2 logger = LoggerRegistry.rootLogger;
        Objects.toString(uri);
        Object[] args = new Object[0];
        logger.getClass();
        Log2.logInfo(args);
    }
}
