package com.google.android.play.core.assetpacks;

/**
 * Stand-in for a Play Core asset-delivery internal class under its
 * obfuscated name; Play Core asset delivery is not served here. Only what callers name.
 * A request-data value (PhraseLocaleManager's settings-controller constructor takes one).
 */
public class y_2 {
}
