/*
 * Holds only a private constant with the platform string "Android".
 */
package com.ralremex.passenger.common.service.request.device.model;

public final class DeviceMetadataKt {
  private static final String PLATFORM_ANDROID = "Android";
}
