package com.google.mlkit.common.sdkinternal;

/**
 * An ML Kit common component that EventLogger's component factory
 * reads from the container by class. ML Kit's common library is not in the build; callers only
 * name the class.
 */
public class f_2 {
}
