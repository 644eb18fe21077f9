/*
 * Declares an empty final AppGlideModule subclass that overrides nothing.
 */
package com.ralremex.passenger.common.di.module;

import com.bumptech.glide.e_2;

public final class GlideModule extends com.bumptech.glide.module.AppGlideModule {
}
