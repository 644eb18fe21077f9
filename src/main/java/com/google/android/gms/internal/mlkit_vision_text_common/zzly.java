package com.google.android.gms.internal.mlkit_vision_text_common;

/**
 * A text-recognition value that EventLogger's mapper (f) wraps in
 * tk.a_2. The recognizer itself is not available here; callers only pass it on.
 */
public final class zzly {
}
