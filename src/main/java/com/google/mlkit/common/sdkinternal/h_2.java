package com.google.mlkit.common.sdkinternal;

import android.content.Context;

/**
 * The context-holding component that DeviceHelper's component
 * factory builds. ML Kit's own common library is not in the build; callers read only the context.
 */
public class h_2 {
    public final Context a;

    public h_2(Context context) {
        this.a = context;
    }
}
