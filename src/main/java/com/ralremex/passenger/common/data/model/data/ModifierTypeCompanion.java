/*
 * Empty class with no members; ModifierType keeps one instance of it in its static Companion
 * field.
 */
package com.ralremex.passenger.common.data.model.data;

public final class ModifierTypeCompanion {
}
