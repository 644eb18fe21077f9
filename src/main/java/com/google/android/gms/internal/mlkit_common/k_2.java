package com.google.android.gms.internal.mlkit_common;

/**
 * The options that app.locale.SupportedLanguages'
 * (Context, options) constructor reads; b tells whether it adds a ContextFactory. Nothing in this
 * code builds one.
 */
public final class k_2 {

    public final boolean b;

    public k_2(boolean b) {
        this.b = b;
    }
}
