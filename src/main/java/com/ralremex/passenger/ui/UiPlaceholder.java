/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.ralremex.passenger.ui;

public final class UiPlaceholder {}
