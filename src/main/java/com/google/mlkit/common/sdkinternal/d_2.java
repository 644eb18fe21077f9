package com.google.mlkit.common.sdkinternal;

/**
 * The ML Kit common component AppEventsUtility's component factory
 * builds from the provider of g_2 it gets from the container. ML Kit's common library is not in the
 * build; the provider is only kept.
 */
public class d_2 {
    public final Object a;

    public d_2(Object provider) {
        this.a = provider;
    }
}
