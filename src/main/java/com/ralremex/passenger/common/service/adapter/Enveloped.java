/*
 * Declares a Moshi JSON qualifier; runtime retention lets Moshi see it by reflection.
 */
package com.ralremex.passenger.common.service.adapter;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Enveloped {
}
