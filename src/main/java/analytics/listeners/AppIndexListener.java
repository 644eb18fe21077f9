package analytics.listeners;

import com.facebook.LoggingBehavior;
import com.facebook.o_2;
import com.facebook.w_2;

import java.util.HashMap;

import ye.z_2;

public final class AppIndexListener implements o_2 {
  /**
   * The listener holds no state, so one shared instance serves every request.
   */
  public static final AppIndexListener instance = new AppIndexListener();

  @Override
  public final void a(w_2 result) {
    HashMap tokens = z_2.d;
    EventLogger.logEvent(LoggingBehavior.APP_EVENTS, me.m_2.a(), "App index sent to FB!");
  }
}
