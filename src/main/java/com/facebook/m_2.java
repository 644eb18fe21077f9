package com.facebook;

import android.content.Context;

import java.util.HashSet;

/*
 * Under an R8 name, FacebookSdk's members as the callers use them (see
 * obfuscated-names.md): b() = the application context; a = the logging behaviours (a copy taken
 * when the class loads; its one reader does not use it).
 */
public final class m_2 {

    public static final HashSet a = new HashSet(FacebookSdk.getLoggingBehaviors());

    private m_2() {
    }

    public static Context b() {
        return FacebookSdk.getApplicationContext();
    }
}
