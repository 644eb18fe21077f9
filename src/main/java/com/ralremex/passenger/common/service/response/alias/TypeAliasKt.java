/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralremex.passenger.common.service.response.alias;

public final class TypeAliasKt {
}
