/*
 * The two destinations the splash screen can send the user to.
 */
package com.ralremex.passenger.ui.splash.model;

public enum NavigationFlow {
    INTRODUCTION,
    PIN
}
