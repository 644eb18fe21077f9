package com.ralremex.passenger.common.service.adapter;

import qualifier.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps this qualifier visible to reflection while the program runs.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Enveloped {
}
