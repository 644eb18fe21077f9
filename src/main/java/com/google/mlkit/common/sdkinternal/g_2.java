package com.google.mlkit.common.sdkinternal;

/**
 * An ML Kit common component that AppEventsUtility's component
 * factory asks the container for by class (as a provider). ML Kit's common library is not in the
 * build; callers only name the class.
 */
public class g_2 {
}
