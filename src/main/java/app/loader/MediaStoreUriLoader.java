/*
 * Turns a Uri model into a LoadData keyed by the Uri itself. The fetching is left to a
 * MediaStoreUriFetcher that receives both delegate loaders, the requested size, the options and
 * the wanted data class. canHandle accepts a Uri only on API level Q or later and only when q_2.y
 * accepts it.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.internal.mlkit_common.q_2;

import app.imaging.Options;
import app.model.LoadData;
import app.model.ModelDataLoader;

import keys.ObjectKey;

public final class MediaStoreUriLoader implements ModelDataLoader {
  public final Context context;
  public final ModelDataLoader fallbackLoader;
  public final ModelDataLoader streamLoader;
  public final Class dataClass;

  public MediaStoreUriLoader(Context context, ModelDataLoader fallbackLoader, ModelDataLoader streamLoader, Class dataClass) {
    // Keeping the application context stops the loader from holding a shorter-lived context, such
    // as an Activity, for its whole lifetime.
    this.context = context.getApplicationContext();
    this.fallbackLoader = fallbackLoader;
    this.streamLoader = streamLoader;
    this.dataClass = dataClass;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    return new LoadData(new ObjectKey(uri), new MediaStoreUriFetcher(this.context, this.fallbackLoader, this.streamLoader, uri, width, height, options, this.dataClass));
  }

  // only media store URIs on API 29 and above
  @Override
  public boolean canHandle(Object model) {
    Uri uri = (Uri) model;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && q_2.y(uri)) {
      return true;
    } else {
      return false;
    }
  }
}
