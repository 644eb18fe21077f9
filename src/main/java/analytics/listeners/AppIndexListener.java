/*
 * Completion callback for a Graph request, shared through the static instance, that hands an
 * APP_EVENTS message to EventLogger.logEvent when the response arrives.
 */
package analytics.listeners;

import com.facebook.LoggingBehavior;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.HashMap;

import ye.z_2;

public final class AppIndexListener implements GraphRequest.Callback {
  public static final AppIndexListener instance = new AppIndexListener();

  @Override
  public final void onCompleted(GraphResponse result) {
    HashMap tokens = z_2.d;
    EventLogger.logEvent(LoggingBehavior.APP_EVENTS, me.m_2.a(), "App index sent to FB!");
  }
}
