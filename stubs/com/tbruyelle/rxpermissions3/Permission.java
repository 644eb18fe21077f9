// Stand-in for RxPermissions' permission result (com.github.tbruyelle:rxpermissions), not served.
package com.tbruyelle.rxpermissions3;

/**
 * Holds one permission's name, grant result and rationale flag.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
