/*
 * Wraps a cause as an AppError with no message and no resource.
 */
package com.ralremex.passenger.common.data.error;

public final class Ignored extends AppError {
  public Ignored(Throwable cause) {
    super(cause, null, null);
  }
}
