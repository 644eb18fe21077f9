package com.google.android.play.core.assetpacks;

/**
 * Stand-in for a Play Core asset-delivery internal class under its
 * obfuscated name; Play Core asset delivery is not served here. Only what callers name.
 * The asset packs' on-device storage.
 */
public class l_2 {
    /** The installed app's version source (b.a() = its version code). */
    public final Version b = new Version();

    public static final class Version {
        public long a() {
            return 0L;
        }
    }

    /** The pack directories on the device (none here). */
    public java.util.ArrayList<java.io.File> c() {
        return new java.util.ArrayList<>();
    }

    /** The version code a pack directory was stored for (-1: none here). */
    public static long b(java.io.File packDir, boolean latest) {
        return -1L;
    }

    /** Deletes a file or a directory with its content. */
    public static boolean f(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                f(child);
            }
        }
        return file.delete();
    }
}
