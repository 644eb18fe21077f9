package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.List;

/**
 * A text block as the text recognizer returns it (the recognizer itself is not available here):
 * b its lines, d its text, f its recognized language.
 */
public final class zzr {

    public final List b;
    public final String d;
    public final String f;

    public zzr(List lines, String text, String language) {
        this.b = lines;
        this.d = text;
        this.f = language;
    }
}
