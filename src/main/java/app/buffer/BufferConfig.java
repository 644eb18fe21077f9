/*
 * Sets a buffer size of 11520 on Android P or later, else 8192.
 */
package app.buffer;

import android.os.Build;

public abstract class BufferConfig {
    public static final int bufferSize = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? 11520 : 8192;
}
