package com.google.android.play.core.assetpacks;

/**
 * Stand-in for a Play Core asset-delivery internal class under its
 * obfuscated name; Play Core asset delivery is not served here. Only what callers name.
 * The asset-pack state holder the service is built over.
 */
public class s_2 {
}
