/*
 * Groups navigation failures under AppError; the one concrete subtype reports an event that the
 * current state does not support.
 */
package com.ralremex.passenger.common.navigator;

import com.ralremex.passenger.common.data.error.AppError;

public abstract class NavigationError extends AppError {
  public NavigationError(IllegalStateException exception) {
    super(exception, "Unsupported navigation", 4);
  }

  public static final class UnsupportedNavigationError extends NavigationError {
    public UnsupportedNavigationError(String event, String state) {
      // For event "back" at state "home", the message reads "Unsupported navigation on back at
      // home".
      super(new IllegalStateException("Unsupported navigation on " + event + " at " + state));
    }
  }
}
