package app.loader;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.mlkit_common.q_2;

import app.measurement.MeasurementLogger;
import app.measurement.MeasurementRuntime;
import app.model.ContentModelLoader;
import app.model.ModelDataLoader;
import app.model.ModelDataLoaderFactory;
import app.model.MultiLoaderFactory;

public final class ServiceBinder implements ModelDataLoaderFactory {

  public final Context context;

  public ServiceBinder(final Context context, final int type) {
    // Type 1 passes the context to q_2.j before storing it; every other type stores it unchanged.
    switch (type) {
      case 1:
        q_2.j(context);
        this.context = context;
        break;
      default:
        this.context = context;
    }
  }

  /**
   * Every call returns a new ContentModelLoader of variant 2 over the stored context; the
   * multi-loader factory is not used.
   */
  @Override
  public ModelDataLoader createModelLoader(MultiLoaderFactory multiFactory) {
    return new ContentModelLoader(context, 2);
  }

  public void onUnbind(Intent intent) {
    // A null intent is logged as an error and the method returns early, since getAction would
    // otherwise throw NullPointerException.
    if (intent == null) {
      getLogger().error.log("onUnbind called with null intent");
      return;
    }

    String action = intent.getAction();
    getLogger().verbose.logArg(action, "onUnbind called for intent. action");
  }

  public void onRebind(Intent intent) {
    if (intent == null) {
      getLogger().error.log("onRebind called with null intent");
      return;
    }

    String action = intent.getAction();
    getLogger().verbose.logArg(action, "onRebind called. action");
  }

  /**
   * The runtime is looked up again on every call, and its logger goes through checkInitialized
   * before being returned, so each log line in this class runs that check first.
   */
  public MeasurementLogger getLogger() {
    MeasurementLogger logger = MeasurementRuntime.getInstance(context, null, null).logger;
    MeasurementRuntime.checkInitialized(logger);
    return logger;
  }
}
