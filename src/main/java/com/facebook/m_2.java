package com.facebook;

import java.util.HashSet;

/*
 * Under an R8 name, FacebookSdk as FensaTix reads it (see obfuscated-names.md): a = the logging
 * behaviours, FacebookSdk's private field (a copy taken when the class loads; its one reader does
 * not use it). The public members are called under their own names.
 */
public final class m_2 {

    public static final HashSet a = new HashSet(FacebookSdk.getLoggingBehaviors());

    private m_2() {
    }
}
